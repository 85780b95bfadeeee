/*
 * Dialog for writing a club notice with a title, a description and an optional picture picked from
 * the device album. init creates the presenter and the image picker, and the picker's listener
 * stores the chosen file path in picUrl and shows it as a rounded thumbnail. Save passes noticeId,
 * both texts and picUrl to the presenter. The ReportView success callback then shows a toast and
 * closes the dialog. Preview builds a NoticeInfo from the same unsaved fields and opens
 * ClubNoticeDialog with it, so previewing stores nothing.
 */
package com.jalrerex.paoapp.module.club;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fuxing.jalrerex.R;
import com.jalrerex.paoapp.mvp.presenter.PhoneBindPresenter;
import com.pingan.baselibs.base.BaseDialogFragment;

import app.callback.ReportView;

import app.util.ImageLoader;

import app.model.NoticeInfo;

import picker.ImagePicker;

import app.util.ClickUtils;
import app.util.PermissionHelper;
import app.util.ToastUtil;

public class ClubAddNoticeDialog extends BaseDialogFragment implements ReportView {

    @BindView(R.id.et_title)
    EditText et_title;
    @BindView(R.id.et_desc)
    EditText et_desc;
    @BindView(R.id.iv_pic)
    ImageView iv_pic;

    private PhoneBindPresenter presenter;
    /**
     * Set through setNoticeId before the dialog is shown. If it is never set, it stays null and is
     * passed to the presenter unchanged.
     */
    private String noticeId;
    private ImagePicker picker;
    /**
     * Local file path of the last picked image, not an uploaded address. It is null until a pick,
     * so save and preview then carry no picture.
     */
    private String picUrl;

    @Override
    public int getLayoutID() {
        return R.layout.dialog_club_add_notice;
    }

    @Override
    public boolean cancelOutside() {
        return false;
    }

    /**
     * Returns this so the call can be chained before show().
     */
    public ClubAddNoticeDialog setNoticeId(String noticeId) {
        this.noticeId = noticeId;
        return this;
    }

    @OnClick({R.id.btn_save, R.id.btn_add, R.id.iv_close, R.id.btn_preview})
    public void click(View view) {
        // Drops any click that ClickUtils reports as a fast repeat, so one quick double tap cannot
        // save twice or open two previews.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_save: //保存
                // Texts are sent raw, with no trimming or empty check. presenter only exists after
                // init, so this click depends on init having run.
                presenter.bindPhone(noticeId, et_title.getText().toString(), et_desc.getText().toString(), picUrl);
                break;
            case R.id.btn_add:
                // The album opens only after the media permissions are granted. If they are
                // refused, a toast naming the denied permission is shown instead.
                PermissionHelper.requestPermissionsNoTag(getActivity(),
                        new PermissionHelper.PermissionCallback() {
                            @Override
                            public void onRequestSuccess() {
                                picker.openAlbum();
                            }

                            @Override
                            public void onRequestFail(String permission) {
                                ToastUtil.showToast(String.format("请同意%s，用于访问本地相册，上传头像功能", permission));
                            }
                        }, PermissionHelper.getMediaPermissions());
                break;
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.btn_preview: //预览
                // Preview copies the current, unsaved field values, so it shows edits that have
                // not been stored yet.
                NoticeInfo info = new NoticeInfo();
                info.title = et_title.getText().toString();
                info.content = et_desc.getText().toString();
                info.picUrl = picUrl;
                new ClubNoticeDialog().setNotice(info).show(getActivity().getSupportFragmentManager(), null);
                break;
            default:
                break;
        }
    }

    @Override
    public void onReportSuccess() {
        ToastUtil.showToast("保存成功");
        dismiss();
    }

    @Override
    public void onTipMsg(int tipId) {

    }

    @Override
    public void onTipMsg(String tipMsg) {
        ToastUtil.showToast(tipMsg);
    }

    @Override
    public void init() {
        presenter = new PhoneBindPresenter(this);
        picker = new ImagePicker(this, false);
        picker.setListener(new ImagePicker.ImagePickerListener() {
            @Override
            public void onImagePicked(String filePath) {
                // An empty path means no image came back, so the earlier thumbnail and picUrl are
                // kept.
                if (TextUtils.isEmpty(filePath)) {
                    return;
                }
                ImageLoader.loadRoundedImage(filePath, iv_pic, 10);
                picUrl = filePath;
                // The image view is made visible only once an image exists.
                iv_pic.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every activity result on to the picker, which was created with this fragment and
        // handles the album result itself.
        picker.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check covers the case where init never ran and presenter is still null.
        if (presenter != null) {
            presenter.detachView();
        }
    }
}
