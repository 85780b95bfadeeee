/*
 * Shows a user's profile card as a dialog, with buttons for chat, video, gift, follow, report and
 * moderation. The caller sets values through the chained setters; init then works out whether the
 * card is the viewer's own and asks the presenter for the profile and for the manager menu. The
 * presenter answers through the PersonalInfoMvpView callbacks, which fill the views and change
 * flags on the shared userInfo. Each button either acts here through the presenter, or hands a
 * result code and an Intent to resultListener and then dismisses. Clicks do nothing until the
 * profile has loaded.
 */
package com.netease.nim.uikit.business.session.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.R2;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nim.uikit.common.ui.widget.GrowingItemView;
import com.netease.nim.uikit.rabbit.mvp.mvpview.PersonalInfoMvpView;
import com.netease.nim.uikit.rabbit.mvp.presenter.PersonalInfoPresenter;
import com.pingan.baselibs.base.BaseDialogFragment;
import com.dalretec.modellib.data.model.IconInfo;

import java.util.List;

import app.util.ImageLoader;

import account.RemoteApi;

import app.model.GrowingBadge;
import app.model.GuardianInfo;
import app.model.MenuGroup;
import app.model.MenuItem;
import app.model.UserInfo2;

import app.util.ClickUtils;
import app.util.JsonUtils;
import app.util.ToastUtil;

import router.AppRouter;
import router.ChatNavigatorHolder;

public class PersonalInfoDialog extends BaseDialogFragment implements PersonalInfoMvpView {

    /**
     * Extra keys for the Intents handed to resultListener: KEY_FRIEND_ID holds a user id, KEY_USER
     * holds the profile as JSON, and KEY_FORBID holds the audioForbid int.
     */
    public static final String KEY_FRIEND_ID = "friendid";
    public static final String KEY_USER = "userinfo";
    public static final String KEY_FORBID = "forbid";

    public static final int KEY_CODE = 100;
    /**
     * Result codes passed as requestCode to resultListener.onDialogResult; the listener uses them
     * to tell which button produced the Intent. RESULT_BROKEN_CODE is sent by the tv_force button.
     */
    public static final int RESULT_GIFT_CODE = 101;
    public static final int RESULT_REPORT_CODE = 102;
    public static final int RESULT_FOCUS_CODE = 103;
    public static final int RESULT_MANAGER_CODE = 104;
    public static final int RESULT_VIDEO_CODE = 105;
    public static final int RESULT_BROKEN_CODE = 106;
    public static final int RESULT_FORBID_CODE = 107;
    @BindView(R2.id.tv_nick)
    public TextView tv_nick;
    @BindView(R2.id.iv_guardian)
    public ImageView iv_guardian;
    @BindView(R2.id.rl_guardian)
    public RelativeLayout rl_guardian;
    @BindView(R2.id.iv_head)
    public ImageView iv_head;
    @BindView(R2.id.iv_gender)
    public ImageView iv_gender;
    @BindView(R2.id.tv_age)
    public TextView tv_age;
    @BindView(R2.id.flag_layout)
    public LinearLayout flag_layout;

    @BindView(R2.id.givRichValue)
    public GrowingItemView givRichValue;
    @BindView(R2.id.givCharmValue)
    public GrowingItemView givCharmValue;
    @BindView(R2.id.givFansValue)
    public GrowingItemView givFansValue;
    @BindView(R2.id.tv_sign)
    public TextView tv_sign;
    @BindView(R2.id.tv_info)
    public TextView tv_info;

    @BindView(R2.id.btn_chat)
    public TextView btn_chat;
    @BindView(R2.id.btn_video)
    public TextView btn_video;
    @BindView(R2.id.btn_gift)
    public TextView btn_gift;
    @BindView(R2.id.btn_focus)
    public TextView btn_focus;
    @BindView(R2.id.tv_report)
    public TextView tv_report;
    @BindView(R2.id.tv_manager)
    public TextView tv_manager;
    @BindView(R2.id.tv_force)
    public TextView tv_force;
    @BindView(R2.id.btn_audio_forbid)
    public TextView btn_audio_forbid;
    @BindView(R2.id.btn_forbid_msg)
    public TextView btn_forbid_msg;
    @BindView(R2.id.btn_forbid_account)
    public TextView btn_forbid_account;

