/*
 * Supplies WebView configurations for the AgentWeb library through one eagerly created shared
 * instance. Each getter returns a new settings object, and its toSetting(WebView) applies the
 * configuration when AgentWeb calls it. The href variant sets every option itself and extends the
 * user agent. The agreement, PDF and e-page variants let AbsAgentWebSettings apply its defaults
 * first and then override font, zoom and viewport options. All variants scale text by the
 * preloaded font size setting.
 */
package com.lorronex.news.utils;

import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.AgentWebUtils;
import com.just.agentweb.IAgentWebSettings;
import com.lorronex.common.utils.OperatingEnvironmentUtil;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.orhanobut.logger.Logger;

public class AgentWebSettingsUtils {
    private static final AgentWebSettingsUtils ITEM = new AgentWebSettingsUtils();
    private AgentWebSettingsUtils() {}
    public static AgentWebSettingsUtils getITEM() {
        return ITEM;
    }
    /**
     * Each token starts and ends with a space, so it stays separate from its neighbours when
     * appended to an existing user agent string.
     */
    private final String USERAGENT_UC = " UCBrowser/11.6.4.950 ";
    private final String USERAGENT_QQ_BROWSER = " MQQBrowser/8.0 ";
    private final String USERAGENT_AGENTWEB = " AgentWeb/5.0.0 ";
    /**
     * Returns a new object on each call, so the WebSettings it holds belong to the one WebView
     * passed to toSetting; before that call, getWebSettings returns null.
     */
    public final IAgentWebSettings getHrefWebViewSettings() {
        return new IAgentWebSettings() {
            private WebSettings mWebSettings;
            @Override
            public WebSettings getWebSettings() {
                return mWebSettings;
            }
            @Override
            public IAgentWebSettings toSetting(WebView webView) {
                settings(webView);
                return this;
            }
            private void settings(WebView webView) {
                // Must be assigned first, because getWebSettings, used below to build the user
                // agent, reads this field.
                mWebSettings = webView.getSettings();
                mWebSettings.setJavaScriptEnabled(true);
                mWebSettings.setSupportZoom(true);
                mWebSettings.setBuiltInZoomControls(false);
                mWebSettings.setSavePassword(false);

                // Online pages follow normal HTTP caching; with no network the view falls back to
                // cached copies, so pages opened before can still show.
                if (AgentWebUtils.checkNetwork(webView.getContext().getApplicationContext())) {
                    mWebSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
                } else {
                    mWebSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                }
                // Layer type value 2 is used from API 19 upward, with mixed content also allowed
                // from API 21; older devices get value 1.
                if (Build.VERSION.SDK_INT >= 21) {
                    mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
                    webView.setLayerType(2, null);
                } else if (Build.VERSION.SDK_INT >= 19) {
                    webView.setLayerType(2, null);
                } else if (Build.VERSION.SDK_INT < 19) {
                    webView.setLayerType(1, null);
                }
                // setTextZoom takes a percentage, so a preloaded font size of 1.2 becomes 120, and
                // 1.0 keeps the default of 100.
                mWebSettings.setTextZoom(Math.round((ResourcePreloadUtil.getPreload()).getFontSize() * 100));
                mWebSettings.setDatabaseEnabled(true);
                mWebSettings.setLoadsImagesAutomatically(true);
                mWebSettings.setSupportMultipleWindows(false);
                mWebSettings.setBlockNetworkImage(false);//需要加载图片
                mWebSettings.setAllowFileAccess(true);
                // Plain file access stays on, while scripts loaded from file URLs are kept from
                // reading other files or other origins.
                if (Build.VERSION.SDK_INT >= 16) {
                    mWebSettings.setAllowFileAccessFromFileURLs(false);
                    mWebSettings.setAllowUniversalAccessFromFileURLs(false);
                }
                mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
                if (Build.VERSION.SDK_INT >= 19) {
                    mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                } else {
                    mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
                }
                mWebSettings.setLoadWithOverviewMode(true);
                mWebSettings.setUseWideViewPort(true);
                mWebSettings.setDomStorageEnabled(true);
                mWebSettings.setNeedInitialFocus(true);
                mWebSettings.setDefaultTextEncodingName("utf-8");
                mWebSettings.setDefaultFontSize(16);
                mWebSettings.setMinimumFontSize(12);
                mWebSettings.setGeolocationEnabled(true);
                // The AgentWeb cache path serves as the location for both geolocation and database
                // storage.
                String dir = AgentWebConfig.getCachePath(webView.getContext());
                Logger.i("dir:" + dir + "   appcache:" + AgentWebConfig.getCachePath(webView.getContext()));
                mWebSettings.setGeolocationDatabasePath(dir);
                mWebSettings.setDatabasePath(dir);
                // UC UA
                mWebSettings.setUserAgentString(getWebSettings().getUserAgentString().concat(USERAGENT_AGENTWEB).concat(USERAGENT_UC));
                Logger.i("UserAgentString : " + mWebSettings.getUserAgentString());
            }
        };
    }
    /**
     * Starts from the AbsAgentWebSettings defaults through super.toSetting, then sets a default
     * font size of 18, the shared text zoom, and a wide viewport with overview mode; every
     * WebSettings it exposes carries the site channel id in its user agent.
     */
    public final AbsAgentWebSettings getAgreementWebViewSettings() {
        return new AbsAgentWebSettings() {
            @Override
            public IAgentWebSettings toSetting(WebView webView) {
                super.toSetting(webView);
                getWebSettings().setDefaultFontSize(18);
                getWebSettings().setMinimumFontSize(12);
                getWebSettings().setLoadWithOverviewMode(true);
                getWebSettings().setTextZoom(Math.round((ResourcePreloadUtil.getPreload()).getFontSize() * 100));
                getWebSettings().setUseWideViewPort(true);
                getWebSettings().setLoadWithOverviewMode(true);//扩大比例的缩放
                return this;
            }

            @Override
            public WebSettings getWebSettings() {
                // toSetting reaches WebSettings through this override, so each of its calls runs
                // the suffix check. For example, agent A with channel 7 becomes "A
                // currentSiteId/7" on the first call and is left unchanged after that.
                WebSettings webSettings = super.getWebSettings();
                String siteSuffix = " currentSiteId/"+ OperatingEnvironmentUtil.getSiteChannelId();
                String userAgent = webSettings.getUserAgentString();
                // this getter is called repeatedly, append the site id only once
                if (userAgent == null || !userAgent.contains(siteSuffix)) {
                    webSettings.setUserAgentString(userAgent+siteSuffix);
                }
                return super.getWebSettings();
            }

            // Left empty, so nothing is taken from the AgentWeb instance.
            @Override
            protected void bindAgentWebSupport(AgentWeb agentWeb) {    }
        };
    }

