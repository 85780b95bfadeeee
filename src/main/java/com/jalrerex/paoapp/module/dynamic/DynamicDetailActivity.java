/*
 * Shows a list of posts, passed in as a JSON "data" extra, as a full-screen vertical pager that
 * snaps one post per screen. When the pager scrolls, the listener picks the fully visible page and
 * stores its view in rootView and its model in currentModel. refreshMediaView then either moves
 * the one shared video player into that page or shows a picture counter, and loadDynamicDetail
 * fetches the post again to update counts or swap in changed lock state. Touches on a page reach a
 * GestureDetector: a single tap unlocks the post or toggles playback, and a double tap praises it.
 * Gift combos are kept in pendingGiftMsg until the CountDownHelper listener ends them. initView
 * must create adapter and videoLayout before setupListeners uses them.
 */
package com.jalrerex.paoapp.module.dynamic;
import com.google.gson.reflect.TypeToken;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fuxing.jalrerex.R;
import com.google.gson.Gson;
import com.jalrerex.paoapp.dialog.gift.GiftShopDialog;
import com.jalrerex.paoapp.module.dynamic.adapter.DynamicDetailAdapter;
import com.netease.nim.uikit.rabbit.GiftShopListener;
import com.netease.nim.uikit.rabbit.GlobalAnimView;
import com.netease.nim.uikit.rabbit.custommsg.NimCustomMsgManager;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftChatMsg;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.pingan.baselibs.widget.ActionSheetDialog;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.dynamic.DynamicModel;
import com.dalretec.modellib.net.ApiError;

import net.melsatia.ResultObserver;
import net.melsatia.Singleton;

import app.launcher.Navigator;
import app.session.CallHelper;
import app.util.AnimHelper;
import app.util.CountDownHelper;
import app.util.ToastUtil;
import app.config.UserDataManager;
import app.model.AppConfig;
import app.model.ReportReason;
import account.RemoteApi;
import account.ServerApi;

import listener.PageInfoListener;

import java.util.ArrayList;
import java.util.List;

import analytics.EventTracker;

import app.blog.model.BlogDetail;

/**
 * Acts as its own adapter child-click handler, page-index sink, combo countdown listener and touch
 * forwarder, so each callback reads the shared currentModel, position and rootView.
 */
public class DynamicDetailActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener, PageInfoListener, CountDownHelper.CountDownListener, DynamicDetailAdapter.TouchCallback {

    @BindView(R.id.recyclerView)
    public VerticalRecyclerView recyclerView;
    @BindView(R.id.iv_praise_anim)
    public RelativeLayout iv_praise_anim;
    @BindView(R.id.tv_title_name)
    public TextView tv_title_name;
    @BindView(R.id.tv_report)
    public TextView tv_report;
    @BindView(R.id.rl_gift_parent)
    public RelativeLayout parent;
    @BindView(R.id.v_glob_anim)
    public GlobalAnimView globalAnimView;
    @BindView(com.jpushlib.R.id.tv_title_back)
    public TextView tv_title_back;

    /**
     * Starts empty and is replaced by the Gson-parsed intent list; when the extra is absent the
     * adapter gets no data.
     */
    public List<DynamicModel> dynamicList;

    /**
     * Index of the current page. It starts from the "position" extra, defaulting to 0, and the
     * scroll listener updates it. Unlock and detail refresh replace adapter data at this index,
     * and delete returns it as the activity result.
     */
    public int position;
    /**
     * View of the current page, found by position. It stays null until the scroll listener runs or
     * while the page is not laid out, and then the stats, praise and media updates return early.
     */
    public View rootView;

    /**
     * Model of the current page. Every server action here (praise, unlock, delete, block, report)
     * targets it, not the row that was tapped.
     */
    public DynamicModel currentModel;
    /**
     * A single player for all pages. refreshMediaView detaches it from the previous page's
     * container and attaches it to the current one.
     */
    public DynamicVideoLayout videoLayout;
    /**
     * True when the current post has a video URL. onResume and the single tap check it before
     * touching the player.
     */
    public boolean hasVideo = false;
    public DynamicDetailAdapter adapter;
    /**
     * Last page handled by onScrolled, used to skip repeat callbacks for the same page; it starts
     * at 0.
     */
    public int firstVisiblePosition;

    //处理单击与双击手势
    public GestureDetector gestureDetector;
    //挂载视频播放的区域
    public FrameLayout videoContainer = null;

