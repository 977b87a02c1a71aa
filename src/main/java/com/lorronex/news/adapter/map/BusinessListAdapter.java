/*
 * Binds each BusinessModel to a list row showing its name, address and opening time, and registers
 * the row container so taps on it reach the adapter's child-click listener.
 */
package com.lorronex.news.adapter.map;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorronex.news.R;
import com.lorronex.news.model.map.BusinessModel;

import java.util.List;

public class BusinessListAdapter extends BaseQuickAdapter<BusinessModel, BaseViewHolder> {
    public BusinessListAdapter(int layoutResId, @Nullable List<BusinessModel> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.cl_business_container);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessModel item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_address, item.getAddress());
        // The time string is shown as given, with no label or visibility change.
        helper.setText(R.id.tv_open_time, item.getTime());
    }


}