    /**
     * Unlike the agreement variant, this enables JavaScript and pinch zoom through the built-in
     * zoom controls while hiding their on-screen buttons; the user agent stays as the defaults set
     * it.
     */
    public final AbsAgentWebSettings getPDFWebViewSettings() {
        return new AbsAgentWebSettings() {
            @Override
            public IAgentWebSettings toSetting(WebView webView) {
                super.toSetting(webView);
                getWebSettings().setLoadWithOverviewMode(true);
                getWebSettings().setTextZoom(Math.round((ResourcePreloadUtil.getPreload()).getFontSize() * 100));
                getWebSettings().setUseWideViewPort(true);
                getWebSettings().setLoadWithOverviewMode(true);//扩大比例的缩放

                getWebSettings().setJavaScriptEnabled(true);//支持js
                getWebSettings().setAllowFileAccess(true);
                getWebSettings().setBuiltInZoomControls(true);   //设置内置的缩放控件。若为false，则该WebView不可缩放
                getWebSettings().setSupportZoom(true); //设置可以支持缩放
                getWebSettings().setDisplayZoomControls(false);
                return this;
            }

            @Override
            public WebSettings getWebSettings() {
                return super.getWebSettings();
            }

            @Override
            protected void bindAgentWebSupport(AgentWeb agentWeb) {    }
        };
    }

    /**
     * Applies exactly the same options as the PDF variant, as a separate object for the e-page
     * screen.
     */
    public final AbsAgentWebSettings getEPageWebViewSettings() {
        return new AbsAgentWebSettings() {
            @Override
            public IAgentWebSettings toSetting(WebView webView) {
                super.toSetting(webView);
                getWebSettings().setLoadWithOverviewMode(true);
                getWebSettings().setTextZoom(Math.round((ResourcePreloadUtil.getPreload()).getFontSize() * 100));
                getWebSettings().setUseWideViewPort(true);
                getWebSettings().setLoadWithOverviewMode(true);//扩大比例的缩放

                getWebSettings().setJavaScriptEnabled(true);//支持js
                getWebSettings().setAllowFileAccess(true);
                getWebSettings().setBuiltInZoomControls(true);   //设置内置的缩放控件。若为false，则该WebView不可缩放
                getWebSettings().setSupportZoom(true); //设置可以支持缩放
                getWebSettings().setDisplayZoomControls(false);
                return this;
            }

            @Override
            public WebSettings getWebSettings() {
                return super.getWebSettings();
            }

            @Override
            protected void bindAgentWebSupport(AgentWeb agentWeb) {    }
        };
    }

}
