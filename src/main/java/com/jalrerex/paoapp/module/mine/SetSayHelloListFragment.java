/*
 * Shows one kind of saved greeting, chosen by the "type" bundle argument ("text", "audio" or
 * "img"), in a refreshable list where the user can add, delete, preview and play items. User
 * actions go to SayHelloPresenter, and its SayHelloView callbacks update the adapter: a load
 * replaces the whole list, a submission inserts at the top and a delete removes by position. Audio
 * playback shares one MediaPlayer with the playingView, lastPlayView, playingPath and
 * playingPosition fields. clearPlaying runs before each list replacement or removal so that these
 * fields never point at rows that have moved. Hiding, losing visibility and destruction each stop
 * playback.
 */
package com.jalrerex.paoapp.module.mine;

import com.luck.picture.lib.config.PictureMimeType;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fuxing.jalrerex.R;
import com.luck.picture.lib.entity.LocalMedia;
import com.jalrerex.paoapp.dialog.SetSayHelloAddTextDialog;
import com.jalrerex.paoapp.dialog.SetSayHelloDeleteDialog;
import com.jalrerex.paoapp.module.dynamic.SpaceItemDecoration;
import com.jalrerex.paoapp.module.face.RealVerifyAct;
import com.jalrerex.paoapp.module.mine.adapter.SetSayHelloAdapter;
import com.jalrerex.paoapp.mvp.presenter.SayHelloPresenter;
import com.netease.nim.uikit.rabbit.common_words.AddAudioWordActivity;
import com.pingan.baselibs.pagerfragment.BasePagerFragment;
import com.dalretec.modellib.data.model.sayhello.SetSayHelloInfo;

import media.UriUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.dialog.LoadingDialog;

import com.luck.picture.lib.basic.PictureSelector;

import account.RemoteApi;

import com.luck.picture.lib.config.SelectMimeType;

import app.callback.SayHelloView;

import app.model.UserInfo2;

import app.util.ClickUtils;
import app.util.MediaPicker;
import app.util.PermissionHelper;
import app.util.ScreenUtils;
import app.util.ToastUtil;

import app.AppContext;