    // 正在连击的礼物消息
    public GiftChatMsg pendingGiftMsg;

    /**
     * Writes praise and browse counts, follow button visibility and praise icon into rootView. It
     * therefore always paints the current page, whatever model is passed.
     */
    public final void updateStatsView(DynamicModel model) {
        if (rootView == null || model == null) {
            return;
        }
        TextView tv_praises = rootView.findViewById(R.id.tv_praises);
        TextView tv_browse = rootView.findViewById(R.id.tv_browse);
        ImageView iv_focus = rootView.findViewById(R.id.iv_focus);
        ImageView iv_praise = rootView.findViewById(R.id.iv_praise);
        tv_praises.setText(String.valueOf(model.getPraiseCount()));
        tv_browse.setText(String.valueOf(model.getBrowseCount()));
        // The follow button hides for the viewer's own post or when followStatus is 1. For
        // example, another user's post with followStatus 0 shows it.
        iv_focus.setVisibility(model.getUserId().equals(RemoteApi.getCachedUserInfo().getUserId()) || model.getFollowStatus() == 1 ? View.GONE : View.VISIBLE);
        iv_praise.setImageResource(model.getPraiseState() == 1 ? R.mipmap.ic_praises_d_p : R.mipmap.ic_praises_d_n);
    }

    /**
     * Receives raw touch events from the adapter. gestureDetector is only created in
     * setupListeners, so events before that call would hit a null field.
     */
    @Override
    public void dispatchTouch(MotionEvent ev) {
        gestureDetector.onTouchEvent(ev);
    }

    /**
     * The cancel button only dismisses. The caller's listener runs for the confirm button, and
     * callers here dismiss the dialog themselves.
     */
    public final void showConfirmDialog(String message, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setCancelable(true)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("确定", listener)
                .show();
    }

    /**
     * 展示送礼Dialog
     */
    public final void showGiftDialog(DynamicModel model) {
        // The gift recipient is built from the post's author, not the viewer.
        MsgUserInfo info = new MsgUserInfo();
        info.userId = model.getUserId();
        info.avatar = model.getAvatar();
        info.nickname = model.getNickname();

        // Stops combo countdown callbacks while the dialog is open, so onCountDownFinish cannot
        // end the combo mid-selection. onGiftDismiss adds the listener back.
        CountDownHelper.getInstance().removeListener(this);

        new GiftShopDialog()
                .setScene("user")
                .setSessionId(model.getUserId())
                .setRecUser(info)
                .setComboMsg(pendingGiftMsg)
                .setListener(new GiftShopListener() {
                    @Override
                    public void onGiftDismiss(GiftChatMsg msg) {
                        // Keeps the dialog's last combo message, so a later countdown finish sends
                        // the combo end for it, and the next dialog opened here resumes it.
                        pendingGiftMsg = msg;
                        CountDownHelper.getInstance().addListener(DynamicDetailActivity.this);
                    }

                    @Override
                    public int getSpend() {
                        // Reports zero spend to the dialog.
                        return 0;
                    }

                    @Override
                    public void onSendGiftMsg(GiftChatMsg msg) {
                        if (msg == null) {
                            return;
                        }
                        // 保存连击消息
                        pendingGiftMsg = msg;

                        // A gift with a special type and no recipient gets one carrying only the
                        // author's nickname before the global animation shows it.
                        if (!TextUtils.isEmpty(msg.info.gift.getSpecialType()) && msg.info.toUserInfo == null) {
                            MsgUserInfo info = new MsgUserInfo();
                            info.nickname = model.getNickname();
                            msg.info.toUserInfo = info;
                        }
                        globalAnimView.showGiftAnim(msg);
                    }
                })
                .show(getSupportFragmentManager(), null);
    }

    /**
     * 播放点赞动画
     */
    public final void playPraiseAnimation() {
        // Creates a fresh ImageView on each call, so overlapping praises animate independently.
        // Each view is removed from the overlay when its animation ends.
        final ImageView imageView = new ImageView(this);
        imageView.setImageResource(R.mipmap.ic_praises_d_p);
        iv_praise_anim.addView(imageView);

        ObjectAnimator anim = AnimHelper.scaleAndFade(imageView, 1000, 1.0f, 1.0f, 0.0f, 2.5f, 1.8f, 2.0f);
        anim.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                iv_praise_anim.removeView(imageView);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        anim.start();
    }

