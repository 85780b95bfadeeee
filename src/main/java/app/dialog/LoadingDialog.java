package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.fuxing.jalrerex.R;

/** 加载中 */
public class LoadingDialog extends Dialog {

    public final TextView tvMessage;

    public LoadingDialog(Context context) {
        this(context, context.getString(R.string.helpers_loading), false);
    }

    public LoadingDialog(Context context, int messageRes) {
        this(context, context.getString(messageRes), false);
    }

    /**
     * @param message 提示文字，为空时只显示进度
     * @param cancelable 返回键能否关闭
     */
    public LoadingDialog(Context context, String message, boolean cancelable) {
        super(context, R.style.HelpersLoadingDialog);
        setContentView(R.layout.dialog_loading);
        tvMessage = findViewById(R.id.tv_loading_msg);
        setMessage(message);
        setCancelable(cancelable);
        setCanceledOnTouchOutside(false);
    }

    public void setMessage(String message) {
        tvMessage.setText(message);
        tvMessage.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
    }
}
