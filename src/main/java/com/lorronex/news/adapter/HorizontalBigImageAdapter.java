/*
 * Binds NewsModel items in a horizontally scrolling list, choosing one of six layouts by item
 * type: big pictures (types 9 and 3), small pictures (10), audio (12), short video (11), live
 * cards (209) and hot-live cards (28). convert switches on the same type ids that the constructor
 * registers. Several branches read the shared elderly-oriented flag from ResourcePreloadUtil to
 * enlarge titles and limit them to one line. Images go through ImageLoadUtile's round-corner
 * loader, with URLs built by NewsModelUtil.
 */
package com.lorronex.news.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorronex.common.utils.ImageLoadUtile;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.common.utils.Utils;
import com.lorronex.news.R;
import com.lorronex.news.model.NewsImageModel;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.utils.NewsModelUtil;

import java.util.List;
import java.util.Random;

/**
 * 横滑大图模式
 */
public class HorizontalBigImageAdapter extends BaseMultiItemQuickAdapter<NewsModel, BaseViewHolder> {

	public HorizontalBigImageAdapter(List<NewsModel> data) {
		super(data);
		// Types 9 and 3 share one layout and also share a branch in convert, so both ids must stay
		// registered together.
		addItemType(9, R.layout.news_list_horizontal_prictur_big_item);
		addItemType(3, R.layout.news_list_horizontal_prictur_big_item);
		addItemType(10, R.layout.news_list_horizontal_prictur_small_item);
		addItemType(12, R.layout.news_audio_list_horizontal_item);
		addItemType(11, R.layout.news_list_item_shrot_video);
		addItemType(209, R.layout.news_list_item_horizontal_live_big);
		addItemType(28,R.layout.item_item_hot_live);
	}