    /**
     * 刷新包含视频或动态的视图 如果是视频。则播放即可
     */
    public final void refreshMediaView() {
        // A null rootView yields a null container, so nothing happens until a page is laid out.
        FrameLayout videoView = rootView == null ?
                null : rootView.findViewById(R.id.fl_video);
        if (videoView == null) {
            return;
        }

        //先移除 VideoView
        if (videoContainer != null) {
            // Detaches the player from the previous page. A View can have only one parent, so the
            // later addView would throw without this.
            videoContainer.removeAllViews();
        }

        // Computed before the lock check, so a locked video post still counts as a video; onResume
        // and the single tap leave its paused player alone.
        hasVideo = !TextUtils.isEmpty(currentModel.getVideoUrl());
        if (videoLayout != null) {
            // Pauses first so the previous post's video stops even when the new post is a picture
            // or locked.
            videoLayout.pause();
        }
        if (hasVideo) {
            // Video pages hide the title counter.
            updatePageIndex(null);
            // A locked video keeps the player detached and paused; the single tap then offers the
            // unlock dialog instead.
            if (currentModel.getLockState() == 1) {
                return;
            }
            videoView.removeAllViews();
            videoView.addView(videoLayout);
            // Plays the post's first picture together with its video URL, so a video post is
            // expected to have at least one picture.
            videoLayout.playVideo(currentModel.getPictures().get(0), currentModel.getVideoUrl());
            // Remembered so the next refresh can empty this container.
            videoContainer = videoView;
        } else {
            ViewPager picPager = rootView.findViewById(R.id.picPager);
            if (picPager != null) {
                // The counter is one-based: current item 0 of 3 pictures gives "1/3".
                updatePageIndex(String.format("%s/%s", picPager.getCurrentItem() + 1, currentModel.getPictures().size()));
            }
        }
    }


