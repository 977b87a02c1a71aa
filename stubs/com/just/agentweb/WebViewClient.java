/*
 * Stand-in for AgentWeb's WebViewClient (com.just.agentweb), which no registry serves: the
 * platform's client that also shows the AgentWeb's error page when the page itself fails.
 */
package com.just.agentweb;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

public class WebViewClient extends android.webkit.WebViewClient {
    AgentWeb agentWeb;

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (agentWeb != null && request.isForMainFrame()) {
            agentWeb.mainFrameError();
        }
    }
}
