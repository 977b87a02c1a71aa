/*
 * Binds each MedicalModel to a row with name, address and telephone text. It registers the row
 * container and the phone icon for child-click callbacks, so the listener can tell the two taps
 * apart by view id.
 */
package com.lorronex.news.adapter.map;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorronex.news.R;
import com.lorronex.news.model.map.MedicalModel;

import java.util.List;

public class MedicalListAdapter extends BaseQuickAdapter<MedicalModel, BaseViewHolder> {
    public MedicalListAdapter(int layoutResId, @Nullable List<MedicalModel> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.cl_medical_container, R.id.iv_phone);
    }

    @Override
    protected void convert(BaseViewHolder helper, MedicalModel item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_address, item.getAddress());
        helper.setText(R.id.tv_phone_number, item.getTel());
    }


}
