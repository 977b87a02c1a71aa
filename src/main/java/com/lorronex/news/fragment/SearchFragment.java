/*
 * Drives a search screen that switches between a history-and-hot-rank layout and a results
 * container. A keyword can come from the text field, a tapped history chip, or a local broadcast
 * with the action "broadcast_hot_rank". Every path writes the keyword into the text field and then
 * calls initLoadSearch, which routes to a results fragment and shows it. Search history flows from
 * the view model's mSearchHistoryEvent into HISTORY_NEWS, which the history adapter and its click
 * handler both read. The shared video player is paused on pause and on back, and released along
 * with the receiver on destroy.
 */
package com.lorronex.news.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.lorronex.common.base.BaseApplication;
import com.lorronex.coremodel.db.dao.Search;
import com.lorronex.news.BR;
import com.lorronex.news.R;
import com.lorronex.news.base.BaseDetailFragment;
import com.lorronex.news.databinding.FragmentSearchBinding;
import com.lorronex.news.model.FriendModel;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.viewmodel.SearchNewsViewModel;
import com.lorronex.video.VideoPlayerFactory;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/home/search/fgt")
public class SearchFragment extends BaseDetailFragment<FragmentSearchBinding, SearchNewsViewModel> {


    private final List<NewsModel> HOT_NEWS = new ArrayList<>();
    private final List<FriendModel.SubjectModel> HOT_TOPIC = new ArrayList<>();
    private final HotTopicListAdapter hotTopicListAdapter = new HotTopicListAdapter(HOT_TOPIC);
    /**
     * Filled only by the mSearchHistoryEvent observer. The history adapter's count and rows, and
     * the item click handler, all index into this same list.
     */
    private final List<Search> HISTORY_NEWS = new ArrayList<>();
    private final HistoryListAdapter historyListAdapter = new HistoryListAdapter();

