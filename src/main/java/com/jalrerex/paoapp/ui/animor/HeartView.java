/*
 * Image view for one floating heart or flower. Hearts share one static bitmap, decoded from
 * drawableRes on first use and reused by every instance until a call names a different drawable.
 * Flowers set through setDrawable decode their image afresh on each call.
 */
package com.jalrerex.paoapp.ui.animor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.fuxing.jalrerex.R;

public class HeartView extends AppCompatImageView {
	public static final Paint paint;
	public static final Canvas canvas;

	static {
		paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
		canvas = new Canvas();
	}

	public int drawableRes = R.drawable.ic_gift_flower;

	public HeartView(Context context) {
		super(context);
	}

	public HeartView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public HeartView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public static Bitmap cachedBitmap = null;
	public static Bitmap cachedBitmapAlt = null;
	private static int cachedBitmapRes = 0;

	/**
	 * Returns null instead of throwing when memory for the ARGB_8888 bitmap runs out, so callers
	 * must check the result.
	 */
	public static Bitmap createBitmapSafe(int width, int height) {
		try {
			return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		} catch (OutOfMemoryError e) {
			e.printStackTrace();
			return null;
		}
	}

	public Bitmap getBitmap(int color) {

		// The cache is static: whichever instance asks first decodes it, and every later instance
		// reuses that same bitmap object.
		if (cachedBitmap == null) {
			cachedBitmap = BitmapFactory.decodeResource(getResources(), drawableRes);
			cachedBitmapRes = drawableRes;
		}

		return cachedBitmap;

	}

	// Switching to another drawable drops the shared bitmap cache
	public void setDrawableAndColor(int color, int drawable, int reserved) {
		// Compared with the drawable the shared cache was decoded from, and the shared cache is
		// dropped only when they differ.
		if (drawable != cachedBitmapRes) {
			cachedBitmap = null;
		}
		// Assigned after the cache check so that getBitmap decodes the new drawable when the cache
		// was dropped.
		this.drawableRes = drawable;
		setColor(color);
	}

	public void setColor(int color) {
		Bitmap bitmap = getBitmap(color);
		setImageDrawable(new BitmapDrawable(getResources(), bitmap));
	}

	/**
	 * Nothing is cached here: each call decodes the resource into a new bitmap.
	 */
	public void setDrawable(int image) {
		Bitmap bitmap = BitmapFactory.decodeResource(getResources(), image);
		setImageDrawable(new BitmapDrawable(getResources(), bitmap));
	}

}
