/*
 * Carries one ad from the cached ad data to the screens. It is Serializable, so it can travel in
 * intent and bundle extras, and ADHelper fills it from an ADItem.
 */
package com.lorronex.ad.model;

import java.io.Serializable;

/**
 * 广告：一个广告位上的一条素材（图片地址、点击地址、列表中的插入位置、宽高）
 */
public class AdModel implements Serializable {
    private String id;
    /**
     * Either the remote material address or, for a ready splash ad, the absolute path of the
     * downloaded file.
     */
    private String url;
    private String openUrl;
    /**
     * Copied unchanged from the server's listNum.
     */
    private int listNum;
    private int width;
    private int height;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getOpenUrl() {
        return openUrl;
    }

    public void setOpenUrl(String openUrl) {
        this.openUrl = openUrl;
    }

    public int getListNum() {
        return listNum;
    }

    public void setListNum(int listNum) {
        this.listNum = listNum;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
