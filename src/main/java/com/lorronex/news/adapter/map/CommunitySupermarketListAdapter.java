/*
 * Renders community supermarket rows with the name and address, plus an opening-time line that
 * appears only when the model has a time value. Taps on the row container go to the child-click
 * listener.
 */
package com.lorronex.news.adapter.map;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorronex.news.R;
import com.lorronex.news.model.map.CommunitySupermarketModel;

import java.util.List;

public class CommunitySupermarketListAdapter extends BaseQuickAdapter<CommunitySupermarketModel, BaseViewHolder> {
    public CommunitySupermarketListAdapter(int layoutResId, @Nullable List<CommunitySupermarketModel> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.cl_supermarket_container);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunitySupermarketModel item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_address, item.getAddress());
        // A null or empty time hides the view with GONE, which frees its space. Otherwise the text
        // gets the 开放时间: prefix, so a time of 8:00-22:00 displays as 开放时间:8:00-22:00.
        if (TextUtils.isEmpty(item.getTime())) {
            helper.setGone(R.id.tv_open_time, true);
        } else {
            helper.setVisible(R.id.tv_open_time, true);
            helper.setText(R.id.tv_open_time, "开放时间:" + item.getTime());
        }
    }


}
