/*
 * Builds its content in code: initData turns the inherited detailModel's HTML content into plain
 * text and adds it, padded, in a TextView inside a ScrollView appended to the inflated root.
 */
package com.lorronex.news.fragment.audio;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorronex.common.base.BaseViewModel;
import com.lorronex.news.BR;
import com.lorronex.news.R;
import com.lorronex.news.base.BaseDetailFragment;
import com.lorronex.news.databinding.FragmentLiveDetailAboutLayoutBinding;

/**
 * 详情页的简介（参数 param_detail）：稿件正文
 */
@Route(path = "/live/detail/about/fgt")
public class AudioAboutFragment extends BaseDetailFragment<FragmentLiveDetailAboutLayoutBinding, BaseViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_live_detail_about_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        TextView text = new TextView(getContext());
        // 16 dp converted to pixels and truncated; e.g. density 2.0 gives 32 px and density 2.625
        // gives 42 px.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        // A null model or null content shows empty text; toString drops every span, so links and
        // styling are lost, and trim cuts the blank lines that block tags leave at either end.
        text.setText(detailModel == null || detailModel.getContent() == null ? "" : Html.fromHtml(detailModel.getContent()).toString().trim());
        // binding.getRoot() must be a ViewGroup or the cast below throws ClassCastException.
        ScrollView scroll = new ScrollView(getContext());
        scroll.addView(text);
        ((ViewGroup) binding.getRoot()).addView(scroll);
    }
}
