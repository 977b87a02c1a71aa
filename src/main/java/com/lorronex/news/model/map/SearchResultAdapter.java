/*
 * Binds map search suggestions into a list: each row shows the suggestion key as its name and its
 * address, and taps on the row container reach the adapter's child-click listener.
 */
package com.lorronex.news.model.map;

import com.baidu.mapapi.search.sug.SuggestionResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorronex.news.R;

import java.util.List;

public class SearchResultAdapter extends BaseQuickAdapter<SuggestionResult.SuggestionInfo, BaseViewHolder> {
    public SearchResultAdapter(int layoutResId, List<SuggestionResult.SuggestionInfo> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.cl_search_container);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SuggestionResult.SuggestionInfo item) {
        baseViewHolder.setText(R.id.tv_name,item.getKey());
        baseViewHolder.setText(R.id.tv_address,item.getAddress());
    }
}
