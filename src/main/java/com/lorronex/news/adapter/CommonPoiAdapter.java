/*
 * Lists CommonPoiModel entries as a name plus an image that Glide loads from the model's image
 * address. It registers cl_container so that a tap on a row reaches the owner's child-click
 * listener.
 */
package com.lorronex.news.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorronex.news.R;
import com.lorronex.news.model.CommonPoiModel;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class CommonPoiAdapter extends BaseQuickAdapter<CommonPoiModel, BaseViewHolder> {

	public CommonPoiAdapter(int layoutResId, @Nullable List<CommonPoiModel> data) {
		super(layoutResId, data);
		addChildClickViewIds(R.id.cl_container);
	}

	@Override
	protected void convert(@NotNull BaseViewHolder helper, CommonPoiModel item) {
		helper.setText(R.id.tv_name, item.getName());
		ImageView iv = helper.getView(R.id.iv_image);
		// Glide is tied to the adapter's context, so the request follows that context's lifecycle
		// and replaces any load still pending on the recycled ImageView.
		Glide.with(getContext()).load(item.getImage()).into(iv);
	}
}