    /**
     * Filled only by updateUserInfo, so it stays null until the profile loads; onViewClicked and
     * the presenter callbacks depend on it being set.
     */
    private UserInfo2 userInfo;
    private PersonalInfoPresenter presenter;
    private String friendId = null;
    /**
     * Stays false when no cached logged-in user exists, so in that case the card is treated as
     * someone else's.
     */
    private boolean isMe;
    private String messageid; // 消息id
    private int scene; // 所在场景
    /**
     * 0 hides the mic button, 1 shows it in the "放麦" state, and any other value shows it in the
     * "禁麦" state; the value goes back to the caller unchanged under KEY_FORBID.
     */
    private int audioForbid;
    private int liveRole;
    private String roomId;
    /**
     * Set by getMenuSuccess; dismissResult serializes whatever it holds at that moment, so results
     * sent before the menu loads carry it unset.
     */
    private List<MenuItem> menuInfo;
    private boolean showForce;

    /**
     * The setters return this so they can be chained; friendId, messageid and scene must be set
     * before init, which reads them at once.
     */
    public PersonalInfoDialog setAudioForbid(int audioForbid) {
        this.audioForbid = audioForbid;
        return this;
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_personal_info;
    }

    public PersonalInfoDialog setScene(int scene) {
        this.scene = scene;
        return this;
    }

    public PersonalInfoDialog setMessageId(String messageid) {
        this.messageid = messageid;
        return this;
    }

    public PersonalInfoDialog setFriendId(String friendId) {
        this.friendId = friendId;
        return this;
    }

    public PersonalInfoDialog setLiveRole(int liveRole) {
        this.liveRole = liveRole;
        return this;
    }

    public PersonalInfoDialog setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    public PersonalInfoDialog setShowForce(boolean showForce) {
        this.showForce = showForce;
        return this;
    }

    @Override
    public void parseBundle(Bundle data) {
        super.parseBundle(data);
    }

    @Override
    public void init() {
        // With no friend id there is nothing to load, so the dialog closes itself and no presenter
        // is created.
        if (TextUtils.isEmpty(friendId)) {
            dismiss();
            return;
        }
        // 拉取用户名片
        NimUIKit.getUserInfoProvider().getUserInfoAsync(friendId, null);

        // This local shadows the field; the field is still null after init and is set only when
        // the profile arrives.
        UserInfo2 userInfo = RemoteApi.getCachedUserInfo();

        if (userInfo != null) {
            // For example, if the cached user has id "42" and friendId is "42", isMe is true and
            // follow, report and force are hidden later.
            isMe = friendId.equals(userInfo.userId);
        }

        presenter = new PersonalInfoPresenter(this);
        // Both requests are issued together and answered independently through loadUserInfoSuccess
        // and getMenuSuccess; no order between the two replies is assumed.
        presenter.loadUserInfo(friendId);
        presenter.getManagerMenu(friendId, messageid, String.valueOf(scene));
    }

    /**
     * Builds the result Intent with one key/value pair plus menuInfo as JSON under "data", passes
     * it to the listener if one is set, and dismisses in every case.
     */
    private void dismissResult(String key, String value, int requestCode) {
        Intent intent = new Intent();
        intent.putExtra(key, value);
        intent.putExtra("data", JsonUtils.toJson(menuInfo));
        if (resultListener != null) {
            resultListener.onDialogResult(requestCode, intent);
        }
        dismiss();
    }

