/*
 * Plays a list of short videos as full-screen pages that the user swipes up and down. initData
 * picks the list, which is either the sibling list attached to the incoming entity or a one-item
 * list holding the entity itself, and then calls initView. initView builds the pager and opens it
 * on the entity's own page. Each page selection asks the view model for the item's timed growth,
 * comment count, collect and like state and detail text. The observers in initViewObservable push
 * each answer into the view holder of the page that is current when the answer arrives.
 * GSYVideoManager playback is paused, resumed and released with the fragment's lifecycle.
 */
package com.lorronex.news.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.luck.picture.lib.thread.PictureThreadUtils;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.news.BR;
import com.lorronex.news.R;
import com.lorronex.news.adapter.ViewPagerAdapter;
import com.lorronex.news.adapter.holder.RecyclerItemNormalHolder;
import com.lorronex.news.base.BaseDetailFragment;
import com.lorronex.news.databinding.FragmentShortVideoDetailLayoutBinding;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.network.entity.TimedGrowthEntity;
import com.lorronex.news.viewmodel.ToolsNewsViewModel;
import com.orhanobut.logger.Logger;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 短视频详情，上下滑动切换
 */
@Route(path = "/shotVideo/detail/fgt")
public class ShortVideoDetailFragment extends BaseDetailFragment<FragmentShortVideoDetailLayoutBinding, ToolsNewsViewModel> {
    /**
     * Stays empty when newEntity is null, so the pager then has no pages.
     */
    List<NewsModel> dataList = new ArrayList<>();
    ViewPagerAdapter viewPagerAdapter;
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_short_video_detail_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        if (newEntity != null) {
            if (newEntity.getShortVideoEntity() != null) {
                // Reuses the attached list itself rather than a copy, so the pager pages through
                // exactly the siblings the list screen attached.
                dataList = newEntity.getShortVideoEntity();
            } else {
                dataList = new ArrayList<>();
                dataList.add(newEntity);
            }
        }
        // Must come after dataList is chosen: the adapter captures the list reference at
        // construction, so a later reassignment would not reach it.
        initView();
    }

    private void initView() {
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
        viewPagerAdapter = new ViewPagerAdapter(getActivity(), dataList, binding.getViewModel(),mDownloadP);
        viewPagerAdapter.setFragmentManager(getChildFragmentManager());
        binding.viewPager2.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        // Keeps one neighbouring page built on each side, so a single swipe normally lands on a
        // holder that is already bound and can start playing at once.
        binding.viewPager2.setOffscreenPageLimit(1);
        binding.viewPager2.setAdapter(viewPagerAdapter);
        binding.viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Preview items skip all five requests but are still played below.
                if (!dataList.get(position).isPreview()) {
                    binding.getViewModel().getTimedGrowth(dataList.get(position).getId());
                    binding.getViewModel().getCommentCnt(dataList.get(position).getId());
                    binding.getViewModel().checkCollect(dataList.get(position).getId());
                    binding.getViewModel().checkZan(dataList.get(position).getId());
                    binding.getViewModel().getNewsDetail(dataList.get(position).getId());
                }
                playPosition(position);
            }
        });
        // Opens on the page whose id matches the entity's id, ignoring case; for example, a match
        // at index 3 jumps straight to page 3 without animation. With no match or an empty id, the
        // pager stays on page 0.
        if (newEntity != null && newEntity.getShortVideoEntity() != null) {
            for (int i = 0; i < newEntity.getShortVideoEntity().size(); i++) {
                if (!TextUtils.isEmpty(newEntity.getId()) && newEntity.getId().equalsIgnoreCase(newEntity.getShortVideoEntity().get(i).getId())) {
                    binding.viewPager2.setCurrentItem(i, false);
                    int position = i;
                    // Posted because right after setCurrentItem the page's holder may not be bound
                    // yet, and playPosition does nothing when the holder lookup returns null.
                    binding.viewPager2.post(() -> playPosition(position));
                    break;
                }
            }
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Every result goes to the page that is current when it arrives, not necessarily the page
        // whose id was requested.
        viewModel.mCollectEvent.observe(this, aBoolean -> collectStatus(binding.viewPager2.getCurrentItem(), aBoolean));
        viewModel.mZanStatusEvent.observe(this, aBoolean -> likeStatus(binding.viewPager2.getCurrentItem(), aBoolean));
        viewModel.mTimedGrowth.observe(this, timedGrowthEntity -> {
            mTimedGrowthEntity = timedGrowthEntity;
            timedGrowthStatus(binding.viewPager2.getCurrentItem(), timedGrowthEntity);
        });
        viewModel.mDisscussEvent.observe(this, newDiscussData -> {
            Logger.d("接收数据评论数量");
            if (newDiscussData != null) {
                int number = newDiscussData.getTotal();
                commentStatus(binding.viewPager2.getCurrentItem(), number);
            }
        });
        viewModel.mContentEvent.observe(this, content -> {
            // Normalises null or empty text to "" so the holder always receives a non-null string.
            if (TextUtils.isEmpty(content)) {
                content = "";
            }
            notifyContent(binding.viewPager2.getCurrentItem(), content);
        });
    }

    private TimedGrowthEntity mTimedGrowthEntity;

    private void likeStatus(int position, boolean status) {
        // Child 0 of a ViewPager2 is its internal RecyclerView. The lookup returns null for a page
        // that is not currently bound, and the update is then dropped. The cast assumes the
        // adapter creates RecyclerItemNormalHolder for every page. The four helpers below use the
        // same lookup.
        RecyclerView.ViewHolder viewHolder = ((RecyclerView) binding.viewPager2.getChildAt(0)).findViewHolderForAdapterPosition(position);
        if (viewHolder != null) {
            ((RecyclerItemNormalHolder) viewHolder).updateLikeStatus(status);
        }
    }

    private void collectStatus(int position, boolean status) {
        RecyclerView.ViewHolder viewHolder = ((RecyclerView) binding.viewPager2.getChildAt(0)).findViewHolderForAdapterPosition(position);
        if (viewHolder != null) {
            ((RecyclerItemNormalHolder) viewHolder).updateCollectStatus(status);
        }
    }

    private void notifyContent(int position, String status) {
        RecyclerView.ViewHolder viewHolder = ((RecyclerView) binding.viewPager2.getChildAt(0)).findViewHolderForAdapterPosition(position);
        if (viewHolder != null) {
            ((RecyclerItemNormalHolder) viewHolder).updateContentText(status);
        }
    }

    private void timedGrowthStatus(int position, TimedGrowthEntity entity) {
        RecyclerView.ViewHolder viewHolder = ((RecyclerView) binding.viewPager2.getChildAt(0)).findViewHolderForAdapterPosition(position);
        if (viewHolder != null) {
            ((RecyclerItemNormalHolder) viewHolder).updateTimedGrowthStatus(entity);
        }
    }

    private void commentStatus(int position, int status) {
        RecyclerView.ViewHolder viewHolder = ((RecyclerView) binding.viewPager2.getChildAt(0)).findViewHolderForAdapterPosition(position);
        if (viewHolder != null) {
            ((RecyclerItemNormalHolder) viewHolder).updateCommentStatus(status);
        }
    }


    /**
     * 开始播放视频
     */
    private void playPosition(int position) {
        // Calls getPlayer on the page's holder. It is a no-op when that page is not laid out yet,
        // which is why the initial call is posted.
        RecyclerView.ViewHolder viewHolder = ((RecyclerView) binding.viewPager2.getChildAt(0)).findViewHolderForAdapterPosition(position);
        if (viewHolder != null) {
            ((RecyclerItemNormalHolder) viewHolder).getPlayer();
        }
    }

    /**
     * Handed to the adapter in initView. Every callback moves its dialog and toast work onto the
     * UI thread through runOnUiThread, so the callbacks can be invoked from any thread.
     */
    private RecyclerItemNormalHolder.IDownloadVideoProcess mDownloadP = new RecyclerItemNormalHolder.IDownloadVideoProcess() {
        @Override
        public void onDownloadSuccess() {
            PictureThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissLoadingDialog();
                    ToastUtils.showShort("下载成功");
                }
            });
        }

        @Override
        public void onDownloadFailed() {
            PictureThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissLoadingDialog();
                    ToastUtils.showShort("下载失败");
                }
            });
        }

        @Override
        public void onStartDownload() {
            PictureThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showDownLoadingDialog();
                }
            });
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the shared video manager along with the fragment, and the next override resumes
        // it.
        GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        GSYVideoManager.onResume(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every player when the fragment is destroyed, so no video keeps playing after
        // this screen is gone.
        GSYVideoManager.releaseAllVideos();
    }
}
