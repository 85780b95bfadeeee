/*
 * Shows a dialog listing three choices (album, camera, cancel) and forwards a tap on the first two
 * to a PickListener. `onCreate` inflates the layout, binds the list and title views and installs
 * an adapter over the fixed labels. `onItemClick` maps the tapped position to a callback and then
 * closes the dialog. `show` widens the window to three quarters of the display width, which
 * requires the context to be an Activity.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fuxing.jalrerex.R;

import java.util.Arrays;
import java.util.List;

import listadapter.ListViewHolder;
import listadapter.SimpleListAdapter;

/**
 * 选择头像
 */
public class AvatarPickDialog extends Dialog implements AdapterView.OnItemClickListener {

    /**
     * Stays null until `onCreate` runs.
     */
    public ListView listView;
    public TextView titleView;
    public Context context;
    public PickListener listener;


    public AvatarPickDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
        this.context = context;
    }

    public void setListener(PickListener listener) {
        this.listener = listener;
    }


    /**
     * `titleView` is only bound in `onCreate`, so a call made before the dialog is created is
     * silently ignored.
     */
    public void setTitle(String title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_selectacatar_layout);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        listView = findViewById(R.id.lv_avatar);
        titleView = findViewById(butterknife.R.id.title);
        // `onItemClick` depends on this order: position 0 calls `onAlbum`, position 1 calls
        // `onCamera`. Reordering the list changes which callback fires.
        List<String> list = Arrays.asList("从相册选择", "拍照", "取消");
        listView.setAdapter(new SimpleListAdapter<String>(context, list) {
            @Override
            public int getLayoutId() {
                return R.layout.item_avatar;
            }

            @Override
            public void convert(ListViewHolder holder, int itemPosition, String item) {
                holder.setText(R.id.tv_text, item);
            }
        });
        listView.setOnItemClickListener(this);

    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // With no listener, a tap is ignored and the dialog stays open.
        if (listener == null) {
            return;
        }
        // Position 2 (cancel) matches no case, so it only dismisses.
        switch (position) {
            case 0:
                listener.onAlbum();
                break;
            case 1:
                listener.onCamera();
                break;
        }
        dismiss();
    }

    @Override
    public void show() {
        super.show();
        // The cast fails with ClassCastException for a non-Activity context. The width is set
        // after `super.show()`, when the window exists; a 1080-pixel-wide display gives 1080 * 3 /
        // 4 = 810.
        Display defaultDisplay = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = defaultDisplay.getWidth() * 3 / 4;
        getWindow().setAttributes(attributes);
    }


    public interface PickListener {
        void onCamera();

        void onAlbum();
    }
}
