package com.pingan.baselibs.pagerfragment;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * One page per data item; generateFragment() builds the page the first time it is needed and the
 * adapter keeps it, so getItem() returns the page the pager shows.
 */
public abstract class BaseFragmentPagerAdapter<T> extends FragmentPagerAdapter {

    public Context mContext;
    public List<T> mData = new ArrayList<>();
    public List<Fragment> mFragmentList = new ArrayList<>();

    public BaseFragmentPagerAdapter(Context context, FragmentManager fm) {
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        mContext = context;
    }

    public abstract Fragment generateFragment(int position, T data);

    public void setData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        mFragmentList.clear();
    }

    public T getData(int position) {
        return mData.get(position);
    }

    public List<Fragment> getmFragmentList() {
        return mFragmentList;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Fragment fragment = position < mFragmentList.size() ? mFragmentList.get(position) : null;
        if (fragment == null) {
            fragment = generateFragment(position, getData(position));
            keep(position, fragment);
        }
        return fragment;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The fragment manager may hand back a page it already holds; that one is the page shown.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        keep(position, fragment);
        return fragment;
    }

    public void keep(int position, Fragment fragment) {
        while (mFragmentList.size() <= position) {
            mFragmentList.add(null);
        }
        mFragmentList.set(position, fragment);
    }
}
