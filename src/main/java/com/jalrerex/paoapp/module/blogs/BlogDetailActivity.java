/*
 * Shows one blog post with a paged list of its comments and lets the user comment or reply. initDo
 * reads the post from the JSON "data" extra, creates the presenter and the input bar, requests the
 * first page, and sets up the list with the post shown as its header. The presenter answers
 * through showComments, showCommentError, onLoadComplete and onTipMsg. commentOffset is the shared
 * paging cursor: it advances by 20 per page received and goes back to 0 after onLoadComplete.
 * Back, from the system key or the title button, returns the post, possibly updated, as JSON
 * together with from_tag.
 */
package com.jalrerex.paoapp.module.blogs;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fuxing.jalrerex.R;
import com.jalrerex.paoapp.mvp.presenter.BlogCommentPresenter;
import com.pingan.baselibs.base.BaseActivity;
import com.dalretec.modellib.data.model.dynamic.BlogCommentInfo;
import com.dalretec.modellib.data.model.dynamic.DynamicModel;

import app.analytics.Analytics;

import io.realm.RealmList;

import java.util.List;

import account.RemoteApi;

import app.callback.CommentView;

import app.model.UserInfo2;

import app.util.ClickUtils;
import app.util.JsonUtils;
import app.util.ToastUtil;

import app.launcher.Navigator;

public class BlogDetailActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, CommentView, CommentInputHelper.CommentSubmitListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener {
    public UserInfo2 userInfo;
    public BlogCommentPresenter presenter;
    public BlogInfoView infoView;
    public BlogCommentAdapter commentAdapter;
    public DynamicModel dynamicModel;
    public CommentInputHelper inputBar;
    @BindView(R.id.rv_comment)
    public RecyclerView rv_comment;
    @BindView(R.id.ll_root)
    public LinearLayout ll_root;

    /**
     * Read from the from_tag extra, passed to the info view, and returned unchanged in the result.
     */
    public int fromTag;
    /**
     * Offset for the next page request; while it is 0 the next response replaces the list instead
     * of appending to it.
     */
    public int commentOffset = 0;

    @Override
    public int getContentViewId() {
        return R.layout.activity_blog_detail;
    }


    @Override
    public void onCommentSubmit(String content, String replyPid) {
        BlogCommentInfo commentInfo = new BlogCommentInfo();
        commentInfo.setBlogId(dynamicModel.getBlogId());
        // The comment is sent under the post's blog id; replyPid is whatever reply target the
        // input bar supplies.
        presenter.submitComment(dynamicModel.getBlogId(), replyPid, content);
    }

    @Override
    public void onTipMsg(String content) {
        ToastUtil.showToast(content);
        if (inputBar != null) {
            // The input bar is reset whatever the message says, so a failed submission clears it
            // as well.
            inputBar.reset();
        }
    }

    @Override
    public void onLoadComplete() {
        ToastUtil.showToast("评论成功，等待后台审核");
        if (inputBar != null) {
            inputBar.reset();
        }


        // Setting the offset to 0 before reloading makes showComments treat the response as a
        // fresh first page, so the list is replaced and the new comment count is taken.
        commentOffset = 0;
        presenter.loadComments(dynamicModel.getBlogId(), commentOffset);
    }

    @Override
    public void onTipMsg(int resId) {

    }

    @Override
    public void showCommentError(String msg) {
        if (isFinishing()) {
            return;
        }
        if (commentAdapter != null) {
            // A failed first-page load also goes through loadMoreFail, since no offset check is
            // made here.
            commentAdapter.loadMoreFail();
        }
    }

    @Override
    public void showComments(List<BlogCommentInfo> commentInfoList) {
        // Offset 0 covers both the initial load and the reload after a submission.
        if (commentOffset == 0) {
            commentAdapter.setNewData(commentInfoList);
            // The page size is the full count only when this first page is not full; a full page
            // keeps the post's own count.
            if (commentInfoList.size() < 20) {
                dynamicModel.setCommentCount(String.valueOf(commentInfoList.size()));
            }
            // The first page is copied into a RealmList and stored on the post, so the JSON
            // returned by onBackPressed carries it.
            RealmList<BlogCommentInfo> commentInfos = new RealmList<>();
            commentInfos.addAll(commentInfoList);
            dynamicModel.setCommentList(commentInfos);
        } else {
            // This branch runs only for later pages, which are appended.
            if (commentInfoList == null) { // error
                commentAdapter.loadMoreFail();
            } else if (commentInfoList.size() == 0) { // no more data
                commentAdapter.loadMoreEnd();
            } else {
                commentAdapter.loadMoreComplete();
                commentAdapter.addData(commentInfoList);
            }
        }

        // The offset moves by a fixed 20 after any non-null response, even a short or empty one:
        // after pages at 0 and 20 the next request uses 40. A null response leaves it unchanged,
        // so the next load-more asks for the same page again.
        if (commentInfoList != null) {
            commentOffset += 20;
        }
    }


