/*
 * Shows a ranked list of hot search words for one group and opens the story behind a tapped word.
 * requestData fetches up to 20 words with OkHttp, numbers them 1..n in server order, and signals
 * the handler, which swaps them into the adapter or shows the empty view with tap-to-retry. A tap,
 * debounced to 500 ms, sets newEntity's id from the word's story and asks HotRankResultViewModel
 * for the detail. The mEvent observer then opens the detail screen, or, when the detail is null,
 * broadcasts the word locally. Pull-to-refresh repeats the request unless the "isSearch" argument
 * is true.
 */
package com.lorronex.news.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.lorronex.common.http.BaseResponse;
import com.lorronex.common.utils.ImageLoadUtile;
import com.lorronex.common.utils.OperatingEnvironmentUtil;
import com.lorronex.news.R;
import com.lorronex.news.base.BaseDetailFragment;
import com.lorronex.news.databinding.FragmentHotRankResultBinding;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.network.entity.NewsStoryEntity;
import com.lorronex.news.utils.DetailUtils;
import com.lorronex.news.utils.NewsModelFactory;
import com.lorronex.news.viewmodel.HotRankResultViewModel;
import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * ARouter path for building this fragment by route.
 */
@Route(path = "/hot/rank/result/fgt")
public class HotRankResultFragment extends BaseDetailFragment<FragmentHotRankResultBinding, HotRankResultViewModel> {

