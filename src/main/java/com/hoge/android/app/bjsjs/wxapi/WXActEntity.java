/*
 * Holds one activity taken from a mini-program share link. There are no setters and no
 * constructor, so only code that writes the fields directly can fill them; otherwise every getter
 * returns null.
 */
package com.hoge.android.app.bjsjs.wxapi;

/**
 * 小程序活动分享链接（sjsrmapp://sjsrmapp/cos/{json}）中的活动
 */
public class WXActEntity {
    private String activityId;
    private String activityTitle;
    private String activityType;
    private String activityDesc;
    private String activityCoverImage;
    private String publishUrl;

    public String getActivityId() {
        return activityId;
    }

    public String getActivityTitle() {
        return activityTitle;
    }

    public String getActivityType() {
        return activityType;
    }

    public String getActivityDesc() {
        return activityDesc;
    }

    public String getActivityCoverImage() {
        return activityCoverImage;
    }

    public String getPublishUrl() {
        return publishUrl;
    }
}
