/*
 * Shows a news item's web page inside an AgentWeb view, under a top bar whose colors depend on an
 * argument flag. initData reads the flag, styles the bar and wires the share and back buttons.
 * When newEntity is set, it loads that entity's URL and asks the view model for the item's
 * details. loadWebView builds the web view and registers a JavaScript bridge. onResume resets the
 * bridge's login flag, and onActivityResult sends user info back through the bridge. Each detail
 * result from viewModel.mEvent is merged into newEntity, and onDestroy tears the web view down.
 */
package com.lorronex.news.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.WebViewClient;
import com.lorronex.common.utils.OperatingEnvironmentUtil;
import com.lorronex.news.BR;
import com.lorronex.news.R;
import com.lorronex.news.base.BaseJSInterface;
import com.lorronex.news.base.BaseWebViewFragment;
import com.lorronex.news.databinding.FragmentDetailH5LayoutBinding;
import com.lorronex.news.utils.ShareDialogUtils;
import com.lorronex.news.viewmodel.CompoDetailViewModel;

/**
 * html详情页
 */

@Route(path = "/href/detail/fgt")
public class HrefDetailFragment extends BaseWebViewFragment<FragmentDetailH5LayoutBinding, CompoDetailViewModel> {

    /**
     * Read from the "is_from_martrix" argument in initData. True selects the theme-colored header
     * with white icons and the item's title; false selects the white header with dark icons and a
     * divider line.
     */
    private boolean isFromMartix;


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_detail_h5_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // getArguments() must be non-null here, so the fragment has to be created with an
        // arguments bundle. A missing key gives false.
        isFromMartix = getArguments().getBoolean("is_from_martrix", false);
        binding.viewTopBar.rlRightMore.setVisibility(View.VISIBLE);


        // Sharing uses the page URL as the share URL, overwriting whatever share URL the entity
        // held. The button does nothing while newEntity is null.
        binding.viewTopBar.rlRightMore.setOnClickListener(v -> {
            if (newEntity == null) {
                return;
            }
            newEntity.setShareUrl(newEntity.getUrl());
            ShareDialogUtils.getITEM().showShareDialog(getActivity(), newEntity);
        });
        if (isFromMartix) {
            binding.viewTopBar.imgBack.setColorFilter(ContextCompat.getColor(getContext(), R.color.white));
            binding.viewTopBar.headLayout.setBackgroundColor(getResources().getColor(R.color.theme_color));
            binding.viewTopBar.ivShare.setColorFilter(ContextCompat.getColor(getContext(), R.color.white));
            // The title text is set only in this header style; the other branch changes the
            // title's color but not its text.
            if (newEntity != null) {
                binding.viewTopBar.topTitle.setText(newEntity.getTitle());
            }
            binding.viewTopBar.topTitle.setTextColor(getResources().getColor(R.color.white));
            binding.viewTopBar.actionBarLine.setVisibility(View.GONE);
        } else {
            binding.viewTopBar.imgBack.setColorFilter(ContextCompat.getColor(getContext(), R.color.black_33));
            binding.viewTopBar.headLayout.setBackgroundColor(getResources().getColor(R.color.white));
            binding.viewTopBar.topTitle.setTextColor(getResources().getColor(R.color.black_33));
            binding.viewTopBar.ivShare.setColorFilter(ContextCompat.getColor(getContext(), R.color.black_33));
            binding.viewTopBar.actionBarLine.setVisibility(View.VISIBLE);
        }

        binding.viewTopBar.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getActivity() returns null once the fragment is detached, so the null check
                // keeps a late click from throwing.
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });

        if (newEntity != null) {
            // Preview items hide the share button, overriding the VISIBLE state set at the top of
            // initData.
            if (newEntity.isPreview()) {
                binding.viewTopBar.rlRightMore.setVisibility(View.GONE);
            }
            // The page starts loading before the detail request is made. The detail result arrives
            // later through viewModel.mEvent, which initViewObservable observes.
            loadWebView(newEntity.getUrl());
            viewModel.getNewsDetail(newEntity);

        }
    }

    @Override
    public void onDestroy() {
        // mAgentWeb stays null when loadWebView never ran, for example when newEntity was null in
        // initData.
        if (mAgentWeb != null) {
            mAgentWeb.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void loadWebView(String url) {
        // Builds the web view into webViewLayout with match-parent size, a 3-pixel progress
        // indicator, this fragment's clients, custom settings and an error page, and then starts
        // loading url.
        mAgentWeb = AgentWeb.with(this)         //传入Activity or Fragment
                .setAgentWebParent(binding.webViewLayout, new LinearLayout.LayoutParams(-1, -1)) //传入AgentWeb 的父控件
                .useDefaultIndicator(ContextCompat.getColor(getContext(), R.color.color_de), 3)
                .setWebViewClient(mWebViewClient)
                .setWebChromeClient(mWebChromeClient)
                .setAgentWebWebSettings(new AbsAgentWebSettings() {
                    @Override
                    public IAgentWebSettings toSetting(WebView webView) {
                        super.toSetting(webView);
                        // A wide viewport combined with overview mode scales the page to fit the
                        // screen width.
                        webView.getSettings().setUseWideViewPort(true);//自适应手机宽度
                        webView.getSettings().setLoadWithOverviewMode(true);
                        // The site channel id is appended to the browser's own user agent, giving
                        // "<base agent> currentSiteId/<id>", so the page and its server can
                        // identify the channel.
                        String baseUserAgent = webView.getSettings().getUserAgentString();
                        webView.getSettings()
                                .setUserAgentString(baseUserAgent + " currentSiteId/" + OperatingEnvironmentUtil.getSiteChannelId());
                        return this;
                    }

                    // The empty body means the base class's binding step for this AgentWeb never
                    // runs.
                    @Override
                    protected void bindAgentWebSupport(AgentWeb agentWeb) {
                    }
                })       //设置 WebSettings
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK).setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .createAgentWeb()
                .ready()
                .go(url);
        //扩展交互注入

        jsInterface = new BaseJSInterface(mAgentWeb, getActivity());
        // Page scripts reach the bridge through the global name "android". The bridge is created
        // only here, after the load has been started.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", jsInterface);
    }

    /**
     * Null until loadWebView runs, which is why onResume and onActivityResult check it.
     */
    BaseJSInterface jsInterface;

    @Override
    public void onResume() {
        super.onResume();
        // The login screen that the page opened has closed, logged in or not, so the page may
        // open it again.
        if (jsInterface != null) {
            jsInterface.setStartLogin(false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 returning RESULT_OK pushes user info to the page; other codes and
        // cancelled results are ignored.
        if (1 == requestCode && Activity.RESULT_OK == resultCode) {
            if (jsInterface != null) {
                jsInterface.callBackUserInfo();
            }
        }
    }

    /**
     * The client only calls super in onPageFinished, so page loading keeps the library's default
     * behavior.
     */
    protected WebViewClient mWebViewClient = new WebViewClient() {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

        }
    };

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each detail event is converted and merged into the current newEntity.
        viewModel.mEvent.observe(this, decodeEntity -> convertNewsDetailModelToNewsModel(newEntity, decodeEntity));
    }
}
