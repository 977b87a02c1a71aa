/*
 * Shows a plain list of street names, one string per row, and routes taps on the row container to
 * the adapter's child-click listener.
 */
package com.lorronex.news.adapter.map;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorronex.news.R;

import java.util.List;

public class CommunityCanteenStreetListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public CommunityCanteenStreetListAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        // Registering this id is what lets a child-click listener receive taps on the row.
        addChildClickViewIds(R.id.cl_street_container);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_street_name, item);
    }


}