    @OnClick({R.id.tv_title_back})
    public void click(View v) {
        // The title back button takes the same path as the system back key, so the result is
        // always set before finishing.
        switch (v.getId()) {
            case com.jpushlib.R.id.tv_title_back:
                onBackPressed();
                break;
        }
    }

    @Override
    public void initDo() {
        // A null result is handled below by closing the screen.
        this.dynamicModel = JsonUtils.fromJson(getIntent().getStringExtra("data"), DynamicModel.class);
        // The field's current value, 0, is the default when the extra is absent.
        this.fromTag = getIntent().getIntExtra("from_tag", fromTag);

        if (this.dynamicModel == null) {
            // wrong data
            ToastUtil.showToast("获取详情失败");
            finish();
            return;
        }

        userInfo = RemoteApi.getCachedUserInfo();
        presenter = new BlogCommentPresenter(this);
        inputBar = new CommentInputHelper(this, ll_root, this);
        // This request is made before commentAdapter is created below, and showComments uses the
        // adapter, so the response must arrive after this method finishes.
        presenter.loadComments(dynamicModel.getBlogId(), 0);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv_comment.setLayoutManager(layoutManager);
        commentAdapter = new BlogCommentAdapter();
        rv_comment.setAdapter(commentAdapter);

        rv_comment.setFocusable(false);
        layoutManager.setSmoothScrollbarEnabled(true);
        rv_comment.setHasFixedSize(true);
        rv_comment.setNestedScrollingEnabled(false);

        commentAdapter.setOnItemClickListener(this);
        commentAdapter.setEnableLoadMore(true);
        commentAdapter.setOnItemChildClickListener(this);
        // Scrolling to the end calls onLoadMoreRequested, which fetches from commentOffset.
        commentAdapter.setOnLoadMoreListener(this, rv_comment);

        infoView = new BlogInfoView(this);
        // The post's own view is the list header, so it scrolls with the comments; it is given the
        // same inputBar.
        infoView.bindData(dynamicModel, fromTag, inputBar);
        commentAdapter.addHeaderView(infoView);
    }

    @Override
    public void initView() {
        Analytics.trackEvent(this, "ForumDetails_Count");
        setTitle("动态详情");
        getTitleBar().leftText.setText("返回");
        getTitleBar().leftText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // The returned post includes any comment count and first-page list that showComments
        // stored on it.
        Intent data = new Intent();

        data.putExtra("data", JsonUtils.toJson(dynamicModel));
        data.putExtra("from_tag", fromTag);

        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // inputBar stays null when initDo finishes early on bad data, hence the check.
        if (inputBar != null) {
            inputBar.release();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (dynamicModel == null) {
            return;
        }
        if (adapter instanceof BlogCommentAdapter) {
            BlogCommentInfo commentInfo = ((BlogCommentAdapter) adapter).getItem(position);
            if (commentInfo == null) return;
            // Tapping a comment sets its id and nickname as the input bar's reply target before
            // the keyboard opens.
            inputBar.setReplyTarget(commentInfo.getCommentId(), commentInfo.getNickname());
            inputBar.showKeyboard();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        BlogCommentInfo commentInfo = (BlogCommentInfo) adapter.getItem(position);
        if (commentInfo == null) {
            return;
        }
        // Rapid repeated taps are dropped, so the profile screen is not opened twice.
        if (ClickUtils.isFastDoubleClick()) return;
        // Only the avatar child click is handled; other child views do nothing.
        if (view.getId() == R.id.iv_head) {
            Navigator.startFriendDetails(this, commentInfo.getUserId());
        }
    }

    @Override
    public void onLoadMoreRequested() {
        presenter.loadComments(dynamicModel.getBlogId(), commentOffset);
    }
}
