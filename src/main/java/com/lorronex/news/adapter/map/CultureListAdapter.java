/*
 * Binds each CultureModel to a list row showing its name, address and opening time, and registers
 * the row container so taps on it reach the adapter's child-click listener.
 */
package com.lorronex.news.adapter.map;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorronex.news.R;
import com.lorronex.news.model.map.CultureModel;

import java.util.List;

public class CultureListAdapter extends BaseQuickAdapter<CultureModel, BaseViewHolder> {
    public CultureListAdapter(int layoutResId, @Nullable List<CultureModel> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.cl_culture_container);
    }

    @Override
    protected void convert(BaseViewHolder helper, CultureModel item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_address, item.getAddress());
        // The time string is shown as given, with no label or empty check.
        helper.setText(R.id.tv_open_time, item.getTime());
    }

}
