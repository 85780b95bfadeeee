/*
 * Load-more footer for BaseQuickAdapter lists: it inflates friend_top_load_more and names the
 * views in it that show the loading and failure states.
 */
package com.jalrerex.paoapp.module.home;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.fuxing.jalrerex.R;

public class FriendLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.friend_top_load_more;
    }

    @Override
    public int getLoadingViewId() {
        return com.jpushlib.R.id.load_more_loading_view;
    }

    @Override
    public int getLoadFailViewId() {
        return com.jpushlib.R.id.load_more_load_fail_view;
    }

    @Override
    public int getLoadEndViewId() {
        // Returning 0 tells the library there is no end view, so nothing is shown or toggled when
        // loading ends.
        return 0;
    }
}
