/*
 * Shows the images of a news item in a swipeable pager, starting at a requested position and
 * letting the user download the image on screen. initData copies the inherited newEntity's
 * thumbnails into mList, which both the pager adapter and the download button read. Each page is a
 * PhotoDetailFragment built through ARouter, with its image under "detail".
 */
package com.lorronex.news.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorronex.news.BR;
import com.lorronex.news.R;
import com.lorronex.news.base.BaseDetailFragment;
import com.lorronex.news.databinding.FragmentCommunityGalleryDetailBinding;
import com.lorronex.news.model.NewsImageModel;
import com.lorronex.news.viewmodel.CompoDetailViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * group图集详情
 */
@Route(path = "/community/picture/detail/fgt")
public class CommunityGalleryDetailFragment extends BaseDetailFragment<FragmentCommunityGalleryDetailBinding, CompoDetailViewModel> {

    /**
     * Argument key for the page to open first.
     */
    public static final String POS = "position";
    /**
     * Filled once in initData; both the page count and each page's image come from it.
     */
    private final List<NewsImageModel> mList = new ArrayList<>();
    private int curPosition = 0;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_community_gallery_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Bundle.getInt returns 0 when the key is absent, so by default the gallery opens on the
        // first image.
        curPosition = getArguments().getInt(POS);
        mList.addAll(newEntity.getThumbnails());

        // Using the child fragment manager and this fragment's lifecycle ties the page fragments
        // to this fragment.
        binding.viewPager.setAdapter(new GalleryFragmentAdapter(getChildFragmentManager(), getLifecycle()));
        binding.viewTopBar.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });

        binding.viewTopBar.rlRightMore.setVisibility(View.VISIBLE);
        binding.viewTopBar.rlRightMore.setOnClickListener(view -> {
            // The download takes the pager's current page and checks it against mList's size
            // before use.
            int curDataPos = binding.viewPager.getCurrentItem();
            if (curDataPos < mList.size()) {
                binding.getViewModel().downloadImage(mList.get(curDataPos));
            }
        });
        // A start position outside the list is ignored and the pager stays on the first page;
        // false skips the scroll animation.
        if (curPosition >= 0 && curPosition < mList.size()) {
            binding.viewPager.setCurrentItem(curPosition, false);
        }
    }

    class GalleryFragmentAdapter extends FragmentStateAdapter {
        public GalleryFragmentAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
            super(fragmentManager, lifecycle);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // The image for this position is handed to the photo page under the "detail" key.
            PhotoDetailFragment fgt = (PhotoDetailFragment) ARouter.getInstance().build("/photo/detail/fgt").withSerializable("detail", (Serializable) mList.get(position)).navigation();
            fgt.setOnClickListener(view -> {

            });
            return fgt;
        }

        @Override
        public int getItemCount() {
            // The page count follows mList, so the pager shows exactly the thumbnails copied in
            // initData.
            return mList.size();
        }
    }

}
