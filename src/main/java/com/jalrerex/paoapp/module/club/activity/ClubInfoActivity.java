/*
 * Runs the settings screen for one club. It reads the club id from the launching intent and asks
 * TeamPresenter for the club info and member list, which come back through the RoomSettingView
 * callbacks and are drawn into the bound views. The owner flag is set when the club info arrives,
 * and it decides which actions work: editing the avatar, name and description, showing the extra
 * remove-member tile, and whether the bottom button dissolves or quits. A picked image goes from
 * AvatarPickDialog through ImagePicker into onImagePicked, and from there to the presenter. The
 * member list is reloaded on every resume.
 */
package com.jalrerex.paoapp.module.club.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import account.RemoteApi;

import butterknife.BindView;
import butterknife.OnClick;

import app.callback.RoomSettingView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fuxing.jalrerex.R;
import com.jalrerex.paoapp.module.club.adapter.ClubMemberAdapter;
import com.jalrerex.paoapp.mvp.presenter.TeamPresenter;
import com.netease.nim.uikit.business.session.activity.PersonalInfoDialog;
import com.netease.nim.uikit.business.session.helper.MessageListPanelHelper;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialog;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.base.BaseDialogFragment;
import com.pingan.baselibs.utils.PropertiesUtil;

import app.analytics.ClubLevelIcons;

import app.dialog.AvatarPickDialog;

import app.club.ClubInfo;
import entity.ClubLevel;
import app.club.ClubMember;

import app.util.ImageLoader;

import app.base.ActivityStack;

import picker.ImagePicker;

import app.model.UserInfo2;

import app.launcher.Navigator;

import app.util.JsonUtils;
import app.util.PermissionHelper;
import app.util.ToastUtil;

