/*
 * Delivers a list of blog comments, an error message, or a signal that loading has finished.
 */
package app.callback;

import com.dalretec.modellib.data.model.dynamic.BlogCommentInfo;

import java.util.List;

import app.base.BaseContractView;

public interface CommentView extends BaseContractView {
    void showComments(List<BlogCommentInfo> commentList);

    void showCommentError(String msg);

    void onLoadComplete();
}
