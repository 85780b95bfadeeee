/*
 * Shows a full-screen club invitation dialog with a title, description, avatar and one action
 * button that takes its colours from the invitation data. Callers pass the invitation through
 * setInvitation before init runs. The action button opens the button's target URI through
 * UriRouter and closes the dialog, and the close icon only closes it.
 */
package com.jalrerex.paoapp.module.club;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.ImageLoader;

import butterknife.BindView;
import butterknife.OnClick;

import com.fuxing.jalrerex.R;
import com.pingan.baselibs.base.BaseDialogFragment;
import com.dalretec.modellib.data.model.ButtonInfo;

import app.tag.UriRouter;

import app.club.model.ClubInviteDetail;

import app.util.ScreenUtils;

public class ClubInvitationDialog extends BaseDialogFragment {
    public ClubInviteDetail invitation;

    @BindView(R.id.iv_head)
    public ImageView iv_head;

    @BindView(R.id.tv_title)
    public TextView tv_title;

    @BindView(R.id.tv_desc)
    public TextView tv_desc;

    @BindView(R.id.btn_option)
    public Button btn_option;

    /**
     * Returns this so that creation and setup can be chained.
     */
    public ClubInvitationDialog setInvitation(ClubInviteDetail invitation) {
        this.invitation = invitation;
        return this;
    }

    @Override
    public int getLayoutID() {
        return R.layout.dialog_club_invite;
    }

    @Override
    public int getDialogWidth() {
        return ScreenUtils.screenWidth;
    }

    @Override
    public int getDiaLogHeight() {
        return ScreenUtils.screenHeight;
    }

    @Override
    public void init() {
        // With no invitation, the views keep whatever the layout defines and the button does
        // nothing but dismiss.
        if(invitation == null) {
            return;
        }
        tv_title.setText(invitation.title);
        tv_desc.setText(invitation.desc);
        ImageLoader.loadDefault(invitation.headUrl, iv_head);
        // Any exception here leaves the default accept background in place. That covers a null
        // buttonInfo and a colour string that Color.parseColor cannot read.
        try {
            ButtonInfo info = invitation.buttonInfo;
            btn_option.setText(info.getText());
            if(TextUtils.isEmpty(info.getBgColor())) {
                btn_option.setBackgroundResource(R.drawable.bg_club_invite_accept);
            } else {
                // A 100dp corner radius is meant to round the button's ends fully, because
                // GradientDrawable limits the radius to half the shorter side.
                int radius = ScreenUtils.dp2px(100.0F);
                int color = Color.parseColor(TextUtils.isEmpty(info.getBgColor()) ? "#FFD832" : info.getBgColor());
                GradientDrawable drawable = new GradientDrawable();
                drawable.setColor(color);
                drawable.setCornerRadius(radius);
                btn_option.setBackground(drawable);
            }

            // Without a text colour the button falls back to a fixed hex colour. If the background
            // colour already failed to parse, this line is skipped along with it.
            btn_option.setTextColor(Color.parseColor(TextUtils.isEmpty(info.getTextColor()) ? "#AD5400" : info.getTextColor()));
        } catch (Exception e) {
            btn_option.setBackgroundResource(R.drawable.bg_club_invite_accept);
        }

    }

    @OnClick({R.id.btn_option, R.id.iv_close})
    public void click(View v) {
        int id = v.getId();
        if(id == R.id.btn_option) {
            // The option button always dismisses, but it routes only when buttonInfo exists.
            if(invitation != null && invitation.buttonInfo != null) {
                UriRouter.handleUri(getActivity(), invitation.buttonInfo.getTarget());
            }
            dismiss();
        } else if(id == com.jpushlib.R.id.iv_close) {
            dismiss();
        }
    }

}
