/*
 * Plays one video full screen, looped, from the path passed in the 'data' extra, with a play icon
 * that shows while playback is paused. initView configures the player and registers this activity
 * for its callbacks. initDo then sets the source and starts preparing it asynchronously. Taps,
 * onPause and onResume start or pause the player and show or hide the icon to match, and onDestroy
 * releases the player.
 */
package com.jalrerex.paoapp.module.blogs;

import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fuxing.jalrerex.R;
import com.ksyun.media.player.IMediaPlayer;
import com.ksyun.media.player.KSYTextureView;
import com.pingan.baselibs.base.BaseActivity;

import java.io.IOException;

import app.util.PathResolver;
import app.util.StatusBarHelper;

public class BlogVideoPreviewActivity extends BaseActivity implements IMediaPlayer.OnPreparedListener,
        IMediaPlayer.OnErrorListener, IMediaPlayer.OnInfoListener, IMediaPlayer.OnBufferingUpdateListener,
        IMediaPlayer.OnCompletionListener {

  @BindView(R.id.videoView)
  public KSYTextureView textureView;

  @BindView(R.id.iv_play)
  public ImageView iv_play;

  /**
   * A tap on the video toggles playback. A hidden play icon means playback is running, so it
   * pauses and shows the icon. Otherwise it starts a prepared player (or prepares one) and hides
   * the icon.
   */
  @OnClick({R.id.videoView, R.id.iv_play, R.id.iv_back})
  public void click(View view) {
    switch (view.getId()) {
      case R.id.videoView:
        if (textureView != null && iv_play != null) {
          if (iv_play.getVisibility() == View.GONE) {
            textureView.pause();
            iv_play.setVisibility(View.VISIBLE);
          } else {
            if (textureView.isPlayable()) textureView.start(); else textureView.prepareAsync();
            iv_play.setVisibility(View.GONE);
          }
        }
        break;
      case R.id.iv_play:
        if (textureView != null && iv_play != null) {
          // Unlike a tap on the video, a tap on the icon only ever starts playback and never
          // pauses it.
          if (textureView.isPlayable()) textureView.start(); else textureView.prepareAsync();
          iv_play.setVisibility(View.GONE);
        }
        break;
      case R.id.iv_back:
        finish();
        break;
    }
  }

  @Override
  public boolean showTitleBar() {
    return false;
  }

  @Override
  public int getContentViewId() {
    isStatusBarTextBlack = false;
    StatusBarHelper.setTranslucentStatus(this);
    return R.layout.activity_blog_video_preview;
  }

  @Override
  public void initDo() {
    // The extra is passed through PathResolver's getProxyUrl before it reaches the player. If
    // setDataSource throws, the error is only printed and the screen stays without a source.
    String data = getIntent().getStringExtra("data");
    String path = PathResolver.getInstance().getProxyUrl(this, data);
    try {
      textureView.setDataSource(path);
      textureView.prepareAsync();
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  @Override
  public void initView() {
    textureView.setLooping(true);
    textureView.setBackgroundColor(0);
    // The listeners are registered here, so this method must run before the prepareAsync in initDo
    // for the callbacks to reach this activity.
    textureView.setOnInfoListener(this);
    textureView.setOnPreparedListener(this);
    textureView.setOnBufferingUpdateListener(this);
    textureView.setOnCompletionListener(this);
    textureView.setOnErrorListener(this);
    textureView.setVolume(100, 100);
    textureView.setVideoScalingMode(1);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The null check guards against a field that has already been cleared.
    if (textureView != null) textureView.release();
  }

  @Override
  public void onPause() {
    super.onPause();
    if (textureView.isPlaying()) {
      textureView.pause();
      // The player is switched out of foreground mode only below API 24 (N). onResume switches it
      // back with runInForeground on every version.
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
        textureView.runInBackground(false);
      }
    }
    // The icon is shown on every pause, even when nothing was playing. The next tap on the video
    // then takes the resume branch.
    if (iv_play != null) iv_play.setVisibility(View.VISIBLE);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Only a playable player is restarted. The icon is still hidden either way, so a resume before
    // preparation finishes shows neither playback nor the icon.
    if (textureView.isPlayable()) {
      textureView.runInForeground();
      textureView.start();
    }
    if (iv_play != null) iv_play.setVisibility(View.GONE);
  }

  @Override
  public boolean onInfo(IMediaPlayer iMediaPlayer, int i, int i1) {
    return false;
  }

  @Override
  public void onCompletion(IMediaPlayer iMediaPlayer) {

  }

  @Override
  public boolean onError(IMediaPlayer iMediaPlayer, int i, int i1) {
    return false;
  }

  @Override
  public void onBufferingUpdate(IMediaPlayer iMediaPlayer, int i) {

  }

  @Override
  public void onPrepared(IMediaPlayer iMediaPlayer) {

  }
}