    @OnClick({
            R2.id.btn_chat, R2.id.btn_video, R2.id.btn_gift, R2.id.btn_focus,
            R2.id.tv_report, R2.id.iv_head, R2.id.tv_manager, R2.id.tv_force,
            R2.id.btn_audio_forbid, R2.id.btn_forbid_msg, R2.id.btn_forbid_account
    })
    public void onViewClicked(View view) {
        int id = view.getId();
        // Ignores taps until the profile has loaded, and ignores rapid repeated taps.
        if (userInfo == null || ClickUtils.isFastDoubleClick()) return;
        // Serialized once here and shared by the gift, report, manager and force branches.
        String jsonStr = JsonUtils.toJson(userInfo);
        if (id == R.id.btn_chat) {
            // Opens the chat session without dismissing the dialog.
            NimUIKit.startP2PSession(getActivity(), userInfo.userId);
        } else if (id == R.id.btn_video) {
            dismissResult(KEY_FRIEND_ID, userInfo.userId, RESULT_VIDEO_CODE);
        } else if (id == R.id.btn_gift) {
            dismissResult(KEY_USER, jsonStr, RESULT_GIFT_CODE);
        } else if (id == R.id.btn_focus) {
            onFollowClicked();
        } else if (id == R.id.tv_report) {
            dismissResult(KEY_USER, jsonStr, RESULT_REPORT_CODE);
        } else if (id == R.id.iv_head) {
            AppRouter appRouter = ChatNavigatorHolder.getAppRouter();
            // Opens the details page only in scene 1; in other scenes tapping the avatar does
            // nothing.
            if (appRouter != null && scene == 1) {
                appRouter.openFriendDetails(getActivity(), userInfo.userId);
            }

        } else if (id == R.id.tv_manager) {
            dismissResult(KEY_USER, jsonStr, RESULT_MANAGER_CODE);
        } else if (id == R.id.tv_force) {
            dismissResult(KEY_USER, jsonStr, RESULT_BROKEN_CODE);
        } else if (id == R.id.btn_audio_forbid) {
            // 禁麦
            Intent intent = new Intent();
            // This branch builds its own Intent instead of using dismissResult, so it carries no
            // "data" menu extra; it sends the current mic state and the user id.
            intent.putExtra(KEY_FORBID, audioForbid);
            intent.putExtra(KEY_FRIEND_ID, userInfo.userId);
            if (resultListener != null) {
                resultListener.onDialogResult(RESULT_FORBID_CODE, intent);
            }
            dismiss();
        } else if (id == R.id.btn_forbid_msg) {
            // 禁言(申请中)
            btn_forbid_msg.setClickable(false);
            // 1 means the user is already muted, so the tap lifts the mute. Lifting the mute
            // passes messageid, while muting passes scene and roomId.
            if (userInfo.management.msgForbidden == 1) {
                // 解除禁言
                presenter.unForbidMsg(userInfo.userId, messageid);
            } else {
                // 禁言
                presenter.forbidMsg(userInfo.userId, scene, roomId);
            }
        } else if (id == R.id.btn_forbid_account) {
            // 封号
            final boolean forbid = userInfo.management.accountForbidden == 1;
            EasyAlertDialogHelper.createOkCancelDiolag(getContext(), null,
                    String.format("确定对%s进行%s吗？",
                            userInfo.nickname, forbid ? "解除封号" : "封号"), true,
                    new EasyAlertDialogHelper.OnDialogActionListener() {
                        @Override
                        public void doCancelAction() {
                        }

                        @Override
                        public void doOkAction() {
                            // Disabled only after the user confirms; cancelling leaves the button
                            // usable.
                            btn_forbid_account.setClickable(false);
                            if (forbid) {
                                presenter.unForbidAccount(userInfo.userId);
                            } else {
                                presenter.forbidAccount(userInfo.userId, scene, roomId);
                            }
                        }
                    }).show();
        }

    }

    private void onFollowClicked() {
        if (userInfo == null) {
            return;
        }
        // Only 0 counts as not followed; any other value leads to an unfollow.
        if (userInfo.isFollowed == 0) { // 关注
            presenter.follow(userInfo.userId);
        } else { // 取消关注
            presenter.unFollow(userInfo.userId);
        }
    }

    private void setLiveManager() {
        // Runs on each profile load, using the audioForbid value set by the caller.
        if (audioForbid == 0) {
            btn_audio_forbid.setVisibility(View.GONE);
        } else {
            btn_audio_forbid.setVisibility(View.VISIBLE);
            btn_audio_forbid.setCompoundDrawablesWithIntrinsicBounds(0,
                    audioForbid == 1 ? R.drawable.ic_pop_audio_p : R.drawable.ic_pop_audio_n, 0, 0);
            btn_audio_forbid.setText(audioForbid == 1 ? "放麦" : "禁麦");
        }
    }

