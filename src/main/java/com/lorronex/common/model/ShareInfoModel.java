/*
 * Serializable holder of what a share sends: id, title, text, link, icon, thumbnail list and
 * optional video download data, with plain accessors and no checks.
 */
package com.lorronex.common.model;

import java.io.Serializable;
import java.util.List;

/**
 * 分享内容
 */
public class ShareInfoModel implements Serializable {
    private String id;
    private String title;
    private String content;
    private String shareUrl;
    private String shareIcon;
    /**
     * Null until set; the getter returns the very list the setter stored, so edits made through
     * either one show in both.
     */
    private List<String> thumbnail;
    /**
     * Has a setter but no getter, so nothing in this class reads the flag back.
     */
    private boolean noShare;
    /**
     * Independent of downloadVideoUrl: nothing here ties a true flag to a non-null URL.
     */
    private boolean canDownload;
    private String downloadVideoUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getShareIcon() {
        return shareIcon;
    }

    public void setShareIcon(String shareIcon) {
        this.shareIcon = shareIcon;
    }

    public List<String> getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(List<String> thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setNoShare(boolean noShare) {
        this.noShare = noShare;
    }

    public boolean isCanDownload() {
        return canDownload;
    }

    public void setCanDownload(boolean canDownload) {
        this.canDownload = canDownload;
    }

    public String getDownloadVideoUrl() {
        return downloadVideoUrl;
    }

    public void setDownloadVideoUrl(String downloadVideoUrl) {
        this.downloadVideoUrl = downloadVideoUrl;
    }
}
