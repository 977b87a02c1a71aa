/*
 * Shows one news column's page, choosing which routed fragment to embed under a top bar titled
 * with the column's name. initData relies on the column that initParam reads from the "param"
 * argument, and sets up nothing while that column is null. A column with one fixed id gets its own
 * work-column page, a column with children gets a second-level column page, and any other column
 * gets a plain news list. The column is passed on under "param" in the last two cases.
 */
package com.lorronex.news.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorronex.common.base.BaseFragment;
import com.lorronex.news.BR;
import com.lorronex.news.R;
import com.lorronex.news.databinding.FragmentColumnNewsListBinding;
import com.lorronex.news.model.NewsColumnModel;
import com.lorronex.news.viewmodel.NewsColumnViewModel;

/**
 * 栏目新闻列表
 */
@Route(path = "/column/news/list/fgt")
public class ColumnNewsListFragment extends BaseFragment<FragmentColumnNewsListBinding, NewsColumnViewModel> {

    /**
     * Read from the "param" argument in initParam; initData does nothing while it is null.
     */
    private NewsColumnModel mNewsColumnModel;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_column_news_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        mNewsColumnModel = (NewsColumnModel) getArguments().getSerializable("param");
    }

    @Override
    public void initData() {
        if (mNewsColumnModel != null) {
            binding.viewTopBar.imgBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getActivity().finish();
                }
            });

            binding.viewTopBar.topTitle.setText(mNewsColumnModel.getTitle());
            Fragment mFragment;
            // This single fixed id routes to a dedicated page, and the column is not passed along.
            if (mNewsColumnModel.getId().equals("66f69930e4b0d4c41f2fa4dd")){
                mFragment = (Fragment) ARouter.getInstance().build("/sjs/work/column/fgt").navigation();
            }else {
                // A column with at least one child opens the second-level page, which receives the
                // whole column.
                if (mNewsColumnModel.getChildren() != null && mNewsColumnModel.getChildren().size() > 0) {
                    mFragment = (Fragment) ARouter.getInstance().build("/news/level/two/column/fgt").withSerializable("param", mNewsColumnModel).navigation();
                } else {
                    // The plain list is opened with param_change_color set to false.
                    mFragment = (Fragment) ARouter.getInstance().build("/news/list/fgt").withSerializable("param", mNewsColumnModel).withBoolean("param_change_color", false).navigation();
                }
            }
            // The page replaces any previous one through this fragment's child fragment manager
            // in the fl_content container.
            getChildFragmentManager().beginTransaction().replace(R.id.fl_content, mFragment).commit();
        }
    }
}
