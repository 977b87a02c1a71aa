/*
 * Drives lists of media columns with three layouts keyed by item type: column tabs (5), city chips
 * (6) and subscription rows (1). Tabs and chips highlight the entry whose list position equals
 * index; selectItem sets index and rebinds the whole list. Subscription rows show the column's
 * title, description and image, plus a follow button. The button reflects the follow flag only
 * when ResourcePreloadUtil holds a user, and otherwise reads as not subscribed. Implementing
 * LoadMoreModule lets the library attach paging to this adapter.
 */
package com.lorronex.news.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorronex.common.utils.ImageLoadUtile;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.news.R;
import com.lorronex.news.model.NewsModel;

import java.util.List;

/**
 * 头条号栏目列表适配器
 */
public class MediaColumnAdapter extends BaseMultiItemQuickAdapter<NewsModel, BaseViewHolder> implements LoadMoreModule {

	/**
	 * Position of the highlighted tab or chip. It starts at 0, so the first entry is highlighted
	 * until selectItem is called.
	 */
	private int index;

	public MediaColumnAdapter(List<NewsModel> data) {
		super(data);
		addItemType(5, R.layout.subscription_column_item);
		addItemType(1, R.layout.subscription_number_item);
		addItemType(6, R.layout.subscription_city_children_item);
		// Registered here, as each holder binds its child click listeners when it is created.
		addChildClickViewIds(R.id.service_follow);
	}

	@Override
	protected void convert(BaseViewHolder helper, NewsModel item) {
		switch (item.getItemType()) {
			case 6:
				if (item != null && item.getColumEntity() != null) {
					helper.setText(R.id.city_name, item.getColumEntity().getTitle());
					// Compares the item's index in the data list with the selected index. The
					// selected chip gets blue text on the pressed round background; others get
					// gray text on the normal one.
					if (index == getItemPosition(item)) {
						helper.setTextColor(R.id.city_name, getContext().getResources().getColor(R.color.blue_media_home_common));
						helper.setBackgroundResource(R.id.city_name_layout, R.drawable.subscription_button_round_pressed);
					} else {
						helper.setTextColor(R.id.city_name, getContext().getResources().getColor(R.color.gray_88));
						helper.setBackgroundResource(R.id.city_name_layout, R.drawable.subscription_button_round_normal);
					}
				}
				break;
			case 5:
				if (item != null && item.getColumEntity() != null) {
					helper.setText(R.id.city_name, item.getColumEntity().getTitle());
					// Tabs swap a background colour rather than a drawable: white when selected,
					// common_bg otherwise.
					if (index == getItemPosition(item)) {
						helper.setTextColor(R.id.city_name, getContext().getResources().getColor(R.color.blue_media_home_common));
						helper.setBackgroundResource(R.id.column_layout, R.color.white);
					} else {
						helper.setTextColor(R.id.city_name, getContext().getResources().getColor(R.color.font_main));
						helper.setBackgroundResource(R.id.column_layout, R.color.common_bg);
					}
				}
				break;
			case 1:
				if (item != null && item.getColumEntity() != null) {
					helper.setText(R.id.service_list_item_title, item.getColumEntity().getTitle());
					helper.setText(R.id.item_description, item.getColumEntity().getDescription());
					TextView mImgMarkerTv = helper.getView(R.id.service_follow);
					// INVISIBLE, unlike GONE, keeps the follow button's space, so row content
					// stays in place whether or not it shows.
					mImgMarkerTv.setVisibility(item.isShowTitle() ? View.VISIBLE : View.INVISIBLE);
					if (ResourcePreloadUtil.getPreload().getUserInfoModel() != null) {
						// setSelected lets a selector on the button change its look together with
						// the subscribed or unsubscribed text.
						if (item.getColumEntity().isFollow()) {
							helper.setText(R.id.service_follow, R.string.subscribe_on);
							mImgMarkerTv.setSelected(true);
						} else {
							helper.setText(R.id.service_follow, R.string.subscribe_off);
							mImgMarkerTv.setSelected(false);
						}
					} else {  //未登录用户
						helper.setText(R.id.service_follow, R.string.subscribe_off);
						mImgMarkerTv.setSelected(false);
					}
					ImageView imageView = helper.findView(R.id.iv_image);
					ImageLoadUtile.display(imageView, item.getColumEntity().getImageUrl(), R.drawable.default_1_1);
				}
				break;
		}

	}

	/**
	 * Calls notifyDataSetChanged because both the old and the new highlighted rows must be
	 * redrawn. There is no bounds check, so an index outside the list, including -1, highlights
	 * nothing.
	 */
	public void selectItem(int index) {
		this.index = index;
		notifyDataSetChanged();
	}
}
