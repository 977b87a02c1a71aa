/*
 * Binds each SchoolModel to a row with name, address, school type and telephone text. It registers
 * the cl_medical_container and iv_phone ids for child-click callbacks, so the listener can tell a
 * row tap from a phone tap by view id.
 */
package com.lorronex.news.adapter.map;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorronex.news.R;
import com.lorronex.news.model.map.SchoolModel;

import java.util.List;

public class SchoolListAdapter extends BaseQuickAdapter<SchoolModel, BaseViewHolder> {
    public SchoolListAdapter(int layoutResId, @Nullable List<SchoolModel> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.cl_medical_container, R.id.iv_phone);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolModel item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_address, item.getAddress());
        helper.setText(R.id.tv_school_type, item.getSchoolType());
        helper.setText(R.id.tv_phone_number, item.getTel());
    }


}
