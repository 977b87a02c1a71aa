/*
 * Reuses NewsTopAdapter unchanged, so colour and HTML title handling are identical.
 */
package com.lorronex.news.adapter;

import com.lorronex.news.model.NewsModel;

import java.util.List;

/**
 * 直播预告滚动：逐条上下滚动显示标题
 */
public class RollPreviewAdapter extends NewsTopAdapter {

    public RollPreviewAdapter(List<NewsModel> datas) {
        super(datas);
    }
}
