/*
 * Connects a NertcVoiceView to the views inside a layout and routes taps on its buttons back to
 * it. The two-argument constructor looks up each view by id in the source hierarchy and stores it
 * in a field of the target. For the eight tappable ids it also installs a debouncing listener that
 * forwards the tap to target.onClick. The binding keeps the target and each tapped view so that
 * unbind can later null every target field and remove every listener. Construction must come
 * first, and unbind may run at most once; a second call throws.
 */
package com.netease.nim.nertc.view;

import android.view.View;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.demo.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.rabbit.GlobalAnimView;

public class NertcVoiceView_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value marks the binding as already
     * released.
     */
    private NertcVoiceView target;

    /**
     * Each of these eight fields keeps a view that received a click listener. Several of them
     * (message, gift, send, end call, dice) are not stored on the target, so without these fields
     * unbind would have no way to reach them.
     */
    private View viewSpeaker;

    private View viewMute;

    private View viewCombo;

    private View viewMsg;

    private View viewGift;

    private View viewSend;

    private View viewEndcall;

    private View viewDice;

    /**
     * Uses the target itself as the root to search, which fits when the target view contains all
     * the bound ids as descendants.
     */
    @UiThread
    public NertcVoiceView_ViewBinding(NertcVoiceView target) {
        this(target, target);
    }

    /**
     * Must run on the main thread because it touches views and sets listeners; any id missing from
     * source makes the lookup throw, so the layout must contain all of them.
     */
    @UiThread
    public NertcVoiceView_ViewBinding(final NertcVoiceView target, View source) {
        this.target = target;

        View view;
        // The quoted string only feeds the error message ButterKnife builds when the id is missing
        // or the view has the wrong class; it has no effect on a successful lookup.
        target.bgHead = Utils.findRequiredViewAsType(source, R.id.bg_head, "field 'bgHead'", ImageView.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", HeadImageView.class);
        target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
        target.flagLabelLayout = Utils.findRequiredViewAsType(source, R.id.flag_label_layout, "field 'flagLabelLayout'", LinearLayout.class);
        target.ivLevelLabel = Utils.findRequiredViewAsType(source, R.id.iv_level_label, "field 'ivLevelLabel'", ImageView.class);
        target.tvTuhaoLabel = Utils.findRequiredViewAsType(source, R.id.tv_tuhao_label, "field 'tvTuhaoLabel'", TextView.class);
        target.llLevelLabel = Utils.findRequiredViewAsType(source, R.id.ll_level_label, "field 'llLevelLabel'", LinearLayout.class);
        target.tvGuard = Utils.findRequiredViewAsType(source, R.id.tv_guard, "field 'tvGuard'", TextView.class);
        target.llLabel = Utils.findRequiredViewAsType(source, R.id.ll_label, "field 'llLabel'", LinearLayout.class);
        target.ivGuard = Utils.findRequiredViewAsType(source, R.id.iv_guard, "field 'ivGuard'", ImageView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.llGuard = Utils.findRequiredViewAsType(source, R.id.ll_guard, "field 'llGuard'", LinearLayout.class);
        target.ivIntimacy = Utils.findRequiredViewAsType(source, R.id.iv_intimacy, "field 'ivIntimacy'", ImageView.class);
        target.tvIntimacyDesc = Utils.findRequiredViewAsType(source, R.id.tv_intimacy_desc, "field 'tvIntimacyDesc'", TextView.class);
        target.llIntimacy = Utils.findRequiredViewAsType(source, R.id.ll_intimacy, "field 'llIntimacy'", LinearLayout.class);
        target.tvCharm = Utils.findRequiredViewAsType(source, R.id.tv_charm, "field 'tvCharm'", TextView.class);
        target.tvJifen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'tvJifen'", TextView.class);
        target.charmLayout = Utils.findRequiredViewAsType(source, R.id.charmLayout, "field 'charmLayout'", LinearLayout.class);
        target.ivShell = Utils.findRequiredViewAsType(source, R.id.iv_shell, "field 'ivShell'", ImageView.class);
        target.tvShell = Utils.findRequiredViewAsType(source, R.id.tv_shell, "field 'tvShell'", TextView.class);
        target.llShell = Utils.findRequiredViewAsType(source, R.id.ll_shell, "field 'llShell'", LinearLayout.class);
        target.rvMsg = Utils.findRequiredViewAsType(source, R.id.rv_msg, "field 'rvMsg'", RecyclerView.class);
        // Looked up as a plain View first so the same object can both go into the typed target
        // field and carry the click listener, which is why the message names both uses.
        view = Utils.findRequiredView(source, R.id.btn_speaker, "field 'btnSpeaker' and method 'onClick'");
        target.btnSpeaker = Utils.castView(view, R.id.btn_speaker, "field 'btnSpeaker'", ImageView.class);
        viewSpeaker = view;
        // The debouncing listener drops repeat taps that arrive before the previous one has been
        // handled, then hands the view to target.onClick, which must tell the buttons apart by
        // their id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_mute, "field 'btnMute' and method 'onClick'");
        target.btnMute = Utils.castView(view, R.id.btn_mute, "field 'btnMute'", ImageView.class);
        viewMute = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.functionBar = Utils.findRequiredViewAsType(source, R.id.functionBar, "field 'functionBar'", RelativeLayout.class);
        target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
        target.inputBar = Utils.findRequiredViewAsType(source, R.id.inputBar, "field 'inputBar'", LinearLayout.class);
        target.avchatVideoTime = Utils.findRequiredViewAsType(source, R.id.avchat_video_time, "field 'avchatVideoTime'", Chronometer.class);
        target.vGlobAnim = Utils.findRequiredViewAsType(source, R.id.v_glob_anim, "field 'vGlobAnim'", GlobalAnimView.class);
        view = Utils.findRequiredView(source, R.id.btn_combo, "field 'btn_combo' and method 'onClick'");
        // Stored untyped, so the target field only needs to be a View and no class check is done
        // for this id.
        target.btn_combo = view;
        viewCombo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.timeTv = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'timeTv'", TextView.class);
        target.giftIv = Utils.findRequiredViewAsType(source, R.id.iv_gift_select, "field 'giftIv'", ImageView.class);
        // From here on the buttons get only a listener; the target has no field for them, so the
        // click fields are this class's only reference to them.
        view = Utils.findRequiredView(source, R.id.btn_msg, "method 'onClick'");
        viewMsg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_gift, "method 'onClick'");
        viewGift = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_send, "method 'onClick'");
        viewSend = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_endcall, "method 'onClick'");
        viewEndcall = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_dice, "method 'onClick'");
        viewDice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NertcVoiceView target = this.target;
        // A second call finds target already null and fails here instead of dereferencing the
        // cleared click fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field the constructor filled on the target is reset to null, so the target no
        // longer references views from this layout.
        target.bgHead = null;
        target.ivHead = null;
        target.tvNickname = null;
        target.flagLabelLayout = null;
        target.ivLevelLabel = null;
        target.tvTuhaoLabel = null;
        target.llLevelLabel = null;
        target.tvGuard = null;
        target.llLabel = null;
        target.ivGuard = null;
        target.tvDesc = null;
        target.llGuard = null;
        target.ivIntimacy = null;
        target.tvIntimacyDesc = null;
        target.llIntimacy = null;
        target.tvCharm = null;
        target.tvJifen = null;
        target.charmLayout = null;
        target.ivShell = null;
        target.tvShell = null;
        target.llShell = null;
        target.rvMsg = null;
        target.btnSpeaker = null;
        target.btnMute = null;
        target.functionBar = null;
        target.etInput = null;
        target.inputBar = null;
        target.avchatVideoTime = null;
        target.vGlobAnim = null;
        target.btn_combo = null;
        target.timeTv = null;
        target.giftIv = null;

        // Removing each listener drops the anonymous object that captured the target, and then the
        // click field is cleared; on a first call the constructor's required lookups ensure none
        // of these fields is null.
        viewSpeaker.setOnClickListener(null);
        viewSpeaker = null;
        viewMute.setOnClickListener(null);
        viewMute = null;
        viewCombo.setOnClickListener(null);
        viewCombo = null;
        viewMsg.setOnClickListener(null);
        viewMsg = null;
        viewGift.setOnClickListener(null);
        viewGift = null;
        viewSend.setOnClickListener(null);
        viewSend = null;
        viewEndcall.setOnClickListener(null);
        viewEndcall = null;
        viewDice.setOnClickListener(null);
        viewDice = null;
    }
}
