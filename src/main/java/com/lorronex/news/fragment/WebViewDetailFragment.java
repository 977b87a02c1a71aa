/*
 * initData wires the top bar and, when the inherited newEntity is set, shows its title and calls
 * loadWebView; loadWebView builds an AgentWeb inside webViewLayout and stores it in the inherited
 * mAgentWeb, which onDestroy releases. The chrome client and the settings come from the base class
 * and AgentWebSettingsUtils.
 */
package com.lorronex.news.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebViewClient;
import com.lorronex.common.base.BaseViewModel;
import com.lorronex.news.BR;
import com.lorronex.news.R;
import com.lorronex.news.base.BaseWebViewFragment;
import com.lorronex.news.databinding.FragmentDetailH5LayoutBinding;
import com.lorronex.news.utils.AgentWebSettingsUtils;

/**
 * A plain web page (container key WEB_VIEW): the model's title over the page at its URL.
 */
@Route(path = "/webview/detail/fgt")
public class WebViewDetailFragment extends BaseWebViewFragment<FragmentDetailH5LayoutBinding, BaseViewModel> {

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
        // Back finishes the whole hosting activity, not just this fragment.
        binding.viewTopBar.imgBack.setOnClickListener(v -> requireActivity().finish());
        // The right-hand more button is hidden for plain pages.
        binding.viewTopBar.rlRightMore.setVisibility(View.GONE);
        // With no newEntity neither the title nor a page is set.
        if (newEntity != null) {
            binding.viewTopBar.topTitle.setText(newEntity.getTitle());
            loadWebView(newEntity.getUrl());
        }
    }

    @Override
    public void loadWebView(String url) {
        // LayoutParams(-1, -1) is MATCH_PARENT on both axes, the default progress indicator is
        // coloured color_de, and a failed main-frame load shows agentweb_error_page in place of
        // the page.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.webViewLayout, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(ContextCompat.getColor(getContext(), R.color.color_de), 3)
                .setWebViewClient(new WebViewClient()) // links open in the page itself
                .setWebChromeClient(mWebChromeClient)
                .setAgentWebWebSettings(AgentWebSettingsUtils.getITEM().getHrefWebViewSettings())
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .createAgentWeb()
                .ready()
                .go(url);
    }

    @Override
    public void onDestroy() {
        // mAgentWeb is null when loadWebView never ran; destroying it before super releases the
        // WebView while the fragment still exists.
        if (mAgentWeb != null) {
            mAgentWeb.destroy();
        }
        super.onDestroy();
    }
}
