/*
 * Holds at most one combo animation view for a track, together with the GiftAnimInfo it shows.
 * bind builds the view. canReuse, isFinished, markFinished and updateModel let GiftComboLayout
 * decide whether a new model merges into the running animation or waits in the queue.
 */
package com.quaroro.apppublicmodule.anim.gift;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import giftmodel.GiftAnimInfo;

public class GiftComboPathView extends RelativeLayout {

    public GiftAnimInfo model;

    public GiftComboPathView(Context context) {
        super(context);
        initId();
    }

    /**
     * Replaces any current child: counts above 1 get the full GiftComboAnimView and all others the
     * simple view. Null input keeps the old content.
     */
    public void bind(GiftAnimInfo model) {
        if (model == null) {
            return;
        }
        this.model = model;
        if (getChildCount() > 0) {
            removeAllViews();
        }

        View view;
        if (model.number > 1) {
            GiftComboAnimView comboAnimView = new GiftComboAnimView(getContext());
            comboAnimView.setData(model);
            view = comboAnimView;
        } else {
            GiftSimpleComboAnimView simpleComboAnimView = new GiftSimpleComboAnimView(getContext());
            simpleComboAnimView.setData(model);
            view = simpleComboAnimView;
        }
        addView(view);
    }

    public void clearContent() {
        removeAllViews();
        model = null;
    }

    /**
     * A generated id lets GiftComboLayout place the next track BELOW this one.
     */
    public final void initId() {
        setId(View.generateViewId());
    }

    /**
     * False for a track with no model.
     */
    public boolean isFinished() {
        return model != null && model.finished;
    }

    /**
     * A track with no children is never reusable and any child other than the simple view always
     * is; a simple view decides through canUpdate.
     */
    public boolean canReuse() {
        if (getChildCount() > 0) {
            View view = getChildAt(0);
            if (view instanceof GiftSimpleComboAnimView) {
                GiftSimpleComboAnimView simpleView = (GiftSimpleComboAnimView) view;
                return simpleView.canUpdate();
            } else {
                return true;
            }
        }
        return false;
    }

    public void markFinished() {
        if (model == null) {
            return;
        }
        model.finished = true;
    }

    /**
     * Stores the model even when there is no child, but only a simple view is refreshed; a full
     * combo view keeps the data it was built with.
     */
    public void updateModel(GiftAnimInfo animInfo) {
        if (animInfo == null) {
            return;
        }
        model = animInfo;
        if (getChildCount() <= 0) {
            return;
        }
        View view = getChildAt(0);
        if (view instanceof GiftSimpleComboAnimView) {
            GiftSimpleComboAnimView simpleComboAnimView = (GiftSimpleComboAnimView) view;
            simpleComboAnimView.updateData(animInfo);
        }
    }

    public GiftAnimInfo getModel() {
        return model;
    }

}
