/*
 * Holds the current tab text color as a string and whether the banner is at the top, with plain
 * getters and setters.
 */
package com.lorronex.news.viewmodel;

public class TabColorModel {
    /**
     * 当前滑动位置字体颜色
     */
    private String tabColor;

    /**
     * 当前轮播图是否在顶部
     */
    private boolean isBannerTop;

    public String getTabColor() {
        return tabColor;
    }

    public void setTabColor(String tabColor) {
        this.tabColor = tabColor;
    }

    public boolean isBannerTop() {
        return isBannerTop;
    }

    public void setBannerTop(boolean bannerTop) {
        isBannerTop = bannerTop;
    }
}
