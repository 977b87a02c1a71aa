/*
 * Fetches a list of hot-search groups over HTTP and shows one tab and one pager page for each
 * group. requestData enqueues an OkHttp call whose callback runs off the main thread; it parses
 * the body into the shared result field and sends an empty message to the handler, which builds
 * the tabs on the main thread. initTabLayout wires an adapter, a TabLayoutMediator and a selection
 * listener that restyles the custom tab views and releases the video player. Each page is a
 * fragment obtained through ARouter, given its group model and the isSearch flag from this
 * fragment's arguments.
 */
package com.lorronex.news.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.lorronex.common.base.BaseFragment;
import com.lorronex.common.http.BaseResponse;
import com.lorronex.common.utils.OperatingEnvironmentUtil;
import com.lorronex.news.BR;
import com.lorronex.news.R;
import com.lorronex.news.databinding.ItemTablayoutLayoutWithoutInditorBinding;
import com.lorronex.news.viewmodel.SearchNewsViewModel;
import com.lorronex.video.VideoPlayerFactory;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 搜索热搜榜tab fragment
 */
@Route(path = "/search/rank/fgt")
public class SearchRankFragment extends BaseFragment<ItemTablayoutLayoutWithoutInditorBinding, SearchNewsViewModel> {

    /**
     * Holds the parsed groups; written on the OkHttp callback thread and read on the main thread
     * by initTabLayout and by the tab configuration callback.
     */
    private BaseResponse<ArrayList<SearchRankModel>> result;

    /**
     * The no-argument Handler binds to the Looper of the thread that creates the fragment. The
     * network callback may not touch views, so it only sends a message here and handleMessage does
     * the view work.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The reply can come after the user has left the page.
            if (isAdded()) {
                initTabLayout();
            }
        }
    };


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.item_tablayout_layout_without_inditor;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();

        // Only starts the request; the tabs and pages appear after a successful reply reaches the
        // handler.
        requestData();
    }

    /**
     * Builds a new client for each call, with 2-second connect, write and read timeouts. On
     * failure, an error status or a body that is not JSON, the error is only logged, so no tabs
     * are built and the pager stays empty.
     */
    private void requestData(){
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(2, TimeUnit.SECONDS)
                .writeTimeout(2, TimeUnit.SECONDS)
                .readTimeout(2, TimeUnit.SECONDS)
                .build();
        Request request = new Request.Builder().url(OperatingEnvironmentUtil.getBaseUrl()+"/cass/api/search/customHotWordGroup")
                .header("User-Agent", "OkHttp Headers.java")
                .addHeader("Server", "application/json; q=0.5")
                .addHeader("Server", "application/vnd.github.v3+json")
                .build();
        Call call = client.newCall(request);
        // enqueue returns at once; OkHttp runs the call and both callbacks on one of its worker
        // threads, not the main thread.
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("test", e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // An error status, or a body that is not JSON, is only logged, as a failure is.
                if (!response.isSuccessful()) {
                    Log.d("test", "HTTP " + response.code());
                    response.close();
                    return;
                }
                // string() reads the whole body into memory and closes it, so no separate close is
                // needed on this path.
                String data = response.body().string();
                try {
                    // Gson maps the JSON field names onto SearchRankModel's fields (uuid, title,
                    // displayOrder) inside the BaseResponse data list.
                    result = new Gson().fromJson(data, new TypeToken<BaseResponse<List<SearchRankModel>>>() {
                    }.getType());
                } catch (JsonParseException e) {
                    Log.d("test", e.getMessage());
                    return;
                }

                // Reached only after a successful parse; the handler ignores the what value 0.
                handler.sendEmptyMessage(0);
            }
        });
    }

    private void initTabLayout() {
        // The child fragment manager and this fragment's lifecycle tie the page fragments to this
        // fragment rather than to the activity.
        SearchRankFragmentAdapter adapter = new SearchRankFragmentAdapter(getChildFragmentManager(), getLifecycle());
        binding.newsPager.setAdapter(adapter);
        // getItemCount depends on this list, so the pager has no pages until it is set.
        adapter.setNewData(result.getData());
        binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // attach() creates one tab per adapter item and keeps tabs and pages in step; each tab
        // gets a custom view showing the title at the same position in result.
        new TabLayoutMediator(binding.tabLayout,binding.newsPager,new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.tab_item_custom_rank, null);
                TextView textView = view.findViewById(R.id.tv_hot_rank_tab);
                textView.setText(result.getData().get(position).getTitle());
                tab.setCustomView(view);
            }
        }).attach();

        // Selection shows the bottom marker and red text; unselection hides the marker, turns the
        // text grey and releases the shared video player instance.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View mView = tab.getCustomView();
                TextView textView = mView.findViewById(R.id.tv_hot_rank_tab);
                textView.setSelected(true);
                TextView bt = mView.findViewById(R.id.bottom);
                bt.setVisibility(View.VISIBLE);
                textView.setTextColor(Color.parseColor("#FA1611"));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View mView = tab.getCustomView();
                TextView textView = mView.findViewById(R.id.tv_hot_rank_tab);
                textView.setSelected(false);
                TextView bt = mView.findViewById(R.id.bottom);
                bt.setVisibility(View.INVISIBLE);
                textView.setTextColor(Color.parseColor("#333333"));
                VideoPlayerFactory.getInstance().release();
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // OFFSCREEN_PAGE_LIMIT_DEFAULT is -1, which leaves page retention to RecyclerView's own
        // caching instead of keeping a fixed number of neighbour pages alive.
        binding.newsPager.setOffscreenPageLimit(ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);
        adapter.notifyDataSetChanged();
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();


    }

    class SearchRankFragmentAdapter extends FragmentStateAdapter{

        /**
         * Null until setNewData is called; getItemCount treats that as zero pages.
         */
        private ArrayList<SearchRankModel> listData;

        public void setNewData(ArrayList<SearchRankModel> result) {
            listData = result;
            notifyDataSetChanged();
        }

        public SearchRankFragmentAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
            super(fragmentManager, lifecycle);
        }

        @Override
        public Fragment createFragment(int position) {
            SearchRankModel model = listData.get(position);
            // Reads the outer fragment's arguments; getBoolean returns false when the key is
            // absent.
            boolean isSearch = getArguments().getBoolean("isSearch");
            // For a fragment route, ARouter's navigation() returns a new fragment instance, hence
            // the cast.
            return (Fragment) ARouter.getInstance().build("/hot/rank/result/fgt").withSerializable("model", model).withBoolean("isSearch", isSearch).navigation();
        }

        @Override
        public int getItemCount() {
            // Examples: null list gives 0, an empty list gives 0, a list of 5 groups gives 5
            // pages.
            return listData != null && listData.size() > 0 ? listData.size() : 0;
        }
    }

    /**
     * Serializable so a model can be passed to the page fragment through withSerializable.
     */
    class SearchRankModel implements Serializable {

        private String uuid;
        private String title;

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getDisplayOrder() {
            return displayOrder;
        }

        public void setDisplayOrder(int displayOrder) {
            this.displayOrder = displayOrder;
        }

        private int displayOrder;
    }
}
