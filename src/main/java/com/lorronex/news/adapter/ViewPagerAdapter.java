/*
 * Adapter that creates one RecyclerItemNormalHolder per news item from a single video-detail
 * layout. It hands each holder the activity, fragment manager, view model and download callbacks.
 * The fragment manager is read when a holder is created, so setFragmentManager must be called
 * before the first holders are made, or those holders keep a null manager. setListData swaps the
 * whole list and redraws every row.
 */
package com.lorronex.news.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorronex.news.R;
import com.lorronex.news.adapter.holder.RecyclerItemNormalHolder;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.viewmodel.ToolsNewsViewModel;

import java.util.List;

public class ViewPagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final static String TAG = "RecyclerBaseAdapter";
    private List<NewsModel> itemDataList;
    private Activity context;
    private ToolsNewsViewModel mViewModel;
    private RecyclerItemNormalHolder.IDownloadVideoProcess downloadVideoProcess;
    private ViewPagerAdapter(){}
    public ViewPagerAdapter(Activity context,List<NewsModel> dataList, ToolsNewsViewModel viewModel, RecyclerItemNormalHolder.IDownloadVideoProcess downloadVideoProcess){
        this.itemDataList = dataList;
        this.context = context;
        this.mViewModel = viewModel;
        this.downloadVideoProcess = downloadVideoProcess;
    }
    /**
     * Set through setFragmentManager after construction and passed into each holder at creation
     * time. Changing it later does not reach holders that already exist.
     */
    private FragmentManager fragmentManager;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(this.context).inflate(R.layout.fragment_short_video_detail_item_layout, parent, false);
        // Each holder captures fragmentManager as it is at this moment. The holder uses it for the
        // comment dialog.
        return new RecyclerItemNormalHolder(context,fragmentManager, layout, mViewModel,downloadVideoProcess);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RecyclerItemNormalHolder myHolder = (RecyclerItemNormalHolder) holder;
        // The holder gets a back-reference to this adapter on every bind, not just at creation.
        myHolder.setRecyclerBaseAdapter(this);
        myHolder.onBind(position, itemDataList.get(position));
    }


    @Override
    public int getItemViewType(int position) {
        // Every item uses the same view type, so any holder can be recycled for any position.
        return 1;
    }


    @Override
    public int getItemCount() {
        return itemDataList.size();
    }

    /**
     * Replaces the list reference rather than copying it, then rebinds all rows.
     */
    public void setListData(List<NewsModel> dataList){
        this.itemDataList = dataList;
        notifyDataSetChanged();
    }

    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }
}
