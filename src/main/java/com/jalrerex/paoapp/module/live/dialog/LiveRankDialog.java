/*
 * Bottom sheet of ranking lists built from LiveRankView pages in a ViewPager. showRankDialog
 * stores a rank type and a LiveCommonInfo in the arguments; parseBundle reads them back. init
 * creates the pager adapter, and initTabs picks the title, pages and tab strip for that type.
 * Pages report taps through RankItemListener. A row tap opens PersonalInfoDialog for that user. A
 * btn_del tap on a seat with isConnection 2 accepts its link request: it notifies the user, stores
 * the voice id and calls ServerApi.addVoice.
 */
package com.jalrerex.paoapp.module.live.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import app.live.model.VoiceSeat;

import butterknife.BindView;

import com.fuxing.jalrerex.R;
import com.google.android.material.tabs.TabLayout;
import com.jalrerex.paoapp.module.live.view.LiveRankView;
import com.netease.nim.uikit.business.session.activity.PersonalInfoDialog;
import com.netease.nim.uikit.rabbit.custommsg.NimCustomMsgManager;
import com.netease.nim.uikit.rabbit.custommsg.msg.BaseCustomMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveLinkMsg;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.pingan.baselibs.base.BaseDialogFragment;
import com.pingan.baselibs.base.ViewPagerAdapter;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.dalretec.modellib.data.model.live.LiveCommonInfo;
import com.dalretec.modellib.data.model.live.LiveRankEnum;

import account.ServerApi;

import app.util.ToastUtil;

import net.melsatia.ResultObserver;
import net.melsatia.Singleton;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 获取某人的礼物榜和在线榜
 */

public class LiveRankDialog extends BaseDialogFragment implements LiveRankView.RankItemListener {
    /**
     * rankType codes. 1, 4 and 6 share the daily/weekly/total tabbed layout and differ only in
     * title. 5 and 2 each show one page with no tabs. 3 shows two tabs, audience and link list.
     */
    public static final int TYPE_ROOM = 1;
    public static final int TYPE_ONLINE = 2;        //房间在线列表
    public static final int TYPE_ONLINE_LINK = 3;   //在线榜和连麦列表
    public static final int TYPE_ROOM_ALT = 4;
    public static final int TYPE_TOTAL = 5;
    public static final int TYPE_ROOM_TOTAL = 6;

