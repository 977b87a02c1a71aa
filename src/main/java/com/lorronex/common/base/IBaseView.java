package com.lorronex.common.base;

/**
 * 页面的初始化钩子，按 initParam、initData、initViewObservable 的顺序调用
 */
public interface IBaseView {
    /**
     * 读取参数，在绑定布局之前
     */
    void initParam();

    /**
     * 初始化数据
     */
    void initData();

    /**
     * 注册 ViewModel 到 View 的事件
     */
    void initViewObservable();

    /**
     * 点击加载状态页重新加载
     */
    void onContentReload();
}