	@Override
	protected void convert(BaseViewHolder helper, NewsModel item) {
		switch (item.getItemType()) {
			case 9:
			case 3:
				// Each big card is 60% of the screen width; for example, a 1080px screen gives a
				// 648px card.
				ConstraintLayout rootView = helper.getView(R.id.rootView);
				ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
				layoutParams.width = (int) (Utils.getScreenWidth(getContext()) * 0.6);
				rootView.setLayoutParams(layoutParams);
				TextView title = helper.getView(R.id.service_list_item_title);

				TextView time = helper.getView(R.id.service_list_item_public_time);
				RelativeLayout bottomLayout = helper.getView(R.id.bottom_layout);
				// When there is no time string the label is set to GONE, so it takes no space.
				if (TextUtils.isEmpty(item.getTime())) {
					helper.setGone(R.id.service_list_item_public_time, true);
				} else {
					helper.setVisible(R.id.service_list_item_public_time, true);
					helper.setText(R.id.service_list_item_public_time, item.getTime());
				}

				if (ResourcePreloadUtil.getPreload().getElderlyOrientedMode()) {
					title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
					title.setLines(1);
					if (time.getVisibility() == View.VISIBLE) {
						time.setVisibility(View.GONE);
					}
					if (bottomLayout.getVisibility() == View.VISIBLE) {
						bottomLayout.setVisibility(View.GONE);
					}
				} else {
					title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
					title.setLines(2);
				}

			// There is no break above, so types 9 and 3 fall through to here and also get the
			// title text and first-thumbnail image set by this branch.
			case 10:
				helper.setText(R.id.service_list_item_title, item.getTitle());
				ImageView imageView = helper.getView(R.id.service_list_item_image);
				// Only the first thumbnail is used. With a null or empty list no image load is
				// issued.
				if(item.getThumbnails() != null && !item.getThumbnails().isEmpty()){
					NewsImageModel thumbnails = item.getThumbnails().get(0);
					ImageLoadUtile.displayRoundCornerImg(imageView, NewsModelUtil.getNewsModelUtil().getBigThumbnailImageUrl(thumbnails.getImageUrl()));
				}
				break;
			case 12:
				helper.setText(R.id.service_list_item_title, item.getTitle());
				// Uses the item's thumbnail URL when NewsModelUtil reports one; otherwise it fills
				// the image with the list_item_image_background colour.
				if (NewsModelUtil.getNewsModelUtil().isThumbnailUrl(item)) {
					ImageLoadUtile.displayRoundCornerImg((ImageView) helper.findView(R.id.service_list_item_image), NewsModelUtil.getNewsModelUtil().getThumbnailUrl(item));
				} else {
					ImageLoadUtile.displayRoundCornerImg((ImageView) helper.findView(R.id.service_list_item_image), R.color.list_item_image_background);
				}

				break;
			case 11:
				// Short videos load the big variant of the first thumbnail with default_3_4 as the
				// fallback, or only that drawable when there is no thumbnail.
				if (item.getThumbnails() != null && item.getThumbnails().size() > 0) {
					NewsImageModel newsImageModel = item.getThumbnails().get(0);
					ImageLoadUtile.displayRoundCornerImg((ImageView) helper.findView(R.id.iv_icon),
							NewsModelUtil.getNewsModelUtil().getBigThumbnailImageUrl(newsImageModel.getImageUrl()), R.drawable.default_3_4);
				} else {
					ImageLoadUtile.displayRoundCornerImg((ImageView) helper.findView(R.id.iv_icon), R.drawable.default_3_4);
				}
				helper.setText(R.id.tv_title, item.getTitle());
				TextView tvTitle = helper.getView(R.id.tv_title);
				if (ResourcePreloadUtil.getPreload().getElderlyOrientedMode()) {
					tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
					tvTitle.setLines(1);
				} else {
					tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
					tvTitle.setLines(2);
				}
				break;
			case 209:
				// Margins are zeroed on the container's existing params object; the cast requires
				// the container to sit inside a LinearLayout, otherwise a ClassCastException is
				// thrown.
				ConstraintLayout layout_image = helper.getView(R.id.service_list_item_layout_image);
				LinearLayout.LayoutParams paramsView = (LinearLayout.LayoutParams) layout_image.getLayoutParams();
				paramsView.setMargins(0, 0, 0, 0);
				// All status badges and the play icon are hidden first, and only those for the
				// current live status are shown again, so a recycled holder never keeps another
				// item's badges.
				helper.setGone(R.id.dividing_line, true);
				helper.setGone(R.id.iv_status, true);
				helper.setGone(R.id.iv_status_left, true);
				helper.setGone(R.id.video_play_image, true);
				// -1 means the item has no live status
				if (item.getLiveStatus() == -1) {
					helper.setGone(R.id.iv_status, true);
					helper.setGone(R.id.iv_status_left, true);
					setTitle((TextView) helper.getView(R.id.service_list_item_title), item.getTitle());
				} else {
					helper.setVisible(R.id.video_play_image, true);
					// Statuses 1 and 0 use the left badge slot (ic_live_now, ic_live_before); 2
					// and 3 use the right slot (ic_live_after, ic_live_finish). Any other value
					// shows the play icon but no badge and sets no title.
					switch (item.getLiveStatus()) {
						case 2:
							helper.setVisible(R.id.iv_status, true);
							helper.setImageResource(R.id.iv_status, R.drawable.ic_live_after);
							setTitle((TextView) helper.getView(R.id.service_list_item_title), item.getTitle());
							break;
						case 1:
							helper.setVisible(R.id.iv_status_left, true);
							helper.setImageResource(R.id.iv_status_left, R.drawable.ic_live_now);
							setTitle((TextView) helper.getView(R.id.service_list_item_title), item.getTitle());
							break;
						case 3:
							helper.setVisible(R.id.iv_status, true);
							helper.setImageResource(R.id.iv_status, R.drawable.ic_live_finish);
							setTitle((TextView) helper.getView(R.id.service_list_item_title), item.getTitle());
							break;
						case 0:
							helper.setVisible(R.id.iv_status_left, true);
							helper.setImageResource(R.id.iv_status_left, R.drawable.ic_live_before);
							setTitle((TextView) helper.getView(R.id.service_list_item_title), item.getTitle());
							break;
					}
				}
				// Live cards load the item's thumbnail URL, with default_16_9 as the fallback
				// drawable passed to the loader.
				ImageLoadUtile.displayRoundCornerImg((ImageView) helper.getView(R.id.service_list_item_image),
						NewsModelUtil.getNewsModelUtil().getThumbnailUrl(item), R.drawable.default_16_9);
				TextView newsHorVideoTitle = helper.getView(R.id.service_list_item_title);
				// Only the text size changes here, 24sp versus 16sp; the line count comes from the
				// layout.
				if (ResourcePreloadUtil.getPreload().getElderlyOrientedMode()) {
					newsHorVideoTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
				} else {
					newsHorVideoTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
				}
				break;
			case 28:{
				// Hot-live cards load the item's icon URL rather than a thumbnail and always show
				// the play icon.
				ImageView iv_icon = helper.findView(R.id.service_list_item_image);
				ImageLoadUtile.displayRoundCornerImg(iv_icon,item.getIconUrl());
				helper.setText(R.id.service_list_item_title,item.getTitle());
				helper.setVisible(R.id.video_play_image, true);
				ImageView ivLiveStatus = helper.getView(R.id.iv_live_status);
				double random = new Random().nextDouble();
				if( random < 0.5){
					ivLiveStatus.setBackground(getContext().getDrawable(R.drawable.ic_hot_living));
				}else{
					ivLiveStatus.setBackground(getContext().getDrawable(R.drawable.ic_hot_live_preview));
				}
				break;
			}
		}
	}

	/**
	 * Parses the title as HTML, so markup in live titles renders as styled text instead of literal
	 * tags.
	 */
	private void setTitle(TextView titleTv, String title) {
		titleTv.setText(Html.fromHtml(title));
	}

}
