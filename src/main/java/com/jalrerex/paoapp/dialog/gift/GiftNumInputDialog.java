/*
 * Bottom-anchored, full-width, 50 dp tall dialog where the user types a gift count. init attaches
 * a watcher that re-reads the field after every edit into num and swaps the level icon from
 * GiftAnimManager.getEffectLevelRes, then opens the soft keyboard. Pressing OK passes num back
 * through setDialogResult and dismisses. setNum can preset num before showing, but the text field
 * is not filled from it.
 */
package com.jalrerex.paoapp.dialog.gift;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fuxing.jalrerex.R;
import com.pingan.baselibs.base.BaseDialogFragment;
import com.quaroro.apppublicmodule.anim.gift.GiftAnimManager;

import app.util.ScreenUtils;

public class GiftNumInputDialog extends BaseDialogFragment {
    @BindView(R.id.iv_level)
    public ImageView ivLevel;
    @BindView(R.id.et_num)
    public EditText etNum;
    @BindView(R.id.btn_ok)
    public TextView btnOk;

    @Override
    public int getDiaLogHeight() {
        return ScreenUtils.dp2px(50.0F);
    }

    @Override
    public int getDialogWidth() {
        return ScreenUtils.screenWidth;
    }

    /**
     * Current count: preset by setNum, overwritten on each edit of etNum, and returned when OK is
     * pressed.
     */
    public int num;

    public GiftNumInputDialog setNum(int num) {
        this.num = num;
        return this;
    }

    @Override
    public int getLayoutID() {
        return R.layout.dialog_gift_shop_num_input;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void init() {
        etNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = etNum.getText().toString();
                // An emptied field counts as 1; for example, deleting "12" completely leaves num
                // at 1 and shows the icon for level 1.
                if (!TextUtils.isEmpty(text)) {
                    num = Integer.parseInt(text);
                } else {
                    num = 1;
                }
                ivLevel.setImageResource(GiftAnimManager.getEffectLevelRes(num));
            }
        });
        showInput();
    }

    @OnClick({R.id.btn_ok})
    public void onClick() {
        // Result code 2 with key "data" carries num to whatever receives this dialog's result.
        setDialogResult(2, "data", num);
        dismiss();
    }

    public void showInput() {
        // Posted on etNum's queue with a 200 ms delay, so init returns before the field takes
        // focus and the keyboard is requested.
        etNum.postDelayed(new Runnable() {
            @Override
            public void run() {
                etNum.requestFocus();
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(etNum, 0);
            }
        }, 200);
    }

}
