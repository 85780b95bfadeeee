/*
 * A full-width dialog at the bottom of the screen for typing a gift count. Each edit parses the
 * text into num and updates the level image from GiftAnimManager. OK reports num through
 * setDialogResult with code 2 and key "data", then dismisses. Calling setNum before showing the
 * dialog seeds num, so pressing OK without typing returns the earlier count. The keyboard is
 * requested 200 ms after init.
 */
package com.netease.nim.uikit.business.session.dialog;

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

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.R2;
import com.pingan.baselibs.base.BaseDialogFragment;
import com.quaroro.apppublicmodule.anim.gift.GiftAnimManager;

import app.util.ScreenUtils;

public class GiftNumInputDialog extends BaseDialogFragment {

    @Override
    public int getLayoutID() {
        return R.layout.dialog_gift_shop_num_input;
    }

    /**
     * Holds the last count: the value from setNum at first, then the value from each edit.
     */
    private int num;
    @BindView(R2.id.iv_level)
    public ImageView ivLevel;
    @BindView(R2.id.et_num)
    public EditText etNum;

    @BindView(R2.id.btn_ok)
    public TextView btnOk;

    public GiftNumInputDialog setNum(int oldNum) {
        num = oldNum;
        return this;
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
            public void afterTextChanged(Editable editable) {
                // Empty text maps to 1, so clearing the field gives a count of 1. Text that is not
                // a valid int makes parseInt throw.
                String numStr = etNum.getText().toString();
                if (!TextUtils.isEmpty(numStr)) {
                    num = Integer.parseInt(numStr);
                } else {
                    num = 1;
                }
                ivLevel.setImageResource(GiftAnimManager.getEffectLevelRes(num));
            }
        });
        showInput();
    }

    @Override
    public int getDiaLogHeight() {
        return ScreenUtils.dp2px(50);
    }

    @Override
    public int getDialogWidth() {
        return ScreenUtils.screenWidth;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    public void showInput() {
        // Focus and the keyboard request are posted to run 200 ms later on the field instead of
        // running during init.
        etNum.postDelayed(new Runnable() {
            @Override
            public void run() {
                etNum.requestFocus();
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(etNum, 0);
            }
        }, 200);
    }

    @OnClick({R2.id.btn_ok})
    public void onClick() {
        // Code 2 is also the code GiftShopNumDialog uses to report a chosen count.
        setDialogResult(2, "data", num);
        dismiss();
    }
}
