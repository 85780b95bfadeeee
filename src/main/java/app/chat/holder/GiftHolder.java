/*
 * Renders a gift-sending message: gift name and count, the recipient line, optional guardian shell
 * texts, the gift picture and the recipient's avatar. bindContentView first mirrors the bubble for
 * the message direction. It then walks GiftChatMsg to its GiftInfo and GiftInMsg, stopping if any
 * link is null. loadGiftAndSender places the gift image and the avatar on opposite sides according
 * to isReceivedMessage. The title is set last because it depends on whether a recipient is
 * present.
 */
package app.chat.holder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.fuxing.jalrerex.R;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftChatMsg;
import com.dalretec.modellib.data.model.ChatShellInfo;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.gift.GiftInMsg;
import com.dalretec.modellib.data.model.gift.GiftInfo;

import app.util.ImageLoader;

public class GiftHolder extends MsgViewHolderBase {

    public TextView titleView;
    public TextView sumView;
    public TextView shellView;
    public TextView moreShellView;

    public ImageView giftLeftView;
    public ImageView userLeftView;
    public ImageView giftRightView;
    public ImageView userRightView;

    public GiftHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        titleView = findViewById(R.id.tv_title);
        sumView = findViewById(R.id.tv_gift_sum);
        giftLeftView = findViewById(R.id.iv_gift_left);
        userLeftView = findViewById(R.id.iv_user_left);
        giftRightView = findViewById(R.id.iv_gift_right);
        userRightView = findViewById(R.id.iv_user_right);
        shellView = findViewById(R.id.tv_shell);
        moreShellView = findViewById(R.id.tv_more_shell);
    }

    /**
     * A received message lays the container out left to right with the kit's left bubble, and a
     * sent one right to left with the right bubble, so one layout serves both sides. The bubble
     * comes from the kit options here, while leftBackground and rightBackground return 0.
     */
    public final void layoutDirection() {
        if (isReceivedMessage()) {
            ViewCompat.setLayoutDirection(contentContainer, ViewCompat.LAYOUT_DIRECTION_LTR);
            contentContainer.setBackgroundResource(NimUIKitImpl.getOptions().messageLeftBackground);
        } else {
            ViewCompat.setLayoutDirection(contentContainer, ViewCompat.LAYOUT_DIRECTION_RTL);
            contentContainer.setBackgroundResource(NimUIKitImpl.getOptions().messageRightBackground);
        }
        titleView.setTextColor(Color.BLACK);
    }

    @Override
    public void bindContentView() {
        layoutDirection();

        GiftChatMsg msg = (GiftChatMsg) message.getAttachment();
        if (msg == null) return;
        GiftInfo in = msg.info;
        if (in == null) return;
        GiftInMsg gift = in.gift;
        if (gift == null) return;
        String giftName = gift.getName();
        String giftUrl = in.gift.getImage();
        int number = in.number;


        // Each shell text shows only when it is non-empty. Without a guardian both views are
        // hidden, which also resets views left from an earlier bind.
        if (in.guardian != null) {
            ChatShellInfo info = in.guardian;
            if (!TextUtils.isEmpty(info.shellText)) {
                shellView.setVisibility(View.VISIBLE);
                shellView.setText(info.shellText);
            } else {
                shellView.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(info.moreShellText)) {
                moreShellView.setVisibility(View.VISIBLE);
                moreShellView.setText(info.moreShellText);
            } else {
                moreShellView.setVisibility(View.GONE);
            }
        } else {
            shellView.setVisibility(View.GONE);
            moreShellView.setVisibility(View.GONE);
        }

        // For a gift named Rose with number 5, this reads Rose X 5.
        sumView.setText(String.format("%s X %s", giftName, number));


        MsgUserInfo toUser = msg.info.toUserInfo;

        String userUrl = "";
        if (toUser != null) {
            userUrl = toUser.avatar;
        }

        loadGiftAndSender(giftUrl, userUrl);

        if (toUser == null) {
            titleView.setText("送出礼物");
            return;
        }
        String userName = "";
        // With three recipients and a first nickname of A, the title becomes 送给 A等共3人; with one
        // recipient it is just the nickname.
        if (msg.info.to.size() > 1) {
            userName = String.format("%s等共%s人", toUser.nickname, msg.info.to.size());
        } else {
            userName = toUser.nickname;
        }
        titleView.setText(String.format("送给 %s", userName));
    }


    /**
     * Picks the gift view and the avatar view from opposite sides: a received message shows the
     * gift on the left and the avatar on the right, and a sent one the reverse. The unused view of
     * each pair is hidden. Both chosen views are made visible first, so an avatar hidden by an
     * empty url in an earlier bind comes back. An empty userUrl then hides the avatar again.
     */
    public final void loadGiftAndSender(String giftUrl, String userUrl) {
        ImageView giftView;
        ImageView giftViewOther;

        if (isReceivedMessage()) {
            giftView = giftLeftView;
        } else {
            giftView = giftRightView;
        }

        if (isReceivedMessage()) {
            giftViewOther = giftRightView;
        } else {
            giftViewOther = giftLeftView;
        }

        giftView.setVisibility(View.VISIBLE);
        giftViewOther.setVisibility(View.GONE);

        ImageView userView;
        ImageView userViewOther;

        if (isReceivedMessage()) {
            userView = userRightView;
        } else {
            userView = userLeftView;
        }

        if (isReceivedMessage()) {
            userViewOther = userLeftView;
        } else {
            userViewOther = userRightView;
        }

        userView.setVisibility(View.VISIBLE);
        userViewOther.setVisibility(View.GONE);


        ImageLoader.loadDefault(giftUrl, giftView);

        if (!TextUtils.isEmpty(userUrl)) {
            ImageLoader.loadRoundedImage(userUrl, userView, 5);
        } else {
            userView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_gift;
    }

    @Override
    public int leftBackground() {
        return 0;
    }

    @Override
    public int rightBackground() {
        return 0;
    }
}
