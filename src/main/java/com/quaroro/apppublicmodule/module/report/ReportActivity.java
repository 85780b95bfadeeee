/*
 * Screen for reporting a user, identified by the user id and type passed as Intent extras. The
 * user writes text and can attach one media item through a grid whose add tile opens the picker
 * once permissions are granted. The activity and the grid adapter share the selectedMedia list,
 * and a picker result replaces it. Send requires either text or an attachment, and then posts both
 * as a multipart request while a loading dialog shows. The screen closes only when the request
 * succeeds.
 */
package com.quaroro.apppublicmodule.module.report;

import com.luck.picture.lib.config.PictureMimeType;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import account.ServerApi;

import app.util.ClickUtils;
import app.util.DensityUtils;
import app.util.MediaPicker;
import app.util.PermissionHelper;
import app.util.StatusBarHelper;
import app.util.ToastUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.entity.LocalMedia;
import com.pingan.baselibs.base.BaseActivity;
import com.quaroro.apppublicmodule.R;
import com.quaroro.apppublicmodule.R2;

import media.UriUtils;

import net.melsatia.ResultObserver;
import net.melsatia.Singleton;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import app.dialog.LoadingDialog;

import com.luck.picture.lib.basic.PictureSelector;


import app.AppContext;

public class ReportActivity extends BaseActivity implements GridImageAdapter.OnItemClickListener2, GridImageAdapter.OnAddClickListener {

  @BindView(R2.id.et_content)
  public TextView et_content;
  @BindView(R2.id.rv_pic)
  public RecyclerView rv_pic;

  public static String EXTRA_USER_ID = "userid";
  public static String EXTRA_TYPE = "type";

  public ArrayList<LocalMedia> selectedMedia = new ArrayList<>();
  public GridImageAdapter adapter;

  public String userId;
  public int type;
  public LoadingDialog loadingDialog;

  @Override
  public int getContentViewId() {
    StatusBarHelper.setStatusBarColor(this, Color.TRANSPARENT);
    StatusBarHelper.setLightStatusBar(true, this);
    // Sets the base class's isStatusBarTextBlack flag to false after the transparent bar and
    // light-bar setup above; what the flag controls is not shown here.
    isStatusBarTextBlack = false;
    return R.layout.activity_report;
  }

  @Override
  public void initDo() {
    userId = getIntent().getStringExtra(EXTRA_USER_ID);
    // A missing type extra falls back to -1, and that value is still sent with the report.
    type = getIntent().getIntExtra(EXTRA_TYPE, -1);

    if (selectedMedia == null) {
      selectedMedia = new ArrayList<>();
    }

    adapter = new GridImageAdapter(ReportActivity.this, this);
    adapter.setOnItemClickListener(this);
    // A cap of 1 limits the report to a single attachment; the add tile disappears once one item
    // is picked.
    adapter.setMaxSelectNum(1);
    // The adapter keeps this same list object, so deleting in the grid also changes selectedMedia.
    adapter.setMedias(selectedMedia);

    rv_pic.setAdapter(adapter);
  }

