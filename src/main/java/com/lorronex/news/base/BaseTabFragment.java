/*
 * Base for bottom tab pages, adding a changeTheme hook that does nothing by default.
 */
package com.lorronex.news.base;

import androidx.databinding.ViewDataBinding;

import com.lorronex.common.base.BaseFragment;
import com.lorronex.common.base.BaseViewModel;

/**
 * 底部标签页的页面。changeTheme 按节日、置灰主题改变页头，由各页面实现；整页置灰由 BaseActivity 完成
 */
public abstract class BaseTabFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<V, VM> {

    /**
     * Subclasses override this to restyle their header; the base version leaves the page
     * unchanged.
     */
    public void changeTheme() {
    }
}
