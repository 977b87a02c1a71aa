/*
 * Feeds a ViewPager2 from a fixed list of fragments built by the caller: the page count is the
 * list size, and each position returns the fragment stored at that index.
 */
package com.lorronex;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * 首页底部各个 tab 页面的适配器
 */
public class FragmentAdapter extends FragmentStateAdapter {
    private final List<Fragment> mFragments;

    public FragmentAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, List<Fragment> fragments) {
        super(fragmentManager, lifecycle);
        mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance rather than a new one; a position outside 0 to size minus 1
        // throws from List.get.
        return mFragments.get(position);
    }

    @Override
    public int getItemCount() {
        return mFragments.size();
    }
}
