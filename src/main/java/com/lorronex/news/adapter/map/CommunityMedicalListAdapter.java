/*
 * Binds community medical entities to rows with name, address and telephone text. It registers
 * both the row container and the phone icon for child-click callbacks, so a caller can tell a row
 * tap from a phone tap by view id.
 */
package com.lorronex.news.adapter.map;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorronex.news.R;
import com.lorronex.news.model.map.CommunityMedicalModel;

import java.util.List;

public class CommunityMedicalListAdapter extends BaseQuickAdapter<CommunityMedicalModel.CommunityMedicalEntity, BaseViewHolder> {
    public CommunityMedicalListAdapter(int layoutResId, @Nullable List<CommunityMedicalModel.CommunityMedicalEntity> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.cl_medical_container, R.id.iv_phone);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityMedicalModel.CommunityMedicalEntity item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_address, item.getAddress());
        helper.setText(R.id.tv_phone_number, item.getTel());
    }


}
