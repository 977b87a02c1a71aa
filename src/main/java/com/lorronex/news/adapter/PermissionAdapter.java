/*
 * Fills each permission row from a PermissionIntentModel, its name into tv_name and its
 * explanation into tv_content of the row layout passed to the constructor.
 */
package com.lorronex.news.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorronex.news.R;
import com.lorronex.news.model.PermissionIntentModel;

import java.util.List;

/**
 * 权限说明列表：权限名与用途
 */
public class PermissionAdapter extends BaseQuickAdapter<PermissionIntentModel, BaseViewHolder> {
    public PermissionAdapter(int layoutResId, List<PermissionIntentModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PermissionIntentModel item) {
        // The layout given to the constructor must contain both tv_name and tv_content.
        holder.setText(R.id.tv_name, item.getName());
        holder.setText(R.id.tv_content, item.getContent());
    }
}
