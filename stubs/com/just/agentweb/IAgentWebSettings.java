/*
 * Stand-in for AgentWeb's IAgentWebSettings (com.just.agentweb), which no registry serves: what
 * sets up a WebView's settings.
 */
package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

public interface IAgentWebSettings {
    IAgentWebSettings toSetting(WebView webView);

    WebSettings getWebSettings();
}
