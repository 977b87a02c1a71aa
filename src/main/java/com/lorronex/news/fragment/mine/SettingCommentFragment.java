/*
 * Shows a paged, refreshable list of the user's own comments or, when the "type" argument is
 * "reply", of replies to the user. Refresh and load-more both go to CommentVM with query keys
 * chosen from listType. diffList drops incoming items whose comment id is already in mDataList.
 * Tapping an item opens its article through DetailUtils, and a CompoDetailViewModel event opens a
 * detail screen the same way.
 */
package com.lorronex.news.fragment.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lorronex.common.base.BaseListFragment;
import com.lorronex.news.BR;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.adapter.MineCommentAdapter;
import com.lorronex.news.databinding.FragmentSettingCommentBinding;
import com.lorronex.news.model.NewsDetailModel;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.utils.DetailUtils;
import com.lorronex.news.viewmodel.CommentVM;
import com.lorronex.news.viewmodel.CompoDetailViewModel;
import com.lorronex.view.NightStatusView;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/comment/mine/fgt")
public class SettingCommentFragment extends BaseListFragment<FragmentSettingCommentBinding, CommentVM, NewsModel> {
    /**
     * Created lazily in initData. initViewObservable dereferences it, so it must exist before that
     * method runs.
     */
    private CompoDetailViewModel compoDetailViewModel;
    /**
     * Taken from the "type" argument. "reply" selects the replies list, and any other value,
     * including null when there are no arguments, selects the user's comments.
     */
    private String listType;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_setting_comment;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        NightStatusView.with(this)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    public void initData() {
        super.initData();
        if (getArguments() != null) {
            listType = getArguments().getString("type");
        }
        // The refresh layout, list and adapter are set up before the first refreshNewsList and
        // before initAdapter, which uses mListAdapter.
        bindView(binding.refreshLayout);
        initView(binding.newsList,
                new LinearLayoutManager(getActivity()),
                new MineCommentAdapter(R.layout.item_mine_comment, mDataList));
        if (compoDetailViewModel == null) {
            compoDetailViewModel = createViewModel(this, CompoDetailViewModel.class);
        }

        // The serialized "console_win" value is compared with ==, so the header is hidden only
        // when it is the same instance as NO_BAR.
        if (getArguments() != null && Constant.ConsoleWin.NO_BAR == getArguments().getSerializable("console_win")) {
            binding.viewTopBar.headLayout.setVisibility(View.GONE);
        }
        if ("reply".equals(listType)) {
            binding.viewTopBar.topTitle.setText("回复我的");
        } else {
            binding.viewTopBar.topTitle.setText(getString(R.string.setting_my_title, getString(R.string.setting_comment)));
        }
        binding.viewTopBar.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
        refreshNewsList();
        initAdapter();
    }

    private void initAdapter() {
        mListAdapter.addChildClickViewIds(R.id.ll_article);
        mListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Items without an article id are ignored. Otherwise a NewsModel built with 1 that
                // carries only the article id is handed to DetailUtils.
                if (!TextUtils.isEmpty(mDataList.get(position).getCommentData().getArticleId())) {
                    NewsModel news = new NewsModel(1);
                    news.setId(mDataList.get(position).getCommentData().getArticleId());
                    DetailUtils.getDetailActivity(news);
                }
            }
        });

    }


    @Override
    protected void loadMore() {
        // Uses the same keys as refreshNewsList ("replyMine", or "mine" with "1"), so that
        // load-more continues the list that was refreshed.
        if ("reply".equals(listType)) {
            viewModel.loadMoreData("replyMine");
        } else {
            viewModel.loadMoreData("mine", "1");
        }

    }

    @Override
    protected void refreshData() {
        refreshNewsList();
    }

    private void refreshNewsList() {
        if ("reply".equals(listType)) {
            viewModel.refreshData("replyMine");
        } else {
            viewModel.refreshData("mine", "1");
        }

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // A null model is ignored. Otherwise a NewsModel built with 10 copies the id and type from
        // the detail model before it is opened.
        compoDetailViewModel.mEvent.observe(this, new Observer<NewsDetailModel>() {
            @Override
            public void onChanged(NewsDetailModel model) {
                if (model != null) {
                    NewsModel news = new NewsModel(10);
                    news.setId(model.getId());
                    news.setType(model.getType());
                    DetailUtils.getDetailActivity(news);
                }
            }
        });

    }

    /**
     * Returns true when some loaded item has the same comment id. Entities with no comment data or
     * no id are never treated as duplicates. Each call is a linear scan of mDataList.
     */
    private boolean isHaveEntity(NewsModel entity) {
        if (entity.getCommentData() != null && entity.getCommentData().getId() != null && !mDataList.isEmpty()) {
            for (NewsModel data : mDataList) {
                if (data.getCommentData() != null && entity.getCommentData().getId().equals(data.getCommentData().getId())) {
                    return true;
                }

            }
        }
        return false;
    }

    @Override
    protected List<NewsModel> diffList(List<NewsModel> allData) {
        List<NewsModel> temp = new ArrayList<>();
        if (allData != null) {
            for (NewsModel entity : allData
            ) {
                if (!isHaveEntity(entity)) {
                    temp.add(entity);
                }

            }

        }
        return temp;
    }
}
