/*
 * Callback for blog list actions that can be stored in a Bundle.
 */
package com.jalrerex.paoapp.module.blogs;

import java.io.Serializable;

public interface BlogListCallback extends Serializable {

    void onItemAction(BlogListFragment fragment, int actionId);

    void onRefreshRequested();
}
