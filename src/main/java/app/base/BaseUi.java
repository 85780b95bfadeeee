/*
 * Declares a layout id or a ready content view, plus two setup hooks, for implementers.
 */
package app.base;

import android.view.View;

import androidx.annotation.LayoutRes;

public interface BaseUi {

    @LayoutRes
    int getContentViewId();

    View getContentView();

    void initDo();

    void initView();

}
