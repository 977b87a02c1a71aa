/*
 * Mutable holder for a nav item's title and int sourceId; unset fields stay null and 0.
 */
package com.lorronex.model;

/**
 * 底部导航的一项：标题与图标
 */
public class FootNavBean {
    private String title;
    private int sourceId;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getSourceId() {
        return sourceId;
    }

    public void setSourceId(int sourceId) {
        this.sourceId = sourceId;
    }
}
