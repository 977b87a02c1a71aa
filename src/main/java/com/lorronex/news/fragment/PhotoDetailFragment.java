/*
 * Shows one gallery image, read from the serializable DETAIL argument, in a photo view with a
 * tap-to-retry fallback. initData loads the image once and binds the retry view to the same
 * showPhoto call. showPhoto resets both views, attaches any click listener given through
 * setOnClickListener, and on load failure swaps in the retry view.
 */
package com.lorronex.news.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorronex.common.utils.ImageLoadUtile;
import com.lorronex.news.BR;
import com.lorronex.news.R;
import com.lorronex.news.base.BaseDetailFragment;
import com.lorronex.news.databinding.FragmentPhotoDetailLayoutBinding;
import com.lorronex.news.model.NewsImageModel;
import com.lorronex.news.viewmodel.CompoDetailViewModel;

@Route(path = "/photo/detail/fgt")
public class PhotoDetailFragment extends BaseDetailFragment<FragmentPhotoDetailLayoutBinding, CompoDetailViewModel> {

    public static final String DETAIL = "detail";

    private View.OnClickListener mOnClickListener;

    /**
     * The photo view gets this listener only on a showPhoto call made after it is set, such as the
     * first load in initData or a retry.
     */
    public void setOnClickListener(View.OnClickListener listener){
        mOnClickListener = listener;
    }
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_photo_detail_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getArguments();
        // Requires arguments to be set; a missing DETAIL entry gives a null model, which showPhoto
        // handles by showing a background colour.
        final NewsImageModel detailMode = (NewsImageModel) bundle.getSerializable(DETAIL);

        binding.loadFail.setOnClickListener(v->{
            showPhoto(detailMode);
        });

        showPhoto(detailMode);
    }

    private void showPhoto(NewsImageModel model){
        // Each attempt, retries included, starts with the photo visible and the retry view hidden.
        binding.loadFail.setVisibility(View.GONE);
        binding.photoView.setVisibility(View.VISIBLE);
        if(mOnClickListener != null) {
            binding.photoView.setOnClickListener(mOnClickListener);
        }
        if (model != null) {
            ImageLoadUtile.displayGalleryByListener(binding.photoView, model.getImageUrl(), new ImageLoadUtile.ImageListener() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onFailed() {
                    // On failure the default 16:9 image is set on the photo view, and the retry
                    // view is shown in its place.
                    binding.loadFail.setVisibility(View.VISIBLE);
                    binding.photoView.setVisibility(View.GONE);
                    ImageLoadUtile.display(binding.photoView, R.drawable.default_16_9);
                }
            });
        } else {
            ImageLoadUtile.display(binding.photoView, R.color.list_item_image_background);
        }
    }
}
