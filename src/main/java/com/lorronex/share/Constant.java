/*
 * Declares ShareType, a nested enum of fifteen constants naming share targets and actions, such as
 * QQ, WEIBO and DELETE.
 */
package com.lorronex.share;

public class Constant {
    public static enum ShareType {
        HAIBAO,
        QQ,
        WEIXIN,
        QENGYOUQUAN,
        WEIBO,
        WEB,
        LINK,
        REPORT,
        BROKE_THE_NEWS,
        FONT_SIZE,
        EDIT,
        DELETE,
        TOP,
        EXCELLENT,
        DOWNLOAD
    }
}
