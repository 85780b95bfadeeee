/*
 * Shows a centred popup with a title, a limit text and one code that can be copied to the
 * clipboard. The constructor inflates the layout and wires cancel to dismiss. `show` fills the
 * texts from a PopupInfo, displays the popup and sets the copy action.
 */
package app.dialog;

import app.util.DensityUtils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.fuxing.jalrerex.R;
import com.netease.nim.uikit.common.util.sys.ClipboardUtil;

import app.model.PopupInfo;
import app.util.ToastUtil;
import popup.BottomPopup;

public class WeCodeDialog {
    public BottomPopup dialog;
    public Context context;
    public TextView titleView;
    public TextView limitView;
    public TextView cancelButton;
    public TextView codeView;
    public View copyLayout;

    public WeCodeDialog(Context context) {
        this.context = context;
        View popupView = LayoutInflater.from(context).inflate(R.layout.pop_we_code_watch, null, false);

        titleView = popupView.findViewById(com.jpushlib.R.id.title_tv);
        codeView = popupView.findViewById(R.id.code_tv);
        limitView = popupView.findViewById(R.id.limit_tv);
        cancelButton = popupView.findViewById(R.id.cancel_btn);
        copyLayout = popupView.findViewById(R.id.sure_ll);

        dialog = new BottomPopup.Builder(context)
                .setOutsideTouchable(true)
                .setBackgroundAlpha(0.50f)
                .setContentView(popupView)
                .setSize(DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 90), -2)
                .create();
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * Returns a new CommonDialog, not a WeCodeDialog.
     */
    public static CommonDialog create(Context context) {
        return new CommonDialog(context);
    }

    public void dismiss() {
        dialog.dismiss();
    }


    public void show(View parentView, PopupInfo info) {
        titleView.setText(info.title);
        limitView.setText(info.limit);
        dialog.showAtLocation(parentView, Gravity.CENTER, 0, 0);
        // Only the first code is shown; an empty `codes` list throws IndexOutOfBoundsException.
        codeView.setText(info.codes.get(0).getCode());
        // Set on each call, replacing the previous listener. It copies the text currently shown,
        // confirms with a toast, then dismisses.
        copyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ClipboardUtil.clipboardCopyText(context, codeView.getText());
                ToastUtil.showToast("已成功复制到粘贴板");
                dismiss();
            }
        });
    }

}
