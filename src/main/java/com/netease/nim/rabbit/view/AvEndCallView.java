/*
 * Shows the screen that follows a call. initData fills in the other user's profile and then picks
 * one of two layouts: an earnings layout when the cached self user's gender is 2, or a
 * recommended-users list otherwise. It then shows a loading dialog and, after a delay, asks the
 * presenter for end-of-call data. The presenter replies through getEndDataSuccess, which fills the
 * stats or the list, the refresh state and an optional popup, or through onTipMsg on failure.
 * Clicks either report to ActionListener.endCallBack, open links stored in view tags, or resend
 * the request. destroyView releases the presenter and the recycler helper.
 */
package com.netease.nim.rabbit.view;

import app.util.ImageLoader;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.demo.R;
import com.netease.nim.demo.R2;
import com.netease.nim.rabbit.AvCallConfig;
import com.netease.nim.rabbit.AvCallEndUserAdapter;
import com.netease.nim.rabbit.mvideoplayer.HomeSingleRecyclerHelper;
import com.netease.nim.rabbit.mvp.AvCallEndMvpView;
import com.netease.nim.rabbit.mvp.presenter.AvCallEndPresenter;
import com.netease.nim.rabbit.pop.PopCallDialog1;
import com.pingan.baselibs.base.BaseFrameView;
import com.dalretec.modellib.data.model.IconInfo;

import java.util.List;

import app.dialog.LoadingDialog;

import account.RemoteApi;

import app.model.PopupContent;
import app.model.ProfileResponse;
import app.model.ProfitStats;
import app.model.RoomUser;
import app.model.UserInfo2;

import app.util.ScreenUtils;
import app.util.ToastUtil;
import app.util.ClickUtils;
import app.util.DensityUtils;

import router.AppRouter;
import router.ChatNavigatorHolder;

public class AvEndCallView extends BaseFrameView implements AvCallEndMvpView, BaseQuickAdapter.OnItemClickListener {
    @BindView(R2.id.btn_back)
    public Button btnBack;
    @BindView(R2.id.btn_focus)
    public Button btnFocus;

    @BindView(R2.id.llBottomTitle)
    public LinearLayout llBottomTitle;

    @BindView(R2.id.ll_anchor_info)
    public RelativeLayout llAnchorInfo;

    @BindView(R2.id.iv_anchor_head)
    public ImageView ivAnchorHead;

    /**
     * 主播昵称
     */
    @BindView(R2.id.tv_nick)
    public TextView tvNick;

    @BindView(R2.id.fresh_ll)
    public View fresh_ll;

    @BindView(R2.id.flag_layout)
    public LinearLayout flagLayout;

    @BindView(R2.id.tv_userId)
    public TextView tvUserId;

    /**
     * 主播年龄
     */
    @BindView(R2.id.tv_age)
    public TextView tv_age;

    @BindView(R2.id.tv_desc1)
    public TextView tvDesc1;
    @BindView(R2.id.tv_desc2)
    public TextView tvDesc2;
    @BindView(R2.id.tv_desc3)
    public TextView tvDesc3;

    @BindView(R2.id.tv_desc4)
    public TextView tvDesc4;

    @BindView(R2.id.tv_title1)
    public TextView tvTitle1;
    @BindView(R2.id.tv_title2)
    public TextView tvTitle2;
    @BindView(R2.id.tv_title3)
    public TextView tvTitle3;

    @BindView(R2.id.tv_title4)
    public TextView tvTitle4;


    @BindView(R2.id.rv_def)
    public RecyclerView rvDef;

    @BindView(R2.id.question_iv)
    public ImageView question_iv;

    @BindView(R2.id.llLabel)
    public LinearLayout llLabel;

    @BindView(R2.id.reward_tv)
    public TextView reward_tv;

    @BindView(R2.id.tv_speed)
    public TextView tv_speed;

    @BindView(R2.id.tv_receive_speed)
    public TextView tv_receive_speed;

    @BindView(R2.id.data_gl)
    public View data_gl;

    /**
     * Created on first use in initData for the recommendation list, bound to the R.id.videoView
     * child id, and destroyed in destroyView.
     */
    private HomeSingleRecyclerHelper homeSingleRecyclerHelper;

    private AvCallConfig callConfig;
    private ActionListener mActionListener;
    private AvCallEndPresenter presenter;
    /**
     * True from when initData schedules the delayed request until that runnable runs; the refresh
     * click is refused during that window.
     */
    private boolean isLoading = false;

    private AvCallEndUserAdapter adapter;

    /**
     * Set in initData (true when the cached user's gender is 2); it decides which branch of
     * getEndDataSuccess fills the screen.
     */
    private boolean showEarnings;

