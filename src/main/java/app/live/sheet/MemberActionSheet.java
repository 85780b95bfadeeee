/*
 * Builds an action sheet of member actions, such as kick-out, mute or close room, for a target
 * user. The items depend on a sheet type or a connection tag. Each item click either reports an
 * action code to a listener at once, or first shows a confirm dialog with a tip and reports on OK.
 * Setup methods fill the sheet, setListener wires the callback, and show displays it; both setup
 * methods append items, so calling more than one adds to the same sheet.
 */
package app.live.sheet;

import android.content.Context;
import android.text.TextUtils;

import app.model.UserInfo2;
import com.fuxing.jalrerex.R;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.pingan.baselibs.widget.ActionSheetDialog;

import java.lang.ref.WeakReference;

public class MemberActionSheet {

    public Context context;
    public String selfAccount;
    public UserInfo2 target;
    public ActionSheetDialog sheetDialog;
    /**
     * Holds the listener weakly, so the sheet does not keep it alive. Once the caller drops its
     * own reference, the listener can be collected and actions are then silently skipped.
     */
    public WeakReference<ActionListener> listenerRef;
    public int actionType;

    public MemberActionSheet(Context context) {
        this.context = context;
        sheetDialog = new ActionSheetDialog(context).builder();
    }

    /**
     * Sheet types passed to setupForType. NONE, or any value not handled there, adds no items.
     */
    public interface SheetCode {
        int NONE = 0;
        int CONFIRM = 1;
        int SHEET_LIST = 10;
        int SHEET_OPTIONS = 20;
    }

    /**
     * The constants are the action codes passed to onAction, and each identifies which sheet item
     * was chosen. The member argument is the sheet's current target.
     */
    public interface ActionListener {
        int KICK_OUT = 1;
        int CONTROLLER_LIST = 2;
        int FORBID = 3;
        int ADD_CONTROLLER = 4;
        int CLOSE_ROOM = 5;
        int CLOSURE = 6;
        int WARN = 7;
        int LINK_BROKEN = 8;           //断开连麦
        int FORBID_MIC = 9;
        int CANCEL_FORBID_MIC = 10;

        void onAction(int action, UserInfo2 member);
    }

