/*
 * Contract the news module offers other modules as an ARouter IProvider: login, previewing
 * pictures from a start index, web and activity windows, and integral points for three community
 * actions.
 */
package com.lorronex.common.console;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.List;

/**
 * 新闻模块对其他模块提供的服务（路由 /newsModel/news）
 */
public interface NewsConsoleI extends IProvider {

    enum IntegralType {
        COMMUNITY_CIRCLE, COMMUNITY_POST, COMMUNITY_USER
    }

    void login();

    void picPreview(List<String> pictures, int position);

    void communityPicPreview(List<String> pictures, int position);

    void showWebView(String title, String url, String tempParams);

    void addIntegral(IntegralType type);

    void showActivityWindows(String title, String url);
}
