package com.quaroro.apppublicmodule.anim.gift;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.quaroro.apppublicmodule.R;

/**
 * Binds GiftComboAnimView by the numeric ids its @BindView fields give. The card's layout names
 * its views, so each one is first given its number, then the fields are bound by those numbers.
 */
public class GiftComboAnimView_ViewBinding implements Unbinder {

    private GiftComboAnimView target;

    @UiThread
    public GiftComboAnimView_ViewBinding(GiftComboAnimView target) {
        this(target, target);
    }

    @UiThread
    public GiftComboAnimView_ViewBinding(GiftComboAnimView target, View source) {
        this.target = target;

        Utils.findRequiredView(source, R.id.svg_anim, "view 'svg_anim'").setId(3141);
        Utils.findRequiredView(source, R.id.iv_head, "view 'iv_head'").setId(2878);
        Utils.findRequiredView(source, R.id.iv_bg, "view 'iv_bg'").setId(2866);
        Utils.findRequiredView(source, R.id.iv_gift, "view 'iv_gift'").setId(2874);
        Utils.findRequiredView(source, R.id.x_iv, "view 'x_iv'").setId(3329);
        Utils.findRequiredView(source, R.id.tv_nick, "view 'tv_nick'").setId(3236);
        Utils.findRequiredView(source, R.id.tv_desc, "view 'tv_desc'").setId(3227);
        Utils.findRequiredView(source, R.id.tv_num, "view 'tv_num'").setId(3238);
        Utils.findRequiredView(source, R.id.iv_combo, "view 'iv_combo'").setId(2870);
        Utils.findRequiredView(source, R.id.svg_bg_anim, "view 'svg_bg_anim'").setId(3142);
        Utils.findRequiredView(source, R.id.iv_shadow, "view 'iv_shadow'").setId(2888);
        Utils.findRequiredView(source, R.id.iv_effect, "view 'iv_effect'").setId(2872);
        Utils.findRequiredView(source, R.id.root_view, "view 'root_view'").setId(3061);
        Utils.findRequiredView(source, R.id.cv_item, "view 'cv_item'").setId(2761);
        Utils.findRequiredView(source, R.id.ll_anim_shell, "view 'll_anim_shell'").setId(2916);
        Utils.findRequiredView(source, R.id.iv_prize_shell, "view 'iv_prize_shell'").setId(2886);
        Utils.findRequiredView(source, R.id.tv_shell, "view 'tv_shell'").setId(3244);
        Utils.findRequiredView(source, R.id.tv_more_shell, "view 'tv_more_shell'").setId(3234);
        Utils.findRequiredView(source, R.id.tv_more_shell_desc, "view 'tv_more_shell_desc'").setId(3235);
        Utils.findRequiredView(source, R.id.iv_more_shell, "view 'iv_more_shell'").setId(2880);

        target.svgAnim = Utils.findRequiredViewAsType(source, 3141, "field 'svgAnim'", SVGAImageView.class);
        target.ivHead = Utils.findRequiredViewAsType(source, 2878, "field 'ivHead'", ImageView.class);
        target.ivBg = Utils.findRequiredViewAsType(source, 2866, "field 'ivBg'", ImageView.class);
        target.ivGift = Utils.findRequiredViewAsType(source, 2874, "field 'ivGift'", ImageView.class);
        target.xIv = Utils.findRequiredViewAsType(source, 3329, "field 'xIv'", ImageView.class);
        target.tvNick = Utils.findRequiredViewAsType(source, 3236, "field 'tvNick'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, 3227, "field 'tvDesc'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, 3238, "field 'tvNum'", GiftNumberView.class);
        target.ivCombo = Utils.findRequiredViewAsType(source, 2870, "field 'ivCombo'", ImageView.class);
        target.svg_bg_anim = Utils.findRequiredViewAsType(source, 3142, "field 'svg_bg_anim'", SVGAImageView.class);
        target.iv_shadow = Utils.findRequiredViewAsType(source, 2888, "field 'iv_shadow'", ImageView.class);
        target.iv_effect = Utils.findRequiredViewAsType(source, 2872, "field 'iv_effect'", ImageView.class);
        target.rootView = Utils.findRequiredViewAsType(source, 3061, "field 'rootView'", ViewGroup.class);
        target.cvItem = Utils.findRequiredViewAsType(source, 2761, "field 'cvItem'", CardView.class);
        target.ll_anim_shell = Utils.findRequiredViewAsType(source, 2916, "field 'll_anim_shell'", LinearLayout.class);
        target.iv_prize_shell = Utils.findRequiredViewAsType(source, 2886, "field 'iv_prize_shell'", ImageView.class);
        target.tv_shell = Utils.findRequiredViewAsType(source, 3244, "field 'tv_shell'", TextView.class);
        target.tv_more_shell = Utils.findRequiredViewAsType(source, 3234, "field 'tv_more_shell'", TextView.class);
        target.tv_more_shell_desc = Utils.findRequiredViewAsType(source, 3235, "field 'tv_more_shell_desc'", TextView.class);
        target.iv_more_shell = Utils.findRequiredViewAsType(source, 2880, "field 'iv_more_shell'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GiftComboAnimView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.svgAnim = null;
        target.ivHead = null;
        target.ivBg = null;
        target.ivGift = null;
        target.xIv = null;
        target.tvNick = null;
        target.tvDesc = null;
        target.tvNum = null;
        target.ivCombo = null;
        target.svg_bg_anim = null;
        target.iv_shadow = null;
        target.iv_effect = null;
        target.rootView = null;
        target.cvItem = null;
        target.ll_anim_shell = null;
        target.iv_prize_shell = null;
        target.tv_shell = null;
        target.tv_more_shell = null;
        target.tv_more_shell_desc = null;
        target.iv_more_shell = null;
    }
}
