/*
 * Looks up SettingsActivity's settings rows inside a root view, stores some of them on the
 * activity, and sends every bound row's click to activity.onViewClicked, which tells the rows
 * apart by view id. Each clickable view is also kept in a field of this binder, because unbind
 * needs it to remove the listener again. The binder also loads the check and uncheck drawables
 * onto the activity. Construct once per view hierarchy and call unbind at most once; a second call
 * throws IllegalStateException.
 */
package com.jalrerex.paoapp.module.mine;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fuxing.jalrerex.R;

public class SettingsActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind, which treats null as the sign that the
     * bindings are already gone.
     */
    public SettingsActivity target;


    /**
     * Kept only so unbind can detach the click listener; the same holds for the other View fields
     * below.
     */
    public View suggestView;
    @UiThread
    public SettingsActivity_ViewBinding(final com.jalrerex.paoapp.module.mine.SettingsActivity activity) {
        // Binds against the window's decor view, so the lookups search the whole activity layout,
        // title bar included.
        this(activity, activity.getWindow().getDecorView());
    }

    public View aboutView;
    public View logoutView;
    public View writeOffButton;
    public View blockedView;
    public View selfStartView;
    public View notifyHintView;
    public View privacyPolicyView;
    public View notifyView;
    public View userPolicyView;
    public View teenagerModeView;

    public View privacyShareInfoView;

    public View privacyShareUserInfoView;



    @UiThread
    public SettingsActivity_ViewBinding(com.jalrerex.paoapp.module.mine.SettingsActivity activity, View source) {
        target = activity;
            View view;
        // findViewById returns null for an id missing from the layout, castView passes that null
        // back, and the setOnClickListener call below then throws NullPointerException, so each
        // clickable id here must exist.
        view = source.findViewById(com.fuxing.jalrerex.R.id.tv_suggest);
        activity.tvSuggest = Utils.castView(view, com.fuxing.jalrerex.R.id.tv_suggest, "field 'tvSuggest'", TextView.class);
        suggestView = view;

        // This listener and all the ones below forward to onViewClicked; the debouncing base class
        // drops rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        view = source.findViewById(com.fuxing.jalrerex.R.id.tv_about);
        activity.tvAbout = Utils.castView(view, com.fuxing.jalrerex.R.id.tv_about, "field 'tvAbout'", TextView.class);
        aboutView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        view = source.findViewById(com.fuxing.jalrerex.R.id.tv_logout);
        activity.tvLogout = Utils.castView(view, com.fuxing.jalrerex.R.id.tv_logout, "field 'tvLogout'", TextView.class);
        logoutView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });


        // Only stored on the activity; no click listener is attached to this view, and unbind
        // clears it.
        activity.write_off_view = source.findViewById(com.fuxing.jalrerex.R.id.write_off_view);
        view = source.findViewById(com.fuxing.jalrerex.R.id.write_off);
        // write_off is stored as a plain View rather than cast, so any widget type in the layout
        // is accepted.
        activity.write_off = view;
        writeOffButton = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });

        // From here on the rows are kept only in this binder and not assigned to activity fields,
        // so the activity reaches them only through the v passed to onViewClicked.
        view = source.findViewById(com.fuxing.jalrerex.R.id.tv_blocked);
        blockedView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        view = source.findViewById(com.fuxing.jalrerex.R.id.tv_self_start);
        selfStartView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        view = source.findViewById(com.fuxing.jalrerex.R.id.tv_notify_hint);
        notifyHintView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        view = source.findViewById(com.fuxing.jalrerex.R.id.tv_privacy_policy);
        privacyPolicyView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        view = source.findViewById(com.fuxing.jalrerex.R.id.tv_notify);
        notifyView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        view = source.findViewById(com.fuxing.jalrerex.R.id.tv_user_policy);
        userPolicyView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });

        view = source.findViewById(R.id.tv_teenager_mode);
        teenagerModeView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });

        View shareInfovView = source.findViewById(R.id.tv_privacy_shareinfo);
        privacyShareInfoView = shareInfovView;

        shareInfovView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });


        view = source.findViewById(com.fuxing.jalrerex.R.id.tv_privacy_shareuserinfo);
        privacyShareUserInfoView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });

        // The drawables resolve through the source view's context, and their ids come from the
        // com.jpushlib library's R class rather than the app's.
        Context context = source.getContext();
        activity.check = ContextCompat.getDrawable(context, com.jpushlib.R.mipmap.ic_check);
        activity.uncheck = ContextCompat.getDrawable(context, com.jpushlib.R.mipmap.ic_uncheck);
    }


    @CallSuper
    @Override
    public void unbind() {
            // The local copy lets the field be cleared first while the activity's fields are still
            // reachable.
            com.jalrerex.paoapp.module.mine.SettingsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the field before anything else makes a repeated unbind hit the
        // IllegalStateException above.
        this.target = null;
        // Only the five activity fields set in the constructor are nulled; the check and uncheck
        // drawables are left on the activity.
        target.tvSuggest = null;

        target.tvAbout = null;
        target.tvLogout = null;
        target.write_off_view = null;
        target.write_off = null;

        // Each anonymous listener holds the activity, so removing it from the view means the views
        // no longer keep the activity reachable.
        suggestView.setOnClickListener(null);
        suggestView = null;
        aboutView.setOnClickListener(null);
        aboutView = null;
        logoutView.setOnClickListener(null);
        logoutView = null;
        writeOffButton.setOnClickListener(null);
        writeOffButton = null;
        blockedView.setOnClickListener(null);
        blockedView = null;
        selfStartView.setOnClickListener(null);
        selfStartView = null;
        notifyHintView.setOnClickListener(null);
        notifyHintView = null;
        privacyPolicyView.setOnClickListener(null);
        privacyPolicyView = null;
        notifyView.setOnClickListener(null);
        notifyView = null;
        userPolicyView.setOnClickListener(null);
        userPolicyView = null;
        teenagerModeView.setOnClickListener(null);
        teenagerModeView = null;
        privacyShareInfoView.setOnClickListener(null);
        privacyShareInfoView = null;

        privacyShareUserInfoView.setOnClickListener(null);
        privacyShareUserInfoView = null;

    }
}
