/*
 * Hosts the club invite picker. It starts on InviteFriendFragment for the club id taken from the
 * intent. SearchTextWatcher switches between that friend list and a search list fragment that is
 * created lazily, using the static helpers at the bottom to reach the activity's fields and
 * methods. switchFragment keeps both fragments added and only hides and shows them, so each keeps
 * its state across switches.
 */
package com.jalrerex.paoapp.module.club.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.fuxing.jalrerex.R;
import com.jalrerex.paoapp.module.club.fragment.InviteFriendFragment;
import com.jalrerex.paoapp.module.club.fragment.InviteListFragment;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.base.BaseFragment;
import com.pingan.baselibs.pagerfragment.BasePagerFragment;

public class ClubInviteActivity extends BaseActivity {

    @BindView(R.id.et_search)
    public EditText et_search;

    public String clubId;

    public BaseFragment currentFragment;

    public InviteFriendFragment friendFragment;

    public InviteListFragment listFragment;

    @Override
    public int getContentViewId() {
        return R.layout.activity_club_invite;
    }

    @Override
    public void initView() {

    }

    @OnClick({R.id.tv_all, R.id.et_search, R.id.tv_send})
    public void OnClick(View view) {
        // Of the three bound ids, only the search box has a branch here; it takes focus.
        if (view.getId() == R.id.et_search) {
            et_search.requestFocus();
        }
    }

    @Override
    public void initDo() {
        setBack();
        setTitle("选择邀请人");

        // The club id feeds both the friend fragment and the list fragment's arguments.
        clubId = getIntent().getStringExtra("data");

        friendFragment = new InviteFriendFragment();
        friendFragment.setData(clubId);
        switchFragment(friendFragment);

        et_search.addTextChangedListener(new SearchTextWatcher(this));
    }

    /**
     * Builds the search list with type 1 and the club id; SearchTextWatcher casts the result to
     * InviteListFragment.
     */
    public final Fragment createListFragment() {
        Bundle args = new Bundle();
        args.putInt("type", 1);
        args.putString("data", clubId);
        return BasePagerFragment.newInstance(this, InviteListFragment.class, args, true);
    }

    public final void switchFragment(BaseFragment mFragment) {
        // Showing the fragment that is already current is a no-op. Otherwise it hides the current
        // one, adds the new one only on first use, and shows and commits.
        if (this.currentFragment != mFragment) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            if (this.currentFragment != null) {
                ft.hide(this.currentFragment);
            }
            if (!mFragment.isAdded()) {
                ft.add(R.id.fl_content, mFragment);
            }
            ft.show(mFragment);
            ft.commit();
            this.currentFragment = mFragment;
        }
    }

    /**
     * Static access points used by SearchTextWatcher and SearchRunnable.
     */
    public static InviteFriendFragment getFriendFragment(ClubInviteActivity activity) {
        return activity.friendFragment;
    }

    public static InviteListFragment getListFragment(ClubInviteActivity activity) {
        return activity.listFragment;
    }

    public static void setListFragment(ClubInviteActivity activity, InviteListFragment fragment) {
        activity.listFragment = fragment;
    }

    public static Fragment buildListFragment(ClubInviteActivity activity) {
        return activity.createListFragment();
    }

    public static void showFragment(ClubInviteActivity activity, BaseFragment fragment) {
        activity.switchFragment(fragment);
    }
}
