package com.lorronex.common.network.entity;

/**
 * An uploaded file: url is where it can be fetched, virtualPath its path in the bucket.
 */
public class UpdateEntity {
    private String url;
    private String virtualPath;

    public String getUrl() {
        return url;
    }

    public String getVirtualPath() {
        return virtualPath;
    }
}
