/*
 * Shows two two-column grids of topics, a recent list and a history list, both filled by one
 * server call. A tap on an item child opens that topic's blog list. onNext writes into the
 * adapters that initView creates, so initView must run before any result arrives. The subscription
 * is kept in topicSubscriber so that onDestroy can dispose it.
 */
package com.jalrerex.paoapp.module.blogs;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fuxing.jalrerex.R;
import com.jalrerex.paoapp.adapter.TopicAdapter;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.pingan.baselibs.base.BaseActivity;

import io.reactivex.subscribers.ResourceSubscriber;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import account.ServerApi;

import app.launcher.Navigator;
import app.model.HistoryItem;
import app.model.SearchHistory;

public class BlogTopicActivity extends BaseActivity {

  @BindView(R.id.rl_recent_topic)
  public RecyclerView rl_recent_topic;

  @BindView(R.id.rl_history_topic)
  public RecyclerView rl_history_topic;

  /**
   * Both lists stay null until the first result arrives, so the click listeners check for null and
   * a tap before then does nothing. Each result replaces both lists with new ones.
   */
  public List<HistoryItem> recentTopics;
  public List<HistoryItem> historyTopics;

  public TopicAdapter recentAdapter;

  public TopicAdapter historyAdapter;

  /**
   * This is held only so that onDestroy can cancel the request.
   */
  public ResourceSubscriber<SearchHistory> topicSubscriber;

  @Override
  public int getContentViewId() {
    return R.layout.activity_blog_topic;
  }

  @Override
  public void initDo() {
    setTitle("话题");
    setBack();
    loadTopics();
  }

  @Override
  public void initView() {
    recentAdapter = new TopicAdapter();
    historyAdapter = new TopicAdapter();

    // Each grid gets its own decoration with two columns, which matches the span of 2 in its
    // GridLayoutManager, and the space_10 dimension as spacing.
    GridSpacingItemDecoration recentDecoration = new GridSpacingItemDecoration(2, getResources().getDimensionPixelSize(R.dimen.space_10), true);

    GridSpacingItemDecoration historyDecoration = new GridSpacingItemDecoration(2, getResources().getDimensionPixelSize(R.dimen.space_10), true);

    rl_recent_topic.addItemDecoration(recentDecoration);
    rl_history_topic.addItemDecoration(historyDecoration);

    GridLayoutManager recentManager = new GridLayoutManager(this, 2);
    GridLayoutManager historyManager = new GridLayoutManager(this, 2);
    rl_recent_topic.setLayoutManager(recentManager);
    rl_history_topic.setLayoutManager(historyManager);

    rl_recent_topic.setAdapter(recentAdapter);
    rl_history_topic.setAdapter(historyAdapter);

    historyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        // position indexes historyTopics, the same list that was handed to historyAdapter, so the
        // two must stay in step.
        if (historyTopics != null) Navigator.startBlogList(BlogTopicActivity.this, historyTopics.get(position).id, historyTopics.get(position).name);
      }
    });

    recentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (recentTopics != null) Navigator.startBlogList(BlogTopicActivity.this, recentTopics.get(position).id, recentTopics.get(position).name);
      }
    });
  }

  public void loadTopics() {
    topicSubscriber = ServerApi.getMoreCustomTabs().toFlowable().subscribeWith(new ResourceSubscriber<SearchHistory>() {
      @Override
      public void onError(Throwable t) {

      }

      @Override
      public void onComplete() {

      }

      @Override
      public void onNext(SearchHistory searchHistory) {
        // A null result leaves both grids showing what they showed before.
        if (searchHistory == null) return;
        List<HistoryItem> history = searchHistory.history;
        List<HistoryItem> recent = searchHistory.recent;
        historyTopics = new ArrayList<>();
        recentTopics = new ArrayList<>();
        if (history != null) {
          for (HistoryItem historyItem : history) {
            // nextInt(3) returns 0 to 2, so index ends up as 1, 2 or 3 at random. A new Random is
            // created for each item.
            historyItem.index = new Random().nextInt(3) + 1;
            historyTopics.add(historyItem);
          }
        }
        if (recent != null) {
          for (HistoryItem historyItem : recent) {
            historyItem.index = new Random().nextInt(3) + 1;
            recentTopics.add(historyItem);
          }
        }
        // The adapters receive the very lists the click listeners read, which keeps each position
        // aligned with its item.
        historyAdapter.setNewData(historyTopics);
        recentAdapter.setNewData(recentTopics);
      }
    });
  }

  @Override
  public void onDestroy() {
    // Disposing cancels the request, so onNext cannot touch the adapters after the activity is
    // destroyed.
    if (topicSubscriber != null) topicSubscriber.dispose();
    super.onDestroy();
  }
}