    private LocalBroadcastManager broadcastManager;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_search;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Enabled from the start and tied to this fragment's lifecycle, so it is removed when the
        // fragment is destroyed. From results, back returns to the history layout; otherwise it
        // finishes the activity.
        OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (binding.searchLayout.getVisibility() == View.VISIBLE) {
                    showSearchResultLayout(false);
                } else {
                    requireActivity().finish();
                }
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
    }

    @Override
    public void initData() {
        super.initData();
        broadcastManager = LocalBroadcastManager.getInstance(getContext());
        IntentFilter filter = new IntentFilter();
        filter.addAction("broadcast_hot_rank");
        // Paired with unregisterReceiver in onDestroy.
        broadcastManager.registerReceiver(receiver, filter);
        // History keywords are laid out as chips that wrap onto new rows. Rows are left-aligned,
        // and items in a row are stretched to the same height.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(BaseApplication.getInstance());
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setAlignItems(AlignItems.STRETCH);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);

        binding.ivHistorySearchDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                alertDialog.setMessage("确定删除全部历史记录?");
                alertDialog.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Clears first, then reloads, so the observer receives the emptied list
                        // and refreshes the chips.
                        binding.getViewModel().cleanSearchHistory();
                        binding.getViewModel().getSearchHistory();
                        dialog.dismiss();
                    }
                });
                alertDialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                alertDialog.show();
            }
        });

        binding.searchHistoryList.setLayoutManager(layoutManager);
        binding.searchHistoryList.setAdapter(historyListAdapter);

        historyListAdapter.setOnItemClickLitener(new OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // Guards against a position captured at bind time that may point past the end once
                // the list has shrunk.
                if (position < HISTORY_NEWS.size()) {
                    // The adapter passes either the delete icon or the chip container, so the view
                    // id decides between deleting and searching.
                    if (view.getId() == R.id.iv_del) {
                        binding.getViewModel().delSearchHistoryBySearch(HISTORY_NEWS.get(position));
                        binding.getViewModel().getSearchHistory();
                    } else {
                        Search search = HISTORY_NEWS.get(position);
                        if (search != null) {
                            binding.searchKeyWordEditText.setText(search.getKeyword());
                            // Puts the cursor after the keyword. The text must be set before
                            // initLoadSearch, because it reads the keyword back from the field.
                            binding.searchKeyWordEditText.setSelection(search.getKeyword().length());
                            initLoadSearch();
                        }
                    }
                }
            }
        });


        binding.tvSearchSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Searches only when the field has text; a null or empty field does nothing.
                if (!(binding.searchKeyWordEditText.getText() == null || binding.searchKeyWordEditText.getText().toString().isEmpty())) {
                    initLoadSearch();
                }
            }
        });
        binding.searchKeyWordEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Acting only on key release keeps a single press from triggering twice, once on
                // down and once on up.
                if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    if (KeyEvent.KEYCODE_SEARCH == keyCode || KeyEvent.KEYCODE_ENTER == keyCode) {
                        // Search or Enter on an empty field is not consumed and falls through to
                        // return false.
                        if (!binding.searchKeyWordEditText.getText().toString().isEmpty()) {
                            initLoadSearch();
                            return true;
                        }
                    } else if (KeyEvent.KEYCODE_DEL == keyCode) {
                        // Releasing the delete key returns to the history layout and consumes the
                        // release event.
                        showSearchResultLayout(false);
                        return true;
                    }
                }
                return false;
            }
        });


        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pauses video before leaving either view.
                stopPlay();
                if (binding.historyHotLayout.getVisibility() == View.VISIBLE) {
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                } else {
                    showSearchResultLayout(false);
                }
            }
        });


        // The hot rank fragment goes into the activity's fragment manager. This check keeps a
        // repeated initData from adding a second copy to the same container.
        if (getActivity().getSupportFragmentManager().findFragmentById(R.id.hot_rank_layout) == null) {
            getActivity().getSupportFragmentManager().beginTransaction().add(R.id.hot_rank_layout, ((Fragment) ARouter.getInstance().build("/search/rank/fgt")
                    .withBoolean("isSearch", true).navigation())).commit();
        }

        // Starts the initial loads; only the history result is observed in this class.
        binding.getViewModel().getSearchHistory();
        binding.getViewModel().getHostNewsList();
        binding.getViewModel().getAdPage("recommend");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mSearchHistoryEvent.observe(this, new Observer<List<Search>>() {
            @Override
            public void onChanged(List<Search> list) {
                // Clears before adding so a null or empty list leaves no stale chips. The adapter
                // is then refreshed in full.
                HISTORY_NEWS.clear();
                if (list != null && !list.isEmpty()) {
                    HISTORY_NEWS.addAll(list);
                }
                historyListAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initLoadSearch() {
        // Uses an empty column id when the arguments carry none; the arguments bundle itself must
        // exist.
        String string = getArguments().getString("columnId", "");
        Fragment fragment = (Fragment) ARouter.getInstance().build("/searchTab/news/fgt")
                .withString("columnId", string)
                .withString("keyword", binding.searchKeyWordEditText.getText().toString()).navigation();
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        // Uses replace rather than add, so each new search swaps out the previous results fragment
        // instead of stacking on top of it.
        fragmentManager.beginTransaction().replace(R.id.search_layout, fragment).commit();
        showSearchResultLayout(true);
    }

    /**
     * 显示搜索结果布局
     */
    private void showSearchResultLayout(boolean isShow) {
        if (isShow) {
            binding.searchLayout.setVisibility(View.VISIBLE);
            binding.historyHotLayout.setVisibility(View.GONE);
        } else {
            // Every return to the history layout reloads the history so the chips are current.
            binding.historyHotLayout.setVisibility(View.VISIBLE);
            binding.searchLayout.setVisibility(View.GONE);
            binding.getViewModel().getSearchHistory();
        }
    }

    class HistoryListAdapter
            extends RecyclerView.Adapter<HistoryListAdapter.SearchHistoryHolder> {

        //声明自定义的接口
        private OnItemClickLitener mOnItemClickLitener;

        //定义方法并给这个初始化
        public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
            this.mOnItemClickLitener = mOnItemClickLitener;
        }

        @Override
        public SearchHistoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new SearchHistoryHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.search_history_list_item, parent, false));
        }

        @Override
        public void onBindViewHolder(final SearchHistoryHolder holder, final int position) {
            // Returns early for positions outside the list, which leaves the holder's old text in
            // place.
            if (HISTORY_NEWS.isEmpty() || position >= HISTORY_NEWS.size()) {
                return;
            }
            holder.mTextView.setText(HISTORY_NEWS.get(position).getKeyword());

            //判断是否设置了监听器
            if (mOnItemClickLitener != null) {
                //为ItemView设置监听器
                if (holder.mViewGroup != null) {
                    // Both listeners capture the position at bind time and pass the tapped view,
                    // so the caller can tell the chip from the delete icon by id. Listeners are
                    // attached only if one was set before this bind.
                    holder.mViewGroup.setOnClickListener(view -> mOnItemClickLitener.onItemClick(holder.mViewGroup, position));
                }
                if (holder.mImageView != null) {
                    holder.mImageView.setOnClickListener(view -> mOnItemClickLitener.onItemClick(holder.mImageView, position));
                }
            }

        }

        @Override
        public int getItemCount() {
            return HISTORY_NEWS.size();
        }

        class SearchHistoryHolder extends RecyclerView.ViewHolder {

            public ViewGroup mViewGroup;
            public TextView mTextView;
            public ImageView mImageView;

            public SearchHistoryHolder(View itemView) {
                super(itemView);
                mViewGroup = itemView.findViewById(R.id.flex_box_layout);
                mTextView = itemView.findViewById(R.id.service_list_item_title);
                mImageView = itemView.findViewById(R.id.iv_del);

            }

        }
    }

    class HotTopicListAdapter
            extends RecyclerView.Adapter<HotTopicListAdapter.HotTopicHolder> {

        /**
         * Holds the caller's list by reference (HOT_TOPIC here), so changes to that list show up
         * after a notify call.
         */
        private final List<FriendModel.SubjectModel> data;

        //声明自定义的接口
        private OnItemClickLitener mOnItemClickLitener;

        //定义方法并给这个初始化
        public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
            this.mOnItemClickLitener = mOnItemClickLitener;
        }

        public HotTopicListAdapter(List<FriendModel.SubjectModel> data) {
            this.data = data;
        }

        @Override
        public HotTopicHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new HotTopicHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.hot_topic_list_item, parent, false));
        }

        @Override
        public void onBindViewHolder(final HotTopicHolder holder, final int position) {
            if (data.isEmpty() || position > data.size()) {
                return;
            }
            holder.mTextView.setText(data.get(position).getName());
            //判断是否设置了监听器
            if (mOnItemClickLitener != null && holder.mViewGroup != null) {
                //为ItemView设置监听器
                holder.mViewGroup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickLitener.onItemClick(holder.mViewGroup, position);
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        class HotTopicHolder extends RecyclerView.ViewHolder {

            public ViewGroup mViewGroup;
            public ImageView mImageView;
            public TextView mTextView;

            public HotTopicHolder(View itemView) {
                super(itemView);
                mViewGroup = itemView.findViewById(R.id.layout);
                mImageView = itemView.findViewById(R.id.title_num);
                mTextView = itemView.findViewById(R.id.service_list_item_title);

            }

        }
    }

    /**
     * Callback for list taps; the view argument tells which child of the row was tapped.
     */
    interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The keyword from the extra is written into the field before initLoadSearch reads it
            // back.
            if (intent.getAction().equals("broadcast_hot_rank")) {
                String keyword = intent.getStringExtra("keyword");
                binding.searchKeyWordEditText.setText(keyword);
                initLoadSearch();
            }
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        // Pauses video whenever the screen leaves the foreground.
        stopPlay();
    }

    private void stopPlay() {
        VideoPlayerFactory.getInstance().onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the shared player, going further than the pause done in onPause.
        VideoPlayerFactory.getInstance().release();

        // Null when onDestroy runs before initData has registered the receiver.
        if (broadcastManager != null) {
            broadcastManager.unregisterReceiver(receiver);
        }

    }
}
