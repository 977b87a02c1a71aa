/*
 * Lists Baidu map PoiInfo results with name and address, and shows the phone icon only for places
 * that have a phone number. Taps on the whole row and on the phone icon both reach the owner's
 * child-click listener, which can tell them apart by view id.
 */
package com.lorronex.news.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.baidu.mapapi.search.core.PoiInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorronex.news.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class PoiListAdapter extends BaseQuickAdapter<PoiInfo, BaseViewHolder> {

	public PoiListAdapter(int layoutResId, @Nullable List<PoiInfo> data) {
		super(layoutResId, data);
		addChildClickViewIds(R.id.cl_container, R.id.iv_phone_logo);
	}

	@Override
	protected void convert(@NotNull BaseViewHolder helper, PoiInfo item) {
		helper.setText(R.id.tv_poi_name, item.getName());
		helper.setText(R.id.tv_poi_address, item.getAddress());

		ImageView ivPhoneLogo = helper.getView(R.id.iv_phone_logo);
		// TextUtils.isEmpty treats null and empty numbers alike, hiding the icon. GONE also
		// removes its space from the row.
		if (!TextUtils.isEmpty(item.getPhoneNum())) {
			ivPhoneLogo.setVisibility(View.VISIBLE);
		} else {
			ivPhoneLogo.setVisibility(View.GONE);
		}
	}
}
