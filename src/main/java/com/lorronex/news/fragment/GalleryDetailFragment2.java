/*
 * Shows a swipeable gallery of news images, one PhotoDetailFragment page per entry in mList, with
 * the image caption and an "n/total" counter beneath. The images arrive in one of two ways. When
 * the "from" argument is "list" or empty, initData asks CompoDetailViewModel for the news detail,
 * and the mEvent observer fills mList and installs the pager adapter. Otherwise the thumbnails of
 * newEntity are copied in at once. The page-change callback keeps the caption and counter in step
 * with the visible page, and the observer also fills the byline block and attaches a tools
 * fragment unless the entity is a preview.
 */
package com.lorronex.news.fragment;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorronex.common.base.BaseApplication;
import com.lorronex.common.utils.Utils;
import com.lorronex.news.BR;
import com.lorronex.news.R;
import com.lorronex.news.base.BaseDetailFragment;
import com.lorronex.news.databinding.FragmentGalleryDetailLayout2Binding;
import com.lorronex.news.model.NewsDetailModel;
import com.lorronex.news.model.NewsImageModel;
import com.lorronex.news.viewmodel.CompoDetailViewModel;
import com.orhanobut.logger.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Registered with ARouter under this path, so it can be built by path the same way this class
 * builds its own page and tools fragments.
 */
@Route(path = "/picture/detail/fgt")
public class GalleryDetailFragment2 extends BaseDetailFragment<FragmentGalleryDetailLayout2Binding, CompoDetailViewModel> {
    /**
     * Extra key under which each page fragment receives its NewsImageModel.
     */
    public static final String DETAIL = "detail";
    /**
     * Argument key: the value "list", or no value at all, selects the fetch-detail mode in
     * initData.
     */
    public static final String FROM = "from";
    public static final String LIST = "list";
    /**
     * Argument key for the starting page, which is applied only when the pages come from
     * thumbnails.
     */
    public static final String POS = "position";
    private final String INDEX = "%1$01d/%2$01d %3$s";

    private int curPosition = 0;
    /**
     * Backing list for the adapter, the caption and the download button, where each index is a
     * page position; the class appends to it and never clears it.
     */
    private final List<NewsImageModel> mList = new ArrayList<>();
    private BaseDetailFragment toolsFragment;
    private final int step = Utils.dp2px(BaseApplication.getInstance(), 20.0F);
    private final int defaultHeight = Utils.dp2px(BaseApplication.getInstance(), 120.0F);
    private final int defaultBottomHeight = Utils.dp2px(BaseApplication.getInstance(), 20.0F);

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_gallery_detail_layout2;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();

