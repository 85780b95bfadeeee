/*
 * Shows the full detail of one blog post (author header, text, media list, level and tag icons,
 * custom label, praise, comment and flower counters, follow button) and handles every action a
 * viewer can take on it. The constructor inflates the layout, binds the views and reads the
 * level-display flag. bindData must then run before any click, because the handlers read the post
 * model, the current user and the comment helper that it stores. Actions call server APIs
 * asynchronously, and their success callbacks update both the stored DynamicModel and the matching
 * views. One lazily created LoadingDialog is shared by the follow, unfollow and comment requests.
 */
package com.jalrerex.paoapp.module.blogs;

import app.util.DensityUtils;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.util.ImageLoader;

import account.RemoteApi;
import account.ServerApi;

import app.analytics.Analytics;
import app.analytics.ClubLevelIcons;
import app.config.UserDataManager;
import app.launcher.Navigator;
import app.model.AppConfig;
import app.model.ReportReason;
import app.model.UserInfo2;
import app.util.MediaPicker;
import app.util.ScreenUtils;
import app.util.ToastUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fuxing.jalrerex.R;
import com.luck.picture.lib.entity.LocalMedia;
import com.jalrerex.paoapp.ui.animor.HeartLayout;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.quaroro.apppublicmodule.module.report.SpacingDecoration;
import com.pingan.baselibs.widget.ActionSheetDialog;
import com.dalretec.modellib.data.model.CustomInfo;
import com.dalretec.modellib.data.model.FlowerPopInfo;
import com.dalretec.modellib.data.model.IconInfo;
import com.dalretec.modellib.data.model.UserFlower;
import com.dalretec.modellib.data.model.dynamic.DynamicModel;

import popup.BottomPopup;

import io.reactivex.disposables.Disposable;
import io.realm.RealmList;

import net.melsatia.ResultObserver;
import net.melsatia.SafeSubscriber;
import net.melsatia.Singleton;

import app.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import io.reactivex.SingleObserver;

/**
 * desc: Show dynamic details
 */
