/*
 * Stand-in for AgentWeb (com.just.agentweb), which no registry serves: a WebView of the platform
 * (android.webkit.WebView) put into the page's layout, with its settings, clients, JS bridges,
 * progress line and error page, built as the app's pages call it.
 */
package com.just.agentweb;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import java.lang.reflect.Method;

/**
 * One object stands in for the SDK's whole chain: createAgentWeb, ready, get and the getters for
 * script, loading and bridges all return this AgentWeb, where the SDK hands out PreAgentWeb,
 * JsAccessEntrace, UrlLoader and JsInterfaceHolder objects.
 */
public class AgentWeb {
    public enum SecurityType {
        DEFAULT_CHECK,
        /**
         * Only objects that expose @JavascriptInterface methods are handed to page script.
         */
        STRICT_CHECK
    }

    private final WebView webView;
    private final FrameLayout frame;
    private ProgressBar indicator;
    private View errorView;
    private SecurityType securityType = SecurityType.DEFAULT_CHECK;

    private AgentWeb(Fragment fragment) {
        frame = new FrameLayout(fragment.requireContext());
        webView = new WebView(fragment.requireContext());
        frame.addView(webView, new FrameLayout.LayoutParams(-1, -1));
    }

    public static AgentWeb with(Fragment fragment) {
        return new AgentWeb(fragment);
    }

    public AgentWeb setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams params) {
        parent.addView(frame, params);
        return this;
    }

    /**
     * A progress line of this colour and height (px) over the page while it loads; 0 for none.
     */
    public AgentWeb useDefaultIndicator(int color, int height) {
        // The height is used as pixels here, while the SDK's useDefaultIndicator takes it in dp,
        // so the same number draws a thinner line on dense screens.
        if (height > 0) {
            indicator = new ProgressBar(frame.getContext(), null, android.R.attr.progressBarStyleHorizontal);
            indicator.setProgressTintList(android.content.res.ColorStateList.valueOf(color));
            frame.addView(indicator, new FrameLayout.LayoutParams(-1, height));
        }
        return this;
    }

    public AgentWeb setWebViewClient(WebViewClient client) {
        client.agentWeb = this;
        webView.setWebViewClient(client);
        return this;
    }

    public AgentWeb setWebChromeClient(WebChromeClient client) {
        client.agentWeb = this;
        webView.setWebChromeClient(client);
        return this;
    }

    public AgentWeb setAgentWebWebSettings(IAgentWebSettings settings) {
        settings.toSetting(webView);
        if (settings instanceof AbsAgentWebSettings) {
            ((AbsAgentWebSettings) settings).bindAgentWebSupport(this);
        }
        return this;
    }

    public AgentWeb setSecurityType(SecurityType type) {
        securityType = type;
        return this;
    }

    /**
     * The page shown instead of the web page when it fails to load; a tap on the view clickId (on
     * the whole page for -1) loads it again.
     */
    public AgentWeb setMainFrameErrorView(int layout, int clickId) {
        errorView = LayoutInflater.from(frame.getContext()).inflate(layout, frame, false);
        errorView.setVisibility(View.GONE);
        (clickId == -1 ? errorView : errorView.findViewById(clickId)).setOnClickListener(v -> {
            errorView.setVisibility(View.GONE);
            webView.reload();
        });
        frame.addView(errorView);
        return this;
    }

    public AgentWeb createAgentWeb() {
        return this;
    }

    public AgentWeb ready() {
        return this;
    }

    public AgentWeb get() {
        return this;
    }

    public AgentWeb go(String url) {
        webView.loadUrl(url);
        return this;
    }

    public AgentWeb getJsAccessEntrace() {
        return this;
    }

    /**
     * Calls the page's function with the parameters as string arguments.
     */
    public void quickCallJs(String method, String... params) {
        StringBuilder js = new StringBuilder("javascript:").append(method).append('(');
        for (int i = 0; i < params.length; i++) {
            js.append(i == 0 ? "'" : ",'").append(params[i] == null ? "" : params[i].replace("\\", "\\\\").replace("'", "\\'")).append('\'');
        }
        webView.evaluateJavascript(js.append(')').toString(), null);
    }

    public AgentWeb getUrlLoader() {
        return this;
    }

    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        webView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    public AgentWeb getJsInterfaceHolder() {
        return this;
    }

    public AgentWeb addJavaObject(String name, Object object) {
        if (securityType == SecurityType.STRICT_CHECK && !bridges(object)) {
            throw new SecurityException(object.getClass().getName() + " has no @JavascriptInterface method");
        }
        webView.addJavascriptInterface(object, name);
        return this;
    }

    private static boolean bridges(Object object) {
        for (Method method : object.getClass().getMethods()) {
            if (method.isAnnotationPresent(JavascriptInterface.class)) {
                return true;
            }
        }
        return false;
    }

    public AgentWeb getWebCreator() {
        return this;
    }

    public WebView getWebView() {
        return webView;
    }

    public void clearWebCache() {
        webView.clearCache(true);
        webView.clearHistory();
    }

    public void destroy() {
        ((ViewGroup) frame.getParent()).removeView(frame);
        webView.destroy();
    }

    void progress(int newProgress) {
        if (indicator != null) {
            indicator.setProgress(newProgress);
            indicator.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
        }
    }

    void mainFrameError() {
        if (errorView != null) {
            errorView.setVisibility(View.VISIBLE);
        }
    }
}