    /**
     * 拉黑
     */
    public final void confirmBlacklist() {
        // Blocks the current post's author only after confirmation.
        showConfirmDialog(getString(R.string.black_list_tip), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                addToBlack();
                dialog.dismiss();
            }
        });
    }

    /**
     * 解锁动态
     */
    public final void showUnlockDialog() {
        // Confirming dismisses the dialog and starts the unlock request.
        new AlertDialog.Builder(this)
                .setMessage("确定花费20金币，解锁该动态吗？")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        unlockDynamic();
                    }
                })
                .show();
    }

    /**
     * On success, the returned post replaces the adapter item at position and becomes
     * currentModel. refreshMediaView then re-reads its lock state and, for an unlocked video,
     * attaches and plays the player.
     */
    public void unlockDynamic() {
        if (currentModel != null) {
            ServerApi.unlockBlog(currentModel.getBlogId()).subscribe(new ResultObserver<BlogDetail>() {
                @Override
                public void onSuccess(BlogDetail o) {
                    super.onSuccess(o);
                    ToastUtil.showToast("解锁成功");
                    // A null body or a missing adapter leaves the page locked, though the success
                    // toast was already shown.
                    if (o != null && o.dynamic != null && adapter != null && adapter.getData() != null) {
                        adapter.getData().set(position, o.dynamic);
                        adapter.notifyDataSetChanged();
                        currentModel = o.dynamic;
                        refreshMediaView();
                    }
                }

                @Override
                public void onError(String msg) {
                    ToastUtil.showToast(msg);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    if (e instanceof ApiError) {
                        // An ApiError with code 501 is recorded as an event named by the
                        // gold_not_enough string, with "sendgift" and "user" as its other
                        // arguments.
                        if (((ApiError) e).getCode() == 501) {
                            EventTracker.getInstance().track(getString(R.string.gold_not_enough), "sendgift", "user");
                        }
                    }
                }
            });
        }
    }

    /**
     * 添加到黑名单
     */
    public final void addToBlack() {
        // Only reports the outcome by toast; the author's posts stay in the pager.
        ServerApi.blockUser(currentModel.getUserId()).subscribe(new ResultObserver<Singleton>() {
            @Override
            public void onError(String msg) {
                ToastUtil.showToast("加入黑名单失败");
            }

            @Override
            public void onSuccess(Singleton o) {
                ToastUtil.showToast("加入黑名单成功");
            }
        });
    }

    @Override
    public int getContentViewId() {
        // The full-screen flag is set in this hook because the base class calls it during setup to
        // get the layout.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_dynamic_detail;
    }

    /**
     * 删除动态
     */
    public final void deleteDynamic() {
        // On success it returns RESULT_OK with the deleted item's position, so the caller can drop
        // that item, and then closes.
        ServerApi.deleteBlog(currentModel.getBlogId()).subscribe(new ResultObserver<Singleton>() {
            @Override
            public void onError(String msg) {
                ToastUtil.showToast("删除失败，请稍后重试~");
            }

            @Override
            public void onSuccess(Singleton o) {
                ToastUtil.showToast("删除成功");
                Intent intent = new Intent();
                intent.putExtra("position", position);
                DynamicDetailActivity.this.setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * 显示删除确认
     */
    public final void showDeleteConfirm() {
        showConfirmDialog("删除后不可恢复，确认删除吗？", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                deleteDynamic();
                dialog.dismiss();
            }
        });
    }

    @Override
    public void initView() {
        // A vertical LinearLayoutManager plus PagerSnapHelper makes each post fill one snapped
        // page.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(recyclerView);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        // A personalSwitch of 1 enables the adapter flag. A missing config gives 0, so the flag is
        // false.
        AppConfig user = UserDataManager.getInstance().getAppConfig();
        int personalSwitch = user != null ? user.getStatus().getPersonalSwitch() : 0;
        adapter = new DynamicDetailAdapter(this, personalSwitch == 1);
        recyclerView.setAdapter(adapter);
        // 初始化播放器
        videoLayout = new DynamicVideoLayout(this);
        // Must run after adapter and videoLayout exist, since it feeds data into and registers
        // callbacks on the adapter.
        setupListeners(linearLayoutManager);
    }

    /**
     * On success it sets followStatus to 1 locally and repaints rootView, so the follow button
     * hides without a refetch.
     */
    public final void followUser(DynamicModel model) {
        RemoteApi.addFollow(model.getUserId()).subscribe(new ResultObserver<Singleton>() {
            @Override
            public void onError(String msg) {
                // Falls back to a fixed message when the server gives none.
                ToastUtil.showToast(TextUtils.isEmpty(msg) ? "关注失败" : msg);
            }

            @Override
            public void onSuccess(Singleton o) {
                super.onSuccess(o);
                ToastUtil.showToast(DynamicDetailActivity.this.getString(com.jpushlib.R.string.follow_success));
                if (adapter != null) {
                    model.setFollowStatus(1);
                    updateStatsView(model);
                }
            }
        });
    }

    /**
     * A null or empty text hides the title counter; anything else shows it.
     */
    @Override
    public void updatePageIndex(String text) {
        if (TextUtils.isEmpty(text)) {
            tv_title_name.setVisibility(View.GONE);
        } else {
            tv_title_name.setText(text);
            tv_title_name.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initDo() {
        
    }

    @Override
    public boolean showTitleBar() {
        return false;
    }

    @OnClick({com.jpushlib.R.id.tv_title_back, R.id.tv_report})
    @Override
    public void onClick(View view) {
        // Back closes the screen; report opens the action sheet for the current post.
        switch (view.getId()) {
            case com.jpushlib.R.id.tv_title_back:
                finish();
                break;
            case R.id.tv_report:
                report();
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
        if (adapter == null) {
            return;
        }
        DynamicModel item = (DynamicModel) adapter.getItem(i);
        if (item == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_face:
                Navigator.startFriendDetails(this, item.getUserId());
                break;
            case R.id.rl_option:
                // A row with no user id starts no call.
                if (TextUtils.isEmpty(item.getUserId())) {
                    break;
                }
                // Calling one's own post is refused with a toast.
                if (item.getUserId().equals(RemoteApi.getCachedUserInfo().getUserId())) {
                    ToastUtil.showToast("亲，不可以呼叫自己哦~");
                    return;
                }
                CallHelper.startCallIfPermitted(DynamicDetailActivity.this, item.getUserId(), AVChatType.VIDEO);
                break;
            case R.id.rl_praise:
                // Praise acts on currentModel rather than the tapped row.
                togglePraise();
                break;
            case R.id.iv_gift:
                showGiftDialog(item);
                break;
            case R.id.iv_focus:
                followUser(item);
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The player is paused whenever the screen leaves the foreground.
        if (videoLayout != null) {
            videoLayout.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Resumes only an unlocked video post; a locked one stays paused.
        if (videoLayout != null && hasVideo && currentModel != null && currentModel.getLockState() != 1) {
            videoLayout.resume();
        }
        if (currentModel != null && !TextUtils.isEmpty(currentModel.getBlogId())) {
            // Passing true makes the fetched post replace the adapter item, so changes made
            // elsewhere (for example an unlock) show on return.
            loadDynamicDetail(currentModel.getBlogId(), true);
        }

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public final void report() {
        if (currentModel == null) {
            return;
        }
        // The author sees only delete; other viewers get report and block.
        boolean self = currentModel.getUserId().equals(RemoteApi.getCachedUserInfo().getUserId());

        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(this)
                .builder();
        if (!self) {
            actionSheetDialog
                    .addSheetItem("举报", ActionSheetDialog.SheetItemColor.Black,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    showReportDialog();
                                }
                            })
                    .addSheetItem("拉黑", ActionSheetDialog.SheetItemColor.Black,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    confirmBlacklist();
                                }
                            });
        } else {
            actionSheetDialog.addSheetItem("删除", ActionSheetDialog.SheetItemColor.Black,
                    new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            showDeleteConfirm();
                        }
                    });

        }
        actionSheetDialog.show();
    }

    /**
     * 显示举报
     */
    public final void showReportDialog() {
        // Lists the reasons from ReportReason.getReasons(); picking one passes its code to
        // startReport.
        final ArrayAdapter<ReportReason> arrayAdapter = new ArrayAdapter<>(
                DynamicDetailActivity.this, android.R.layout.simple_list_item_1,
                ReportReason.getReasons());
        new AlertDialog.Builder(DynamicDetailActivity.this)
                .setTitle(com.jpushlib.R.string.tip_off)
                .setNegativeButton(android.R.string.cancel, null)
                .setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ReportReason reason = arrayAdapter.getItem(which);
                        if (reason != null) {
                            startReport(reason.code);
                        }
                        dialog.dismiss();
                    }
                })
                .show();

    }

    /**
     * 开始举报
     *
     * @param reason 举报原因
     */
    public final void startReport(int reason) {
        // Needs a current post with a user id; otherwise nothing opens.
        if (currentModel == null) {
            return;
        }
        if (TextUtils.isEmpty(currentModel.getUserId())) {
            return;
        }
        Navigator.startReport(this, currentModel.getUserId(), reason);
    }

    public final void setupListeners(final LinearLayoutManager linearLayoutManager) {
        dynamicList = new ArrayList<>();
        // Clears the stored last combo gift so this screen starts without an earlier combo.
        PropertiesUtil.getInstance().remove(PropertiesUtil.SpKey.LAST_COMBO_GIFT);
        String dataString = getIntent().getStringExtra("data");
        if (dataString != null) {
            // The extra is a JSON array of posts. An absent extra leaves the empty list from
            // above.
            dynamicList = new Gson().fromJson(dataString, new TypeToken<List<DynamicModel>>() {
            }.getType());
        }
        position = getIntent().getIntExtra("position", 0);
        if (dynamicList != null && !dynamicList.isEmpty()) {
            adapter.setNewData(dynamicList);
            // Jumps to the post the caller opened; the scroll listener then makes it current.
            recyclerView.scrollToPosition(position);
        }
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int pos = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                // && binds tighter than ||. A negative pos, meaning no page is fully visible
                // mid-swipe, is always skipped. A repeat of the same non-zero page is skipped too:
                // firstVisiblePosition 2 with pos 2 returns. Page 0 is never skipped, because the
                // zero checks fail.
                if (firstVisiblePosition != 0 && pos != 0 && firstVisiblePosition == pos || pos < 0) {
                    return;
                }
                position = pos;
                // Stores the current page's view for the later view updates.
                rootView = linearLayoutManager.findViewByPosition(pos);
                if (pos < 0 || adapter == null) {
                    return;
                }
                currentModel = adapter.getItem(pos);
                if (currentModel == null) {
                    return;
                }
                refreshMediaView();
                // Passing false refreshes counts only, unless the server's lock state differs.
                loadDynamicDetail(currentModel.getBlogId(), false);
                // Recorded last so a page whose model was null is tried again on the next
                // callback.
                firstVisiblePosition = pos;
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Back and report only respond while the pager is idle, so a tap during a swipe
                // does nothing.
                tv_title_back.setClickable(newState == RecyclerView.SCROLL_STATE_IDLE);
                tv_report.setClickable(newState == RecyclerView.SCROLL_STATE_IDLE);
            }
        });
        adapter.setOnItemChildClickListener(this);
        adapter.setTouchCallback(this);
        // The base listener does nothing; the double-tap listener below carries the behavior.
        gestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener());
        gestureDetector.setOnDoubleTapListener(new GestureDetector.OnDoubleTapListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // On a locked post the single tap opens the unlock dialog; otherwise it toggles the
                // player of a video post.
                if (currentModel == null) {
                    return false;
                }
                if (currentModel.getLockState() == 1) {
                    showUnlockDialog();
                }
                if (videoLayout != null && hasVideo && currentModel.getLockState() != 1) {
                    videoLayout.togglePlay();
                }
                return false;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // A double tap sends the same praise request as the praise button.
                togglePraise();
                return false;
            }

            @Override
            public boolean onDoubleTapEvent(MotionEvent e) {
                return false;
            }
        });
    }

    /**
     * Always sends a praise request and, on success, paints rootView as praised. The shown count
     * is currentModel's count plus one, and the model is not changed: a count of 5 shows 6, even
     * after repeated praises.
     */
    public final void togglePraise() {
        if (currentModel == null) {
            return;
        }
        ServerApi.praiseBlog(currentModel.getBlogId()).subscribe(new ResultObserver<Singleton>() {

            @Override
            public void onSuccess(Singleton o) {
                super.onSuccess(o);
                playPraiseAnimation();
                if (rootView != null) {
                    ImageView iv_praise = rootView.findViewById(R.id.iv_praise);
                    TextView tv_praises = rootView.findViewById(R.id.tv_praises);
                    iv_praise.setImageResource(R.mipmap.ic_praises_d_p);
                    tv_praises.setText(String.valueOf(currentModel.getPraiseCount() + 1));
                }
            }

            @Override
            public void onError(String msg) {
                // The animation also plays when the request fails.
                playPraiseAnimation();
            }
        });
    }

    /**
     * Fetches one post and applies it only if it is still the current post, so a late reply for a
     * page already swiped away is dropped.
     */
    public final void loadDynamicDetail(String blogCode, final boolean refreshMedia) {
        ServerApi.getBlogDetail(blogCode).subscribe(new ResultObserver<BlogDetail>() {

            @Override
            public void onSuccess(BlogDetail blogDetail) {
                super.onSuccess(blogDetail);
                if (blogDetail == null || blogDetail.dynamic == null || adapter == null) {
                    return;
                }
                if (currentModel == null || !TextUtils.equals(blogCode, currentModel.getBlogId())) {
                    return;
                }
                DynamicModel model = blogDetail.dynamic;
                // A lock change (for example 1 to 0 after unlocking elsewhere) forces the item to
                // be replaced and the media to be rebuilt.
                boolean needRefresh = model.getLockState() != currentModel.getLockState();
                if (refreshMedia || needRefresh) {
                    adapter.getData().set(position, model);
                    // Change animations were turned off in initView, so the row is rebound without
                    // a cross-fade.
                    adapter.notifyItemChanged(position);
                    currentModel = model;
                    if (needRefresh) {
                        // With refreshMedia alone, the item is replaced but the player is left as
                        // it was.
                        refreshMediaView();
                    }
                } else {
                    // Otherwise only the counts, follow button and praise icon on rootView are
                    // updated, without rebinding the row.
                    updateStatsView(model);
                }
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    @Override
    public void onCountDownTicks(long ticks) {

    }

    /**
     * Sends the combo end for the stored message and clears it, so the next gift starts a new
     * combo.
     */
    @Override
    public void onCountDownFinish() {
        // 连击倒计时结束
        NimCustomMsgManager.sendComboEndMsg(pendingGiftMsg);
        pendingGiftMsg = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the shared player. The countdown listener is removed so the CountDownHelper
        // instance stops calling back into this finished activity.
        if (videoLayout != null) {
            videoLayout.release();
        }
        if (globalAnimView != null) {
            globalAnimView.destroy();
            globalAnimView = null;
        }
        pendingGiftMsg = null;
        CountDownHelper.getInstance().removeListener(this);
    }
}
