/*
 * Stand-in for Umeng's social SDK (com.umeng.socialize, not served by any registry): the platforms
 * that the app's share and sign-in code names.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE, SINA
}
