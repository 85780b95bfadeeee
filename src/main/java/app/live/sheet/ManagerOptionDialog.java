/*
 * Builds an action sheet of menu options for a user, where each choice first asks for
 * confirmation. On confirmation it passes the option's target to a URI router on the top activity,
 * and falls back to a remote request when the router does not handle it. Items must be added
 * before show is called.
 */
package app.live.sheet;

import android.app.Activity;
import android.content.Context;

import account.RemoteApi;
import app.base.ActivityStack;
import app.model.MenuItem;
import app.model.UserInfo2;
import app.tag.UriRouter;
import app.util.ToastUtil;
import com.fuxing.jalrerex.R;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.pingan.baselibs.widget.ActionSheetDialog;

import net.melsatia.SafeSubscriber;
import net.melsatia.Singleton;

import java.util.List;

public class ManagerOptionDialog {

    public Context context;
    public ActionSheetDialog sheetDialog;

    /**
     * The sheet is created and built here once, and every later addItem call appends to this same
     * instance.
     */
    public ManagerOptionDialog(Context context) {
        this.context = context;
        sheetDialog = new ActionSheetDialog(context).builder();
    }

    public final ManagerOptionDialog addItem(String label, ActionSheetDialog.SheetItemColor color, final String tip, final String target) {
        sheetDialog.addSheetItem(label, color, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                confirmAndRun(tip, target);
            }
        });

        return this;
    }

    /**
     * Adds one pink item per menu entry, in list order. The tip is the confirm resource string
     * formatted with the user's nickname and then the item label. If user or options is null,
     * nothing is added and the dialog is returned unchanged.
     */
    public ManagerOptionDialog addOptions(UserInfo2 user, List<MenuItem> options) {
        if(user != null && options != null) {
            for (int i = 0; i < options.size(); i++) {
                MenuItem menu = options.get(i);
                addItem(menu.label, ActionSheetDialog.SheetItemColor.PINK,
                        String.format(context.getString(R.string.str_manager_option_confirm_tip), user.getNickname(), menu.label),
                        menu.target);
            }
        }
        return this;
    }

    public void confirmAndRun(final String tip, final String target) {
        EasyAlertDialogHelper.OnDialogActionListener onDialogActionListener = new EasyAlertDialogHelper.OnDialogActionListener() {
            @Override
            public void doCancelAction() {

            }

            @Override
            public void doOkAction() {
                // Work runs only against a live activity; if there is no top activity or it is
                // finishing, confirming does nothing.
                Activity activity = ActivityStack.getInstance().getTopActivity();
                if(activity != null && !activity.isFinishing()) {
                    // A true result from the router means the target was handled locally, so the
                    // remote request is skipped.
                    if(UriRouter.handleUri(activity, target))
                        return;

                    // Any error string from the request is shown as a toast. A successful response
                    // is passed only to the base subscriber.
                    RemoteApi.fetchUrl(target).subscribeWith(new SafeSubscriber<Singleton>() {
                        @Override
                        public void onError(String error) {
                            super.onError(error);
                            ToastUtil.showToast(error);
                        }

                        @Override
                        public void onSafeNext(Singleton singleton) {
                            super.onSafeNext(singleton);

                        }
                    });
                }
            }
        };

        EasyAlertDialogHelper.createOkCancelDiolag(context, null, tip, true, onDialogActionListener).show();
    }

    public void show() {
        if (this.context != null && sheetDialog != null) {
            sheetDialog.show();
        }
    }
}
