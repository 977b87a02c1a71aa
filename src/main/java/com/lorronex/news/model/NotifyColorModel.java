/*
 * Carries banner color state: a list of color strings, the position of the banner now shown,
 * whether it is the top banner, and a tab color. The list is stored and returned by reference.
 */
package com.lorronex.news.model;

import java.util.ArrayList;

public class NotifyColorModel {
    private ArrayList<String> colorResList;
    /**
     * Starts at 0. Nothing checks it against the size of colorResList.
     */
    private int currentBannerPosition;
    private boolean isTopBanner;
    private String tabColor;

    public String getTabColor() {
        return tabColor;
    }

    public void setTabColor(String tabColor) {
        this.tabColor = tabColor;
    }

    public boolean isTopBanner() {
        return isTopBanner;
    }

    public void setTopBanner(boolean topBanner) {
        isTopBanner = topBanner;
    }

    public ArrayList<String> getColorResList() {
        return colorResList;
    }

    public void setColorResList(ArrayList<String> colorResList) {
        this.colorResList = colorResList;
    }

    public int getCurrentBannerPosition() {
        return currentBannerPosition;
    }

    public void setCurrentBannerPosition(int currentBannerPosition) {
        this.currentBannerPosition = currentBannerPosition;
    }
}
