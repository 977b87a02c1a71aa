/*
 * Feeds a banner with one-line title pages: each page is a full-size TextView showing the item's
 * title rendered from HTML and cut with an ellipsis at its end. The text colour lives in the
 * adapter and is applied on every bind, so setColor repaints all pages by refreshing the whole
 * set.
 */
package com.lorronex.news.adapter;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorronex.news.model.NewsModel;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * 单行标题轮播：搜索热词、快讯、置顶新闻
 */
public class NewsTopAdapter extends BannerAdapter<NewsModel, NewsTopAdapter.TitleHolder> {
    /**
     * Colour applied to each title on bind; keeps this default until setColor changes it.
     */
    private int mColor = Color.parseColor("#333333");

    /**
     * Shows the given list itself (the banner's own setDatas copies it): the home header refills it
     * in place with the hot words and then notifies.
     */
    public NewsTopAdapter(List<NewsModel> datas) {
        super(datas);
        // Reassigned after super so the field holds the caller's list rather than the copy made
        // there.
        mDatas = datas;
    }

    /**
     * 标题文字颜色
     */
    public void setColor(int color) {
        mColor = color;
        // Pages already bound keep their old colour until rebound, so the whole set is refreshed.
        notifyDataSetChanged();
    }

    @Override
    public TitleHolder onCreateHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        // MATCH_PARENT both ways makes each title fill its banner page.
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        textView.setGravity(Gravity.CENTER_VERTICAL);
        // Together with the END ellipsis, a long title stays on one row ending in an ellipsis.
        textView.setSingleLine();
        textView.setEllipsize(TextUtils.TruncateAt.END);
        return new TitleHolder(textView);
    }

    @Override
    public void onBindView(TitleHolder holder, NewsModel data, int position, int size) {
        holder.title.setTextColor(mColor);
        // A null title becomes empty text; otherwise any HTML markup in it is shown as styled text
        // rather than raw tags.
        holder.title.setText(data.getTitle() == null ? "" : Html.fromHtml(data.getTitle()));
    }

    /**
     * Holder whose only view is the title TextView itself.
     */
    static class TitleHolder extends RecyclerView.ViewHolder {
        final TextView title;

        TitleHolder(@NonNull TextView view) {
            super(view);
            title = view;
        }
    }
}
