/*
 * Binds ServicesEntity items to rows with a name and an image that Glide loads from the entity's
 * image URL, using the layout id given to the constructor. It registers no child-click ids.
 */
package com.lorronex.news.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorronex.news.R;
import com.lorronex.news.model.ServicesEntity;

import java.util.List;

public class SjsHorizonAdapter extends BaseQuickAdapter<ServicesEntity, BaseViewHolder> {

	public SjsHorizonAdapter(int layoutResId, @Nullable List<ServicesEntity> data) {
		super(layoutResId, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, ServicesEntity item) {
		helper.setText(R.id.tv_name, item.getName());
		ImageView ivImage = helper.getView(R.id.iv_image);
		Glide.with(getContext()).load(item.getImageUrl()).into(ivImage);
	}
}