    /**
     * 填充用户信息
     */
    private void updateUserInfo(UserInfo2 data) {
        userInfo = data;
        // The gift button is shown even on the viewer's own card, unlike follow and report.
        btn_focus.setVisibility(isMe ? View.GONE : View.VISIBLE);
        btn_gift.setVisibility(View.VISIBLE);
        tv_report.setVisibility(isMe ? View.GONE : View.VISIBLE);
        // Force appears only on another user's card and only when the caller asked for it.
        tv_force.setVisibility((!isMe && showForce) ? View.VISIBLE : View.GONE);
        setLiveManager();
        btn_focus.setText(data.isFollowed == 0 ? R.string.follow : R.string.unfollow);
        btn_focus.setCompoundDrawablesWithIntrinsicBounds(0,
                data.isFollowed == 0 ? R.drawable.ic_pop_focus_n : R.drawable.ic_pop_focus_p, 0, 0);
        ImageLoader.loadDefault(data.avatarL, iv_head);
        // 守护
        GuardianInfo guardianInfo = data.guardian;
        if (guardianInfo != null) {
            Integer isAngel = guardianInfo.isAngel;
            if (isAngel != null && isAngel == 1) {
                rl_guardian.setVisibility(View.VISIBLE);
                ImageLoader.loadDefault(data.guardian.avatar, iv_guardian);
            } else {
                rl_guardian.setVisibility(View.GONE);
            }
        } else {
            rl_guardian.setVisibility(View.GONE);
        }
        // Appends instead of replacing; for userName "abc" and an empty city the text reads
        // "ID:abc | 火星".
        tv_info.append(String.format("ID:%s | ", data.userName));
        String address = !TextUtils.isEmpty(data.city) ? data.city : "火星";
        tv_info.append(address);
        // Badges fill rich, charm and fans in list order; more than three are ignored and missing
        // ones leave their view untouched. Index 2 feeds givFansValue, which the follow callbacks
        // adjust.
        if (data.growing != null && !data.growing.isEmpty()) {
            GrowingItemView[] dataItems = {givRichValue, givCharmValue, givFansValue};
            for (int i = 0; i < data.growing.size() && i < 3; i++) {
                GrowingBadge anchorValue = data.growing.get(i);
                dataItems[i].setGrowing(anchorValue);
            }
        }
        if (TextUtils.isEmpty(data.signText)) {
            // INVISIBLE keeps the signature's space in the layout even when it is empty.
            tv_sign.setVisibility(View.INVISIBLE);
        } else {
            tv_sign.setVisibility(View.VISIBLE);
            tv_sign.setText(data.signText);
        }

        // Only gender 1 gets the male drawable; every other value gets the female one.
        iv_gender.setImageResource(data.gender == 1 ? R.drawable.bg_pop_male : R.drawable.bg_pop_female);
        tv_age.setText(String.valueOf(data.age));
        tv_nick.setText(data.nickname);
        updateUserTags(data.tags);
    }

