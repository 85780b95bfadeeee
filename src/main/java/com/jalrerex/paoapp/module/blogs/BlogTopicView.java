/*
 * A frame view that shows a two-column grid of at most three topics followed by a 'more topics'
 * entry. init builds the grid and its click handling, and getTags fetches topics and appends them
 * to tags, the list that backs the adapter. A tap on the entry with index 4 opens the topic
 * screen, and any other tap opens that topic's blog list. Both branches cast the view's context to
 * Activity, so the view must be hosted directly in an Activity.
 */
package com.jalrerex.paoapp.module.blogs;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fuxing.jalrerex.R;
import com.jalrerex.paoapp.adapter.TopicAdapter;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.jalrerex.paoapp.widget.ItemDecoration;
import com.pingan.baselibs.base.BaseFrameView;

import io.reactivex.subscribers.ResourceSubscriber;

import java.util.ArrayList;
import java.util.List;

import account.ServerApi;

import app.launcher.Navigator;
import app.model.HistoryItem;

public class BlogTopicView extends BaseFrameView {
  @BindView(R.id.rl_topic)
  public RecyclerView rl_topic;
  /**
   * tags is created once in init and is only ever appended to. Each getTags call therefore adds to
   * whatever earlier calls added.
   */
  public ArrayList<HistoryItem> tags;
  public TopicAdapter adapter;
  public BlogTopicView(@NonNull Context context) {
    super(context);
  }

  public BlogTopicView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public BlogTopicView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
  @Override
  public int getViewId() {
    return R.layout.view_blog_topic;
  }

  @Override
  public void init() {
    super.init();
    tags = new ArrayList<>();
    adapter = new TopicAdapter();
    GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(2, getResources().getDimensionPixelSize(R.dimen.space_10), true);
    ItemDecoration itemDecoration = new ItemDecoration();
    rl_topic.addItemDecoration(itemDecoration);
    GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
    rl_topic.setLayoutManager(manager);
    rl_topic.setAdapter(adapter);
    adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast holds because the adapter's data is the tags ArrayList set in getTags.
        ArrayList<HistoryItem> data = (ArrayList<HistoryItem>) adapter.getData();
        // the fourth entry is the "more topics" item
        if (data.get(position).index == 4) {
          Navigator.startBlogTopic((Activity) getContext());
        } else {
          Navigator.startBlogList((Activity) getContext() ,data.get(position).id, data.get(position).name);
        }
      }
    });
  }

  public void getTags () {
    ServerApi.getCustomTabs().toFlowable().subscribeWith(new ResourceSubscriber<List<HistoryItem>>() {
      @Override
      public void onError(Throwable t) {

      }

      @Override
      public void onComplete() {

      }

      @Override
      public void onNext(List<HistoryItem> list) {
        // A null list adds nothing, not even the more-topics entry.
        if (list == null) return;
        // show at most three topics, followed by the "more topics" entry
        for (int i = 0; i < list.size(); i ++) {
          // Example: a list of five items gets indexes 1, 2 and 3, the loop breaks after i == 2,
          // and the last two items are dropped. A list of one item gets index 1 only. Server items
          // therefore never reach index 4.
          list.get(i).index = i + 1;
          tags.add(list.get(i));
          if (i == 2) break;
        }
        // The more-topics entry has no id. The click handler recognises it by its index of 4
        // alone.
        HistoryItem historyItem = new HistoryItem();
        historyItem.index = 4;
        historyItem.name = "更多话题>>";
        tags.add(historyItem);
        // The whole tags list is set, so entries added by earlier calls show as well.
        adapter.setNewData(tags);
      }
    });
  }
}
