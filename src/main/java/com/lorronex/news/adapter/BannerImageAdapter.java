/*
 * Feeds NewsModel items to a youth banner carousel, inflating one page layout per item and binding
 * the 16:9 big thumbnail, a play icon for video and live-video articles, and the title view's
 * padding and text size. The showIndicator flag is set by the owner and read on every bind. While
 * it is true, the title's bottom padding grows from 10dp to 30dp so the text stays clear of the
 * indicator.
 */
package com.lorronex.news.adapter;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorronex.common.utils.ImageLoadUtile;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.common.utils.Utils;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.utils.NewsModelUtil;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * 图片适配器
 */
public class BannerImageAdapter extends BannerAdapter<NewsModel, BannerImageAdapter.BannerViewHolder> {

	/**
	 * Defaults to true and is read only in onBindView, so changing it affects only pages bound
	 * afterwards unless the adapter is notified.
	 */
	private boolean showIndicator = true;

	public BannerImageAdapter(List<NewsModel> datas) {
		super(datas);
	}

	public boolean isShowIndicator() {
		return showIndicator;
	}

	public void setShowIndicator(boolean showIndicator) {
		this.showIndicator = showIndicator;
	}

	@Override
	public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
		// attachToRoot is false because the banner's RecyclerView adds the view itself; the parent
		// is passed only so the item XML's layout params are applied.
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_list_banner_item, parent, false);
		return new BannerViewHolder(view);
	}

	@Override
	public void onBindView(BannerViewHolder holder, final NewsModel data, int position, int size) {
		if (data.isShowTitle()) {
			holder.mTextView.setVisibility(View.VISIBLE);
			holder.mTextView.setText(data.getTitle());
		} else {
			holder.mTextView.setVisibility(View.GONE);
		}
		// Passes the 16:9 ratio so NewsModelUtil picks the big-thumbnail URL matching the banner's
		// shape, with default_16_9 as the fallback drawable handed to the loader.
		ImageLoadUtile.display(holder.mImageView, NewsModelUtil.getNewsModelUtil().getBigThumbnailUrl(data, Constant.ImageRatioType.I_16T9), R.drawable.default_16_9);
		if (!showIndicator) {
			holder.mTextView.setPadding(Utils.dp2px(Utils.getContext(), 10), Utils.dp2px(Utils.getContext(), 10), Utils.dp2px(Utils.getContext(), 10), Utils.dp2px(Utils.getContext(), 10));
		} else {
			holder.mTextView.setPadding(Utils.dp2px(Utils.getContext(), 10), Utils.dp2px(Utils.getContext(), 10), Utils.dp2px(Utils.getContext(), 10), Utils.dp2px(Utils.getContext(), 30));
		}
		// Only VIDEO and LIVE_VIDEO articles get the play overlay; every other type hides it
		// explicitly, because a recycled holder may carry the previous page's visibility.
		if(data.getType() == Constant.ArticleType.LIVE_VIDEO || data.getType() == Constant.ArticleType.VIDEO){
			holder.mPlay.setVisibility(View.VISIBLE);
		}else{
			holder.mPlay.setVisibility(View.GONE);
		}
		// Elderly-oriented mode enlarges the title from 16sp to 24sp; both branches set a size so
		// a recycled view never keeps the other mode's value.
		if (ResourcePreloadUtil.getPreload().getElderlyOrientedMode()) {
			holder.mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
		} else {
			holder.mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		}
		holder.mTextView.setVisibility(View.GONE);
	}

	/**
	 * Looks up the image, title and play views once per inflated page, so binding avoids repeated
	 * findViewById calls.
	 */
	static class BannerViewHolder extends RecyclerView.ViewHolder {
		public ImageView mImageView;
		public TextView mTextView;
		public ImageView mPlay;

		public BannerViewHolder(@NonNull View view) {
			super(view);
			mImageView = view.findViewById(R.id.service_list_item_image);
			mTextView = view.findViewById(R.id.service_list_item_title);
			mPlay = view.findViewById(R.id.iv_play);
		}
	}
}
