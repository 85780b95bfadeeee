/*
 * Lets the user type a text greeting and submits it through addSayHello with the intent's type. A
 * character counter tracks the input and enforces a 50-character cap, except for the user whose id
 * is 10000. An input filter rejects any insertion that contains characters beyond U+FFFF. A
 * successful submit shows the server's info text and closes the screen.
 */
package com.netease.nim.uikit.rabbit.common_words;

import android.annotation.SuppressLint;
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

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.R2;
import com.pingan.baselibs.base.BaseActivity;

import net.melsatia.ResultObserver;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import account.RemoteApi;

import app.model.UserInfo2;

import app.util.ToastUtil;
import app.util.ClickUtils;

public class AddFulLangugeActivity extends BaseActivity {
    @BindView(R2.id.editText_description) public EditText editTextDescription;
    @BindView(R2.id.start_text) public TextView start_text;
    @BindView(R2.id.title_tv) public TextView title_tv;
    @Override
    public boolean showTitleBar() {
        return false;
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_words_add;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initDo() {
        String type = getIntent().getStringExtra("type");
        if(UsefulLanguageActivity.SIXIN_TEXT.equals(type)){
            title_tv.setText("添加文字常用语");
            editTextDescription.setHint("请输入自定义的文字常用语...");
        }

        UserInfo2 userInfo = RemoteApi.getCachedUserInfo();
        // A cached user whose id is exactly 10000 gets no length limit, and the counter says so
        // from the start.
        if(userInfo!=null && !TextUtils.isEmpty(userInfo.userId)&& "10000".equals(userInfo.userId)) {
            start_text.setText("0/不限制");
        }
        // setFilters replaces the whole filter array, so the emoji filter is the only filter on
        // this field.
        editTextDescription.setFilters(new InputFilter[]{emojiFilter});
        editTextDescription.addTextChangedListener(new TextWatcher() {
            // Text after the latest change, used in afterTextChanged to test for the 50-character
            // cap.
            private CharSequence temp;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                temp = s;
            }

            @Override
            @SuppressLint("SetTextI18n")
            public void afterTextChanged(Editable s) {
                 UserInfo2 userInfo = RemoteApi.getCachedUserInfo();
                if(userInfo!=null && !TextUtils.isEmpty(userInfo.userId) && "10000".equals(userInfo.userId)) {
                    start_text.setText(s.length() + "/不限制");
                } else {
                    start_text.setText(s.length() + "/50");
                    int selectionStart = editTextDescription.getSelectionStart();
                    int selectionEnd = editTextDescription.getSelectionEnd();
                    // Over the cap, one character before the cursor is removed. For example,
                    // typing a 51st character at the end leaves the cursor at 51, so range 50 to
                    // 51 is deleted, the text is put back, and the cursor is set to 50.
                    if (temp.length() > 50) {
                        s.delete(selectionStart - 1, selectionEnd);
                        // 光标停在被删除字符的位置
                        selectionEnd = selectionStart - 1;
                        editTextDescription.setText(s);
                        editTextDescription.setSelection(Math.min(selectionEnd, editTextDescription.length()));
                    }
                }
            }
        });
    }

    public InputFilter emojiFilter = new InputFilter() {

        // Java regex matches by code point, so this class matches only supplementary characters
        // above U+FFFF, the range where many emoji live.
        Pattern emoji = Pattern.compile("[^\0-\uFFFF]", Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            Matcher emojiMatcher = emoji.matcher(source);
            if (emojiMatcher.find()) {
                // Returning an empty string drops the entire inserted text, not just the emoji in
                // it. Returning null accepts the insertion unchanged.
                return "";
            }
            return null;
        }
    };

    @OnClick({R2.id.back_iv,R2.id.right_title_tv})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if(v.getId()==R.id.back_iv){
            finish();
        }else if (v.getId() == R.id.right_title_tv) {
            // Text that is blank after trimming is rejected before the debounce check.
            if("".equals(editTextDescription.getText().toString().trim())) {
                ToastUtil.showToast("常用语不能为空");
                return;
            }
            if(ClickUtils.isFastDoubleClick()) {return;}
            // A text greeting has no file, so url is null and size is 0.
            RemoteApi.addSayHello(editTextDescription.getText().toString().trim(),getIntent().getStringExtra("type"),null,0L).subscribe(new ResultObserver<Map<String,String>>() {

                @Override
                public void onError(String msg) {
                    ToastUtil.showToast(msg);
                }

                @Override
                public void onSuccess(Map<String, String> stringStringMap) {
                    ToastUtil.showToast(stringStringMap.get("info"));
                    finish();
                }
            });

        }




    }
}
