/*
 * Binds DrawerLayoutModel entries to rows that show a name and a logo loaded by Glide from the
 * model's image URL. The context given to the constructor, not the adapter's own context, drives
 * every image request.
 */
package com.lorronex.news.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorronex.news.R;
import com.lorronex.news.model.DrawerLayoutModel;

import java.util.List;

public class DrawerLayoutAdapter extends BaseQuickAdapter<DrawerLayoutModel, BaseViewHolder> {

	List<DrawerLayoutModel> data;
	/**
	 * Kept from the constructor and passed to Glide, so logo loads follow that context's
	 * lifecycle.
	 */
	Context context;

	public DrawerLayoutAdapter(Context context, int layoutResId, @Nullable List<DrawerLayoutModel> data) {
		super(layoutResId, data);
		this.context = context;
		this.data = data;
	}

	@Override
	protected void convert(BaseViewHolder helper, DrawerLayoutModel item) {
		helper.setText(R.id.tv_title, item.getName());
		ImageView ivLogo = helper.getView(R.id.iv_logo);
		Glide.with(context).load(item.getImageUrl()).into(ivLogo);

	}

}
