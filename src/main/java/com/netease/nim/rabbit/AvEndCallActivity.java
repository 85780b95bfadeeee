/*
 * Shows the summary screen that follows a call. The screen reads an AvCallConfig from a JSON
 * intent extra and picks one of two layouts from the cached logged-in user's gender: gender 2 gets
 * an earnings panel, and any other value gets a horizontal list of recommended users. After a
 * delay it asks AvCallEndPresenter for the end-of-call data. The presenter answers through
 * getEndDataSuccess or onTipMsg, and each of these dismisses the loading dialog. The refresh view
 * repeats the request, but only once the delayed first request has fired, which the shared
 * isLoading flag tracks. onNewIntent runs the same initData again, so a reused instance shows the
 * new call.
 */
package com.netease.nim.rabbit;

import app.util.ImageLoader;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.PopupContent;
import app.model.ProfileResponse;
import app.model.ProfitStats;
import app.model.RoomUser;
import app.model.UserInfo2;

import app.util.ClickUtils;
import app.util.DensityUtils;
import app.util.JsonUtils;
import app.util.ScreenUtils;
import app.util.StatusBarHelper;
import app.util.ToastUtil;

import account.RemoteApi;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.demo.R;
import com.netease.nim.rabbit.mvideoplayer.HomeSingleRecyclerHelper;
import com.netease.nim.rabbit.mvp.AvCallEndMvpView;
import com.netease.nim.rabbit.mvp.presenter.AvCallEndPresenter;
import com.netease.nim.rabbit.pop.PopCallDialog1;
import com.pingan.baselibs.base.BaseActivity;
import com.dalretec.modellib.data.model.IconInfo;

import io.realm.RealmList;

import java.util.List;

import router.AppRouter;
import router.ChatNavigatorHolder;

import app.dialog.LoadingDialog;