        // 来源为列表或未指定时，需要请求新闻详情
        boolean isList = false;
        // getArguments() must be non-null here. A missing FROM gives getString null, and
        // TextUtils.isEmpty(null) is true, so that case also counts as list mode.
        if (LIST.equals(getArguments().getString(FROM)) || TextUtils.isEmpty(getArguments().getString(FROM))) {
            isList = true;
        }
        // getInt returns 0 when POS is absent, which means the first page.
        curPosition = getArguments().getInt(POS);
        // In list mode the pager gets no adapter yet; the observer in initViewObservable sets one
        // once the detail arrives.
        if (newEntity != null && isList) {
            binding.getViewModel().getNewsDetail(newEntity);
        } else if (!isList) {
            // The data is already at hand, so the adapter can be attached immediately.
            mList.addAll(newEntity.getThumbnails());
            binding.viewPager.setAdapter(new GalleryFragmentAdapter(getChildFragmentManager(), getLifecycle()));
        }
        binding.viewTopBar.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
        binding.viewTopBar.rlRightMore.setVisibility(View.VISIBLE);
        binding.viewTopBar.rlRightMore.setOnClickListener(view -> {
            // 下载当前显示的图片
            int index = binding.viewPager.getCurrentItem();
            // Before a list-mode detail arrives, mList is empty, so index 0 fails this check and
            // nothing is downloaded.
            if (index < mList.size()) {
                binding.getViewModel().downloadImage(mList.get(index));
            }
        });
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                showImageContext(position);
            }
        });
        // The callback is registered first, so this jump, made without animation, also updates the
        // caption. In list mode mList is still empty here, so the check fails.
        if (!isList && curPosition >= 0 && curPosition < mList.size()) {
            binding.viewPager.setCurrentItem(curPosition, false);
        }
    }

    /**
     * Builds the counter from position and mList.size(): position 2 of 10 gives "3/10". The
     * current number is drawn at 20dp (true means dip units) and the rest at the view's own size.
     * The caption scroll is then reset to the top, and positions outside mList are ignored.
     */
    private void showImageContext(int position) {
        final int size = mList.size();
        if (position < size) {
            String txt = (position + 1) + "/" + size;
            SpannableString msp = new SpannableString(txt);
            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(20, true);
            // The span covers only the digits of the current number: for page 12 of 30 it spans 2
            // characters.
            msp.setSpan(absoluteSizeSpan, 0, String.valueOf(position + 1).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.serviceListItemTitle.setText(mList.get(position).getContent());
            binding.numberTitle.setText(msp);
            binding.titleLayout.smoothScrollTo(0, 0);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        ((CompoDetailViewModel) viewModel).mEvent.observe(this, new Observer<NewsDetailModel>() {
            @Override
            public void onChanged(NewsDetailModel newsDetailModel) {
                Logger.d("接收数据新闻详情");
                // A null detail leaves the pager without an adapter, so the page stays empty.
                if (newsDetailModel != null) {
                    binding.title.setText(newsDetailModel.getTitle());
                    // Runs before newEntity is passed to the tools route below, so that fragment
                    // receives the entity after this update.
                    convertNewsDetailModelToNewsModel(newEntity, newsDetailModel);
                    // The byline divider and text appear only when at least one name field is
                    // non-empty.
                    if (!TextUtils.isEmpty(getReportList(newsDetailModel))) {
                        binding.line.setVisibility(View.VISIBLE);
                        binding.tvReport.setText(getReportList(newsDetailModel));
                    }
                    // 底部tools更新数据
                    if (!newEntity.isPreview()) {
                        toolsFragment = (BaseDetailFragment) ARouter.getInstance().build("/tools/detail/fgt").withSerializable("param", newEntity).navigation();
                        // navigation() can return null when the route cannot be resolved; the
                        // fragment is added to the activity's own manager, into fl_content.
                        if (toolsFragment != null)
                            getActivity().getSupportFragmentManager().beginTransaction().add(R.id.fl_content, toolsFragment).commit();
                    } else {//  隐藏评论点赞布局
                        binding.flContent.setVisibility(View.GONE);
                    }
                    // The images are appended first and the caption is set for page 0, because the
                    // adapter created below reads mList when it counts its pages.
                    if (newsDetailModel.getImageModels() != null && !newsDetailModel.getImageModels().isEmpty()) {
                        mList.addAll(newsDetailModel.getImageModels());
                        showImageContext(0);
                    }
                    // Set even when no images came back, which leaves an empty pager.
                    binding.viewPager.setAdapter(new GalleryFragmentAdapter(getChildFragmentManager(), getLifecycle()));
                }
            }
        });
    }

    /**
     * Emits one "label：name" line per non-empty field, in the fixed order reporters, editors,
     * proofreader, art design, author, correspondents. For example, reporter A and editor B give
     * "记者：A\n编辑：B". The result is an empty string when every field is empty.
     */
    private String getReportList(NewsDetailModel newsDetailModel) {
        StringBuffer sb = new StringBuffer();
        if (!TextUtils.isEmpty(newsDetailModel.getAllReporters())) {
            sb.append("记者：");
            sb.append(newsDetailModel.getAllReporters());
            sb.append("\n");
        }
        if (!TextUtils.isEmpty(newsDetailModel.getEditorsName())) {
            sb.append("编辑：");
            sb.append(newsDetailModel.getEditorsName());
            sb.append("\n");
        }
        if (!TextUtils.isEmpty(newsDetailModel.getProofreaderName())) {
            sb.append("校对：");
            sb.append(newsDetailModel.getProofreaderName());
            sb.append("\n");
        }
        if (!TextUtils.isEmpty(newsDetailModel.getCartographerName())) {
            sb.append("美术设计：");
            sb.append(newsDetailModel.getCartographerName());
            sb.append("\n");
        }
        if (!TextUtils.isEmpty(newsDetailModel.getAuthorName())) {
            sb.append("作者：");
            sb.append(newsDetailModel.getAuthorName());
            sb.append("\n");
        }
        if (!TextUtils.isEmpty(newsDetailModel.getCorrespondentsName())) {
            sb.append("通讯员：");
            sb.append(newsDetailModel.getCorrespondentsName());
            sb.append("\n");
        }
        if (sb.length() > 0) {
            // Trims the trailing "\n" of the last entry.
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }

    /**
     * Creates pages lazily from mList by position, so the list must be filled before pages are
     * requested.
     */
    class GalleryFragmentAdapter extends FragmentStateAdapter {
        public GalleryFragmentAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
            super(fragmentManager, lifecycle);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // The cast requires every NewsImageModel to be Serializable, or the page build throws
            // ClassCastException.
            return (PhotoDetailFragment) ARouter.getInstance().build("/photo/detail/fgt").withSerializable(DETAIL, (Serializable) mList.get(position)).navigation();
        }

        @Override
        public int getItemCount() {
            // Reads mList live, so the count reflects the list at the moment ViewPager2 asks.
            return mList.size();
        }
    }
}
