/*
 * Screen for the user's own posts. It sets the title bar, adds a shortcut to the
 * interaction-message screen, and places a BlogListFragment into the container. The fragment gets
 * type "myblog" and autoLoad true.
 */
package com.jalrerex.paoapp.module.blogs;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.fuxing.jalrerex.R;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.pagerfragment.BasePagerFragment;

import app.util.ClickUtils;

public class BlogMineActivity extends BaseActivity {
    
    public BlogListFragment blogListFragment;

    @Override
    public int getContentViewId() {
        return R.layout.activity_blog_mine;
    }

    @Override
    public void initView() {
        setBack();
        setTitle("我的动态");
        getTitleBar().setRightImage(R.drawable.ic_blog_msg, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps that come too quickly after the previous one are dropped, so the message
                // screen is not opened twice.
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                startActivity(new Intent(BlogMineActivity.this, BlogNewsActivity.class));
            }
        });
        // These arguments reach the fragment through BasePagerFragment.newInstance.
        Bundle args = new Bundle();
        args.putString("type","myblog");
        args.putBoolean("autoLoad",true);
        blogListFragment = (BlogListFragment) BasePagerFragment.newInstance(this, BlogListFragment.class,args,true);
        // The container id comes from the com.jpushlib R class, not the app's own R.
        getSupportFragmentManager().beginTransaction().add(com.jpushlib.R.id.container, blogListFragment).commit();
    }

    @Override
    public void initDo() {

    }
}
