/*
 * Lists Baidu map POI search results with each place's name and address. A phone section with the
 * number and a call icon appears only when the result has a phone number. Taps on the row
 * container and on the phone icon are both reported through the child-click listener.
 */
package com.lorronex.news.adapter.map;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.baidu.mapapi.search.core.PoiInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorronex.news.R;

import java.util.List;

public class CommunityFixSearchResultListAdapter extends BaseQuickAdapter<PoiInfo, BaseViewHolder> {
    public CommunityFixSearchResultListAdapter(int layoutResId, @Nullable List<PoiInfo> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.cl_container, R.id.iv_phone);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiInfo item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_address, item.getAddress());
        // TextUtils.isEmpty treats null and "" alike. Both branches set all four phone views, so a
        // recycled row that last showed a number does not keep it visible.
        if (TextUtils.isEmpty(item.getPhoneNum())) {
            helper.setGone(R.id.ll_phone_container, true);
            helper.setGone(R.id.tv_phone, true);
            helper.setGone(R.id.tv_phone_number, true);
            helper.setGone(R.id.iv_phone, true);
        } else {
            helper.setVisible(R.id.ll_phone_container, true);
            helper.setVisible(R.id.tv_phone, true);
            helper.setVisible(R.id.tv_phone_number, true);
            helper.setVisible(R.id.iv_phone, true);
            helper.setText(R.id.tv_phone_number, item.getPhoneNum());
        }
    }


}
