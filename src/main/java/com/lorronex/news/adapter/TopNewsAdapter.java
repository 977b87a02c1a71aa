/*
 * Shows news headlines as marquee rows where only one row scrolls at a time, and the next row
 * starts when it finishes. The constructor stamps each model with its list index. convert compares
 * that index with the shared currentScrollPosition to decide which row is selected, and the
 * marquee-complete listener advances that position, wrapping to the first row. Text and icon sizes
 * follow the elderly-oriented mode flag. The first row keeps the layout's own top margin and a
 * distinct icon, while later rows get an 8dp margin and a dot icon.
 */
package com.lorronex.news.adapter;

import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.common.utils.Utils;
import com.lorronex.news.R;
import com.lorronex.news.model.NewsModel;
import com.lorronex.view.MarqueeTextView;

import java.util.List;

public class TopNewsAdapter extends BaseQuickAdapter<NewsModel, BaseViewHolder> {
    private int currentScrollPosition = 0;
    private int lastScrollPosition = 0;
    private List<NewsModel> mDataList;

    public TopNewsAdapter(int layoutResId,@Nullable List<NewsModel> data) {
        super(layoutResId,data);
        this.mDataList = data;
        // Each model's scroll position equals its index, so convert can match a row against
        // currentScrollPosition without looking up its adapter position.
        for (int i = 0;i<mDataList.size();i++){
            NewsModel newsModel = mDataList.get(i);
            newsModel.setScrollPosition(i);
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, NewsModel item) {
        MarqueeTextView marqueeTextView = helper.getView(R.id.top_title);
        marqueeTextView.setText(item.getTitle());
        // Only the row whose stamped index equals the shared position is selected, so at most one
        // headline scrolls at a time.
        if (currentScrollPosition==item.getScrollPosition()){
            marqueeTextView.setSelected(true);
        } else {
            marqueeTextView.setSelected(false);
        }
        // A new listener is set on every bind, so a recycled view reports completion for whatever
        // row it shows now.
        marqueeTextView.setOnMarqueeCompleteListener(new MarqueeTextView.OnMarqueeCompleteListener() {
            @Override
            public void onMarqueeComplete() {
                lastScrollPosition = currentScrollPosition;
                // The position wraps after the last item. With 3 items it goes 0 → 1 → 2 → 0.
                if (currentScrollPosition>=mDataList.size()-1){
                    currentScrollPosition = 0;
                } else {
                    currentScrollPosition = currentScrollPosition + 1;
                }
                // Both rows are rebound: the old one so convert deselects it, and the new one so
                // it gets selected and starts scrolling.
                notifyItemChanged(lastScrollPosition);
                notifyItemChanged(currentScrollPosition);
            }
        });
        ImageView icon1 = helper.getView(R.id.tag1);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) icon1.getLayoutParams();

        // Elderly mode enlarges the title to 24sp and the tag icon to 19dp. Normal mode uses 16sp
        // and 13dp.
        if (ResourcePreloadUtil.getPreload().getElderlyOrientedMode()) {
            marqueeTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            layoutParams.width = Utils.dp2px(getContext(),19);
            layoutParams.height = Utils.dp2px(getContext(),19);
        } else {
            marqueeTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            layoutParams.width = Utils.dp2px(getContext(),13);
            layoutParams.height = Utils.dp2px(getContext(),13);
        }
        icon1.setLayoutParams(layoutParams);

        ConstraintLayout rootLayout = helper.getView(R.id.rootLayout);
        int itemPosition = getItemPosition(item);
        ViewGroup.MarginLayoutParams rootParams = (ViewGroup.MarginLayoutParams) rootLayout.getLayoutParams();
        // The margin from the inflated layout is saved once per root view, before any rebind
        // overwrites it. A recycled view that earlier showed a later row with 8dp can then restore
        // the original margin at position 0.
        if (rootLayout.getTag(R.id.rootLayout) == null) {
            rootLayout.setTag(R.id.rootLayout, rootParams.topMargin);
        }
        if(itemPosition == 0){
            rootParams.topMargin = (Integer) rootLayout.getTag(R.id.rootLayout);
            rootLayout.setLayoutParams(rootParams);
            icon1.setBackground(getContext().getDrawable(R.drawable.icon_news_top));
        }else {
            ViewGroup.LayoutParams params = rootLayout.getLayoutParams();
            RecyclerView.LayoutParams layoutParams2 = (RecyclerView.LayoutParams) params;
            layoutParams2.topMargin = Utils.dp2px(getContext(),8);
            rootLayout.setLayoutParams(layoutParams2);
            icon1.setBackground(getContext().getDrawable(R.drawable.icon_news_top_dot));
        }
        helper.setText(R.id.top_title, item.getTitle());
    }

}