    /**
     * This key holds the whole serialized LiveCommonInfo, not only an id.
     */
    public static final String KEY_TYPE = "type";
    public static final String KEY_USER_ID = "userid";

    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.vp_list)
    public ViewPager vp_list;
    @BindView(R.id.tv_title)
    public TextView tv_title;

    public int rankType;
    public LiveCommonInfo commonInfo;

    public ViewPagerAdapter pagerAdapter;
    /**
     * Kept in step with pageViews: title i labels page i. Single-page types leave titles empty and
     * pass null to setViews.
     */
    public List<String> pageTitles;
    public List<View> pageViews;

    public static void showRankDialog(FragmentActivity activity, int type, LiveCommonInfo livePerson, DialogResultListener resultListener) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TYPE, type);
        bundle.putSerializable(KEY_USER_ID, livePerson);
        LiveRankDialog dialog = new LiveRankDialog();
        dialog.setArguments(bundle);
        // The listener is set even when null and is later handed on to PersonalInfoDialog.
        dialog.setResultListener(resultListener);
        dialog.show(activity.getSupportFragmentManager(), null);
    }

    @Override
    public void init() {
        pagerAdapter = new ViewPagerAdapter();
        initTabs();
    }

    public final void initTabs() {
        // Both lists are recreated on each call, so a repeat call does not add duplicate pages.
        // They are also created before the activity check, so they are never null afterwards.
        pageViews = new ArrayList<>();
        pageTitles = new ArrayList<>();
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // A type matching no case, such as 0 from missing arguments, sets no adapter and leaves
        // the title and tab strip as laid out.
        switch (rankType) {
            case TYPE_TOTAL:
                tv_title.setText("星光贡献榜");
                pageViews.add(new LiveRankView(getActivity(), LiveRankEnum.TOTAL, rankType, commonInfo, this));
                tabLayout.setVisibility(View.GONE);
                pagerAdapter.setViews(pageViews, null);
                vp_list.setAdapter(pagerAdapter);
                break;
            case TYPE_ONLINE:
                tv_title.setText(LiveRankEnum.ONLINE.getTitle());
                pageViews.add(new LiveRankView(getActivity(), LiveRankEnum.ONLINE, rankType, commonInfo, this));
                tabLayout.setVisibility(View.GONE);
                pagerAdapter.setViews(pageViews, null);
                vp_list.setAdapter(pagerAdapter);
                break;
            case TYPE_ONLINE_LINK:
                tv_title.setVisibility(View.GONE);
                pageViews.add(new LiveRankView(getActivity(), LiveRankEnum.ONLINE, rankType, commonInfo, this));
                pageViews.add(new LiveRankView(getActivity(), LiveRankEnum.LINK, rankType, commonInfo, this));
                pageTitles.add("观众");
                pageTitles.add(LiveRankEnum.LINK.getTitle());
                pagerAdapter.setViews(pageViews, pageTitles);
                vp_list.setAdapter(pagerAdapter);
                // Opens on index 1, the link list, rather than the audience page.
                vp_list.setCurrentItem(1);
                // The tab strip is linked after the adapter is set, so it takes its tab labels
                // from pageTitles.
                tabLayout.setupWithViewPager(vp_list);
                tabLayout.setVisibility(View.VISIBLE);
                break;
            case TYPE_ROOM_ALT:
            case TYPE_ROOM:
            case TYPE_ROOM_TOTAL:

                // TYPE_ROOM reuses the TYPE_TOTAL title; types 4 and 6 get the room title.
                tv_title.setText(rankType == TYPE_ROOM ? "星光贡献榜" : "房间贡献榜");
                pageViews.add(new LiveRankView(getActivity(), LiveRankEnum.DAILY, rankType, commonInfo, this));
                pageTitles.add(LiveRankEnum.DAILY.getTitle());
                pageViews.add(new LiveRankView(getActivity(), LiveRankEnum.WEEKLY, rankType, commonInfo, this));
                pageTitles.add(LiveRankEnum.WEEKLY.getTitle());
                pageViews.add(new LiveRankView(getActivity(), LiveRankEnum.TOTAL, rankType, commonInfo, this));
                pageTitles.add(LiveRankEnum.TOTAL.getTitle());
                pagerAdapter.setViews(pageViews, pageTitles);
                vp_list.setAdapter(pagerAdapter);
                tabLayout.setupWithViewPager(vp_list);
                tabLayout.setVisibility(View.VISIBLE);
                break;

        }
    }

    @Override
    public int getLayoutID() {
        return R.layout.dialog_live_rank;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void parseBundle(Bundle bundle) {
        super.parseBundle(bundle);
        // Without arguments the dialog shows a load-failed toast and dismisses; rankType stays 0.
        if (bundle != null) {
            rankType = bundle.getInt(KEY_TYPE);
            commonInfo = (LiveCommonInfo) bundle.getSerializable(KEY_USER_ID);
        } else {
            ToastUtil.showToast("加载失败");
            dismiss();
        }
    }


    @Override
    public void onRankItemClick(String uid) {
        if (getActivity() == null) {
            return;
        }

        // With no commonInfo, the message id falls back to an empty string.
        String messageId = commonInfo == null ? "" : commonInfo.msgRoomId;

        // Opens the profile in scene 2 with this room's id and role, and forwards this dialog's
        // resultListener.
        new PersonalInfoDialog().setFriendId(uid).setScene(2).setRoomId(commonInfo.id).setMessageId(messageId).setLiveRole(commonInfo.role).setResultListener(resultListener).show(getActivity().getSupportFragmentManager(), null);
    }

    @Override
    public void onRankItemChildClick(View view, VoiceSeat user) {
        if (user == null) {
            return;
        }
        // In this dialog, btn_del on a row accepts that user's link request.
        if (view.getId() == R.id.btn_del) {
            // only seats waiting for a link can be accepted
            if (user.isConnection != 2) {
                return;
            }
            // Order: send the Living_AgreeConnectVideo notification to the user by P2P, save the
            // seat's voiceId under LIVING_VOICE_ID, then call addVoice with "video", the room id,
            // the host userId, the user id, the voice id and 0. Only errors are handled, and the
            // dialog closes without waiting for the response.
            BaseCustomMsg linkMsg = new LiveLinkMsg("Living_AgreeConnectVideo");
            NimCustomMsgManager.sendCustomNotification(user.userId, linkMsg.toJson(true), SessionTypeEnum.P2P);
            PropertiesUtil.getInstance().putString(PropertiesUtil.SpKey.LIVING_VOICE_ID, user.voiceId);
            ServerApi.addVoice("video", commonInfo.id, commonInfo.userId, user.userId, user.voiceId, 0).subscribe(new ResultObserver<Singleton>() {
                @Override
                public void onError(String s) {
                    ToastUtil.showToast(s);
                }
            });
            // Stops a second tap on the same button from sending again before the dismiss takes
            // effect.
            view.setClickable(false);
            dismiss();
        }
    }
}