  @Override
  public void initView() {
    // Three columns, with 8dp converted to pixels and passed to SpacingDecoration as its two
    // spacing values.
    GridLayoutManager layoutManager = new GridLayoutManager(this, 3);

    rv_pic.addItemDecoration(new SpacingDecoration(DensityUtils.dp2px(this,8), DensityUtils.dp2px(this,8),true));
    rv_pic.setLayoutManager(layoutManager);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == RESULT_OK && data != null) {
      switch (requestCode) {
        // Handles only request code 1. The returned list replaces selectedMedia and is handed back
        // to the adapter with a full refresh, because the whole list may have changed.
        case 1:
          ArrayList<LocalMedia> result = PictureSelector.obtainSelectorList(data);
          selectedMedia = result;
          if (selectedMedia == null) return;
          if (adapter != null) {
            adapter.setMedias(selectedMedia);
            adapter.setMaxSelectNum(1);
            adapter.notifyDataSetChanged();
          }
          break;
      }
    }
  }

  @OnClick({R2.id.rlRoot, R2.id.tv_cancel, R2.id.tv_send})
  @Override
  public void onClick(View view) {
    // Taps that ClickUtils reports as a fast double click are dropped, so Send cannot fire two
    // requests in a row.
    if (ClickUtils.isFastDoubleClick())
      return;
    int id = view.getId();
    if (id == R.id.tv_cancel) {
      finish();
    } else if (id == R.id.tv_send) {
      hideKeyboard();
      // Text is required only when nothing is attached. For example, empty text with one picture
      // still submits, while empty text with no picture only shows a toast.
      if ((selectedMedia == null || selectedMedia.isEmpty())) {
        if (TextUtils.isEmpty(et_content.getText().toString())) {
          ToastUtil.showToast("请输入内容");
          return;
        }
        submitReport();
      } else {
        submitReport();
      }
    } else if (id == R.id.rlRoot) {
      // A tap on the root layout dismisses the keyboard.
      hideKeyboard();
    }
  }

  @Override
  public void onAddClick(ArrayList<LocalMedia> selMedias) {
    // Media permissions are requested first, and the picker opens only on success. A denied
    // permission shows a toast that names it.
    if(ClickUtils.isFastDoubleClick())return;
    PermissionHelper.requestPermissionsNoTag(this, new PermissionHelper.PermissionCallback() {
      @Override
      public void onRequestFail(String permission) {
        ToastUtil.showToast(String.format("请同意%s，用于拍摄图片进行存储，发布动态功能", permission));
      }

      @Override
      public void onRequestSuccess() {
        MediaPicker.pickMedia(
                ReportActivity.this,
                1,
                false,
                selectedMedia);
      }
    }, PermissionHelper.getMediaPermissions());
  }

  @Override
  public void onItemClick(int position, View v) {
    // Ignores taps at positions past the list, and opens the preview only when the media type
    // value is 1; other types do nothing.
    if (selectedMedia != null && !selectedMedia.isEmpty()) {
      if (position < selectedMedia.size()) {
        LocalMedia media = selectedMedia.get(position);
        int type = PictureMimeType.getMimeType(media.getMimeType());
        switch (type) {
          case 1:
            // preview image
            MediaPicker.previewMedia(ReportActivity.this, position, selectedMedia, false);
            break;
        }
      }
    }
  }

  public final MultipartBody.Part createAttachmentPart(String fieldName, String path) {
    // Content URIs are first turned into file paths, because the part below is built from a File.
    if (PictureMimeType.isContent(path)) {
      path = UriUtils.getPathFromUri(AppContext.getApplication(), Uri.parse(path));
    }

    if (TextUtils.isEmpty(path)) {
      return null;
    }

    File file = new File(path);
    // An empty path, a missing file or a directory yields null, and the report is then sent
    // without an attachment.
    if (!file.exists() || !file.isFile()) {
      return null;
    }

    // The upload uses the generic octet-stream type and keeps the file's own name as the multipart
    // filename.
    RequestBody requestFile = RequestBody.create(MediaType.parse("application/octet-stream"), file);
    return MultipartBody.Part.createFormData(fieldName, file.getName(), requestFile);
  }

  public final void hideKeyboard() {
    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    // Uses the text field's window token, so the keyboard is hidden even when the field is not
    // focused; clearing focus stops it from reopening.
    imm.hideSoftInputFromWindow(et_content.getWindowToken(), 0);
    et_content.clearFocus();
  }

  public final void submitReport() {
    // The dialog is created once and reused by later submits.
    if (loadingDialog == null) {
      loadingDialog = new LoadingDialog(ReportActivity.this);
    }

    loadingDialog.show();

    String paths = "";

    MultipartBody.Part mPart = null;
    if (selectedMedia != null && !selectedMedia.isEmpty()) {
      // Only the first selected item is sent. A content URI is resolved here, so
      // createAttachmentPart receives a plain file path.
      paths = selectedMedia.get(0).getPath();
      mPart = createAttachmentPart("attachment",
              PictureMimeType.isContent(selectedMedia.get(0).getPath()) ? UriUtils.getPathFromUri(this, Uri.parse(paths)) : paths);
    }
    ServerApi.reportUser(userId, type, et_content.getText().toString(), mPart).subscribe(new ResultObserver<Singleton>() {
      @Override
      public void onSuccess(Singleton result) {
        // On success the screen reports it, dismisses the dialog and closes.
        ToastUtil.showToastRes(R.string.tip_off_success);

        if (loadingDialog != null) {
          loadingDialog.dismiss();
        }
        ReportActivity.this.finish();
      }

      @Override
      public void onError(String msg) {
        // On failure the dialog is dismissed but the screen stays open, keeping the text and
        // attachment for another try.
        ToastUtil.showToastRes(R.string.tip_off_failed);

        if (loadingDialog != null) {
          loadingDialog.dismiss();
        }
      }
    });
  }

  @Override
  public boolean showTitleBar() {
    return false;
  }
}
