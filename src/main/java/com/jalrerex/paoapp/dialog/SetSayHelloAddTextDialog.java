package com.jalrerex.paoapp.dialog;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fuxing.jalrerex.R;
import com.pingan.baselibs.base.BaseDialogFragment;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.util.ClickUtils;
import app.util.ScreenUtils;
import app.util.ToastUtil;

public class SetSayHelloAddTextDialog extends BaseDialogFragment {

    public OnTextSubmitListener listener;

    public void setListener(OnTextSubmitListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutID() {
        return R.layout.dialog_set_say_hello_add_text;
    }

    @Override
    public int getDialogWidth() {
        return ScreenUtils.screenWidth - ScreenUtils.dp2px(43.0F);
    }

    @BindView(R.id.edit_content)
    public EditText editContent;

    @BindView(R.id.start_text)
    public TextView startText;

    @OnClick(R.id.btn_save)
    public void click(View view) {
        if(ClickUtils.isFastDoubleClick())return;
        String text = editContent.getText().toString().trim();
        // 检查输入内容是否为空
        if (TextUtils.isEmpty(text)) {
            editContent.setError("输入的内容不能为空");
            ToastUtil.showToast("输入的内容不能为空");
            return;
        }
        if (listener != null) {
            listener.onTextSubmitted(text);
        }
    }

    public final InputFilter emojiFilter = new InputFilter() {
        public final Pattern pattern = Pattern.compile("[^\u0000-\uFFFF]", Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // 检查输入内容是否包含Emoji
            Matcher matcher = pattern.matcher(source);
            if (matcher.find()) {
                // 如果包含Emoji，过滤掉
                return "";
            }
            // 否则，不做任何改变
            return null;
        }
    };

    @Override
    public void init() {
        editContent.setFilters(new InputFilter[]{emojiFilter});

        editContent.addTextChangedListener(new TextWatcher() {
            public CharSequence lastText;
            public int selectionStart;
            public int selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // 该回调会在文本改变之前被调用
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 该回调会在文本改变的过程中被调用
                lastText = s; // 保存当前的文本
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 该回调会在文本改变之后被调用
                // 更新字数显示
                startText.setText(s.length() + "/30字");
                selectionStart = editContent.getSelectionStart();
                selectionEnd = editContent.getSelectionEnd();
                // 检查字数是否超过限制
                if (lastText.length() > 30) {
                    s.delete(selectionStart - 1, selectionEnd);
                    // the delete above re-enters this watcher, which refreshes selectionEnd
                    int selection = selectionEnd;
                    editContent.setText(s);
                    editContent.setSelection(selection);
                }
            }
        });
    }

    // 定义接口
    public interface OnTextSubmitListener {
        void onTextSubmitted(String text);
    }

    // 在DialogFragment销毁时，清除回调
    @Override
    public void onDestroy() {
        listener = null; // 清除回调
        super.onDestroy();
    }
}
