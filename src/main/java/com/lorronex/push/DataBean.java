/*
 * Holds the story id carried by the data object of a push message.
 */
package com.lorronex.push;

/**
 * 推送消息携带的稿件
 */
public class DataBean {
    private String storyId;

    public String getStoryId() {
        return storyId;
    }

    public void setStoryId(String storyId) {
        this.storyId = storyId;
    }
}