    /**
     * Supplies the group uuid for the request; it is read from the "model" argument, which must
     * hold a SearchRankModel.
     */
    protected SearchRankFragment.SearchRankModel model;
    /**
     * Latest parsed response. It is replaced on each usable response and read by the handler on
     * the thread that owns it.
     */
    private BaseResponse<ArrayList<HotRankResultModel>> result = new BaseResponse<>();
    /**
     * Starts with whatever list a fresh BaseResponse holds; later data is swapped in through
     * setNewData.
     */
    private HotRankResultAdapter mAdapter = new HotRankResultAdapter(R.layout.item_hot_rank_result, result.getData());
    /**
     * Last tapped row. The observer rebuilds newEntity from its story, so it must be set before a
     * detail event arrives.
     */
    private HotRankResultModel resultModel;
    /**
     * Word of the last tapped row, sent as the "keyword" extra when no detail comes back.
     */
    private String currentWord;


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_hot_rank_result;
    }

    @Override
    public int initVariableId() {
        return com.lorronex.news.BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        newEntity = new NewsModel(5); // 热搜榜的新闻类型
        model = (SearchRankFragment.SearchRankModel) getArguments().get("model");
        binding.rankList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rankList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // lastClickTime starts at 0, so the first tap always passes. For example, taps at
                // 1000 ms and 1300 ms: the second is dropped. A tap at 1600 ms is accepted,
                // measured from 1000.
                long currentTime = System.currentTimeMillis();
                if (currentTime - lastClickTime < 500) {
                    return; // 防抖: 直接返回，不执行下面的逻辑
                }
                lastClickTime = currentTime;
                // position indexes the adapter's own list, which is the list the rows show.
                resultModel = mAdapter.getData().get(position);
                currentWord = resultModel.getWord(); // 热搜源词
                // The row's storyJson must be non-null, or this throws.
                newEntity.setId(resultModel.getStoryJson().getId());
                viewModel.getNewsDetail(newEntity);
            }
        });
        binding.srlRefresh.setRefreshHeader(new ClassicsHeader(getContext()));
        binding.srlRefresh.setOnRefreshListener(refreshLayout -> {
            requestData();
        });
        // A missing "isSearch" key reads as false, so refresh stays enabled.
        if (getArguments().getBoolean("isSearch")) {
            binding.srlRefresh.setEnableRefresh(false);
        } else {
            binding.srlRefresh.setEnableRefresh(true);
        }

        // The request asks for one fixed page, so there is nothing further to load.
        binding.srlRefresh.setEnableLoadMore(false);
        requestData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        ((HotRankResultViewModel) viewModel).mEvent.observe(this, newsDetailModel -> {
            Logger.d("接收数据新闻详情");
            // When a detail comes back, the tapped story opens in its detail screen. When it is
            // null, the word goes out as a local broadcast with action "broadcast_hot_rank".
            if (newsDetailModel != null) {
                // This replaces the type-5 entity made in initData, so later taps set their id on
                // this rebuilt entity.
                newEntity = NewsModelFactory.getFactory().getNewsModelByNewsStoryEntity(resultModel.getStoryJson(), 0);
                DetailUtils.getDetailActivity(newEntity);
            } else {
                // 发送广播
                Intent intent = new Intent("broadcast_hot_rank");
                intent.putExtra("keyword", currentWord);
                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
            }
        });
    }

    private void requestData() {
        // Values are concatenated without URL encoding; size=20 caps the number of words returned.
        String url = OperatingEnvironmentUtil.getBaseUrl() + "/cass/api/search/customHotWord" +
                "?groupId=" + model.getUuid() +
                "&channelId=" + OperatingEnvironmentUtil.getSiteChannelId() + "&size=20";
        // A new client is built per request with 2-second connect, write and read timeouts. A slow
        // server ends in onFailure, which only stops the refresh spinner and keeps the current
        // list.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(2, TimeUnit.SECONDS)//设置连接超时时间
                .writeTimeout(2, TimeUnit.SECONDS)//设置写入超时时间
                .readTimeout(2, TimeUnit.SECONDS)//设置读取超时时间
                .build();
        Request request = new Request.Builder()
                .url(url)
                .header("User-Agent", "apifox/1.0.0 (https://www.apifox.cn)")
                .addHeader("app-key", "YOUR_APP_KEY")
                .addHeader("app-secret", "YOUR_APP_SECRET")
                .addHeader("Accept", "*/*")
                .addHeader("Connection", "keep-alive")
                .build();
        Call call = client.newCall(request);
        // OkHttp runs these callbacks off the main thread, which is why list updates go through
        // the handler.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                if (binding.srlRefresh.isRefreshing()) {
                    binding.srlRefresh.finishRefresh();
                }
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // The whole body is read into memory as a single string.
                String jsonString = response.body().string();
                // result is replaced wholesale. A body that does not parse, or parses without
                // data, leaves result and the adapter's list as they were.
                BaseResponse<ArrayList<HotRankResultModel>> parsed = null;
                try {
                    // Gson builds List fields as ArrayList by default, which matches the ArrayList
                    // that result declares.
                    parsed = new Gson().fromJson(jsonString, new TypeToken<BaseResponse<List<HotRankResultModel>>>() {
                    }.getType());
                } catch (JsonParseException e) {
                    Logger.e(e, "hot word list parse failed");
                }
                if (parsed == null || parsed.getData() == null) {
                    if (binding.srlRefresh.isRefreshing()) {
                        binding.srlRefresh.finishRefresh();
                    }
                    return;
                }
                result = parsed;
                if (result.getData() != null && result.getData().size() > 0) {
                    // Ranks follow server order: element 0 becomes 1 and element 19 becomes 20.
                    for (int i = 0; i < result.getData().size(); i++) {
                        HotRankResultModel model = result.getData().get(i);
                        model.setIndex(i + 1);
                    }
                }
                if (result.getData() != null) {
                    // Moves the list update onto the handler's thread; the message content is
                    // unused.
                    handler.sendEmptyMessage(0);
                }
                if (binding.srlRefresh.isRefreshing()) {
                    binding.srlRefresh.finishRefresh();
                }
            }
        });
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates this fragment. It
     * reads result at the time the message runs.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // An empty list shows the no-data view, and tapping that view repeats requestData.
            if (result.getData().size() <= 0) {
                binding.noDataLayout.setVisibility(View.VISIBLE);
                binding.rankList.setVisibility(View.GONE);
                binding.noDataLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        requestData();
                    }
                });
            } else {
                // Only switches back when the empty view is showing, so a normal refresh leaves
                // visibility untouched.
                if (binding.noDataLayout.getVisibility() == View.VISIBLE) {
                    binding.noDataLayout.setVisibility(View.GONE);
                    binding.rankList.setVisibility(View.VISIBLE);
                }
                mAdapter.setNewData(result.getData());
                mAdapter.notifyDataSetChanged();
            }
        }
    };

    private void sortByDisplayOrder() {
        Collections.sort(result.getData(), new Comparator<HotRankResultModel>() {
            @Override
            public int compare(HotRankResultModel obj1, HotRankResultModel obj2) {
                return Integer.parseInt(obj1.getDisplayOrder()) - Integer.parseInt(obj2.getDisplayOrder());
            }
        });
        for (int i = 0; i < result.getData().size(); i++) {
            HotRankResultModel model = result.getData().get(i);
            model.setIndex(i + 1);
        }
    }

    /**
     * Ranks 1 to 3 show a medal image instead of the number, and the other ranks show the number
     * in black. For example, index 2 shows icon_rank_2 and index 4 shows "4". Each branch sets
     * both views' visibility, so a recycled row does not keep the state of its earlier rank.
     */
    class HotRankResultAdapter extends BaseQuickAdapter<HotRankResultModel, BaseViewHolder> {

        public HotRankResultAdapter(int layoutResId, @Nullable List<HotRankResultModel> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, HotRankResultModel item) {
            helper.setText(R.id.tv_title, item.getWord());
            TextView rankTV = helper.getView(R.id.tv_rank);
            rankTV.setText(String.valueOf(item.getIndex()));
            // Indices are assigned from 1 after parsing, so this branch covers exactly 1, 2 and 3,
            // and the switch needs no default.
            if (item.getIndex() <= 3) {
                helper.setGone(R.id.tv_rank, true);
                helper.setVisible(R.id.iv_rank, true);
                ImageView iv = helper.getView(R.id.iv_rank);
                switch (item.getIndex()) {
                    case 1:
                        ImageLoadUtile.display(iv, R.drawable.icon_rank_1);
                        break;
                    case 2:
                        ImageLoadUtile.display(iv, R.drawable.icon_rank_2);
                        break;
                    case 3:
                        ImageLoadUtile.display(iv, R.drawable.icon_rank_3);
                        break;
                }
            } else {
                helper.setGone(R.id.iv_rank, true);
                helper.setVisible(R.id.tv_rank, true);
                rankTV.setTextColor(Color.parseColor("#000000"));
            }
        }
    }

    /**
     * Time of the last accepted row tap, in milliseconds since the epoch, used by the debounce in
     * the item listener.
     */
    private long lastClickTime = 0;

    /**
     * One hot-word row, filled by Gson from the response by field name. index is overwritten after
     * parsing with the 1-based rank.
     */
    class HotRankResultModel {
        private String uuid;
        private String word;
        private int index;
        private String storyId;
        private String storyType;
        private String contentType;
        private String displayOrder;
        private NewsStoryEntity storyJson;
        private String type;

        public String getDisplayOrder() {
            return displayOrder;
        }

        public void setDisplayOrder(String displayOrder) {
            this.displayOrder = displayOrder;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getWord() {
            return word;
        }

        public void setWord(String word) {
            this.word = word;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public String getStoryId() {
            return storyId;
        }

        public void setStoryId(String storyId) {
            this.storyId = storyId;
        }

        public String getStoryType() {
            return storyType;
        }

        public void setStoryType(String storyType) {
            this.storyType = storyType;
        }

        public String getContentType() {
            return contentType;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
        }

        /**
         * The nested story: its id drives the detail request, and the whole entity is turned into
         * the NewsModel that gets opened.
         */
        public NewsStoryEntity getStoryJson() {
            return storyJson;
        }

        public void setStoryJson(NewsStoryEntity storyJson) {
            this.storyJson = storyJson;
        }
    }
}
