/*
 * Sends a blog comment and fetches pages of comments, and passes each outcome to the attached
 * CommentView. Both requests are turned into a Flowable, subscribed with a SafeSubscriber and
 * handed to addSubscribe. Success and failure each go to their own view callback. A posted comment
 * gives the view no data, only onLoadComplete.
 */
package com.jalrerex.paoapp.mvp.presenter;

import com.dalretec.modellib.data.model.dynamic.BlogCommentInfo;

import account.ServerApi;
import app.callback.CommentView;
import net.melsatia.SafeSubscriber;
import net.melsatia.Singleton;
import app.base.BasePresenter;

import java.util.List;

public class BlogCommentPresenter extends BasePresenter<CommentView> {

    public BlogCommentPresenter(CommentView view) {
        super(view);
    }

    /**
     * parentId is passed to addBlogComment as given, together with the text and the blog id. The
     * Singleton result only signals success; the view receives none of its content.
     */
    public void submitComment(String comment, String blogId, String parentId) {
        addSubscribe(ServerApi.addBlogComment(comment,blogId,parentId).toFlowable().subscribeWith(new SafeSubscriber<Singleton>() {
            @Override
            public void onSafeNext(Singleton comment) {
                super.onSafeNext(comment);
                mView.onLoadComplete();
            }

            @Override
            public void onError(String errorMsg) {
                super.onError(errorMsg);
                mView.onTipMsg(errorMsg);
            }
        }));
    }

    public void loadComments(String blogId, int page) {
        // Each request asks for 20 comments for the given page number. The received list goes to
        // showComments unchanged, and failures go to showCommentError rather than onTipMsg.
        addSubscribe(ServerApi.getBlogComments(blogId, page, 20).toFlowable().subscribeWith(new SafeSubscriber<List<BlogCommentInfo>>() {
            @Override
            public void onSafeNext(List<BlogCommentInfo> comments) {
                super.onSafeNext(comments);
                mView.showComments(comments);
            }

            @Override
            public void onError(String errorMsg) {
                super.onError(errorMsg);
                mView.showCommentError(errorMsg);
            }
        }));
    }
}