public class AvEndCallActivity extends BaseActivity implements AvCallEndMvpView,
        BaseQuickAdapter.OnItemClickListener {

    /**
     * Parsed from the intent extra in initData; if it is null the screen closes itself. Click
     * handlers and the delayed request read it.
     */
    private AvCallConfig callConfig;
    @BindView(R.id.tv_desc1)
    public TextView tvDesc1;
    @BindView(R.id.tv_title1)
    public TextView tvTitle1;
    @BindView(R.id.tv_desc2)
    public TextView tvDesc2;
    @BindView(R.id.tv_title2)
    public TextView tvTitle2;
    @BindView(R.id.tv_desc3)
    public TextView tvDesc3;
    @BindView(R.id.tv_title3)
    public TextView tvTitle3;
    @BindView(R.id.tv_desc4)
    public TextView tvDesc4;
    @BindView(R.id.tv_title4)
    public TextView tvTitle4;
    @BindView(R.id.iv_anchor_head)
    public ImageView ivAnchorHead;
    @BindView(R.id.question_iv)
    public ImageView question_iv;
    @BindView(R.id.tv_nick)
    public TextView tvNick;
    @BindView(R.id.reward_tv)
    public TextView reward_tv;
    @BindView(R.id.ll_label)
    public LinearLayout llLabel;
    @BindView(R.id.tv_age)
    public TextView tv_age;
    @BindView(R.id.tv_user_id)
    public TextView tvUserId;
    @BindView(R.id.tv_speed)
    public TextView tv_speed;
    @BindView(R.id.tv_receive_speed)
    public TextView tv_receive_speed;
    @BindView(R.id.ll_anchor_info)
    public RelativeLayout llAnchorInfo;
    @BindView(R.id.btn_focus)
    public Button btnFocus;
    @BindView(R.id.btn_back)
    public Button btnBack;
    @BindView(R.id.ll_bottom_title)
    public LinearLayout llBottomTitle;
    @BindView(R.id.rv_def)
    public RecyclerView rvDef;
    @BindView(R.id.data_gl)
    public View data_gl;
    @BindView(R.id.fresh_ll)
    public View fresh_ll;
    @BindView(R.id.flag_layout)
    public LinearLayout flagLayout;

    /**
     * True when the cached user's gender is 2. It chooses which views initData shows and which
     * branch getEndDataSuccess fills.
     */
    private boolean showEarnings;
    private AvCallEndPresenter presenter;
    private LoadingDialog loadingDialog;

    /**
     * Created only on the first initData pass and kept across onNewIntent reruns, so the list
     * keeps one adapter and one click listener.
     */
    private AvCallEndUserAdapter adapter;

    @Override
    public boolean showTitleBar() {
        return false;
    }

    @Override
    public int getContentViewId() {
        // The status bar is made translucent before the layout is inflated, so content is drawn
        // under it; initData therefore pushes the question icon down by the status bar height.
        isStatusBarTextBlack = false;
        StatusBarHelper.setTranslucentStatus(this);
        return R.layout.activity_av_end_call;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initDo() {
        presenter = new AvCallEndPresenter(this);
        // Shown just before the end data is requested, and dismissed by onTipMsg or
        // getEndDataSuccess.
        loadingDialog = new LoadingDialog(this, "数据结算中...", true);
        initData();
    }

    /**
     * Runs from initDo and again from onNewIntent, so every step must be safe to repeat. The item
     * decoration is replaced rather than stacked, and the helper and adapter are reused.
     */
    private void initData() {
        // The cast requires question_iv's parent to be a LinearLayout. The top margin is the
        // status bar height plus 10dp, so the icon sits just below the translucent bar.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) question_iv.getLayoutParams();
        layoutParams.topMargin = DensityUtils.getStatusBarHeight(this) + DensityUtils.dp2px(this, 10);
        question_iv.setLayoutParams(layoutParams);
        callConfig = JsonUtils.fromJson(getIntent()
                .getStringExtra(Data.CallData), AvCallConfig.class);
        // A missing or unparsable extra leaves nothing to show, so the activity finishes instead.
        if (callConfig == null) {
            finish();
            return;
        }
        UserInfo2 otherUserInfo = callConfig.otherUserInfo;
        // Without the other user's info the method stops here, so neither the loading dialog nor
        // the data request is started.
        if (otherUserInfo == null) {
            return;
        }
        RealmList<IconInfo> tags = otherUserInfo.tags;
        if (tags != null) {
            updateTags(tags);
        }
        UserInfo2 cachedUserLoginInfo = RemoteApi.getCachedUserInfo();
        // Gender 2 selects the earnings panel; every other value selects the recommendation list.
        // The same test also decides rvDef's visibility and the back button margin below.
        showEarnings = cachedUserLoginInfo.gender == 2;
        llAnchorInfo.setVisibility(showEarnings ? View.VISIBLE :
                View.GONE);
        llBottomTitle.setVisibility(showEarnings ?
                View.GONE : View.VISIBLE);
        rvDef.setVisibility(cachedUserLoginInfo.gender != 2 ?
                View.VISIBLE : View.GONE);
        question_iv.setVisibility(showEarnings ?
                View.VISIBLE : View.INVISIBLE);
        if (cachedUserLoginInfo.gender == 2) {
            // Posted so the margin change runs after the first layout pass. The cast assumes
            // btnBack sits in a ConstraintLayout.
            btnBack.post(new Runnable() {
                @Override
                public void run() {
                    ConstraintLayout.LayoutParams params =
                            (ConstraintLayout.LayoutParams)
                                    btnBack.getLayoutParams();
                    params.bottomMargin = DensityUtils.dp2px(getMContext(), 20);
                    btnBack.setLayoutParams(params);
                }
            });


        }
        tv_speed.setVisibility(showEarnings ?
                View.VISIBLE : View.GONE);
        tv_receive_speed.setVisibility(showEarnings ?
                View.VISIBLE : View.GONE);
        ImageLoader.loadDefault(otherUserInfo.avatar,
                ivAnchorHead);
        tvNick.setText(otherUserInfo.nickname);
        // Shows as "ID:<userId> | <city>", and a fixed placeholder replaces the city when it is
        // null or empty.
        tvUserId.setText(String.format("ID:%s | %s", otherUserInfo.userId, TextUtils.isEmpty(otherUserInfo.city) ? "未知" : otherUserInfo.city));
        // Only isFollowed == 1 hides the follow button and makes it unclickable; any other value
        // shows it.
        btnFocus.setVisibility(otherUserInfo.isFollowed != 1 ? View.VISIBLE :
                View.GONE);
        btnFocus.setClickable(otherUserInfo.isFollowed != 1);
        //设置性别年龄
        tv_age.setBackgroundResource(otherUserInfo.gender == 1 ? R.drawable.bg_male_age : R.drawable
                .bg_female_age);
        tv_age.setCompoundDrawablesWithIntrinsicBounds(1 == otherUserInfo.gender ? R.drawable
                        .ic_sex_male : R.drawable.ic_sex_female, 0, 0,
                0);
        tv_age.setText(String.valueOf(otherUserInfo.age));
        if (!showEarnings) {
            rvDef.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            // Each added decoration adds its own offsets, so on a rerun the old decoration at
            // index 0 is removed first. Without this the gaps would double with each onNewIntent.
            if (rvDef.getItemDecorationCount() > 0) {
                rvDef.removeItemDecorationAt(0);
            }
            rvDef.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                        RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
                    int position = parent.getChildAdapterPosition(view);
                    // Every item gets 15dp at top, left and bottom, and only the last item also
                    // gets 15dp on its right. With three items, that gives 15dp before each item
                    // and 15dp after the third.
                    int offset = ScreenUtils.dp2px(15f);
                    outRect.top = offset;
                    outRect.left = offset;
                    outRect.bottom = offset;
                    if (position == layoutManager.getItemCount() - 1) {
                        outRect.right = offset;
                    }
                }
            });
            // Created once and bound to the R.id.videoView inside list items; onDestroy releases
            // it.
            if (homeSingleRecyclerHelper == null)
                homeSingleRecyclerHelper = new com.netease.nim.rabbit.mvideoplayer.HomeSingleRecyclerHelper(rvDef, R.id.videoView);
            if (adapter == null) {
                rvDef.removeAllViews();
                adapter = new AvCallEndUserAdapter(homeSingleRecyclerHelper);
                adapter.setOnItemClickListener(this::onItemClick);
                rvDef.setAdapter(adapter);
            }
        }
        // The delay is 2000 ms for the earnings layout and 1000 ms otherwise. isLoading stays true
        // until the delayed runnable fires, which makes the refresh click show a toast instead of
        // sending a second request.
        loadingDialog.show();
        int time = showEarnings ? 2000 : 1000;
        isLoading = true;
        ivAnchorHead.postDelayed(new Runnable() {
            @Override
            public void run() {
                isLoading = false;
                if (presenter != null && callConfig != null) {
                    // chatId, startTime and callTime are sent as strings built with
                    // String.valueOf.
                    presenter.getEndData(callConfig.calledId,
                            callConfig.callId, String.valueOf(callConfig.chatId), String.valueOf(callConfig.startTime), String.valueOf(callConfig.callTime)
                    );
                }
            }
        }, time);
    }

    /**
     * Clears flagLayout, then adds one image per usable tag at a fixed height of 14dp, keeping the
     * tag's aspect ratio and leaving a 5dp gap after each. A tag 60 wide and 20 high becomes
     * 14*60/20 = 42dp wide and 14dp high.
     */
    private void updateTags(List<IconInfo> labelList) {
        flagLayout.removeAllViews();
        if (labelList == null || labelList.isEmpty()) {
            return;
        }
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();

        for (int i = 0; i < labelList.size(); i++) {
            IconInfo labelBean = labelList.get(i);
            // A null entry, or one with zero width or height, is skipped; a zero height would
            // otherwise be used as a divisor.
            if (labelBean == null || labelBean.width == 0 || labelBean.height == 0) {
                continue;
            }
            ImageView img = new ImageView(this);
            int teferenceH = 14;
            int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    teferenceH * labelBean.width / labelBean.height, displayMetrics);
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, teferenceH, displayMetrics);
            ImageLoader.loadImageWithScaleType(labelBean.url, img, ImageView.ScaleType.FIT_CENTER);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
            params.rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, displayMetrics);
            flagLayout.addView(img, params);


        }

    }

    /**
     * Serializes the config to JSON under Data.CallData, which initData parses back.
     * FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity start the screen.
     */
    public static void start(Context context, AvCallConfig data) {
        Intent intent = new Intent(context, AvEndCallActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(Data.CallData, JsonUtils.toJson(data));
        context.startActivity(intent);
    }

    @Override
    @OnClick({R.id.btn_focus, R.id
            .btn_back, R.id.question_iv, R.id.tv_receive_speed, R.id.fresh_tv})
    public void onClick(View view) {
        // Repeated taps in quick succession are dropped before any branch runs.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        int i = view.getId();
        if (i == R.id.btn_focus) {
            // The follow request is sent and the screen finishes straight away, without waiting
            // for the result.
            if (callConfig != null && callConfig.otherUserInfo != null) {
                presenter.focus(callConfig.otherUserInfo.userId);
            }
            finish();
        } else if (i == R.id.btn_back) {
            finish();
        } else if (i == R.id.question_iv
                || i == R.id.tv_receive_speed) {
            // Both views carry their link target as a tag, set in getEndDataSuccess. Before data
            // arrives the tag is null and a tap does nothing.
            Object tag = view.getTag();
            if (tag != null) {
                ChatNavigatorHolder.getAppRouter().handleLink(this, (String) tag);
            }
        } else if (i == R.id.fresh_tv) {
            // The delayed first request has not fired yet, so a refresh would send a duplicate; a
            // toast is shown instead.
            if (isLoading) {
                ToastUtil.showToast("加载数据中");
                return;
            }
            loadingDialog.show();
            if (presenter != null && callConfig != null) {
                presenter.getEndData(callConfig.calledId,
                        callConfig.callId, String.valueOf(callConfig.chatId), String.valueOf(callConfig.startTime), String.valueOf(callConfig.callTime)
                );
            }
        }
    }

    @Override
    public void onTipMsg(String msg) {
        ToastUtil.showToast(msg);
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onTipMsg(int resId) {

    }

    @Override
    public void getEndDataSuccess(ProfileResponse result) {
        // A null result returns before the dialog is dismissed and before any view is touched.
        if (result == null) return;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

        // Each of the four stat pairs is filled only when its object is present. The reward line
        // appears only when its text is non-empty and is never hidden again here.
        if (showEarnings) {
            ProfitStats statistics = result.statistics;
            if (statistics != null) {
                if (statistics.receivedGift != null) {
                    setEarningsText(tvDesc1, statistics.receivedGift.number);
                    setEarningsText(tvTitle1, statistics.receivedGift.text);
                }
                if (statistics.shellProfit != null) {
                    setEarningsText(tvDesc2, statistics.shellProfit.number);
                    setEarningsText(tvTitle2, statistics.shellProfit.text);
                    if (!TextUtils.isEmpty(statistics.shellProfit.rewardText)) {
                        reward_tv.setText(statistics.shellProfit.rewardText);
                        reward_tv.setVisibility(View.VISIBLE);
                    }
                }
                if (statistics.charm != null) {
                    setEarningsText(tvDesc3, statistics.charm.number);
                    setEarningsText(tvTitle3, statistics.charm.text);
                }
                if (statistics.talkTime != null) {
                    setEarningsText(tvDesc4, statistics.talkTime.number);
                    setEarningsText(tvTitle4, statistics.talkTime.text);
                }
            }
            // The question icon's tag becomes the explanation link that onClick opens.
            findViewById(R.id.question_iv).setTag(result.rightExplainTarget);
            if (result.extendInfo != null) {
                setEarningsText(tv_speed, result.extendInfo.describe);
                setEarningsText(tv_receive_speed, result
                        .extendInfo.describeTwo);
                // The underline flag is ORed into the existing paint flags, so repeated calls keep
                // the text underlined without changing other flags.
                tv_receive_speed.getPaint().setFlags(tv_receive_speed.getPaint().getFlags() | Paint
                        .UNDERLINE_TEXT_FLAG);
                tv_receive_speed.setTag(result.extendInfo.describeTwoTarget);
            }
        } else {
            List<RoomUser> list = result.recommendList;
            // A null or empty recommendation list leaves the adapter's current items as they are.
            if (list != null && !list.isEmpty() && adapter != null) {
                adapter.setNewData(result.recommendList);
            }
        }
        // Only the exact string "0" shows the refresh block. INVISIBLE keeps the data grid's space
        // in the layout, while any other status, including null, shows the data and hides the
        // refresh block.
        if ("0".equals(result.status)) {
            fresh_ll.setVisibility(View.VISIBLE);
            data_gl.setVisibility(View.INVISIBLE);
        } else {
            fresh_ll.setVisibility(View.GONE);
            data_gl.setVisibility(View.VISIBLE);
        }
        PopupContent popupContent = result.popupContent;
        // The popup appears only when its description is non-empty, and it uses rvDef as the view
        // it is shown on.
        if(null != popupContent && !TextUtils.isEmpty(popupContent.describe)) {
            PopCallDialog1.build(getMContext(), 1,true).setTitle(result.popupContent.title).setContent(result.popupContent.describe)
                    .setButton("确定", null).show(rvDef);
        }
    }

    /**
     * Null becomes the empty string. Text is parsed as HTML so that markup in server values is
     * rendered; API 24 and above use the flags overload.
     */
    public void setEarningsText(TextView textView, String text) {
        if (text == null)
            text = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            textView.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY));
        else
            textView.setText(Html.fromHtml(text));
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        initData();
    }

    /**
     * Set in initData before the delayed request and cleared when it fires; the refresh click
     * reads it.
     */
    private boolean isLoading = false;

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
        }
        if (homeSingleRecyclerHelper != null) {
            homeSingleRecyclerHelper.destroy();
        }
        super.onDestroy();
    }

    /**
     * Holds the extra key shared by start and initData.
     */
    public static interface Data {
        String CallData = "CallData";
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        RoomUser item = (RoomUser) adapter.getItem(position);
        if (item != null) {
            AppRouter router = ChatNavigatorHolder.getAppRouter();
            if (router != null) {
                router.handleLink(this, item.url);
            }
        }

    }

    /**
     * Created lazily in initData and destroyed in onDestroy.
     */
    private com.netease.nim.rabbit.mvideoplayer.HomeSingleRecyclerHelper homeSingleRecyclerHelper;
}
