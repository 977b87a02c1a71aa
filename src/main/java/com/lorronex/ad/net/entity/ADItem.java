package com.lorronex.ad.net.entity;

import java.util.List;

/**
 * An ad: its material files (publishUrls with the md5 of each at the same index), the space it is
 * shown in, where a tap leads (openUrl), its size, and for list ads the column and the position in
 * the list (listNum).
 */
public class ADItem {
    private String id;
    private String openUrl;
    private String columnId;
    private int listNum;
    private int width;
    private int height;
    private String materialId;
    private List<String> publishUrls;
    private List<String> md5s;
    private ADSpaceList.WebAdSpace webAdSpace;

    public String getId() {
        return id;
    }

    public String getOpenUrl() {
        return openUrl;
    }

    public String getColumnId() {
        return columnId;
    }

    public int getListNum() {
        return listNum;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getMaterialId() {
        return materialId;
    }

    public List<String> getPublishUrls() {
        return publishUrls;
    }

    public List<String> getMd5s() {
        return md5s;
    }

    public ADSpaceList.WebAdSpace getWebAdSpace() {
        return webAdSpace;
    }

    public void setWebAdSpace(ADSpaceList.WebAdSpace webAdSpace) {
        this.webAdSpace = webAdSpace;
    }
}
