/*
 * Looks up the child views of a NertcVideoView inside a source view, stores them in the target's
 * fields, and attaches a click handler to the interactive ones, each of which forwards to the
 * target's single onClick(View) method. The binding object holds the target, plus its own
 * reference to each clicked view so the listeners can be detached later. The constructor must run
 * on the UI thread after the layout containing all these ids has been inflated into the source
 * view. unbind() reverses the work exactly once, nulling the target's fields and removing every
 * listener this class attached.
 */
package com.netease.nim.nertc.view;

import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageButton;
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
import com.netease.nim.rabbit.view.BrowserView;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.rabbit.GlobalAnimView;

/**
 * Butterknife的辅助类生成
 */
public class NertcVideoView_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind() runs; unbind() uses a null here as its marker that
     * bindings were already cleared.
     */
    private NertcVideoView target;

    /**
     * Each of these sixteen fields keeps the view that received a click listener, so unbind() can
     * remove it even after the target's own field has been nulled or, for dice and hide, when the
     * target has no field at all.
     */
    private View msgClickView;
    private View speakerClickView;
    private View muteClickView;
    private View closeCameraClickView;
    private View switchCameraClickView;
    private View giftClickView;
    private View inputClickView;
    private View sendClickView;
    private View endcallClickView;
    private View guardClickView;
    private View attentionClickView;
    private View comboClickView;
    private View dragClickView;
    private View qualityClickView;
    private View diceClickView;
    private View hideClickView;

    /**
     * Binds against the target itself as the source, which suits a custom view whose children were
     * inflated into itself.
     */
    @UiThread
    public NertcVideoView_ViewBinding(NertcVideoView target) {
        // Delegates with the same object in both roles, so every id below is searched among the
        // target's descendants.
        this(target, target);
    }

    /**
     * The target and source may differ, letting the views be found under another root while the
     * fields are still written onto the target.
     */
    @UiThread
    public NertcVideoView_ViewBinding(final NertcVideoView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view is not of the given
        // type, and the quoted text is used only in that error message; a missing id here stops
        // construction before any listener is attached.
        target.vSurface = Utils.findRequiredViewAsType(source, R.id.v_surface, "field 'vSurface'", NertcVideoSurfaceView.class);

        // The view is fetched once as a plain View, then cast to ImageView with its id reused for
        // the error message; the label mentions both the field and onClick because the same lookup
        // feeds both.
        target.btnMsg = Utils.castView(Utils.findRequiredView(source, R.id.btn_msg, "field 'btnMsg' and method 'onClick'"), R.id.btn_msg, "field 'btnMsg'", ImageView.class);
        msgClickView = target.btnMsg;
        // DebouncingOnClickListener drops a click that arrives before clicking is re-enabled on
        // the main thread after a previous debounced click, so a fast double tap on this or any
        // other bound button reaches onClick only once.
        msgClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // The clicked view itself is passed through, so the target's onClick must
                // distinguish buttons by the view or its id; every listener below routes to this
                // same method.
                target.onClick(view);
            }
        });

        target.btnSpeaker = Utils.castView(Utils.findRequiredView(source, R.id.btn_speaker, "field 'btnSpeaker' and method 'onClick'"), R.id.btn_speaker, "field 'btnSpeaker'", ImageView.class);
        speakerClickView = target.btnSpeaker;
        speakerClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        target.btnMute = Utils.castView(Utils.findRequiredView(source, R.id.btn_mute, "field 'btnMute' and method 'onClick'"), R.id.btn_mute, "field 'btnMute'", ImageView.class);
        muteClickView = target.btnMute;
        muteClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        target.btnCloseCamera = Utils.castView(Utils.findRequiredView(source, R.id.btn_close_camera, "field 'btnCloseCamera' and method 'onClick'"), R.id.btn_close_camera, "field 'btnCloseCamera'", ImageView.class);
        closeCameraClickView = target.btnCloseCamera;
        closeCameraClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        target.btnSwitchCamera = Utils.castView(Utils.findRequiredView(source, R.id.btn_switch_camera, "field 'btnSwitchCamera' and method 'onClick'"), R.id.btn_switch_camera, "field 'btnSwitchCamera'", ImageView.class);
        switchCameraClickView = target.btnSwitchCamera;
        switchCameraClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        target.btnGift = Utils.castView(Utils.findRequiredView(source, R.id.btn_gift, "field 'btnGift' and method 'onClick'"), R.id.btn_gift, "field 'btnGift'", ImageView.class);
        giftClickView = target.btnGift;
        giftClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        // Layout containers and display-only views get no listener; they are only stored so the
        // target can show, hide or fill them.
        target.functionBar = Utils.findRequiredViewAsType(source, R.id.functionBar, "field 'functionBar'", RelativeLayout.class);
        target.rvMsg = Utils.findRequiredViewAsType(source, R.id.rv_msg, "field 'rvMsg'", RecyclerView.class);

        // The input field is clickable as well as editable, so a tap on it also reaches onClick,
        // which can react to it, for example by switching bars.
        target.etInput = Utils.castView(Utils.findRequiredView(source, R.id.et_input, "field 'etInput' and method 'onClick'"), R.id.et_input, "field 'etInput'", EditText.class);
        inputClickView = target.etInput;
        inputClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });


        target.btnSend = Utils.castView(Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onClick'"), R.id.btn_send, "field 'btnSend'", Button.class);
        sendClickView = target.btnSend;
        sendClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        target.inputBar = Utils.findRequiredViewAsType(source, R.id.inputBar, "field 'inputBar'", LinearLayout.class);
        target.extraFunctionLayout = Utils.findRequiredViewAsType(source, R.id.extraFunctionLayout, "field 'extraFunctionLayout'", RelativeLayout.class);


        // Stored as a Chronometer so the target can start and stop a running time display for the
        // call.
        target.avchatVideoTime = Utils.findRequiredViewAsType(source, R.id.avchat_video_time, "field 'avchatVideoTime'", Chronometer.class);

        target.btnEndcall = Utils.castView(Utils.findRequiredView(source, R.id.btn_endcall, "field 'btnEndcall' and method 'onClick'"), R.id.btn_endcall, "field 'btnEndcall'", ImageButton.class);
        endcallClickView = target.btnEndcall;
        endcallClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        // The project's own view types, such as GlobalAnimView here and HeadImageView and
        // BrowserView further down, are resolved and type-checked exactly like the platform
        // widgets.
        target.vGlobAnim = Utils.findRequiredViewAsType(source, R.id.v_glob_anim, "field 'vGlobAnim'", GlobalAnimView.class);
        target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", TextView.class);
        target.tvCharm = Utils.findRequiredViewAsType(source, R.id.tv_charm, "field 'tvCharm'", TextView.class);

        target.charmLayout = Utils.findRequiredViewAsType(source, R.id.charmLayout, "field 'charmLayout'", LinearLayout.class);

        target.tvJifen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'tvJifen'", TextView.class);
        target.ivGuard = Utils.findRequiredViewAsType(source, R.id.iv_guard, "field 'ivGuard'", ImageView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        // Only the guard container is clickable; the image and text inside it (ivGuard, tvDesc)
        // are bound without listeners, so taps on them reach onClick through this parent.
        target.llGuard = Utils.castView(Utils.findRequiredView(source, R.id.ll_guard, "field 'llGuard' and method 'onClick'"), R.id.ll_guard, "field 'llGuard'", LinearLayout.class);
        guardClickView = target.llGuard;
        guardClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        target.ivIntimacy = Utils.findRequiredViewAsType(source, R.id.iv_intimacy, "field 'ivIntimacy'", ImageView.class);
        target.tvIntimacyDesc = Utils.findRequiredViewAsType(source, R.id.tv_intimacy_desc, "field 'tvIntimacyDesc'", TextView.class);
        target.llIntimacy = Utils.findRequiredViewAsType(source, R.id.ll_intimacy, "field 'llIntimacy'", LinearLayout.class);
        target.ivShell = Utils.findRequiredViewAsType(source, R.id.iv_shell, "field 'ivShell'", ImageView.class);
        target.tvShell = Utils.findRequiredViewAsType(source, R.id.tv_shell, "field 'tvShell'", TextView.class);
        target.llShell = Utils.findRequiredViewAsType(source, R.id.ll_shell, "field 'llShell'", LinearLayout.class);

        target.avchatVideoHead = Utils.findRequiredViewAsType(source, R.id.avchat_video_head, "field 'avchatVideoHead'", HeadImageView.class);
        target.attention_tv = Utils.castView(Utils.findRequiredView(source, R.id.attention_tv, "field 'attention_tv' and method 'onClick'"), R.id.attention_tv, "field 'attention_tv'", TextView.class);
        attentionClickView = target.attention_tv;
        attentionClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        // Kept as a plain View with no cast, so the layout may use any widget type for this id
        // without breaking the binding.
        target.btn_combo = Utils.findRequiredView(source, R.id.btn_combo, "field 'btn_combo' and method 'onClick'");
        comboClickView = target.btn_combo;
        comboClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        target.timeTv = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'timeTv'", TextView.class);
        target.giftIv = Utils.findRequiredViewAsType(source, R.id.iv_gift_select, "field 'giftIv'", ImageView.class);
        target.flagLayout = Utils.findRequiredViewAsType(source, R.id.flag_layout, "field 'flagLayout'", LinearLayout.class);
        // Like btn_combo, this field is untyped, and the target sees it only as a View.
        target.action_drag_iv = Utils.findRequiredView(source, R.id.action_drag_iv, "field 'action_drag_iv' and method 'onClick'");
        dragClickView = target.action_drag_iv;
        dragClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        // The embedded browser and its wrapping layout are bound separately so the target can
        // toggle the wrapper's visibility independently of the page content.
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", BrowserView.class);
        target.rl_web = Utils.findRequiredViewAsType(source, R.id.rl_web, "field 'rl_web'", RelativeLayout.class);


        target.top_gift = Utils.findRequiredViewAsType(source, R.id.top_gift, "field 'top_gift'", RecyclerView.class);

        target.quality_tv = Utils.castView(Utils.findRequiredView(source, R.id.quality_tv, "field 'quality_tv' and method 'onClick'"), R.id.quality_tv, "field 'quality_tv'", TextView.class);
        qualityClickView = target.quality_tv;
        qualityClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        // This view gets a listener but is stored on no target field; keeping it only in
        // diceClickView means the target cannot reach it directly, yet unbind() can still detach
        // it.
        diceClickView = Utils.findRequiredView(source, R.id.btn_dice, "method 'onClick'");
        diceClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        // Same pattern as the dice button: bound solely for its click, with nothing written onto
        // the target.
        hideClickView = Utils.findRequiredView(source, R.id.iv_hide, "method 'onClick'");
        hideClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local because the field is nulled before the clearing starts, while the
        // local is still needed to reach the target's fields.
        NertcVideoView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the field first makes a second unbind() call fail with the exception above
        // instead of clearing the views again.
        this.target = null;

        // Nulling every bound field lets the view tree be released even while the target object
        // itself stays reachable; code in the target that runs afterwards will see these fields as
        // null.
        target.vSurface = null;
        target.btnMsg = null;
        target.btnSpeaker = null;
        target.btnMute = null;
        target.btnCloseCamera = null;
        target.btnSwitchCamera = null;
        target.btnGift = null;
        target.functionBar = null;
        target.rvMsg = null;
        target.etInput = null;
        target.btnSend = null;
        target.inputBar = null;
        target.extraFunctionLayout = null;
        target.avchatVideoTime = null;
        target.btnEndcall = null;
        target.vGlobAnim = null;
        target.tvNick = null;
        target.tvCharm = null;
        target.charmLayout = null;
        target.tvJifen = null;
        target.ivGuard = null;
        target.tvDesc = null;
        target.llGuard = null;
        target.ivIntimacy = null;
        target.tvIntimacyDesc = null;
        target.llIntimacy = null;
        target.ivShell = null;
        target.tvShell = null;
        target.llShell = null;
        target.avchatVideoHead = null;
        target.attention_tv = null;
        target.btn_combo = null;
        target.timeTv = null;
        target.giftIv = null;
        target.flagLayout = null;
        target.action_drag_iv = null;
        target.webView = null;
        target.rl_web = null;
        target.top_gift = null;
        target.quality_tv = null;

        // Each listener is an anonymous class that captured the target, so removing it from the
        // view breaks that reference; the view field is then nulled to drop this object's own hold
        // on the view.
        msgClickView.setOnClickListener(null);
        msgClickView = null;
        speakerClickView.setOnClickListener(null);
        speakerClickView = null;
        muteClickView.setOnClickListener(null);
        muteClickView = null;
        closeCameraClickView.setOnClickListener(null);
        closeCameraClickView = null;
        switchCameraClickView.setOnClickListener(null);
        switchCameraClickView = null;
        giftClickView.setOnClickListener(null);
        giftClickView = null;
        inputClickView.setOnClickListener(null);
        inputClickView = null;
        sendClickView.setOnClickListener(null);
        sendClickView = null;
        endcallClickView.setOnClickListener(null);
        endcallClickView = null;
        guardClickView.setOnClickListener(null);
        guardClickView = null;
        attentionClickView.setOnClickListener(null);
        attentionClickView = null;
        comboClickView.setOnClickListener(null);
        comboClickView = null;
        dragClickView.setOnClickListener(null);
        dragClickView = null;
        qualityClickView.setOnClickListener(null);
        qualityClickView = null;
        // The dice and hide views are released the same way even though the target never held
        // them, since their listeners also captured the target.
        diceClickView.setOnClickListener(null);
        diceClickView = null;
        hideClickView.setOnClickListener(null);
        hideClickView = null;
    }
}
