/*
 * Shows the child columns of a NewsColumnModel as scrollable tabs above a ViewPager2. Each page is
 * a list fragment created through the route "/news/list/fgt" and given its child model. initData
 * first injects the model through ARouter, then sets up the adapter, the tab mediator with custom
 * tab views and a selection listener. The adapter and the tab titles both index into the same
 * children list by position, so tab positions and page positions stay matched.
 */
package com.lorronex.news.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lorronex.common.base.BaseFragment;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.news.BR;
import com.lorronex.news.R;
import com.lorronex.news.base.BaseColumnFragment;
import com.lorronex.news.databinding.FragmentLevel2Binding;
import com.lorronex.news.model.NewsColumnModel;
import com.lorronex.news.viewmodel.NewsColumnViewModel;
import com.lorronex.video.VideoPlayerFactory;

@Route(path = "/news/level/two/column/fgt")
public class Level2ColumnFragment extends BaseFragment<FragmentLevel2Binding, NewsColumnViewModel> {

    /**
     * Filled by ARouter.inject from the "param" argument. Every tab title and page comes from its
     * children list.
     */
    protected NewsColumnModel mNewsColumnModel;

    ColumnFragmentAdapter fragmentAdapter;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_level_2;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Must run before mNewsColumnModel is read on the next line, or that read throws.
        ARouter.getInstance().inject(this);

        // A null children list only shows a toast. getItemCount then returns 0, so no tabs or
        // pages are created.
        if (mNewsColumnModel.getChildren() == null) {
            ToastUtils.showShort("没拿到数据");
        }
        fragmentAdapter = new ColumnFragmentAdapter(getChildFragmentManager(), getLifecycle());

        binding.newsPager.setAdapter(fragmentAdapter);
        binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        // The mediator creates one tab per adapter item. Position n takes its title from child n,
        // so children 0..k give k+1 tabs in list order.
        new TabLayoutMediator(binding.tabLayout, binding.newsPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                View inflate = LayoutInflater.from(mContext).inflate(R.layout.tab_item_level_2, null);
                TextView tabText = inflate.findViewById(R.id.tv_hot_rank_tab);
                tabText.setText(mNewsColumnModel.getChildren().get(position).getTitle());
                tab.setCustomView(inflate);
            }
        }).attach();

        // A selected tab turns blue (#0066FF) and an unselected one light blue (#69B8FF).
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                TextView tv_hot_rank_tab = customView.findViewById(R.id.tv_hot_rank_tab);
                tv_hot_rank_tab.setSelected(true);
                tv_hot_rank_tab.setTextColor(Color.parseColor("#0066FF"));
                customView.getLayoutParams();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                TextView tv_hot_rank_tab = customView.findViewById(R.id.tv_hot_rank_tab);
                tv_hot_rank_tab.setSelected(false);
                tv_hot_rank_tab.setTextColor(Color.parseColor("#69B8FF"));
                // Leaving a tab releases the shared video player, so a video on the page being
                // left does not keep playing.
                VideoPlayerFactory.getInstance().release();
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // -1 equals ViewPager2's OFFSCREEN_PAGE_LIMIT_DEFAULT, which leaves page retention to the
        // internal RecyclerView's caching.
        binding.newsPager.setOffscreenPageLimit(-1);
        fragmentAdapter.notifyDataSetChanged();
    }

    /**
     * 设置每个tab的左右margin
     */
    private void setTabLayoutMargin() {
        int tabCount = binding.tabLayout.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            // Each tab view is taken as a child of the TabLayout's first child (its tab strip),
            // and 10 pixels of margin are set on both sides.
            View tabView = ((ViewGroup) binding.tabLayout.getChildAt(0)).getChildAt(i);
            //在此设置margin
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) tabView.getLayoutParams();
            layoutParams.leftMargin = 10;
            layoutParams.rightMargin = 10;
            tabView.requestLayout();
        }
    }

    /**
     * Pages are fragments kept by FragmentStateAdapter, which can save and recreate them through
     * the child fragment manager.
     */
    class ColumnFragmentAdapter extends FragmentStateAdapter {

        public ColumnFragmentAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
            super(fragmentManager, lifecycle);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Each page receives its child model under "param". The route's result is cast to
            // BaseColumnFragment, so the route must resolve to a fragment of that type.
            NewsColumnModel newsColumnModel = mNewsColumnModel.getChildren().get(position);

            return (BaseColumnFragment) ARouter.getInstance()
                    .build("/news/list/fgt")
                    .withSerializable("param", newsColumnModel)
                    .navigation();
        }

        @Override
        public int getItemCount() {
            // Guards the count against a null children list, matching the toast case in initData.
            if (mNewsColumnModel.getChildren() == null) {
                return 0;
            }
            return mNewsColumnModel.getChildren().size();
        }
    }
}
