package com.pingan.baselibs.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.fuxing.jalrerex.R;
import com.jalrerex.paoapp.dialog.FastPermissionDialog;
import com.jalrerex.paoapp.module.login.InviteCodeDialog;
import com.jalrerex.paoapp.ui.activity.ConfirmPayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import app.base.ActivityStack;

@RunWith(RobolectricTestRunner.class)
public class BaseLayerTest {

    /** A BaseActivity screen opens under its title bar, is on the activity stack, and back closes it. */
    @Test
    public void screenOpensWithTitleBarAndBackCloses() {
        ActivityController<ConfirmPayActivity> controller = Robolectric.buildActivity(ConfirmPayActivity.class).setup();
        ConfirmPayActivity activity = controller.get();
        assertEquals("充值金币", activity.getTitleBar().titleView.getText().toString());
        assertTrue(ActivityStack.getInstance().containsClass(ConfirmPayActivity.class));

        View back = activity.findViewById(R.id.tv_title_back);
        assertEquals(View.VISIBLE, back.getVisibility());
        back.performClick();
        assertTrue(activity.isFinishing());
        controller.destroy();
        assertFalse(ActivityStack.getInstance().containsClass(ConfirmPayActivity.class));
    }

    /** BaseDialogFragment dialogs bind their views and hand their result codes to the listener. */
    @Test
    public void dialogsBindViewsAndReportResults() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        int[] result = {-1};

        InviteCodeDialog invite = new InviteCodeDialog();
        invite.setResultListener((code, data) -> result[0] = code);
        invite.show(host.getSupportFragmentManager(), null);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(invite.getDialog().isShowing());
        invite.getDialog().findViewById(R.id.btn_jump).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, result[0]);
        assertTrue(invite.dismissed);

        FastPermissionDialog permission = new FastPermissionDialog();
        permission.setResultListener((code, data) -> result[0] = code);
        permission.show(host.getSupportFragmentManager(), null);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(permission.btn_open);
        permission.dismiss();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(103, result[0]);
    }
}
