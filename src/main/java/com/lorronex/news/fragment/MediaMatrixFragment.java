/*
 * Shows a media matrix page made of a cover image, a four-column grid of matrix names and a
 * vertical news list. Data comes from NewsListViewModel: getMediaMatrixInfo feeds the cover image,
 * and refreshData("sjsMediaMatrix") feeds the news list and the title list through the LiveData
 * observed in initViewObservable. Tapping a name highlights it alone and smooth-scrolls the news
 * list to the first item whose mediaMatrixTitle equals that name. Tapping a news item opens its
 * detail page through DetailUtils, except for some item types that are skipped.
 */
package com.lorronex.news.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lorronex.common.base.BaseFragment;
import com.lorronex.news.BR;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.adapter.MediaMatrixNameListAdapter;
import com.lorronex.news.adapter.NewsListItemAdapter;
import com.lorronex.news.adapter.map.StreetDecoration;
import com.lorronex.news.databinding.FragmentMediaMartixBinding;
import com.lorronex.news.model.MediaMatrixModel;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.network.entity.NewsBlocksEntity;
import com.lorronex.news.utils.DetailUtils;
import com.lorronex.news.view.LinearTopSmoothScroller;
import com.lorronex.news.viewmodel.NewsListViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@Route(path = "/media/matrix/fgt")
public class MediaMatrixFragment extends BaseFragment<FragmentMediaMartixBinding, NewsListViewModel> {

    /**
     * The news list observer replaces this list with the view model's list. The name-tap search
     * scans whichever list is current.
     */
    private List<NewsModel> mMatrixListData = new ArrayList<>();

    public MediaMatrixFragment() {
    }


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_media_martix;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.getMediaMatrixInfo();
        mMatrixAdapter = new NewsListItemAdapter(this, mMatrixListData);
        binding.listView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.listView.setAdapter(mMatrixAdapter);


        mMatrixAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                NewsModel newsEntity = (NewsModel) adapter.getData().get(position);
                if (newsEntity != null) {

                    // Items whose type is 1000 or above, or exactly 219, do not open a detail
                    // page.
                    if (newsEntity.getItemType() >= 1000 ||
                            newsEntity.getItemType() == 219) {
                        return;
                    }
                    if (Constant.ArticleType.SHORT == newsEntity.getType()) {

                        // For short-video articles, DetailUtils builds a video model from an
                        // iterator over all adapter items, and the result is attached to the
                        // tapped item.
                        newsEntity.setShortVideoEntity(DetailUtils.getVideoNewsModel((Iterator<NewsModel>) adapter.getData().iterator()));
                    }
                    newsEntity.setShowCircle(false);
                    newsEntity.setEncryption(false);
                    DetailUtils.getDetailActivity(newsEntity, true);
                }
            }
        });

        mediaMatrixNameListAdapter = new MediaMatrixNameListAdapter(R.layout.item_matrix_name_list, mMartrixNameListData);

        binding.rvMediaMatrixNameList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.rvMediaMatrixNameList.addItemDecoration(new StreetDecoration(getContext(), 5, 5, 5, 5));
        binding.rvMediaMatrixNameList.setAdapter(mediaMatrixNameListAdapter);
        mediaMatrixNameListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Only taps whose view is cl_container change the selection.
                if (view.getId() == R.id.cl_container) {
                    //实现点击后的样式
                    if (lastClickTabIndex >= 0 && lastClickTabIndex != position) {
                        mMartrixNameListData.get(lastClickTabIndex).setSelected(false);
                        mediaMatrixNameListAdapter.notifyItemChanged(lastClickTabIndex);
                    }
                    mMartrixNameListData.get(position).setSelected(true);
                    mediaMatrixNameListAdapter.notifyItemChanged(position);
                    lastClickTabIndex = position;
                    //滚动到的一个title位置
                    for (int index = 0; index < mMatrixListData.size(); index++) {
                        NewsModel newsEntity = mMatrixListData.get(index);
                        if (!TextUtils.isEmpty(newsEntity.getMediaMatrixTitle())) {
                            if (mMartrixNameListData.get(position).getName().equals(newsEntity.getMediaMatrixTitle())) {
                                scrollItemToTop(index, binding.listView.getLayoutManager());
                                break;
                            }
                        }
                    }
                }
            }
        });
        requestData();
    }

    private void requestData() {
        viewModel.refreshData("sjsMediaMatrix");
    }

    /**
     * The last header model received, stored even when it is null.
     */
    private MediaMatrixModel mediaMatrixModel;

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mMediaMatrixEvent.observe(this, (MediaMatrixModel decodeEntity) -> {
            this.mediaMatrixModel = decodeEntity;
            if (decodeEntity != null) {
                // The cover image is loaded only when its URL is non-empty, with a 16:9 default
                // image shown on error.
                if (!TextUtils.isEmpty(mediaMatrixModel.getCoverImageUrl())) {
                    Glide.with(this).load(mediaMatrixModel.getCoverImageUrl()).error(R.drawable.default_16_9).into(binding.ivMediaMatrixImage);
                }
            }
        });

        viewModel.mMediaMatrixListDataEvent.observe(this, new Observer<List<NewsModel>>() {
            @Override
            public void onChanged(List<NewsModel> newsModels) {
                // A null or empty list is ignored, so the list already shown stays in place.
                if (newsModels != null && !newsModels.isEmpty()) {
                    MediaMatrixFragment.this.mMatrixListData = newsModels;
                    mMatrixAdapter.setList(newsModels);
                }
            }
        });

        viewModel.mMediaMatrixTitleListData.observe(this, new Observer<List<NewsBlocksEntity>>() {
            @Override
            public void onChanged(List<NewsBlocksEntity> mediaMatrixTitleList) {
                if (mediaMatrixTitleList != null && !mediaMatrixTitleList.isEmpty()) {
                    for (NewsBlocksEntity record : mediaMatrixTitleList) {
                        // Blocks named 置顶, 轮播 or 弹窗 get no name tab. Every other block is appended
                        // to the existing tab list as an unselected tab.
                        if (!"置顶".equals(record.getName()) && !"轮播".equals(record.getName()) && !"弹窗".equals(record.getName())) {
                            MatrixTab matrixTab = new MatrixTab();
                            matrixTab.setSelected(false);
                            matrixTab.setName(record.getName());
                            mMartrixNameListData.add(matrixTab);
                        }
                    }
                    mediaMatrixNameListAdapter.setList(mMartrixNameListData);
                }
            }
        });
    }

    private void scrollItemToTop(int position, RecyclerView.LayoutManager layoutManager) {
        // The scroller is handed to the news list's layout manager, which animates the scroll to
        // the target position.
        LinearTopSmoothScroller linearTopSmoothScroller = new LinearTopSmoothScroller(mContext, true);
        linearTopSmoothScroller.setTargetPosition(position);
        layoutManager.startSmoothScroll(linearTopSmoothScroller);
    }

    private NewsListItemAdapter mMatrixAdapter;
    private MediaMatrixNameListAdapter mediaMatrixNameListAdapter;
    private List<MatrixTab> mMartrixNameListData = new ArrayList<>();
    /**
     * -1 means no name has been tapped yet, so the first tap has nothing to clear.
     */
    private int lastClickTabIndex = -1;


    /**
     * One name in the matrix grid. The name is compared with the news items' mediaMatrixTitle, and
     * the selected flag is switched by the grid's click handler.
     */
    public class MatrixTab {
        private boolean isSelected;
        private String name;

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

}
