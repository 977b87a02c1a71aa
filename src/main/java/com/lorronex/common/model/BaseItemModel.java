/*
 * Base for rows of a multi-type adapter. itemType is fixed at construction and reaches the adapter
 * through MultiItemEntity, while spanSize defaults to one column and may change later.
 */
package com.lorronex.common.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * 列表项：itemType 决定行布局，spanSize 是网格列表中占的列数
 */
public class BaseItemModel implements MultiItemEntity, Serializable {
    private final int itemType;
    private int spanSize = 1;

    public BaseItemModel(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public int getSpanSize() {
        return spanSize;
    }

    public void setSpanSize(int spanSize) {
        this.spanSize = spanSize;
    }
}
