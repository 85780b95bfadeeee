/*
 * Runs blog requests through ServerApi (delete, banners, detail, search ranking, paged lists,
 * praise, flowers) and forwards results to a DynamicListView. Every callback checks mView for null
 * first, so a response that arrives while mView is null returns quietly instead of throwing.
 * Position and type arguments are captured by the callbacks and echoed back to the view so it can
 * update the matching item. Paged loads ask for 20 items and report failures through
 * showDynamicError, while the banner, praise and flower requests ignore failures.
 */
package com.jalrerex.paoapp.mvp.presenter;

import account.ServerApi;
import app.callback.DynamicListView;
import app.model.ImageLink;
import app.model.LiveUser;
import app.base.BasePresenter;
import app.blog.model.BlogDetail;
import app.blog.model.BlogList;
import net.melsatia.SafeSubscriber;
import net.melsatia.Singleton;

import java.util.List;

public class GiftPresenter extends BasePresenter<DynamicListView> {
    public GiftPresenter(DynamicListView view) {
        super(view);
    }

    /**
     * Deletes the blog with the given id and on success calls onLikeChanged with the captured
     * position so the view can update that row. The server reply itself is not used.
     */
    public void loadDetail(String id, final int position) {
        addSubscribe(ServerApi.deleteBlog(id)
                .toFlowable()
                .subscribeWith(new SafeSubscriber<Singleton>() {
                    @Override
                    public void onSafeNext(Singleton singleton) {
                        if (mView == null) {
                            return;
                        }
                        mView.onLikeChanged(position);
                    }

                    @Override
                    public void onError(String message) {
                        if (mView == null) {
                            return;
                        }
                        mView.onTipMsg(message);
                    }
                }));
    }

    /**
     * Fetches banner images and passes the list to showDynamics. onError is empty, so a failed
     * fetch leaves the view unchanged and shows no message.
     */
    public void loadList() {
        addSubscribe(ServerApi.getBlogBanners()
                .toFlowable()
                .subscribeWith(new SafeSubscriber<List<ImageLink>>() {
                    @Override
                    public void onSafeNext(List<ImageLink> dynamicTypeBeans) {
                        super.onSafeNext(dynamicTypeBeans);
                        if (mView == null) {
                            return;
                        }
                        mView.showDynamics(dynamicTypeBeans);
                    }

                    @Override
                    public void onError(String message) {
                    }
                }));
    }

    /**
     * Loads one blog's detail and passes it with the position to onFollowChanged. A null response,
     * or one whose data field is null, is dropped before the view check, so the view only receives
     * details that carry data.
     */
    public void loadInfo(String id, final int position) {
        addSubscribe(ServerApi.getBlogDetail(id)
                .toFlowable()
                .subscribeWith(new SafeSubscriber<BlogDetail>() {
                    @Override
                    public void onSafeNext(BlogDetail dynamicDetailBean) {
                        super.onSafeNext(dynamicDetailBean);
                        if (dynamicDetailBean == null || dynamicDetailBean.data == null) {
                            return;
                        }
                        if (mView == null) {
                            return;
                        }
                        mView.onFollowChanged(dynamicDetailBean, position);
                    }

                    @Override
                    public void onError(String message) {
                        if (mView == null) {
                            return;
                        }
                        mView.onTipMsg(message);
                    }
                }));
    }

    /**
     * Requests top search users filtered by signId and sex and shows the list through showBanners
     * as received.
     */
    public void loadRanking(int pageNumber, int signId, String sex) {
        addSubscribe(ServerApi.getSearchTop(pageNumber, signId, sex)
                .subscribeWith(new SafeSubscriber<List<LiveUser>>() {
                    @Override
                    public void onSafeNext(List<LiveUser> dbtMemberBeans) {
                        super.onSafeNext(dbtMemberBeans);
                        if (mView == null) {
                            return;
                        }
                        mView.showBanners(dbtMemberBeans);
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        if (mView == null) {
                            return;
                        }
                        mView.onTipMsg(message);
                    }
                }));
    }

    /**
     * Loads the given page of the blog tab for status, with a fixed page size of 20 and false as
     * the last flag, then shows the page's list. A null page is skipped.
     */
    public void loadPage(String status, final int page) {
        addSubscribe(ServerApi.loadBlogTab(status, page, 20, false)
                .subscribeWith(new SafeSubscriber<BlogList>() {
                    @Override
                    public void onSafeNext(BlogList dynamicPageBean) {
                        super.onSafeNext(dynamicPageBean);
                        if (dynamicPageBean == null) {
                            return;
                        }
                        if (mView == null) {
                            return;
                        }
                        mView.showRealmDynamics(dynamicPageBean.getList());
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        if (mView == null) {
                            return;
                        }
                        mView.showDynamicError(message);
                    }
                }));
    }

    /**
     * Works like loadPage, but through loadBlogList with the literal category "custom" first and
     * status last. Both methods feed showRealmDynamics and showDynamicError, so the view cannot
     * tell which loader produced a page.
     */
    public void loadCustomPage(String status, final int page) {
        addSubscribe(ServerApi.loadBlogList("custom", page, 20, status)
                .subscribeWith(new SafeSubscriber<BlogList>() {
                    @Override
                    public void onSafeNext(BlogList dynamicPageBean) {
                        super.onSafeNext(dynamicPageBean);
                        if (dynamicPageBean == null) {
                            return;
                        }
                        if (mView == null) {
                            return;
                        }
                        mView.showRealmDynamics(dynamicPageBean.getList());
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        if (mView == null) {
                            return;
                        }
                        mView.showDynamicError(message);
                    }
                }));
    }

    /**
     * Praises the blog and on success calls showDynamicCount with the captured type; failures are
     * ignored.
     */
    public void loadStatus(String id, final int type) {
        addSubscribe(ServerApi.praiseBlog(id)
                .toFlowable()
                .subscribeWith(new SafeSubscriber<Singleton>() {
                    @Override
                    public void onSafeNext(Singleton singleton) {
                        super.onSafeNext(singleton);
                        if (mView == null) {
                            return;
                        }
                        mView.showDynamicCount(type);
                    }

                    @Override
                    public void onError(String message) {
                    }
                }));
    }

    /**
     * Sends flowers for the blog id and passes the raw response object with the position to
     * onItemChanged, leaving the reading of the reply to the view. Failures are ignored.
     */
    public void loadCount(String id, final int position) {
        addSubscribe(ServerApi.sendFlowers(id)
                .toFlowable()
                .subscribeWith(new SafeSubscriber<Object>() {
                    @Override
                    public void onSafeNext(Object o) {
                        super.onSafeNext(o);
                        if (mView == null) {
                            return;
                        }
                        mView.onItemChanged(o, position);
                    }

                    @Override
                    public void onError(String message) {
                    }
                }));
    }
}