    public final MemberActionSheet addItem(String text, ActionSheetDialog.SheetItemColor color, final String tip, final int code) {
        sheetDialog.addSheetItem(text, color, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                handleAction(tip, code);
            }
        });

        return this;
    }


    /**
     * The type, account and user are stored before the null check, so they are set even when no
     * items are added because user or context is null.
     */
    public MemberActionSheet setupForType(int type, String account, UserInfo2 user) {
        actionType = type;
        selfAccount = account;
        target = user;

        if(user == null || context == null)
            return this;

        switch (type) {
            case SheetCode.SHEET_OPTIONS:
                addItem(context.getString(R.string.str_live_kickout), ActionSheetDialog.SheetItemColor.PINK,
                        String.format(context.getString(R.string.str_live_kickout_tip), user.getNickname()), ActionListener.KICK_OUT);
                break;

            // In the list sheet, kick-out and add-controller are offered only when the target is
            // not the current account. The controller list is always added, and its null tip makes
            // a click report the action without confirming. The account must be non-null here
            // because equals is called on it.
            case SheetCode.SHEET_LIST:
                //非我自己
                if (!account.equals(user.getUserId())) {
                    addItem(context.getString(R.string.str_live_kickout), ActionSheetDialog.SheetItemColor.Black,
                            String.format(context.getString(R.string.str_live_kickout_tip), user.getNickname()), ActionListener.KICK_OUT)
                            .addItem(context.getString(R.string.str_live_add_control), ActionSheetDialog.SheetItemColor.Black,
                                    String.format(context.getString(R.string.str_live_contrllor_set_tip), user.getNickname()), ActionListener.ADD_CONTROLLER);
                }
                addItem(context.getString(R.string.str_live_controller_list), ActionSheetDialog.SheetItemColor.Black,
                        null, ActionListener.CONTROLLER_LIST);
                break;

            case SheetCode.CONFIRM:
                // When the target is the current account, forbid and close-room are offered in
                // place of kick-out. Closure and warn follow in either case, and warn has no tip,
                // so it skips the confirm dialog.
                if(user.getUserId().equals(account)) {
                    //自己是我自己
                    addItem(context.getString(R.string.str_live_forbid), ActionSheetDialog.SheetItemColor.PINK,
                            String.format(context.getString(R.string.str_live_forbid_tip), user.getNickname()), ActionListener.FORBID)
                            .addItem(context.getString(R.string.str_live_close), ActionSheetDialog.SheetItemColor.PINK,
                                    context.getString(R.string.str_live_close_tip), ActionListener.CLOSE_ROOM);
                } else {
                    addItem(context.getString(R.string.str_live_kickout), ActionSheetDialog.SheetItemColor.PINK,
                            String.format(context.getString(R.string.str_live_kickout_tip), user.getNickname()), ActionListener.KICK_OUT);
                }
                addItem(context.getString(R.string.str_live_closure), ActionSheetDialog.SheetItemColor.PINK,
                        String.format(context.getString(R.string.str_live_freeze_tip), user.getNickname()), ActionListener.CLOSURE)
                        .addItem(context.getString(R.string.str_live_warn_msg), ActionSheetDialog.SheetItemColor.PINK,
                                null, ActionListener.WARN);
                break;
        }

        return this;
    }

    public MemberActionSheet setupForTag(String tag, UserInfo2 user) {
        target = user;

        // The tag decides the extra items. For example, the tag audio_vedio gives four items in
        // order: forbid mic, cancel forbid mic, link broken, then kick-out. Any other non-empty
        // tag gives link broken and kick-out, and a null or empty tag gives only kick-out. The
        // context and user must be non-null, since this method does not check them.
        if ("audio_vedio".equals(tag)) {
            addItem(context.getString(R.string.str_forbidden_mic), ActionSheetDialog.SheetItemColor.PINK,
                    String.format(context.getString(R.string.str_live_forbidden_mic_tip), user.getNickname()), ActionListener.FORBID_MIC)
                    .addItem(context.getString(R.string.str_forbidden_mic_cancel), ActionSheetDialog.SheetItemColor.PINK,
                            String.format(context.getString(R.string.str_live_forbidden_mic_cancel_tip), user.getNickname()), ActionListener.CANCEL_FORBID_MIC);

        }

        if (!TextUtils.isEmpty(tag)) {
            addItem(context.getString(R.string.str_link_broken), ActionSheetDialog.SheetItemColor.PINK,
                    String.format(context.getString(R.string.str_live_link_broken_tip), user.getNickname()), ActionListener.LINK_BROKEN);
        }
        addItem(context.getString(R.string.str_live_kickout), ActionSheetDialog.SheetItemColor.PINK,
                String.format(context.getString(R.string.str_live_kickout_tip), user.getNickname()), ActionListener.KICK_OUT);
        return this;
    }

    public ActionListener getListener() {
        // Returns null both when no listener was ever set and when the weakly held listener has
        // been collected.
        return null == listenerRef ? null : listenerRef.get();
    }

    public void handleAction(final String tip, final int code) {
        // Without a target there is no member to report, so the click is ignored.
        if(target == null)
            return;

        // A null or empty tip reports the action immediately. Otherwise the tip is shown in an
        // OK/Cancel dialog, and only OK reports the code, while Cancel does nothing.
        if(TextUtils.isEmpty(tip)) {
            if(getListener() != null)
                getListener().onAction(code, target);
        } else {
            EasyAlertDialogHelper.OnDialogActionListener onDialogActionListener = new EasyAlertDialogHelper.OnDialogActionListener() {
                @Override
                public void doCancelAction() {
                }

                @Override
                public void doOkAction() {
                    if(getListener() != null)
                        getListener().onAction(code, target);
                }
            };

            EasyAlertDialogHelper.createOkCancelDiolag(context, null, tip, true, onDialogActionListener).show();
        }
    }

    public MemberActionSheet setListener(ActionListener listener) {
        // Replaces any earlier listener. The caller must keep its own strong reference for
        // callbacks to keep arriving.
        this.listenerRef = new WeakReference<>(listener);
        return this;
    }

    public void show() {
        if (this.context != null && sheetDialog != null) {
            sheetDialog.show();
        }
    }
}