import app.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class ClubInfoActivity extends BaseActivity implements RoomSettingView, BaseQuickAdapter.OnItemClickListener, AvatarPickDialog.PickListener, ImagePicker.ImagePickerListener {

    @BindView(R.id.rv_member)
    public RecyclerView rv_member;

    @BindView(R.id.iv_club_level)
    public ImageView iv_club_level;

    @BindView(R.id.iv_icon)
    public ImageView iv_icon;

    @BindView(R.id.tv_level_desc)
    public TextView tv_level_desc;

    @BindView(R.id.tv_club_name)
    public TextView tv_club_name;

    @BindView(R.id.tv_desc)
    public TextView tv_desc;

    @BindView(R.id.btn_dissolve)
    public Button btn_dissolve;

    @BindView(R.id.iv_notify)
    public ImageView iv_notify;

    //当前俱乐部
    public String clubId;
    //俱乐部成员列表
    public List<ClubMember> members;
    public ClubMemberAdapter memberAdapter;
    public TeamPresenter presenter;
    public ImagePicker mediaHelper;
    public AvatarPickDialog avatarPicker;
    /**
     * Cached logged-in user, used to work out ownership and to drop the user's own entry from the
     * removal list.
     */
    public UserInfo2 currentUser;
    public LoadingDialog loadingDialog;
    /**
     * Stays false until showSetting finds a non-empty ownerId that equals the current user's id;
     * it also stays false if either value is missing.
     */
    public boolean owner;
    /**
     * Mirrors the last value given to setSettingEnabled; the mute toggle sends its negation to the
     * presenter.
     */
    public boolean muted;

    @Override
    public int getContentViewId() {
        return R.layout.activity_club_info;
    }

    @Override
    public void initView() {

    }

    @OnClick({R.id.rl_club_head, R.id.rl_club_name, R.id.rl_clear_cache, R.id.tv_desc, R.id.iv_notify, R.id.btn_dissolve})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.rl_club_head:
                // Non-owners get no avatar picker, so a tap on the head row does nothing for them.
                if (!owner) break;
                avatarPicker.show();
                avatarPicker.setTitle("请选择照片");
                break;
            case R.id.rl_club_name:
                // The trailing argument is 1 for the name; the description branch passes 2 with
                // the same club id and current text.
                if (owner)
                    Navigator.startClubTextEdit(this, clubId, tv_club_name.getText().toString(), 1);
                break;
            case R.id.rl_clear_cache:
                clearChatHistory();
                break;
            case R.id.tv_desc:
                if (owner)
                    Navigator.startClubTextEdit(this, clubId, tv_desc.getText().toString(), 2);
                break;
            case R.id.iv_notify:
                // presenter is null when initDo returned early for an empty club id.
                if (presenter != null)
                    presenter.setTeamMute(clubId, !muted);
                break;

            case R.id.btn_dissolve:
                confirmDissolveOrQuit();
                break;
        }
    }

    @Override
    public void initDo() {

        setBack();
        setTitle("管理俱乐部");

        clubId = getIntent().getStringExtra("data");
        // An early return leaves presenter, adapter, pickers and dialogs null; onResume, onDestroy
        // and the mute toggle null-check presenter for this case.
        if (TextUtils.isEmpty(clubId))
            return;

        presenter = new TeamPresenter(this);
        // Five member tiles per row, including the invite and remove tiles appended in
        // showSettings.
        rv_member.setLayoutManager(new GridLayoutManager(this, 5));
        memberAdapter = new ClubMemberAdapter();
        memberAdapter.setOnItemClickListener(this);
        rv_member.setAdapter(memberAdapter);

        currentUser = RemoteApi.getCachedUserInfo();
        mediaHelper = new ImagePicker(this, true);
        mediaHelper.setListener(this);

        avatarPicker = new AvatarPickDialog(this);
        avatarPicker.setListener(this);
        loadingDialog = new LoadingDialog(this);
        //获取俱乐部信息
        presenter.searchTeamInfo(clubId);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Hands the result to the picker before super, so camera and album results it started are
        // handled here.
        mediaHelper.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onDestroy() {

        // Detaches this view from the presenter before teardown.
        if (presenter != null)
            presenter.detachView();

        super.onDestroy();
    }

    @Override
    public void showSetting(ClubInfo clubInfo) {

        // With a null clubInfo nothing is redrawn, and owner keeps its previous value.
        if (clubInfo != null) {
            ImageLoader.loadDefault(clubInfo.icon, iv_icon);
            tv_club_name.setText(clubInfo.name);
            ClubLevel level = clubInfo.level;
            if (level != null) {
                tv_level_desc.setText(level.levelDesc);
                // The level badge URL is looked up by levelId from the ClubLevelIcons singleton.
                ImageLoader.loadImageWithScaleType(ClubLevelIcons.getInstance().getIconUrl(clubInfo.level.levelId), iv_club_level, ImageView.ScaleType.FIT_CENTER);
            }
            tv_desc.setText(clubInfo.desc);
            String ownerId = clubInfo.ownerId;
            //俱乐部拥有者
            if (!TextUtils.isEmpty(ownerId) && null != currentUser) {
                owner = ownerId.equals(currentUser.getUserId());
            }
            //解散或退出
            btn_dissolve.setText(owner ? "解散当前俱乐部" : "退出当前俱乐部");
        }

    }

    @Override
    public void showSettingError(String errorMsg) {
        ImageLoader.loadDefault(errorMsg, iv_icon);
        // Along with onTipMsg, this is one of only two places in the class that dismiss the
        // loading dialog opened in onImagePicked.
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    //显示成员列表
    @Override
    public void showSettings(List<ClubMember> members) {
        // The field keeps a copy of only the real members, taken before the tiles are appended.
        // For example, 3 members from the server and an owner viewer give the adapter 5 items (3
        // members, an invite tile of type 1 and a remove tile of type 2), while this list holds 3.
        if (this.members == null)
            this.members = new ArrayList<>();

        this.members.clear();
        this.members.addAll(members);

        // The tiles are appended to the incoming list itself. The remove tile appears only if
        // showSetting has already set owner when the list arrives.
        members.add(new ClubMember(1));
        if (owner)
            members.add(new ClubMember(2));

        memberAdapter.setNewData(members);
    }

    @Override
    public void setSettingEnabled(boolean enabled) {
        // The icon is chosen from the same flag that later decides the toggle direction.
        muted = enabled;
        iv_notify.setImageResource(enabled ? R.drawable.ic_club_mute_off : R.drawable.ic_club_mute_on);
    }

    @Override
    public void onImagePicked(String bucketName) {
        // An empty result is ignored, with no loading dialog shown.
        if (TextUtils.isEmpty(bucketName))
            return;
        loadingDialog.show();
        presenter.updateTeamField(clubId, bucketName);
    }

    @Override
    public void onSettingSaved() {
        //清除连麦信息
        PropertiesUtil.getInstance().remove(String.format(PropertiesUtil.SpKey.CLUB_COMBO_USER.key, clubId));
        // Closes a running ClubAvActivity, unless it is already finishing, before closing this
        // screen as well.
        Activity clubAvActivity = ActivityStack.getInstance().findActivity(ClubAvActivity.class);
        if (clubAvActivity != null && !clubAvActivity.isFinishing()) {
            clubAvActivity.finish();
        }
        finish();
    }

    @Override
    public void onTipMsg(String msg) {

        if (loadingDialog != null)
            loadingDialog.dismiss();

        ToastUtil.showToast(msg);
    }

    @Override
    public void onTipMsg(int resId) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item type picks the action: 1 opens the invite screen, 2 opens member removal, and
        // anything else is a real member.
        ClubMember item = (ClubMember) adapter.getItem(position);
        int type = item.itemType;
        if (1 == type) {
            Navigator.startClubInvite(this, clubId);
        } else if (2 == type) {
            // Nothing happens until the member list and the cached user are both available.
            if (members != null && null != currentUser) {
                for (int i = 0; i < members.size(); i++) {
                    // Removes the viewer's own entry from the members field itself. For example,
                    // [A, me, B] becomes [A, B], which is sent as JSON; if only the viewer was
                    // listed, the list is now empty and a toast appears instead. The next onResume
                    // reload restores the full list.
                    if (currentUser.getUserId().equals(members.get(i).userId)) {
                        members.remove(i);
                        break;
                    }
                }
                if (members.isEmpty()) {
                    ToastUtil.showToast("没有可移除的成员");
                } else {
                    Navigator.startClubMemberRemove(this, JsonUtils.toJson(members));
                }
            }
        } else {
            // A member tile opens the profile dialog with scene 3, using the club id as the
            // message id.
            new PersonalInfoDialog()
                    .setFriendId(item.userId)
                    .setScene(3)
                    .setMessageId(clubId)
                    .setResultListener(new BaseDialogFragment.DialogResultListener() {
                        @Override
                        public void onDialogResult(int requestCode, Intent data) {
                            // The dialog result is forwarded to each of the two live call screens,
                            // if open and not finishing, and then this screen closes.
                            ClubAvActivity clubAvActivity = (ClubAvActivity) ActivityStack.getInstance().findActivity(ClubAvActivity.class);
                            if (clubAvActivity != null && !clubAvActivity.isFinishing()) {
                                clubAvActivity.onDialogResult(requestCode, data);
                            }

                            ClubAvPublicActivity clubAvPublicActivity = (ClubAvPublicActivity) ActivityStack.getInstance().findActivity(ClubAvPublicActivity.class);
                            if (clubAvPublicActivity != null && !clubAvPublicActivity.isFinishing()) {
                                clubAvPublicActivity.onDialogResult(requestCode, data);
                            }
                            finish();
                        }
                    })
                    .show(getSupportFragmentManager(), null);
        }
    }

    @Override
    public void onCamera() {

        // The camera path asks for CAMERA on top of the same media permissions the album path
        // requests.
        final List<String> permissions = PermissionHelper.getMediaPermissions();
        permissions.add(Manifest.permission.CAMERA);

        PermissionHelper.requestPermissionsNoTag(this, new PermissionHelper.PermissionCallback() {
            @Override
            public void onRequestFail(String deniedPermissions) {
                ToastUtil.showToast(String.format("请同意%s，用于拍摄照片上传头像功能", deniedPermissions));
            }

            @Override
            public void onRequestSuccess() {
                mediaHelper.openCamera();
            }
        }, permissions);
    }

    @Override
    public void onAlbum() {

        PermissionHelper.requestPermissionsNoTag(this, new PermissionHelper.PermissionCallback() {
            @Override
            public void onRequestFail(String deniedPermissions) {
                ToastUtil.showToast(String.format("请同意%s，用于访问本地相册，上传图片功能", deniedPermissions));
            }

            @Override
            public void onRequestSuccess() {
                mediaHelper.openAlbum();
            }
        }, PermissionHelper.getMediaPermissions());

    }

    @Override
    public void onResume() {
        super.onResume();
        //刷新俱乐部成员 (no club id, no presenter: see initDo)
        if (presenter != null)
            presenter.loadTeamMembers(clubId);
    }

    @Override
    public boolean showTitleBar() {
        return super.showTitleBar();
    }

    /**
     * Asks for confirmation first; on OK it clears the local team history for this club in the NIM
     * message service, tells the message panel to drop the shown messages, and then toasts. Cancel
     * does nothing.
     */
    public final void clearChatHistory() {
        String msg = "确定清空当前俱乐部的聊天记录吗？";
        EasyAlertDialogHelper.OnDialogActionListener listener = new EasyAlertDialogHelper.OnDialogActionListener() {
            @Override
            public void doCancelAction() {
            }

            @Override
            public void doOkAction() {
                NIMClient.getService(MsgService.class).clearChattingHistory(clubId, SessionTypeEnum.Team);
                MessageListPanelHelper.getInstance().notifyClearMessages(clubId);
                ToastUtil.showToast("清除成功");
            }
        };

        EasyAlertDialog dialog = EasyAlertDialogHelper.createOkCancelDiolag(this, null, msg, true, listener);
        dialog.show();
    }

    //判断是否是俱乐部拥有者,并执行对应操作
    public final void confirmDissolveOrQuit() {
        // The prompt wording is fixed when the dialog is built, but doOkAction reads owner again
        // at the moment OK is tapped.
        String tipMsg = String.format("确定%s当前俱乐部吗?", owner ? "解散" : "退出");
        EasyAlertDialogHelper.OnDialogActionListener listener = new EasyAlertDialogHelper.OnDialogActionListener() {
            @Override
            public void doCancelAction() {

            }

            @Override
            public void doOkAction() {
                // Owners go to loadTeamDetail, and everyone else to updateTeamNotice; the result
                // comes back through the view callbacks.
                if (owner) {
                    presenter.loadTeamDetail(clubId);
                    return;
                }
                presenter.updateTeamNotice(clubId);
            }
        };
        EasyAlertDialog dialog = EasyAlertDialogHelper.createOkCancelDiolag(this, null, tipMsg, true, listener);
        dialog.show();
    }
}