    private LoadingDialog loadingDialog;


    /**
     * Rebuilds the tag row: it clears the row, then adds one image per usable icon, scaled to a
     * 14dp height that keeps the icon's aspect ratio. A null or empty list leaves the row empty.
     */
    private void updateTags(final List<IconInfo> tagInfos) {
        flagLayout.removeAllViews();
        if (tagInfos == null || tagInfos.isEmpty()) {
            return;
        }

        DisplayMetrics dm = getResources().getDisplayMetrics();
        for (int i = 0; i < tagInfos.size(); i++) {
            IconInfo iconInfo = tagInfos.get(i);
            if (iconInfo == null) {
                continue;
            }
            // A zero height would divide by zero in the width formula below, and a zero width
            // would give an empty view, so both are skipped.
            if (iconInfo.width == 0 || iconInfo.height == 0) {
                continue;
            }

            final ImageView tag = new ImageView(getContext());
            int h = 14;
            // Integer math truncates: a 60x20 icon gives 60*14/20 = 42dp, and a 50x30 icon gives
            // 700/30 = 23dp.
            int w = iconInfo.width * h / iconInfo.height;
            int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, w, dm);
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) h, dm);
            ImageLoader.loadImageWithScaleType(iconInfo.url, tag, ImageView.ScaleType.FIT_CENTER);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, height);
            // A 5dp gap follows every tag, including the last.
            lp.rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) 5, dm);
            flagLayout.addView(tag, lp);
        }
    }

    public interface ActionListener {
        void endCallBack();
    }

    public AvEndCallView(@NonNull Context context) {
        super(context);
    }

    public AvEndCallView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AvEndCallView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getViewId() {
        return R.layout.activity_av_end_call;
    }

    @Override
    public void destroyView() {
        // The presenter and the recycler helper are released before the base class teardown runs.
        if (presenter != null)
            presenter.detachView();

        if (homeSingleRecyclerHelper != null) {
            homeSingleRecyclerHelper.destroy();
        }
        super.destroyView();
    }

    @Override
    public void init() {
        super.init();
        // initData and the refresh click call loadingDialog.show() without a null check, so they
        // rely on init having run first.
        presenter = new AvCallEndPresenter(this);
        loadingDialog = new LoadingDialog(getContext(), "数据结算中...", true);
    }

    public void initData(AvCallConfig avCallConfig) {
        // The top margin is the status bar height plus 10dp; the cast requires question_iv's
        // parent to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) question_iv.getLayoutParams();
        layoutParams.topMargin = DensityUtils.getStatusBarHeight(getContext()) + DensityUtils.dp2px(getContext(), 10);
        question_iv.setLayoutParams(layoutParams);

        this.callConfig = avCallConfig;

        // A null config ends the screen at once through the listener, and no request is made.
        if (callConfig == null) {
            if (mActionListener != null)
                mActionListener.endCallBack();
            return;
        }

        UserInfo2 userInfo = callConfig.otherUserInfo;
        // A null other-user returns silently: no request is sent and the dialog is never shown.
        if (userInfo == null) {
            return;
        }

        if (userInfo.callTags != null)
            updateTags(userInfo.callTags);

        // The cached self info is used without a null check.
        UserInfo2 mSelfinfo = RemoteApi.getCachedUserInfo();

        showEarnings = mSelfinfo.gender == 2;

        llAnchorInfo.setVisibility(showEarnings ? View.VISIBLE : View.GONE);

        llBottomTitle.setVisibility(showEarnings ? View.GONE : View.VISIBLE);

        // This uses the same gender test as showEarnings, so the list shows exactly when the
        // anchor block is hidden.
        rvDef.setVisibility(mSelfinfo.gender != 2 ? View.VISIBLE : View.GONE);

        // INVISIBLE rather than GONE keeps the icon's space in the layout.
        question_iv.setVisibility(showEarnings ? View.VISIBLE : View.INVISIBLE);

        if (mSelfinfo.gender == 2) {
            // The change is posted to run on a later UI pass, and the cast requires btnBack's
            // parent to be a ConstraintLayout.
            btnBack.post(new Runnable() {
                @Override
                public void run() {
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) btnBack.getLayoutParams();
                    params.bottomMargin = DensityUtils.dp2px(getContext(), 20);
                    btnBack.setLayoutParams(params);
                }
            });
        }

        tv_speed.setVisibility(showEarnings ? View.VISIBLE : View.GONE);
        tv_receive_speed.setVisibility(showEarnings ? View.VISIBLE : View.GONE);

        ImageLoader.loadDefault(userInfo.avatar, ivAnchorHead);
        tvNick.setText(userInfo.nickname);
        // For example, userName "1001" with an empty city gives "ID:1001 | 未知".
        tvUserId.setText(String.format("ID:%s | %s",
                userInfo.userName, TextUtils.isEmpty(userInfo.city) ? "未知" : userInfo.city));
        // The focus button is shown and clickable only when isFollowed is not 1.
        btnFocus.setVisibility(userInfo.isFollowed != 1 ? View.VISIBLE : View.GONE);
        btnFocus.setClickable(userInfo.isFollowed != 1);

        // Gender 1 picks the male background and icon; any other value picks the female ones.
        tv_age.setBackgroundResource(userInfo.gender == 1 ? R.drawable.bg_male_age : R.drawable.bg_female_age);
        tv_age.setCompoundDrawablesWithIntrinsicBounds(1 == userInfo.gender ? R.drawable.ic_sex_male :
                R.drawable.ic_sex_female, 0, 0, 0);
        tv_age.setText(String.valueOf(userInfo.age));

        if (!showEarnings) {
            rvDef.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            // Removing the previous first decoration before adding one keeps repeated initData
            // calls from stacking offsets; only one is ever added here.
            if (rvDef.getItemDecorationCount() > 0)
                rvDef.removeItemDecorationAt(0);
            rvDef.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    int toNext = ScreenUtils.dp2px(15);
                    RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
                    int childAdapterPosition = parent.getChildAdapterPosition(view);
                    // Every item gets 15dp on the top, bottom and left, and only the last item
                    // also gets a right inset. With 3 items, positions 0 and 1 get a left inset
                    // only, and position 2 gets left and right.
                    outRect.bottom = outRect.top = outRect.left = toNext;
                    if (childAdapterPosition == layoutManager.getItemCount() - 1) {
                        outRect.right = toNext;
                    }
                }
            });

            // The helper and the adapter are built once and reused on later initData calls.
            if (homeSingleRecyclerHelper == null)
                homeSingleRecyclerHelper = new HomeSingleRecyclerHelper(rvDef, R.id.videoView);

            if (adapter == null) {
                rvDef.removeAllViews();
                adapter = new AvCallEndUserAdapter(homeSingleRecyclerHelper);
                adapter.setOnItemClickListener(this::onItemClick);
                rvDef.setAdapter(adapter);
            }
        }

        loadingDialog.show();

        // The request waits 2000 ms for the earnings layout and 1000 ms for the list.
        int time = showEarnings ? 2000 : 1000;
        isLoading = true;

        // The runnable reads callConfig when it fires, so a config replaced by a later initData
        // call is the one sent.
        ivAnchorHead.postDelayed(new Runnable() {
            @Override
            public void run() {
                isLoading = false;
                // chatId, startTime and callTime are sent in their String.valueOf form.
                if (presenter != null && callConfig != null)
                    presenter.getEndData(callConfig.calledId, callConfig.callId, String.valueOf(callConfig.chatId), String.valueOf(callConfig.startTime),
                            String.valueOf(callConfig.callTime));
            }
        }, time);
    }

    @Override
    public void getEndDataSuccess(ProfileResponse profileResponse) {
        // A null response returns before the dismiss below, so the loading dialog stays up.
        if (profileResponse == null)
            return;

        if (loadingDialog != null)
            loadingDialog.dismiss();

        if (showEarnings) {
            ProfitStats postCallStats = profileResponse.statistics;
            if (postCallStats != null) {
                if (postCallStats.receivedGift != null) {
                    // Each stat fills a value view and a label view, and both are rendered as HTML
                    // by setEarningsText.
                    setEarningsText(tvDesc1, postCallStats.receivedGift.number);
                    setEarningsText(tvTitle1, postCallStats.receivedGift.text);
                }

                if (postCallStats.shellProfit != null) {
                    setEarningsText(tvDesc2, postCallStats.shellProfit.number);
                    setEarningsText(tvTitle2, postCallStats.shellProfit.text);

                    // The reward text is shown only when it is non-empty, and nothing here hides
                    // it again on a later response.
                    if (!TextUtils.isEmpty(postCallStats.shellProfit.rewardText)) {
                        reward_tv.setText(postCallStats.shellProfit.rewardText);
                        reward_tv.setVisibility(View.VISIBLE);
                    }
                }

                if (postCallStats.charm != null) {
                    setEarningsText(tvDesc3, postCallStats.charm.number);
                    setEarningsText(tvTitle3, postCallStats.charm.text);
                }

                if (postCallStats.talkTime != null) {
                    setEarningsText(tvDesc4, postCallStats.talkTime.number);
                    setEarningsText(tvTitle4, postCallStats.talkTime.text);
                }
            }

            // onClick reads this tag as the link to open.
            findViewById(R.id.question_iv).setTag(profileResponse.rightExplainTarget);

            if (profileResponse.extendInfo != null) {
                setEarningsText(tv_speed, profileResponse.extendInfo.describe);
                setEarningsText(tv_receive_speed, profileResponse.extendInfo.describeTwo);
                // OR-ing the flag adds the underline while keeping the paint's existing flags.
                tv_receive_speed.getPaint().setFlags(tv_receive_speed.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG); //下划线
                tv_receive_speed.setTag(profileResponse.extendInfo.describeTwoTarget);
            }
        } else {
            List<RoomUser> recommendList = profileResponse.recommendList;
            // A null or empty list leaves the adapter's earlier data in place.
            if (recommendList != null && !recommendList.isEmpty()) {
                if (adapter != null) {
                    adapter.setNewData(profileResponse.recommendList);
                }
            }
        }

        // Status "0" shows the refresh panel and hides the stats grid while keeping its space; any
        // other value, null included, shows the grid.
        if ("0".equals(profileResponse.status)) {
            fresh_ll.setVisibility(View.VISIBLE);
            data_gl.setVisibility(View.INVISIBLE);
        } else {
            fresh_ll.setVisibility(View.GONE);
            data_gl.setVisibility(View.VISIBLE);
        }

        PopupContent popupContent = profileResponse.popupContent;
        // The popup appears only when its description is non-empty.
        if (popupContent != null && !TextUtils.isEmpty(popupContent.describe)) {
            PopCallDialog1.build(getContext(), 1, true)
                    .setTitle(profileResponse.popupContent.title)
                    .setContent(profileResponse.popupContent.describe)
                    .setButton("确定", null)
                    .show(rvDef);
        }
    }

    @OnClick({R2.id.btn_focus, R2.id.btn_back, R2.id.question_iv, R2.id.tv_receive_speed, R2.id.fresh_tv})
    public void onClick(View xView) {
        // Rapid repeat taps are dropped before the id is checked.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        int id = xView.getId();
        // Focus sends the follow request and then ends the screen at once, without waiting for the
        // result.
        if (id == R.id.btn_focus) {
            if (callConfig != null && callConfig.otherUserInfo != null) {
                presenter.focus(callConfig.otherUserInfo.userId);
            }

            if (mActionListener != null) {
                mActionListener.endCallBack();
            }
        } else if (id == R.id.btn_back) {
            if (mActionListener != null) {
                mActionListener.endCallBack();
            }
        } else if (id == R.id.question_iv || id == R.id.tv_receive_speed) {
            // The tag holds the link string set in getEndDataSuccess; the cast also requires the
            // context to be an Activity.
            if (xView.getTag() != null) {
                ChatNavigatorHolder.getAppRouter().handleLink((Activity) getContext(), (String) xView.getTag());
            }
        } else if (id == R.id.fresh_tv) {
            // The manual refresh is refused while the first delayed request is still pending.
            if (isLoading) {
                ToastUtil.showToast("加载数据中");
                return;
            }

            // Only the delayed first request sets isLoading; this path leaves it unchanged.
            loadingDialog.show();

            if (presenter != null && callConfig != null)
                presenter.getEndData(callConfig.calledId, callConfig.callId, String.valueOf(callConfig.chatId), String.valueOf(callConfig.startTime),
                        String.valueOf(callConfig.callTime));
        }
    }

    @Override
    public void onTipMsg(String message) {
        ToastUtil.showToast(message);
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * The empty body means resource-id messages are dropped and do not dismiss the loading dialog.
     */
    @Override
    public void onTipMsg(int resource) {

    }

    public void setActionListener(ActionListener actionListener) {
        mActionListener = actionListener;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item comes from the adapter passed in; its url is opened only when a router is
        // available.
        RoomUser roomUser = (RoomUser) adapter.getItem(position);
        if (roomUser != null) {
            AppRouter router = ChatNavigatorHolder.getAppRouter();
            if (router != null) {
                router.handleLink((Activity) getContext(), roomUser.url);
            }
        }
    }

    /**
     * A null text becomes "". API 24 and above parse with FROM_HTML_MODE_LEGACY, and older
     * versions use the one-argument fromHtml.
     */
    public void setEarningsText(TextView textView, String text) {
        if (text == null)
            text = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textView.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY));
        } else {
            textView.setText(Html.fromHtml(text));
        }
    }
}
