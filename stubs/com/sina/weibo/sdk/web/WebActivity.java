/*
 * Stand-in for the Weibo SDK's web page (com.sina.weibo.sdk.web.WebActivity), which no registry
 * serves and whose service is not rebuilt here: a plain page so that the community code that names
 * it runs. It shows nothing.
 */
package com.sina.weibo.sdk.web;

import android.app.Activity;

public class WebActivity extends Activity {
}