    private void updateUserTags(List<IconInfo> tags) {
        // Cleared first so a reload does not stack tags from an earlier profile.
        flag_layout.removeAllViews();
        if (tags == null || tags.isEmpty()) {
            return;
        }
        DisplayMetrics dm = getResources().getDisplayMetrics();
        for (int i = 0; i < tags.size(); i++) {
            IconInfo tag = tags.get(i);
            // Tags with a zero dimension are skipped, which also keeps the division below from
            // dividing by zero.
            if (tag == null || tag.width == 0 || tag.height == 0) {
                continue;
            }
            ImageView tagImg = new ImageView(getContext());
            // Each tag is 16dp high, with its width scaled to keep its aspect ratio: width 60 and
            // height 20 give 60*16/20 = 48dp.
            int w = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, tag.width * 16 / tag.height, dm);
            int h = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, dm);
            ImageLoader.loadImageWithScaleType(tag.url, tagImg, ImageView.ScaleType.FIT_CENTER);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(w, h);
            // A 5dp gap follows each tag.
            layoutParams.rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, dm);
            flag_layout.addView(tagImg, layoutParams);
        }
    }


    @Override
    public void unFollowSuccess() {
        ToastUtil.showToastRes(R.string.del_follow_success);
        // Local state is updated so the next tap on the button follows again.
        userInfo.isFollowed = 0;
        btn_focus.setText(R.string.follow);
        btn_focus.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_pop_focus_n, 0, 0);
        GrowingBadge fans = givFansValue.getGrowing();
        // The fans count is lowered only while above 0, so it never goes negative.
        if (fans != null && fans.value > 0) {
            fans.value--;
        }
        givFansValue.setGrowing(fans);
        // The listener is told of the change with "focus" false, but the dialog stays open.
        if (resultListener != null) {
            resultListener.onDialogResult(RESULT_FOCUS_CODE, new Intent().putExtra("focus", false));
        }
    }

    @Override
    public void followSuccess() {
        ToastUtil.showToastRes(R.string.follow_success);
        userInfo.isFollowed = 1;
        btn_focus.setText(R.string.unfollow);
        btn_focus.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_pop_focus_p, 0, 0);
        // Mirrors unFollowSuccess: the count rises by one, and the listener gets "focus" true
        // without the dialog closing.
        GrowingBadge fans = givFansValue.getGrowing();
        if (fans != null) {
            fans.value++;
        }
        givFansValue.setGrowing(fans);
        if (resultListener != null) {
            resultListener.onDialogResult(RESULT_FOCUS_CODE, new Intent().putExtra("focus", true));
        }
    }

    @Override
    public void onTipMsg(String msg) {
        ToastUtil.showToast(msg);
        // Both moderation buttons are enabled again so the action can be tried once more after any
        // tip message.
        btn_forbid_account.setClickable(true);
        btn_forbid_msg.setClickable(true);
    }

    @Override
    public void loadUserInfoSuccess(UserInfo2 userInfo) {
        // Profiles that arrive after the dialog has been dismissed are dropped, so the views are
        // not touched then.
        if (userInfo != null && !dismissed) {
            updateUserInfo(userInfo);
        }
    }

    @Override
    public void forbidMsgSuccess() {
        ToastUtil.showToast("禁言操作成功");
        // Flipping the flag makes the next tap on this button send the opposite request.
        userInfo.management.msgForbidden = 1;
        btn_forbid_msg.setText("解除禁言");
        btn_forbid_msg.setClickable(true);
    }

    @Override
    public void unForbidMsgSuccess() {
        ToastUtil.showToast("解除禁言操作成功");
        userInfo.management.msgForbidden = 0;
        btn_forbid_msg.setText("禁言");
        btn_forbid_msg.setClickable(true);
    }

    @Override
    public void forbidAccountSuccess() {
        ToastUtil.showToast("封号操作成功");
        // Same flag toggle for the account ban, which decides the wording of the next confirmation
        // dialog.
        userInfo.management.accountForbidden = 1;
        btn_forbid_account.setText("解除封号");
        btn_forbid_account.setClickable(true);
    }

    @Override
    public void unForbidAccountSuccess() {
        ToastUtil.showToast("解除封号操作成功");
        userInfo.management.accountForbidden = 0;
        btn_forbid_account.setText("封号");
        btn_forbid_account.setClickable(true);
    }

    @Override
    public void getMenuSuccess(MenuGroup data) {
        // The manager button appears only when both a label and at least one menu item are
        // present; otherwise it keeps its layout visibility.
        if (TextUtils.isEmpty(data.label) || data.menu.isEmpty()) {
            return;
        }
        menuInfo = data.menu;
        tv_manager.setText(data.label);
        tv_manager.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // presenter is null when init returned early because friendId was empty.
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDismiss(dialog);
    }

    /**
     * The resource-id variant shows nothing and leaves the moderation buttons as they are.
     */
    @Override
    public void onTipMsg(int msgRes) {
    }
}
