/*
 * Shows recommended media publishers as round avatars that Glide loads from each entity's
 * publisher avatar URL. Tapping an avatar opens the media detail screen through ARouter's
 * container activity route, passing a NewsColumnModel built from the publisher's code and uuid.
 */
package com.lorronex.news.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.model.NewsColumnModel;
import com.lorronex.news.network.entity.MediaEntity;
import com.lorronex.news.view.RoundImageView;

import java.util.List;

public class RecommendFollowAdapter extends BaseQuickAdapter<MediaEntity, BaseViewHolder> {

	public RecommendFollowAdapter(int layoutResId, @Nullable List<MediaEntity> data) {
		super(layoutResId, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, MediaEntity item) {
		RoundImageView view = helper.getView(R.id.riv_image);
		Glide.with(getContext()).load(item.getPublisher().getAvatar().getUrl()).into(view);
		// A new listener is set on every bind, replacing the recycled view's old one and capturing
		// this item, so a tap always opens the publisher currently shown.
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NewsColumnModel columModel = new NewsColumnModel();
				columModel.setCode(item.getPublisher().getCode());
				columModel.setId(item.getPublisher().getUuid());
				// Both extras travel as Serializable: key carries the MEDIA_DETAIL_MORE activity
				// type and model carries the publisher's column model.
				ARouter.getInstance().build("/container/activity/act").withSerializable("key", Constant.ActivityType.MEDIA_DETAIL_MORE)
						.withSerializable("model", columModel).navigation();
			}
		});
	}
}
