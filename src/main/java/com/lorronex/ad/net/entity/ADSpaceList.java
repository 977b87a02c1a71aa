package com.lorronex.ad.net.entity;

import java.util.List;

/**
 * An ad space with its ads.
 */
public class ADSpaceList {
    private WebAdSpace webAdSpace;
    private List<ADItem> adItems;

    public WebAdSpace getWebAdSpace() {
        return webAdSpace;
    }

    public List<ADItem> getAdItems() {
        return adItems;
    }

    /**
     * The space itself; typeCode is GPA (splash) or DPA (in lists and articles).
     */
    public static class WebAdSpace {
        private String typeCode;

        public String getTypeCode() {
            return typeCode;
        }
    }
}