public class BlogInfoView extends FrameLayout implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.tv_comment_more)
    public TextView tv_comment_more;

    @BindView(R.id.ll_tags)
    public LinearLayout ll_tags;

    /**
     * Set by bindData and passed back unchanged under the "from_tag" extra when a deleted post
     * finishes the activity.
     */
    public int fromTag;

    /**
     * Post shown by this view, set by bindData. Click handlers read it, and success callbacks
     * change its follow status, praise state and count, flower count and black flag in place.
     */
    public DynamicModel dynamicModel;

    @BindView(R.id.rv_list)
    public RecyclerView rv_list;

    @BindView(R.id.rv_label)
    public RecyclerView rv_label;

    @BindView(R.id.ll_comment)
    public LinearLayout ll_comment;


    @BindView(R.id.iv_label)
    public ImageView iv_label;

    @BindView(R.id.iv_vip)
    public ImageView iv_vip;

    @BindView(R.id.tv_age)
    public TextView tv_age;


    @BindView(R.id.tv_delete)
    public TextView tv_delete;

    @BindView(R.id.iv_head)
    public ImageView iv_head;

    @BindView(R.id.tv_nick)
    public TextView tv_nick;

    @BindView(R.id.tv_time)
    public TextView tv_time;

    @BindView(R.id.tv_location)
    public TextView tv_location;

    @BindView(R.id.tv_desc)
    public TextView tv_desc;

    @BindView(R.id.tv_praise)
    public TextView tv_praise;

    @BindView(R.id.tv_comment)
    public TextView tv_comment;

    @BindView(R.id.flower_ll)
    public View flower_ll;

    @BindView(R.id.iv_flower)
    public View iv_flower;

    @BindView(R.id.tv_flower_num)
    public TextView tv_flower_num;

    @BindView(R.id.heart_layout)
    public HeartLayout heart_layout;

    @BindView(R.id.tv_follow)
    public TextView tv_follow;


    /**
     * Host activity. It is used for navigation, for dialogs and popups, and as the target of
     * setResult/finish after a delete.
     */
    public Activity activity;

    /**
     * Cached current user, loaded in bindData. It decides whether the post is the viewer's own and
     * is the key under which the flower-popup choice is saved and looked up.
     */
    public UserInfo2 userInfo;

    /**
     * Checkbox-like row in the latest flower popup. Each tap flips its selected state, and on
     * confirm that state is stored inverted as the flower record's enabled flag.
     */
    public View tipView;

    /**
     * Rebuilt on every flower animation; only the latest one is kept.
     */
    public ObjectAnimator flowerAnimator;

    /**
     * Latest flower popup; its cancel and confirm buttons both dismiss whatever this field holds.
     */
    public BottomPopup popupWindow;

    /**
     * Created on first use by follow, unfollow or comment, then reused. Each request shows it and
     * both outcomes dismiss it.
     */
    public LoadingDialog loadingDialog;

    /**
     * Supplied by bindData; a tap on the comment counter clears its reply target and opens its
     * keyboard, so it must be set before that tap.
     */
    public CommentInputHelper commentListener;

    /**
     * Holds config.realmGet$config().getShowLevel(), not a user id. Wealth and charm level icons are drawn only
     * when it equals 1, and it stays 0 when the config or its id is missing.
     */
    public int currentUserId;

    /**
     * Created once and kept, so the same instance can be removed before it is added again when
     * bindData runs more than once. A fresh decoration each time would stack extra spacing.
     */
    public GridSpacingItemDecoration gridSpacingDecoration;

    public BlogInfoView(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;
        View view = LayoutInflater.from(activity).inflate(R.layout.view_blog_info, this);

        // Binding must follow inflation because the @BindView fields and @OnClick targets are
        // looked up in the inflated tree.
        ButterKnife.bind(this, view);

        // When either the config or its inner config is null, the field keeps its default 0, so
        // level icons are not drawn.
        AppConfig config = UserDataManager.getInstance().getAppConfig();
        if (config != null) {
            if (config.realmGet$config() != null)
                currentUserId = config.realmGet$config().getGradeShow();
        }

    }


    /**
     * Asks before blocking a user: the positive button calls addToBlackList and the negative one
     * only closes the dialog.
     */
    public final void showBlackListConfirm(String userId, int position) {


        Context context = getContext();
        // With no context, no dialog can be built, so nothing happens.
        if (context == null) {
            return;
        }

        new AlertDialog.Builder(getContext())
                .setMessage(R.string.black_list_tip)
                .setCancelable(true).setNegativeButton("\u53d6\u6d88", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                dialog.dismiss();
            }
        }).setPositiveButton("\u786e\u5b9a", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                addToBlackList(userId, position);
                dialog.dismiss();
            }
        }).show();
    }


    /**
     * Builds the confirm popup shown before sending a flower. Cancel only dismisses it and sends
     * nothing; confirm saves the viewer's choice and then plays the animation, which also sends
     * the request.
     */
    public void showSendFlowerPopup(DynamicModel item, View view, int position) {
        View popupView = this.activity.getLayoutInflater().inflate(R.layout.pop_send_flower, null, false);
        tipView = popupView.findViewById(R.id.tip_ll);
        tipView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                tipView.setSelected(!tipView.isSelected());
            }
        });

        popupView.findViewById(R.id.cancel_btn).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();

            }
        });

        popupView.findViewById(R.id.sure_btn).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                UserFlower userFlower = new UserFlower();
                // The record is keyed by the current user id, the same key click() uses with
                // FlowerPopInfo.findFlower.
                userFlower.setLabel(userInfo.getUserId());
                // Inverted: a selected tip row saves enabled = false, and click() then skips the
                // popup next time.
                userFlower.setEnabled(!tipView.isSelected());
                // Save time in milliseconds, later compared by FlowerPopInfo.isExpired.
                userFlower.setTimestamp(new Date().getTime());

                FlowerPopInfo.saveFlower(userFlower);


                popupWindow.dismiss();
                playFlowerAnimation(item, view, position);

            }
        });


        // Width is screen width minus 30dp; for example a 1080px screen at density 3 gives 1080 -
        // 90 = 990px, with height wrapping the content.
        popupWindow = new BottomPopup.Builder(this.activity)
                .enableBackgroundDark(true)
                .setBackgroundAlpha(0.5f).setContentView(popupView)
                .setSize(DensityUtils.getScreenWidth(this.activity) - DensityUtils.dp2px(this.activity, 30), WindowManager.LayoutParams.WRAP_CONTENT)
                .create();
        popupWindow.dimBackground();
        // Centred in the window of the tapped view, with the background dimmed first.
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

    }


    /**
     * Lists the report reasons; picking one passes the target id and the reason's code to
     * openUserProfile, which starts the report screen. Cancel does nothing.
     */
    public final void showReportDialog(String id) {


        Context context = getContext();
        if (context == null) {
            return;
        }

        final ArrayAdapter<ReportReason> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1,
                ReportReason.getReasons());
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(com.jpushlib.R.string.tip_off);
        builder.setNegativeButton(android.R.string.cancel, null);
        builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ReportReason item = adapter.getItem(which);
                if (item != null) {
                    openUserProfile(id, item.code);
                }
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * An empty or null id is ignored; otherwise Navigator.startReport opens with the id and reason
     * code.
     */
    public final void openUserProfile(String id, int code) {
        if (TextUtils.isEmpty(id)) {
            return;
        }

        Navigator.startReport(getContext(), id, code);

    }

    /**
     * pullBlack true means the user is already blocked, so unblocking runs at once. Blocking
     * always goes through the confirm dialog first.
     */
    public final void toggleBlackList(String userId, int position, boolean pullBlack) {

        if (pullBlack) {
            removeFromBlackList(userId, position);
        } else {
            showBlackListConfirm(userId, position);
        }
    }

    /**
     * Unfollows the post's author. The caller must have checked that dynamicModel is non-null. On
     * error only a toast shows and the follow state is left as it was.
     */
    public final void cancelFollow() {

        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getContext());
        }

        loadingDialog.show();
        RemoteApi.removeFollow(dynamicModel.getUserId()).subscribe(new ResultObserver<Singleton>() {
            @Override
            public void onError(String reason) {
                ToastUtil.showToast(reason);
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onSuccess(Singleton status) {
                ToastUtil.showToastRes(com.jpushlib.R.string.del_follow_success);
                // Status 0 is the "not following" value that click() and bindData test, so the
                // next tap on the follow button follows again.
                dynamicModel.setFollowStatus(0);
                // Same literal text bindData shows for follow status 0, so the button matches a
                // fresh bind.
                tv_follow.setText("\u5173\u6ce8TA");

                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    /**
     * Changes only the model's flag (1 blocked, 0 not) and no view; without a bound post it does
     * nothing.
     */
    public final void updateBlackState(boolean inBlacklist, int position) {

        if (dynamicModel == null) {
            return;
        }

        dynamicModel.setIsBlack(inBlacklist ? 1 : 0);

    }


    @OnClick({R.id.flower_ll, R.id.ll_face_tears, R.id.ll_face_tongue, R.id.ll_face_kiss, R.id.tv_comment, R.id.iv_head, R.id.tv_delete, R.id.tv_praise, R.id.tv_follow})
    public void click(View v) {

        switch (v.getId()) {
            case R.id.flower_ll:

                // The flower choice is looked up by the current user's id, so userInfo must
                // already be loaded by bindData.
                UserFlower userFlower = FlowerPopInfo.findFlower(userInfo.getUserId());

                // With no saved choice the popup always appears first.
                if (userFlower == null) {

                    showSendFlowerPopup(dynamicModel, v, 0);
                    return;
                }

                // Popup again only when the saved record is enabled and not expired. A disabled
                // record (tip row selected on confirm) or an expired one goes straight to sending,
                // e.g. after one confirm with the tip ticked every later tap animates at once.
                if (userFlower.isEnabled() && !FlowerPopInfo.isExpired(userFlower.getTimestamp(), new Date())) {

                    showSendFlowerPopup(dynamicModel, v, 0);

                } else {
                    playFlowerAnimation(dynamicModel, v, 0);
                }

                break;
            case R.id.ll_face_tears:
                // Each face button posts a fixed emoticon text as a top-level comment; the null
                // second argument means no reply target.
                sendComment(dynamicModel.getBlogId(), null, "[\u7b11\u54ed]");
                break;
            case R.id.ll_face_tongue:

                sendComment(dynamicModel.getBlogId(), null, "[\u8c03\u76ae\u6363\u86cb]");
                break;

            case R.id.ll_face_kiss:
                sendComment(dynamicModel.getBlogId(), null, "[\u4eb2\u5634]");
                break;


            case R.id.tv_comment:
                // Clearing the reply target first makes the typed comment apply to the post
                // itself, not to an earlier reply.
                commentListener.setReplyTarget(null, null);
                commentListener.showKeyboard();
                break;

            case R.id.iv_head:
                if (dynamicModel != null) {
                    Navigator.startFriendDetails(activity, dynamicModel.getUserId());
                }

                // Tracked even when no post is bound.
                Analytics.trackEvent(activity, "ForumDetails_Head_Click");

                break;
            case R.id.tv_delete:
                if (dynamicModel != null) {
                    // Deletion runs only after the OK action of this confirm dialog; cancel does
                    // nothing.
                    EasyAlertDialogHelper.createOkCancelDiolag(activity, null, "\u8be5\u6761\u5185\u5bb9\u5220\u9664\u540e\u4e0d\u53ef\u6062\u590d\uff0c\u786e\u5b9a\u5220\u9664\u5417\uff1f", true, new EasyAlertDialogHelper.OnDialogActionListener() {
                        @Override
                        public void doOkAction() {
                            deleteBlog(dynamicModel.getBlogId());
                        }

                        @Override
                        public void doCancelAction() {

                        }
                    }).show();

                }

                break;
            case R.id.tv_follow:

                if (dynamicModel == null) {
                    return;
                }

                // 0 means not following, so the tap follows; any other value unfollows.
                if (dynamicModel.getFollowStatus() == 0) {
                    followUser();
                } else {
                    cancelFollow();
                }

                break;

            case R.id.tv_praise:

                if (dynamicModel != null) {
                    praiseBlog(dynamicModel.getBlogId(), 0);
                }

                break;

            default:
                break;
        }

    }

    /**
     * Posts a comment through ServerApi.addBlogComment and reports the result by toast. The
     * comment counter is not changed here; setCommentSize updates it separately.
     */
    public void sendComment(String id, String userId, String content) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getContext());
        }

        loadingDialog.show();
        ServerApi.addBlogComment(id, userId, content).subscribe(new ResultObserver<Singleton>() {
            @Override
            public void onError(String reason) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }

                ToastUtil.showToast(reason);
            }

            @Override
            public void onSuccess(Singleton singo) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                ToastUtil.showToast("\u8bc4\u8bba\u6210\u529f\uff0c\u7b49\u5f85\u540e\u53f0\u5ba1\u6838");

            }
        });
    }


    /**
     * Blocks the user on the server; only success marks the model as blocked, and failure shows a
     * toast.
     */
    public final void addToBlackList(String userId, int position) {

        ServerApi.blockUser(userId).subscribe(new ResultObserver<Singleton>() {
            @Override
            public void onError(String reason) {
                ToastUtil.showToast("\u52a0\u5165\u9ed1\u540d\u5355\u5931\u8d25");
            }

            @Override
            public void onSuccess(Singleton s) {
                ToastUtil.showToast("\u52a0\u5165\u9ed1\u540d\u5355\u6210\u529f");
                updateBlackState(true, position);
            }
        });
    }

    /**
     * Deletes the post; success closes the screen with a result, failure shows the reason via
     * showError.
     */
    public void deleteBlog(String id) {

        ServerApi.deleteBlog(id).toFlowable().subscribeWith(new SafeSubscriber<Singleton>() {

            @Override
            public void onError(String reason) {
                showError(reason);
            }

            @Override
            public void onSafeNext(Singleton s) {
                super.onSafeNext(s);
                finishWithDeleteResult();
            }
        });
    }

    /**
     * Returns RESULT_OK with the stored fromTag and type "blog_delete" so the opener can tell
     * which list to refresh, then finishes the activity.
     */
    public void finishWithDeleteResult() {
        Intent intent = new Intent();

        intent.putExtra("from_tag", fromTag);
        intent.putExtra("type", "blog_delete");

        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }


    /**
     * Counterpart of cancelFollow: on success sets follow status 1 and switches the button text to
     * the unfollow string.
     */
    public final void followUser() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getContext());
        }

        loadingDialog.show();
        RemoteApi.addFollow(dynamicModel.getUserId()).subscribe(new ResultObserver<Singleton>() {
            @Override
            public void onError(String reason) {
                ToastUtil.showToast(reason);
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onSuccess(Singleton status) {
                ToastUtil.showToastRes(com.jpushlib.R.string.follow_success);
                dynamicModel.setFollowStatus(1);
                tv_follow.setText(com.jpushlib.R.string.unfollow
                );

                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
        });
    }


    /**
     * Handles taps on the media list. Any non-empty video URL opens the video preview whatever was
     * tapped; otherwise the picture paths are wrapped as LocalMedia and previewed starting at the
     * tapped position.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        if (dynamicModel == null) {
            return;
        }

        if (!TextUtils.isEmpty(dynamicModel.getVideoUrl())) {

            Navigator.startBlogVideoPreview(activity, dynamicModel.getVideoUrl());

        } else {

            ArrayList<LocalMedia> paths = new ArrayList<>();
            //image resource
            if (dynamicModel.getPictures() == null) {
                // No pictures means nothing to preview.
                return;
            }

            for (int i = 0; i < dynamicModel.getPictures().size(); i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(dynamicModel.getPictures().get(i));
                paths.add(localMedia);
            }

            MediaPicker.previewMedia(activity, position, paths, false);
        }


    }


    /**
     * Stores the post, tag and comment helper, then fills every view from the model. It needs a
     * cached user from RemoteApi.getCachedUserInfo, and rebinding is supported: tags and
     * decorations are cleared before they are added.
     */
    public void bindData(DynamicModel dynamicModel, int fromTag, CommentInputHelper commentListener) {
        this.commentListener = commentListener;
        this.fromTag = fromTag;
        this.dynamicModel = dynamicModel;
        userInfo = RemoteApi.getCachedUserInfo();
        // Own post when the cached user's id equals the author's id; this shows the delete button
        // and hides the follow button.
        boolean isMine = userInfo.getUserId().equals(dynamicModel.getUserId());

        tv_delete.setVisibility(isMine ? VISIBLE : GONE);
        ImageLoader.loadDefault(dynamicModel.getAvatar(), iv_head);
        tv_nick.setText(dynamicModel.getNickname());
        tv_time.setText(dynamicModel.getTimeText());


        tv_praise.setText(String.valueOf(dynamicModel.getPraiseCount()));
        tv_age.setText(dynamicModel.getAge());
        tv_desc.setVisibility(TextUtils.isEmpty(dynamicModel.getDescription()) ? GONE : VISIBLE);
        tv_desc.setText(dynamicModel.getDescription());

        tv_comment.setText(dynamicModel.getCommentCount());
        tv_flower_num.setText(dynamicModel.getFlowerCount());
        tv_age.setBackgroundResource(R.drawable.bg_age);
        // Both gender icons are sized to 11x11dp because setCompoundDrawables uses the bounds as
        // set.
        Drawable drawableMan = ContextCompat.getDrawable(getContext(), R.drawable.ic_sex_male);
        if (drawableMan != null) {
            drawableMan.setBounds(0, 0, DensityUtils.dp2px(getContext(), 11), DensityUtils.dp2px(getContext(), 11));
        }
        Drawable drawableWoman = ContextCompat.getDrawable(getContext(), R.drawable.ic_sex_female);
        if (drawableWoman != null) {
            drawableWoman.setBounds(0, 0, DensityUtils.dp2px(getContext(), 11), DensityUtils.dp2px(getContext(), 11));
        }
        // Gender 1 gets the male icon; any other value gets the female one.
        tv_age.setCompoundDrawables(dynamicModel.getGender() == 1 ? drawableMan : drawableWoman, null, null, null);


        // Praise state 1 means already praised: filled icon and pink text, otherwise the plain
        // icon and grey text.
        tv_praise.setCompoundDrawablesWithIntrinsicBounds(1 == dynamicModel.getPraiseState() ? R.drawable.ic_prise_p : R.drawable.ic_prise_n, 0, 0, 0);
        tv_praise.setTextColor(ContextCompat.getColor(activity, 1 == dynamicModel.getPraiseState() ? com.jpushlib.R.color.pink : R.color.black_999999));

        //Display level
        if (currentUserId == 1) {


            String level = "";
            if (dynamicModel.getGender() == 1 && dynamicModel.getWealth() != null) {
                level = String.format("wealth_%s", dynamicModel.getWealth().getLevel());

            } else if (dynamicModel.getCharm() != null) {
                level = String.format("charm_%s", dynamicModel.getCharm().getLevel());
            }

            IconInfo iconInfo = ClubLevelIcons.getInstance().getIcon(level);
            // showTagIcon hides the view when the lookup returns null.
            showTagIcon(iconInfo, iv_label);


        }

        // VIP icon is looked up as "vip_<level>" whatever the level flag says.
        IconInfo iconInfoVip = ClubLevelIcons.getInstance().getIcon(String.format("vip_%s", dynamicModel.getVipLevel()));
        showTagIcon(iconInfoVip, iv_vip);


        // Cleared first so a rebind does not append a second set of tag icons.
        ll_tags.removeAllViews();
        if (dynamicModel.getTagIcons() != null) {

            for (int i = 0; i < dynamicModel.getTagIcons().size(); i++) {

                IconInfo iconInfo = dynamicModel.getTagIcons().get(i);
                if (iconInfo != null) {
                    ImageView imageView = new ImageView(activity);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.leftMargin = ScreenUtils.dp2px(5);
                    imageView.setLayoutParams(params);

                    showTagIcon(iconInfo, imageView);
                    ImageLoader.loadDefault(iconInfo.getUrl(), imageView);
                    ll_tags.addView(imageView);
                }

            }

            // Shown whenever the tag list is non-null, even when it holds no usable icons.
            ll_tags.setVisibility(VISIBLE);

        } else {
            ll_tags.setVisibility(GONE);
        }


        BaseQuickAdapter adapter = null;
        if (gridSpacingDecoration == null) {
            gridSpacingDecoration = new GridSpacingItemDecoration(3, ScreenUtils.dp2px(5), false);
        }

        // A video, or exactly one picture, uses a single-column list; anything else, including no
        // pictures, uses a three-column grid.
        if (!TextUtils.isEmpty(dynamicModel.getVideoUrl()) || (dynamicModel.getPictures() != null && dynamicModel.getPictures().size() == 1)) {

            if (!TextUtils.isEmpty(dynamicModel.getVideoUrl())) {

                // For a video, the video URL becomes the only entry when the list is empty, so the
                // single-column adapter has one item to show.
                if (dynamicModel.getPictures() == null) {
                    dynamicModel.setPictures(new RealmList<String>());
                }

                if (dynamicModel.getPictures().isEmpty()) {
                    dynamicModel.getPictures().add(dynamicModel.getVideoUrl());
                }
            }


            rv_list.setLayoutManager(new LinearLayoutManager(activity));
            adapter = new BlogPicAdapter(dynamicModel.getVideoUrl(), 1, dynamicModel.getPictures());
            ((BlogPicAdapter) adapter).setPicList(dynamicModel.getPictures());
            // The grid spacing is removed because it only suits the three-column layout.
            rv_list.removeItemDecoration(gridSpacingDecoration);

        } else {

            // Removed before being added so repeated binds keep one copy of the spacing.
            rv_list.removeItemDecoration(gridSpacingDecoration);
            rv_list.addItemDecoration(gridSpacingDecoration);
            rv_list.setLayoutManager(new GridLayoutManager(activity, 3));
            adapter = new BlogPicAdapter(dynamicModel.getVideoUrl(), 3, dynamicModel.getPictures());
        }


        rv_list.setNestedScrollingEnabled(false);
        rv_list.setAdapter(adapter);
        // Media taps come back to this view's onItemClick.
        adapter.setOnItemClickListener(this);


        if (rv_label != null) {

            rv_label.setFocusable(false);

            ((SimpleItemAnimator) rv_label.getItemAnimator()).setSupportsChangeAnimations(false);
            rv_list.setNestedScrollingEnabled(false);

            rv_label.addItemDecoration(new SpacingDecoration(ScreenUtils.dp2px(5), 0, true));
            rv_label.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

            BaseQuickAdapter<CustomInfo, BaseViewHolder> labelAdapter = new BlogLabelAdapter();

            // A label tap opens the post list for that label's id and name, only when the context
            // is an Activity.
            labelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (adapter.getItem(position) != null) {
                        CustomInfo customInfo = (CustomInfo) adapter.getItem(position);


                        if (customInfo != null && getContext() instanceof Activity) {
                            Navigator.startBlogList((Activity) getContext(), customInfo.getId(), customInfo.getName());
                        }


                    }
                }
            });

            rv_label.setAdapter(labelAdapter);


            // Only the post's single custom label is shown; with none, the adapter stays empty.
            if (dynamicModel.getCustomLabel() != null) {
                List<CustomInfo> list = new ArrayList<>();
                list.add(dynamicModel.getCustomLabel());
                labelAdapter.setNewData(list);
            }
        }


        tv_follow.setVisibility(isMine ? GONE : VISIBLE);
        // Text follows the same status rule as click(): 0 shows the follow text, anything else the
        // unfollow text.
        tv_follow.setText(dynamicModel.getFollowStatus() == 0 ? "\u5173\u6ce8TA" : "\u53d6\u6d88\u5173\u6ce8");


    }

    public void showError(String reason) {

        ToastUtil.showToast(reason);
    }

    /**
     * Praises the post; errors are ignored, and on success onPraiseSuccess updates the view.
     */
    public void praiseBlog(String id, int position) {

        ServerApi.praiseBlog(id).toFlowable().subscribeWith(new SafeSubscriber<Singleton>() {

            @Override
            public void onSafeNext(Singleton s) {
                super.onSafeNext(s);
                onPraiseSuccess(position);
            }

            @Override
            public void onError(String reason) {
            }
        });
    }

    /**
     * Updates only locally, without reloading: e.g. a count of 7 becomes 8 and the icon and colour
     * switch to the praised style used in bindData.
     */
    public void onPraiseSuccess(int position) {


        dynamicModel.setPraiseState(1);
        dynamicModel.setPraiseCount(dynamicModel.getPraiseCount() + 1);
        tv_praise.setText(String.valueOf(dynamicModel.getPraiseCount()));


        tv_praise.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_prise_p, 0, 0, 0);
        tv_praise.setTextColor(ContextCompat.getColor(activity, com.jpushlib.R.color.pink));


    }

    /**
     * Replaces the comment counter with a number supplied by the caller.
     */
    public void setCommentSize(int commentSize) {

        tv_comment.setText(String.valueOf(commentSize));
    }

    /**
     * Unblocks the user; only success clears the model's black flag, and failure shows a toast.
     */
    public final void removeFromBlackList(String userId, int position) {
        ServerApi.unblockUser(userId).subscribe(new ResultObserver<Singleton>() {
            @Override
            public void onError(String reason) {
                ToastUtil.showToast("\u79fb\u9664\u9ed1\u540d\u5355\u5931\u8d25");
            }

            @Override
            public void onSuccess(Singleton s) {
                ToastUtil.showToast("\u79fb\u9664\u9ed1\u540d\u5355\u6210\u529f");
                updateBlackState(false, position);
            }
        });
    }

    /**
     * Action sheet with report and a block toggle whose label depends on inBlackList (1 means
     * blocked). It returns early for an empty user id or when bindData has not yet loaded
     * userInfo.
     */
    public final void showMoreMenu(final int inBlackList, final String userId, final int position) {
        if (TextUtils.isEmpty(userId)) {
            return;
        }

        Context context = getContext();
        if (context == null || userInfo == null) {
            return;
        }

        final boolean pullBlack = inBlackList == 1;

        new ActionSheetDialog(getContext())
                .builder()

                .addSheetItem("\u4e3e\u62a5", ActionSheetDialog.SheetItemColor.Black,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {

                                showReportDialog(userId);

                            }
                        })
                .addSheetItem(pullBlack ? "\u53d6\u6d88\u62c9\u9ed1" : "\u62c9\u9ed1", ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        toggleBlackList(userId, position, pullBlack);
                    }
                })
                .show();
    }

    /**
     * Sends the flower request first, then plays the animation without waiting for the result. The
     * icon scales 1 → 0.1 → 1 → 0.6 → 1 on both axes over 1200ms, slowing toward the end.
     */
    public void playFlowerAnimation(DynamicModel dynamicModel, View v, int position) {

        sendFlower(dynamicModel.getBlogId(), position);
        PropertyValuesHolder scaleXValuesHolder = PropertyValuesHolder.ofFloat("scaleX", 1f, 0.1f, 1f, 0.6f, 1f);
        PropertyValuesHolder scaleYValuesHolder = PropertyValuesHolder.ofFloat("scaleY", 1f, 0.1f, 1f, 0.6f, 1f);

        // The icon is searched inside the passed view, which click() supplies as the flower_ll
        // container.
        View view = v.findViewById(R.id.iv_flower);
        flowerAnimator = ObjectAnimator.ofPropertyValuesHolder(view, scaleXValuesHolder, scaleYValuesHolder).setDuration(1200);

        flowerAnimator.setInterpolator(new DecelerateInterpolator(1.0f));
        flowerAnimator.start();
    }

    /**
     * Sends a flower for the post; the subscription is not kept and errors are dropped, so only
     * success has an effect.
     */
    public void sendFlower(String id, int position) {

        ServerApi.sendFlowers(id).subscribe(new SingleObserver<Object>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(Object data) {
                onFlowerSent(data, position);
            }


            @Override
            public void onError(Throwable e) {

            }
        });
    }


    /**
     * Treats the response as the new flower count string. It updates the counter text first, then,
     * when a post is bound, the model and the heart animation.
     */
    public void onFlowerSent(Object data, int position) {


        tv_flower_num.setText((String) data);

        if (dynamicModel == null) {
            return;
        }

        dynamicModel.setFlowerCount((String) data);
        if (heart_layout != null) {
            heart_layout.addFlower();
        }

    }

    /**
     * Fixes the height at 16dp and scales the width by the icon's aspect ratio: 48x16 gives ratio
     * 3, so 48dp wide. A zero height makes the float division give infinity or NaN with no
     * exception, and the width falls back to 40dp.
     */
    public final void setTagIconSize(IconInfo iconInfo, ImageView icon, ViewGroup.LayoutParams params) {

        float radio = (float) iconInfo.getWidth() / iconInfo.getHeight();

        params.height = ScreenUtils.dp2px(16);
        params.width = ScreenUtils.dp2px(iconInfo.getHeight() == 0 ? 40 : 16 * radio);
        ImageLoader.loadDefault(iconInfo.getUrl(), icon);
    }

    /**
     * A null icon hides the view; otherwise it is shown, sized from its current layout params and
     * loaded.
     */
    public final void showTagIcon(IconInfo iconInfo, ImageView icon) {

        if (iconInfo == null) {
            icon.setVisibility(GONE);

        } else {
            icon.setVisibility(VISIBLE);
            setTagIconSize(iconInfo, icon, icon.getLayoutParams());
        }

    }


}
