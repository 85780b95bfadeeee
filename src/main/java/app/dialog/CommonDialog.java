/*
 * Wraps a bottom-popup layout as a centred alert with a title, a message and one confirm button.
 * Its setters return the same instance so calls can be chained before `show`.
 */
package app.dialog;

import app.util.DensityUtils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.jpushlib.R;

import popup.BottomPopup;

public class CommonDialog {
    public final BottomPopup dialog;
    public TextView titleView;
    public TextView contentView;
    public Button confirmButton;

    public CommonDialog(Context context){
        View popupView = LayoutInflater.from(context).inflate(R.layout.dialog_common, null, false);


        titleView = popupView.findViewById(R.id.title_tv);
        contentView = popupView.findViewById(R.id.content_tv);
        confirmButton = popupView.findViewById(R.id.btn_tv);

        // The width leaves 80 dp of margin; a 1080-pixel screen at density 3 gives 1080 - 240 =
        // 840 px.
        dialog = new BottomPopup.Builder(context)
                .setOutsideTouchable(true)
                .setBackgroundAlpha(0.50f)
                .setContentView(popupView)
                .setSize(DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 80), -2)
                .create();
    }

    public static CommonDialog create(Context context) {
        return new CommonDialog(context);
    }

    public void dismiss() {
        dialog.dismiss();
    }


    /**
     * The wrapper runs the caller's listener first and then dismisses, so the listener sees the
     * popup still open. A null listener throws on the first tap.
     */
    public CommonDialog setConfirm(String confirm, View.OnClickListener listener) {
        confirmButton.setText(confirm);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClick(view);
                dismiss();
            }
        });
        return this;
    }

    public CommonDialog setContent(String content) {
        contentView.setText(content);
        return this;
    }

    public CommonDialog setTitle(String title) {
        titleView.setText(title);
        return this;
    }

    /**
     * Centred on the parent's window rather than anchored to the bottom.
     */
    public void show(View parentView) {
        dialog.showAtLocation(parentView, Gravity.CENTER,0,0);
    }

}