public class SetSayHelloListFragment extends BasePagerFragment implements SayHelloView, SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.tv_add_hint)
    public TextView tvAddHint;

    @BindView(R.id.rv_list)
    public RecyclerView rv_list;

    @BindView(R.id.refreshLayout)
    public SwipeRefreshLayout refreshLayout;

    /**
     * Created once in initView, behind the initialized guard.
     */
    public SetSayHelloAdapter adapter;
    /**
     * Play icon of the row being played, looked up by layout position in onItemChildClick.
     */
    public View playingView;
    /**
     * Row icon that is stopped when a different row is tapped.
     */
    public View lastPlayView;
    /**
     * Audio URL of the current row; stopAudio also re-prepares the player from it.
     */
    public String playingPath;
    /**
     * Rebuilt on every playAudio call; null after a failed prepare or start, and after onDestroy.
     */
    public MediaPlayer mediaPlayer;

    /**
     * Cached user info, refreshed on every initView; its real-verify flag decides what adding an
     * image does.
     */
    public UserInfo2 authManager;

    public SayHelloPresenter presenter;

    /**
     * Lets the list setup run only once, while the presenter, user info and loading dialog are
     * recreated on every initView call.
     */
    public boolean initialized;

    /**
     * "text", "audio" or "img"; selects the hint, the add action and which presenter results this
     * fragment accepts.
     */
    public String type;

    public SetSayHelloAddTextDialog addTextDialog;
    public SetSayHelloDeleteDialog deleteDialog;
    public LoadingDialog loadingDialog;
    /**
     * -1 means no row is tracked; a tap on the same position replays that row.
     */
    public int playingPosition = -1;

    /**
     * Starts true and is updated by onHiddenChanged; onResume reads it.
     */
    public boolean hidden = true;

    @Override
    public void parseBundle(Bundle bundle) {
        super.parseBundle(bundle);
        // Bundle.getString gives null when the key is missing, and a null type falls through to
        // the default hint and makes the add button do nothing.
        type = bundle.getString("type");
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_say_hello_list;
    }

    @Override
    public void initDo() {

    }

    @Override
    public void initView() {
        // These run before the initialized check, so every call rebinds the presenter and dialog
        // to the current context.
        presenter = new SayHelloPresenter(this);
        authManager = RemoteApi.getCachedUserInfo();
        loadingDialog = new LoadingDialog(getContext());

        if (initialized) {
            return;
        }
        initialized = true;

        rv_list.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_list.addItemDecoration(new SpaceItemDecoration(ScreenUtils.dp2px(6.0F), ScreenUtils.dp2px(10.0F)));
        adapter = new SetSayHelloAdapter();
        // Binding the adapter to the RecyclerView is what lets getViewByPosition in
        // onItemChildClick find a row's views.
        adapter.bindToRecyclerView(rv_list);
        rv_list.setAdapter(adapter);
        ((SimpleItemAnimator)rv_list.getItemAnimator()).setSupportsChangeAnimations(false);

        refreshLayout.setFocusableInTouchMode(true);
        refreshLayout.setOnRefreshListener(this);
        // Paging is off, so one presenter load supplies the whole list.
        adapter.setEnableLoadMore(false);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);

        rv_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        rv_list.setNestedScrollingEnabled(false);

        // The default label also covers an unknown or null type.
        String hint = "文字";
        if ("text".equals(type)) {
            hint = "文字";
        } else if ("audio".equals(type)) {
            hint = "语音";
        } else if ("img".equals(type)) {
            hint = "图片";
        }
        tvAddHint.setHint(getString(R.string.set_say_hello_add_hint, hint));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
        if (this.hidden) {
            stopAudio(playingView, playingPath);
        }
    }

    @Override
    public void onRealVisible(boolean isVisibleToUser, boolean isFirst) {
        if (isFirst && isVisibleToUser) {
            onRefresh();
        } else {
            stopAudio(playingView, playingPath);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!hidden) {
            onHiddenChanged(hidden);
        } else {
            stopAudio(playingView, playingPath);
        }
    }

    @Override
    public void onSayHelloTab(int tab) {
        if (null != deleteDialog && deleteDialog.isVisible()) {
            deleteDialog.dismiss();
        }

        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

        if (tab < 0 || adapter == null || adapter.getData().size() <= tab) {
            return;
        }

        // Stops playback before removal because positions after the removed row shift down by one.
        clearPlaying();
        adapter.remove(tab);
    }

    @Override
    public void onSayHelloDone() {

    }

    @Override
    public void onRefresh() {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(true);
        }
        if (null != presenter) {
            presenter.loadSayHello(type);
        }
    }

    @Override
    public void showSayHello(List<SetSayHelloInfo> data) {
        if (rv_list != null && rv_list.getVisibility() == View.GONE) {
            rv_list.setVisibility(View.VISIBLE);
        }
        if (null != adapter) {
            // Tracked views and positions belong to the old rows, so playback is cleared before
            // the data is replaced.
            clearPlaying();
            adapter.setNewData(data);
            if (null != refreshLayout) {
                refreshLayout.setRefreshing(false);
            }
        }
    }

    @Override
    public void showSayHelloError(String err) {
        if (rv_list != null && rv_list.getVisibility() == View.GONE) {
            rv_list.setVisibility(View.VISIBLE);
        }
        if (null != refreshLayout) {
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * A result is only inserted when its type and this fragment's type match, so a fragment of
     * another type ignores it. New rows go to position 0 with status "0". For text, the id
     * argument becomes the row content. Audio rows are not added here; they arrive through
     * onActivityResult.
     */
    @Override
    public void submitSayHello(String id, String type, String info, long second) {
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

        if ("text".equals(type) && "text".equals(this.type)) {
            if (null != addTextDialog && addTextDialog.isVisible()) {
                addTextDialog.dismiss();
            }

            SetSayHelloInfo info0 = new SetSayHelloInfo();
            info0.content = id;
            info0.type = type;
            info0.status = "0";
            adapter.addData(0, info0);
        }

        if ("img".equals(type) && "img".equals(this.type)) {
            SetSayHelloInfo info0 = new SetSayHelloInfo();
            info0.type = type;
            info0.status = "0";
            info0.url = info;
            adapter.addData(0, info0);
        }
    }

    @Override
    public void uploadSayHello(String url, File file) {
        if (null != presenter && null != file && !TextUtils.isEmpty(url)) {
            presenter.submitInfo(null, "img", url, file.length());
        }
    }

    @Override
    public void onTipMsg(int tip) {
    }

    @Override
    public void onTipMsg(String tip) {
        ToastUtil.showToast(tip);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (null != presenter) {
            presenter.detachView();
        }

        // stopAudio uses the player, so it must run before release; the player is then nulled.
        stopAudio(playingView, playingPath);
        if (null != mediaPlayer) {
            mediaPlayer.release();
            mediaPlayer = null;
        }

        if (null != addTextDialog && addTextDialog.isVisible()) {
            addTextDialog.dismiss();
        }

        if (null != deleteDialog && deleteDialog.isVisible()) {
            deleteDialog.dismiss();
        }

        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @OnClick(R.id.btn_add)
    public void click(View view) {
        if ("text".equals(type)) {
            if (getActivity() == null) {
                return;
            }
            if (null == addTextDialog) {
                addTextDialog = new SetSayHelloAddTextDialog();
            }
            // The listener is set again on every tap, so the reused dialog always sends through
            // this fragment.
            addTextDialog.setListener(text -> sendSayHelloText(text));
            showDialog(getActivity(), addTextDialog);
        }

        if ("audio".equals(type)) {
            if (getActivity() == null) {
                return;
            }
            Intent intent = new Intent(getActivity(), AddAudioWordActivity.class);
            intent.putExtra(AddAudioWordActivity.ACTION_ADD_AUDIO, "auto_set_say_hello");
            // Request code 1000 matches the audio branch in onActivityResult.
            startActivityForResult(intent, 1000);
        }


        if ("img".equals(type)) {
            if (getActivity() == null) {
                return;
            }
            // 未做真人认证时先去认证
            if (authManager == null || authManager.getIsRealVerifty() == 0) {
                Intent intent = new Intent(getActivity(), RealVerifyAct.class);
                startActivity(intent);
                return;
            }

            // Flag 1 asks for media permissions and, once they are granted, opens the image
            // selector; the selection returns through onActivityResult.
            if (authManager.getIsRealVerifty() == 1) {
                PermissionHelper.requestPermissionsNoTag(getActivity(), new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onRequestFail(String errorMsg) {
                        // The denied permission name is inserted into the toast text.
                        ToastUtil.showToast(String.format("请同意%s，用于访问本地相册图片功能", errorMsg));
                    }

                    @Override
                    public void onRequestSuccess() {

                        MediaPicker.openSelectorFromFragment(SetSayHelloListFragment.this,
                                SelectMimeType.ofImage(), 1,
                                1,
                                true, false, false, null);
                    }
                }, PermissionHelper.getMediaPermissions());
            }

            // Flag 2 only shows a waiting toast; flag values other than 0, 1 and 2 do nothing.
            if (authManager.getIsRealVerifty() == 2) {
                ToastUtil.showToast("等待真人认证通过后，才可以使用语音功能");
                return;
            }

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode && null != data) {
            if (requestCode == 1000) {
                // AddAudioWordActivity returns the saved item under "extra_result_audio"; it is
                // inserted at the top only when both it and this fragment are "audio".
                SetSayHelloInfo info = (SetSayHelloInfo) data.getSerializableExtra("extra_result_audio");
                if (null != info && "audio".equals(info.type) && "audio".equals(type)) {
                    adapter.addData(0, info);
                }
                return;
            }

            // Request code 1 is read as an image selection, and only its first item is used. A
            // content URI is resolved to a file path, and the path must name an existing regular
            // file before upload. The upload result comes back through uploadSayHello.
            if (requestCode == 1) {
                List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                if (selectList == null || selectList.isEmpty()) {
                    return;
                }
                if (selectList.get(0) == null || null == presenter) {
                    return;
                }
                String localPath = selectList.get(0).getPath();
                if (PictureMimeType.isContent(localPath)) {
                    localPath = UriUtils.getPathFromUri(AppContext.getApplication(), Uri.parse(localPath));
                }
                if (TextUtils.isEmpty(localPath)) {
                    return;
                }
                File localFile = new File(localPath);
                if (!localFile.exists() || !localFile.isFile()) {
                    return;
                }
                presenter.loadFileUrl(localFile);
            }
        }
    }

    /**
     * The loading dialog is shown only when the activity is alive and the dialog is not already
     * up; submitSayHello dismisses it.
     */
    private void sendSayHelloText(String text) {
        if (null != loadingDialog && !loadingDialog.isShowing()
                && getActivity() != null && !getActivity().isDestroyed() && !getActivity().isFinishing()) {
            loadingDialog.show();
        }
        if (null != presenter) {
            presenter.submitInfo(text, "text", null, 0);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int postion) {
        SetSayHelloInfo info = (SetSayHelloInfo) baseQuickAdapter.getItem(postion);
        if (null == info) {
            return;
        }
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        int viewId = view.getId();
        if (viewId == R.id.audio_ll) {
            // Tapping the same row again restarts it from the beginning, because playAudio stops
            // the current player and builds a new one.
            if (playingPosition == postion) {
                playAudio(playingView, info.url);
            } else {
                stopAudio(lastPlayView, playingPath);
                lastPlayView = null;
                // getViewByPosition takes a layout position, but postion is a data index, so
                // headers are added: with one header, data index 2 is layout position 3.
                playingView = baseQuickAdapter.getViewByPosition(baseQuickAdapter.getHeaderLayoutCount() + postion, R.id.iv_audio_play);
                playAudio(playingView, info.url);
                playingPosition = postion;
                playingPath = info.url;
                lastPlayView = playingView;
            }
            // If playAudio failed and nulled the player, tracking is reset so the next tap counts
            // as a new row.
            if (null == mediaPlayer) {
                playingPosition = -1;
            }
            return;
        }
        if (viewId == R.id.btn_delete) {
            if (null == deleteDialog) {
                deleteDialog = new SetSayHelloDeleteDialog();
            }
            // The listener is replaced on each tap so it captures this row's info and position.
            deleteDialog.setListener(new SetSayHelloDeleteDialog.ActionListener() {
                @Override
                public void doCancelAction() {
                    deleteDialog.dismiss();
                }

                @Override
                public void doOkAction() {
                    if (null != loadingDialog && !loadingDialog.isShowing()
                            && getActivity() != null && !getActivity().isDestroyed() && !getActivity().isFinishing()) {
                        loadingDialog.show();
                    }

                    if (null != presenter) {
                        // onSayHelloTab later dismisses the loading dialog and removes the row.
                        presenter.reportStatus(info.id, postion);
                    }
                }
            });
            showDialog(getActivity(), deleteDialog);
            return;
        }

        if (viewId == R.id.iv_image) {
            // Previews the single image by passing its URL as the media path.
            ArrayList<LocalMedia> images = new ArrayList<>();
            LocalMedia local = new LocalMedia();
            local.setPath(info.url);
            images.add(local);
            MediaPicker.previewMedia(getActivity(), 0, images, false);
            return;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

    }

    // 停止播放，并把播放器重新准备到开头
    public void stopAudio(View view, String path) {
        try {
            if (null != mediaPlayer) {
                mediaPlayer.setOnCompletionListener(null);
                mediaPlayer.stop();
                mediaPlayer.reset();
                mediaPlayer.setDataSource(path);
                mediaPlayer.prepare();
                mediaPlayer.seekTo(0);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        stopAnimation(view);
    }

    public void playAudio(View view, String path) {

        if (!TextUtils.isEmpty(path)) {
            stopAudio(view, path);
            if (null != mediaPlayer) {
                mediaPlayer.release();
            }
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    stopAudio(view, path);
                }
            });
            try {
                mediaPlayer.setDataSource(path);
                mediaPlayer.prepare();
                mediaPlayer.start();
            } catch (IOException e) {
                e.printStackTrace();
                mediaPlayer.release();
                mediaPlayer = null;
                return;
            }

            if (null != view) {
                // The animated background has to be set first, because startAnimation only starts
                // AnimationDrawable backgrounds.
                view.setBackgroundResource(R.drawable.auto_set_say_hello_audio_animation);
            }
            startAnimation(view);
            return;
        }
        ToastUtil.showToast("文件不存在");
    }

    /**
     * Stops through lastPlayView and resets all tracking except playingPath.
     */
    private void clearPlaying() {
        stopAudio(lastPlayView, playingPath);
        playingPosition = -1;
        playingView = null;
        lastPlayView = null;
    }

    /**
     * Takes the text after the last '/' and looks for that name in the app's external music
     * directory, so "a/b/c.mp3" checks for "c.mp3". A path with no '/' is used whole, since
     * lastIndexOf returns -1. Returns null when there is no context, the path is empty or the file
     * is missing.
     */
    public String getLocalAudioPath(String path) {
        if (getContext() == null || TextUtils.isEmpty(path)) {
            return null;
        }
        String fileName = path.substring(path.lastIndexOf("/") + 1);
        File file = new File(getContext().getExternalFilesDir(Environment.DIRECTORY_MUSIC), fileName);
        if (!file.exists()) {
            return null;
        }
        return file.getAbsolutePath();
    }

    public final void startAnimation(View view) {
        if (null != view) {
            Drawable background = view.getBackground();
            if (background instanceof AnimationDrawable) {
                AnimationDrawable animationDrawable = (AnimationDrawable) background;
                animationDrawable.start();
            }
        }
    }

    /**
     * The static icon is restored only when the background was an AnimationDrawable.
     */
    public final void stopAnimation(View view) {
        if (null != view) {
            Drawable background = view.getBackground();
            if (background instanceof AnimationDrawable) {
                AnimationDrawable animationDrawable = (AnimationDrawable) background;
                animationDrawable.stop();
                view.setBackgroundResource(R.drawable.ic_set_say_hello_audio_3);
            }
        }
    }

    /**
     * A dialog that is already added is removed in its own transaction before being shown again,
     * with its class simple name as the tag.
     */
    public void showDialog(FragmentActivity activity, DialogFragment dialog) {
        if (activity == null || dialog == null) {
            return;
        }
        if (dialog.isAdded()) {
            activity.getSupportFragmentManager().beginTransaction().remove(dialog).commit();
        }
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        dialog.show(activity.getSupportFragmentManager(), dialog.getClass().getSimpleName());
    }

}
