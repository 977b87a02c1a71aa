package com.lorronex.ad.net.entity;

import java.util.List;

/**
 * An ad: its material files (publishUrls with the md5 of each at the same index) and the space it
 * is shown in.
 */
public class ADItem {
    private String materialId;
    private List<String> publishUrls;
    private List<String> md5s;
    private ADSpaceList.WebAdSpace webAdSpace;

    public String getMaterialId() {
        return materialId;
    }

    public List<String> getPublishUrls() {
        return publishUrls;
    }

    public List<String> getMd5s() {
        return md5s;
    }

    public void setWebAdSpace(ADSpaceList.WebAdSpace webAdSpace) {
        this.webAdSpace = webAdSpace;
    }
}
