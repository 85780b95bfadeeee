/*
 * Test screen for the gift combo animation. Each of seven buttons sends one sample gift to the
 * combo layout, using the button's label as the gift count, and each press gets a new gift id from
 * View.generateViewId.
 */
package com.jalrerex.paoapp.dialog.gift;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.fuxing.jalrerex.R;
import com.pingan.baselibs.base.BaseActivity;
import com.quaroro.apppublicmodule.anim.gift.GiftComboLayout;

import giftmodel.GiftAnimInfo;

/**
 * 礼物动画测试页面
 */
public class GiftAnimTestActivity extends BaseActivity {

    @BindView(R.id.v_gift)
    public GiftComboLayout vGift;
    @BindView(R.id.et_num)
    public EditText etNum;

    @Override
    @OnClick({R.id.btn_1, R.id.btn_30, R.id.btn_188, R.id.btn_520, R.id.btn_1314, R.id.btn_3344, R.id.btn_9999})
    public void onClick(View view) {
        sendTestGift((Button) view);
    }


    @Override
    public int getContentViewId() {
        return R.layout.activity_gift_anim_test;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initDo() {

    }

    /**
     * A label of "520" gives number 520 and an empty label gives 1. A label that is not a whole
     * number makes Integer.parseInt throw NumberFormatException.
     */
    public final void sendTestGift(Button button) {
        String strNum = button.getText().toString();
        if (TextUtils.isEmpty(strNum)) {
            strNum = "1";
        }
        int num = Integer.parseInt(strNum);
        // generateViewId returns a fresh value on each call, so no two presses share a gift id.
        String id = String.valueOf(View.generateViewId());

        // Apart from the count and the id, every gift field is a fixed sample value.
        GiftAnimInfo item = new GiftAnimInfo();
        item.giftIcon = "https://gift.example/uploads/gift/202005/15/37d9102eb0fe3e5f.png";
        item.giftName = "啊啊啊啊";
        item.toNickname = "丶23333";
        item.number = num;
        item.type = 1;
        item.fromAvatar = "https://icons.example/iconurl/202004/30/6722a19fbcfdf72e.png?x-oss-process=image/resize,w_720";
        item.giftId = id;
        vGift.addCombo(item);
    }
}
