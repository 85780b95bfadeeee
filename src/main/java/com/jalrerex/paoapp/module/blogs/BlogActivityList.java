package com.jalrerex.paoapp.module.blogs;

import android.os.Bundle;

import com.fuxing.jalrerex.R;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.pagerfragment.BasePagerFragment;

/**
 * The posts of one topic: "tab" is the list type BlogListFragment loads, "title" the topic name
 * shown in the title bar.
 */
public class BlogActivityList extends BaseActivity {

    public BlogListFragment blogListFragment;

    @Override
    public int getContentViewId() {
        return R.layout.activity_blog_list;
    }

    @Override
    public void initView() {
        setBack();
        setTitle(getIntent().getStringExtra("title"));
        Bundle args = new Bundle();
        // The keys "type" and "autoLoad" must match what BlogListFragment reads from its
        // arguments.
        args.putString("type", getIntent().getStringExtra("tab"));
        args.putBoolean("autoLoad", true);
        blogListFragment = (BlogListFragment) BasePagerFragment.newInstance(this, BlogListFragment.class, args, true);
        getSupportFragmentManager().beginTransaction().add(R.id.container, blogListFragment).commit();
    }

    @Override
    public void initDo() {

    }
}
