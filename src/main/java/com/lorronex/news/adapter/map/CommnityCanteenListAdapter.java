/*
 * Renders community canteen entries as rows with the name, address and price range as text, plus
 * three meal icons whose visibility comes from the entity's meal-time string. Taps on the row
 * container are delivered through the adapter's child-click listener.
 */
package com.lorronex.news.adapter.map;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorronex.news.R;
import com.lorronex.news.model.map.CommunityCanteenModel;

import java.util.List;

public class CommnityCanteenListAdapter extends BaseQuickAdapter<CommunityCanteenModel.CommunityCanteenEntity, BaseViewHolder> {
    public CommnityCanteenListAdapter(int layoutResId, @Nullable List<CommunityCanteenModel.CommunityCanteenEntity> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.cl_canteen_container);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityCanteenModel.CommunityCanteenEntity item) {
        helper.setText(R.id.tv_canteen_name, item.getName());
        helper.setText(R.id.tv_address, item.getAddress());
        helper.setText(R.id.tv_canteen_price, item.getPriceRange());
        // Each icon is tested on its own by substring, so one string can show several: a meal time
        // containing 早 and 晚 shows the morning and evening icons and hides noon. Every branch sets
        // VISIBLE or GONE explicitly, because a recycled row keeps the previous item's visibility.
        String time = item.getMealtime();
        if (time.contains("早")) {
            helper.getView(R.id.iv_canteen_open_time_morning).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_canteen_open_time_morning).setVisibility(View.GONE);
        }
        if (time.contains("中")) {
            helper.getView(R.id.iv_canteen_open_time_noon).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_canteen_open_time_noon).setVisibility(View.GONE);
        }
        if (time.contains("晚")) {
            helper.getView(R.id.iv_canteen_open_time_evening).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_canteen_open_time_evening).setVisibility(View.GONE);
        }
    }


}
