/*
 * Renders a club invitation card in a chat message. bindContentView takes a ClubInviteData payload
 * from the message's CommonTextMsg attachment. It fills the title, subtitle and avatar views found
 * in inflateContentView, and makes the card body open the payload's url through UriRouter.
 */
package app.chat.holder;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fuxing.jalrerex.R;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.rabbit.custommsg.msg.CommonTextMsg;
import com.dalretec.modellib.data.model.msg.ClubInviteData;

import app.util.ImageLoader;
import app.tag.UriRouter;
import app.util.ClickUtils;

public class ClubInviteHolder extends MsgViewHolderBase {

    public ImageView avatarView;
    public TextView titleView;
    public TextView subTitleView;

    public ClubInviteHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        avatarView  = findViewById(R.id.iv_head);
        titleView   = findViewById(R.id.tv_title);
        subTitleView= findViewById(R.id.tv_sub_title);
    }

    @Override
    public void bindContentView() {
        // A null attachment, or a payload of any other type, returns early without touching the
        // views or the click listener.
        CommonTextMsg textMsg = (CommonTextMsg) message.getAttachment();
        if (textMsg == null) return;

        Object object = textMsg.datas;
        if (object == null || !(object instanceof ClubInviteData)) {
            return;
        }

        final ClubInviteData data = (ClubInviteData) object;

        titleView.setText(data.title);
        subTitleView.setText(data.subTitle);

        ImageLoader.loadDefault(data.avatar, avatarView);

        // Each bind sets a new listener that captures this bind's data, so a click routes the url
        // of the message bound last. The context is cast to Activity, so the holder must be
        // created with an Activity context.
        findViewById(R.id.rl_body).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                UriRouter.handleUri((Activity) context, data.url);
            }
        });
    }

    @Override
    public int getContentResId() {
        return R.layout.item_msg_club_invite;
    }

    @Override
    public int leftBackground() {
        return R.drawable.bg_club_invite_left;
    }

    @Override
    public int rightBackground() {
        return R.drawable.bg_club_invite_right;
    }
}
