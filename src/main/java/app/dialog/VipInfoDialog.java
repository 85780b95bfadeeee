/*
 * Shows a centred popup with a title, body text, extra text and an optional image sized to fit the
 * popup. The constructor inflates the layout, binds the views and wires the close icon. `show`
 * fills them from a VipOpenInfoBean, then displays the popup.
 */
package app.dialog;

import app.util.DensityUtils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fuxing.jalrerex.R;
import com.dalretec.modellib.data.model.VipImageBean;
import com.dalretec.modellib.data.model.VipOpenInfoBean;

import app.util.ImageLoader;
import popup.BottomPopup;

public class VipInfoDialog {
    public final BottomPopup dialog;
    public Context context;
    public TextView titleView;
    public TextView contentView;
    public TextView extraView;
    public ImageView closeIcon;
    public ImageView infoImage;

    public VipInfoDialog(Context context) {
        this.context = context;
        View popupView = LayoutInflater.from(context).inflate(R.layout.dialog_vip_info, null, false);

        titleView = popupView.findViewById(com.jpushlib.R.id.title_tv);
        contentView = popupView.findViewById(com.jpushlib.R.id.content_tv);
        closeIcon = popupView.findViewById(R.id.close_iv);
        infoImage = popupView.findViewById(R.id.info_iv);
        extraView = popupView.findViewById(R.id.ext_tv);

        dialog = new BottomPopup.Builder(context)
                .setOutsideTouchable(true)
                .setBackgroundAlpha(0.50f)
                .setContentView(popupView)
                .setSize(DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 90), -2)
                .create();
        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * Returns a new CommonDialog, not a VipInfoDialog.
     */
    public static CommonDialog create(Context context) {
        return new CommonDialog(context);
    }

    public void dismiss() {
        dialog.dismiss();
    }


    public void show(View parentView, VipOpenInfoBean info) {
        titleView.setText(info.title);
        contentView.setText(info.content);
        extraView.setText(info.extra);
        VipImageBean imageBean = info.image;
        // With no image or no image URL, `infoImage` is left as it was.
        if (imageBean != null && imageBean.url != null) {
            // Scales the image height to the available width, keeping its aspect ratio
            int maxWidth = DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 130);
            // Integer arithmetic keeps the aspect ratio: a 600 x 300 image with maxWidth 900 gives
            // 300 * 900 / 600 = 450. An image width of 0 throws ArithmeticException.
            int height = imageBean.height * maxWidth / imageBean.width;
            ImageLoader.loadSized(imageBean.url, infoImage, maxWidth, height);
        }
        dialog.showAtLocation(parentView, Gravity.CENTER, 0, 0);
    }


}
