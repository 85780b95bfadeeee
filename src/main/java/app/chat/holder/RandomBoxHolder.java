/*
 * Shows a blind-box prize message and lets the user open it. bindContentView reads a RandomBoxData
 * payload from a CommonTextMsg attachment and draws the box for its type. It marks the box opened
 * when the local extension holds box_open_tag, and keeps the box id in a field. A click asks
 * RemoteApi.checkRandomBox about that id. Status 0 opens the box screen through Navigator, status
 * 1 records the opened tag on the message and refreshes it, and any other status only shows the
 * server's text.
 */
package app.chat.holder;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fuxing.jalrerex.R;
import com.netease.nim.uikit.business.session.NimMsgRefreshUtil;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.rabbit.custommsg.msg.CommonTextMsg;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.dalretec.modellib.data.model.msg.RandomBoxCheckInfo;
import com.dalretec.modellib.data.model.msg.RandomBoxData;

import java.util.HashMap;
import java.util.Map;

import account.RemoteApi;
import app.launcher.Navigator;
import app.util.ClickUtils;
import app.util.ToastUtil;
import net.melsatia.SafeSubscriber;

public class RandomBoxHolder extends MsgViewHolderBase {

    public ImageView boxImage;
    public TextView descView;
    public CommonTextMsg<RandomBoxData> boxMsg;
    /**
     * Set on each bind and read by the click listener at click time; null when the payload is
     * missing.
     */
    public String boxId;

    public RandomBoxHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        boxImage    = findViewById(R.id.iv_box_1);
        descView    = findViewById(R.id.tv_desc);
    }

    @Override
    public void bindContentView() {
        if (message.getAttachment() == null) return;
        if (!(message.getAttachment() instanceof CommonTextMsg)) return;

        try {
            boxMsg = (CommonTextMsg) message.getAttachment();

            Object objData = boxMsg.datas;
            // A message without a payload clears the id, the image and the text, so no box from an
            // earlier bind shows and clicks stop at the empty-id check.
            if (objData == null) {
                boxId = null;
                boxImage.setImageResource(0);
                descView.setText(null);
                return;
            }

            // Any other payload type throws here and is caught by the surrounding handler, leaving
            // the views as they were.
            RandomBoxData data = (RandomBoxData) objData;

            Map<String, Object> extension = message.getLocalExtension();
            boolean isOpened = false;
            if (extension != null) {
                isOpened = extension.containsKey("box_open_tag");
            }

            // The selected state is how the opened look is shown. A null type gets no image
            // instead of reaching the switch in boxDrawableRes.
            boxImage.setImageResource(data.type == null ? 0 : boxDrawableRes(data.type));
            boxImage.setSelected(isOpened);
            // Type 1 reads 精品, type 2 reads 稀有, and every other value, null included, reads 史诗.
            descView.setText(String.format("恭喜你，获得一个%s盲盒",
                    ("1".equals(data.type) ? "精品" :
                            ("2".equals(data.type) ? "稀有" : "史诗"))));

            boxId = data.id;

            findViewById(R.id.rl_body).setOnClickListener(new View.OnClickListener() {
                @SuppressLint("CheckResult")
                @Override
                public void onClick(View v) {
                    if (ClickUtils.isFastDoubleClick()) {
                        return;
                    }

                    if (TextUtils.isEmpty(boxId)) return;

                    RemoteApi.checkRandomBox(boxId)
                            .subscribeWith(new SafeSubscriber<RandomBoxCheckInfo>() {
                                @Override
                                public void onSafeNext(RandomBoxCheckInfo checkInfo) {
                                    super.onSafeNext(checkInfo);
                                    // Status 1 sets the local extension to a map holding only
                                    // box_open_tag, saves it through MsgService and refreshes the
                                    // row, so the next bind draws the box selected. Any non-zero
                                    // status ends with the server's message shown as a toast.
                                    if (!"0".equals(checkInfo.status)) {
                                        if ("1".equals(checkInfo.status)) {
                                            // 更新为已打开状态
                                            Map<String, Object> openTag = new HashMap<>();
                                            openTag.put("box_open_tag", "1");
                                            RandomBoxHolder.this.message.setLocalExtension(openTag);
                                            NIMClient.getService(MsgService.class).updateIMMessage(RandomBoxHolder.this.message);
                                            NimMsgRefreshUtil.getInstance().refreshMsg(RandomBoxHolder.this.message);
                                        }
                                        ToastUtil.showToast(checkInfo.msg);
                                        return;
                                    }

                                    Navigator.startRandomBox(RandomBoxHolder.this.context,
                                            RandomBoxHolder.this.message);
                                }

                                @Override
                                public void onError(String msg) {
                                    super.onError(msg);
                                    ToastUtil.showToast(msg);
                                }
                            });
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps types 1 to 3 to their selector drawables and any other string to 0, meaning no image.
     */
    public final int boxDrawableRes(String boxType) {
        switch (boxType) {
            case "1":
                return R.drawable.selector_random_box_1;
            case "2":
                return R.drawable.selector_random_box_2;
            case "3":
                return R.drawable.selector_random_box_3;
            default:
                return 0;
        }
    }

    @Override
    public int getContentResId() {
        return R.layout.item_msg_random_prize_box;
    }

    @Override
    public int leftBackground() {
        return R.drawable.nim_message_left_white_bg;
    }

    @Override
    public int rightBackground() {
        return R.drawable.nim_message_item_right_selector;
    }
}
