package app.notice;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.jalrerex.paoapp.module.club.ClubNoticeDialog;

import app.AppContext;
import app.model.NoticeInfo;

/**
 * The club room's notice: the latest one is kept and shown as the floating notice banner over
 * the current screen, replacing a banner still open.
 */
public class NoticeManager {

    private static final NoticeManager instance = new NoticeManager();

    public NoticeInfo current;
    private ClubNoticeDialog dialog;

    public static NoticeManager getInstance() {
        return instance;
    }

    /** received: the notice came from another member rather than from this user's own send. */
    public void showNotice(NoticeInfo notice, boolean received) {
        if (notice == null) {
            return;
        }
        current = notice;
        Activity top = AppContext.getTopActivity();
        if (!(top instanceof FragmentActivity) || top.isFinishing()) {
            return;
        }
        if (dialog != null && dialog.isAdded()) {
            dialog.dismissAllowingStateLoss();
        }
        dialog = new ClubNoticeDialog().setNotice(notice);
        dialog.show(((FragmentActivity) top).getSupportFragmentManager(), "club_notice");
    }
}
