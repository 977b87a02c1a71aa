/*
 * Runs a search screen: keywords saved as search history appear as wrapping chips, and submitting
 * a keyword swaps in a results fragment. initData sets up the chip list, the back, key, search and
 * clear listeners, then asks the view model for history. initViewObservable copies each history
 * emission into HISTORY_NEWS, which the inner adapter and the chip click handler both read
 * directly. Every submit path (enter or search key, search button, chip tap) goes through
 * initLoadSearch, which reads the keyword from the edit text, so the text must be set before that
 * call. Returning to the history view and each delete both request history again, so the observer
 * rebuilds the chips.
 */
package com.lorronex.news.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.JustifyContent;
import com.lorronex.common.base.BaseApplication;
import com.lorronex.common.event.SingleLiveEvent;
import com.lorronex.coremodel.db.dao.Search;
import com.lorronex.news.BR;
import com.lorronex.news.R;
import com.lorronex.news.base.BaseDetailFragment;
import com.lorronex.news.databinding.FragmentSearchJspLayoutBinding;
import com.lorronex.news.view.recycler.FlexBoxLayoutMaxLines;
import com.lorronex.news.viewmodel.SearchJspViewModel;
import com.lorronex.video.VideoPlayerFactory;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/search/jsp/fgt")
public class SearchJspFragment extends BaseDetailFragment<FragmentSearchJspLayoutBinding, SearchJspViewModel> {

    /**
     * Shared backing list: the observer replaces its contents, the adapter reads its size and
     * items, and the click handler looks up the tapped Search by position.
     */
    private final List<Search> HISTORY_NEWS = new ArrayList<>();
    private final HistoryListAdapter historyListAdapter = new HistoryListAdapter();
    public SingleLiveEvent<List<Search>> mSearchHistoryEvent = new SingleLiveEvent<>();


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_search_jsp_layout;
    }

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public void initData() {
        super.initData();

        // A flexbox layout manager lets the chips flow left to right and wrap onto new rows; 4 is
        // passed to setMaxLine.
        FlexBoxLayoutMaxLines flexBoxLayout = new FlexBoxLayoutMaxLines(BaseApplication.getInstance());
        flexBoxLayout.setFlexWrap(FlexWrap.WRAP);
        flexBoxLayout.setFlexDirection(FlexDirection.ROW);
        flexBoxLayout.setAlignItems(AlignItems.STRETCH);
        flexBoxLayout.setJustifyContent(JustifyContent.FLEX_START);
        flexBoxLayout.setMaxLine(4);

        binding.searchHistoryList.setLayoutManager(flexBoxLayout);
        binding.searchHistoryList.setAdapter(historyListAdapter);
        // One callback serves both the chip body and its delete icon, told apart by view id; the
        // size check drops clicks whose position no longer exists after the list shrank.
        historyListAdapter.setOnItemClickLitener((view, position) -> {
            if (position < HISTORY_NEWS.size()) {

                if (view.getId() == R.id.iv_del) {
                    // The history is fetched again after the delete so the observer rebuilds
                    // HISTORY_NEWS without the removed entry.
                    binding.getViewModel().delSearchHistoryBySearch(HISTORY_NEWS.get(position));
                    binding.getViewModel().getSearchHistory();
                } else {
                    Search search = HISTORY_NEWS.get(position);
                    if (search != null) {
                        binding.searchKeyWordEditText.setText(search.getKeyword());
                        // Puts the cursor after the last character. initLoadSearch reads the edit
                        // text, so the keyword must be set first.
                        binding.searchKeyWordEditText.setSelection(search.getKeyword().length());
                        initLoadSearch();
                    }
                }
            }
        });

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pauses video before leaving the screen or hiding the results.
                stopPlay();
                // Back works in two steps: from history it finishes the activity, and from results
                // it returns to history.
                if (binding.historyHotLayout.getVisibility() == View.VISIBLE) {
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                } else {
                    showSearchResultLayout(false);
                }
            }
        });

        binding.searchKeyWordEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only key release is handled, so one press acts once and not on both down and up.
                // Enter with an empty box falls through and returns false.
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    if (KeyEvent.KEYCODE_SEARCH == keyCode || KeyEvent.KEYCODE_ENTER == keyCode) {
                        if (!binding.searchKeyWordEditText.getText().toString().isEmpty()) {
                            initLoadSearch();
                            return true;
                        }
                    } else if (KeyEvent.KEYCODE_DEL == keyCode) {
                        // Releasing delete always returns to the history view, even if text is
                        // still left in the box.
                        showSearchResultLayout(false);
                        return true;
                    }
                }
                return false;
            }
        });

        binding.tvSearchSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks the Editable for null before testing whether it is empty, so a blank box
                // starts no search.
                if (binding.searchKeyWordEditText.getText() != null && !binding.searchKeyWordEditText.getText().toString().isEmpty()) {
                    initLoadSearch();
                }
            }
        });

        binding.ivHistorySearchDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Asks for confirmation; only the positive button clears, and the negative button
                // just closes the dialog.
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setMessage("确定删除全部历史记录?");
                builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Clears and then fetches again so the observer empties the chip list.
                        binding.getViewModel().cleanSearchHistory();
                        binding.getViewModel().getSearchHistory();
                        dialog.dismiss();
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.show();
            }
        });

        // Initial history load once the listeners and adapter are in place.
        binding.getViewModel().getSearchHistory();
    }

    /**
     * 在此接受ViewModel的结果并处理
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each emission replaces the whole list; a null or empty result leaves HISTORY_NEWS empty,
        // so no chips show.
        viewModel.mSearchHistoryEvent.observe(this, searchHistoryModels -> {
            HISTORY_NEWS.clear();
            if (searchHistoryModels != null && !searchHistoryModels.isEmpty()) {
                HISTORY_NEWS.addAll(searchHistoryModels);
            }
            historyListAdapter.notifyDataSetChanged();
        });
    }

    private void initLoadSearch() {
        // ARouter builds the fragment registered at the result path, with the current text as its
        // "keyword" argument. It replaces whatever is in search_layout through the activity's
        // fragment manager, so each search gets a new result fragment.
        Fragment fragment = (Fragment) ARouter.getInstance().build("/search/jsp/result/fgt").withString("keyword", binding.searchKeyWordEditText.getText().toString()).navigation();
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.search_layout, fragment).commit();
        showSearchResultLayout(true);
    }

    /**
     * true shows results and hides history; false does the reverse and also reloads history.
     */
    private void showSearchResultLayout(boolean hasStatus) {
        if (hasStatus) {
            binding.searchLayout.setVisibility(View.VISIBLE);
            binding.historyHotLayout.setVisibility(View.GONE);
        } else {
            binding.historyHotLayout.setVisibility(View.VISIBLE);
            binding.searchLayout.setVisibility(View.GONE);
            binding.getViewModel().getSearchHistory();
        }

    }

    private void stopPlay() {
        VideoPlayerFactory.getInstance().onPause();
    }


    /**
     * Passes the clicked view along with the position so the listener can check its id.
     */
    interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }


    /**
     * Has no list of its own; item count and bound text come straight from the enclosing
     * HISTORY_NEWS.
     */
    class HistoryListAdapter extends RecyclerView.Adapter<HistoryListAdapter.SearchHistoryHolder> {

        class SearchHistoryHolder extends RecyclerView.ViewHolder {
            public ViewGroup mViewGroup;
            public TextView mTextView;
            public ImageView mImageView;

            public SearchHistoryHolder(View itemView) {
                super(itemView);
                // Any of these views may be null if the item layout lacks the id; onBindViewHolder
                // checks each before attaching a listener.
                mViewGroup = itemView.findViewById(R.id.flex_box_layout);
                mTextView = itemView.findViewById(R.id.service_list_item_title);
                mImageView = itemView.findViewById(R.id.iv_del);
            }
        }

        private OnItemClickLitener mOnItemClickLitener;

        public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
            this.mOnItemClickLitener = onItemClickLitener;
        }

        @Override
        public SearchHistoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new SearchHistoryHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.search_jsp_history_list_item, parent, false));
        }

        @Override
        public void onBindViewHolder(SearchHistoryHolder holder, int position) {
            // Binds the keyword text, then wires clicks only if a listener was set. The lambdas
            // capture the bind-time position, which the handler checks again against the list
            // size.
            if (!HISTORY_NEWS.isEmpty() && position < HISTORY_NEWS.size()) {
                holder.mTextView.setText(HISTORY_NEWS.get(position).getKeyword());
                if (mOnItemClickLitener != null) {
                    if (holder.mViewGroup != null) {
                        holder.mViewGroup.setOnClickListener(view -> mOnItemClickLitener.onItemClick(holder.mViewGroup, position));
                    }

                    if (holder.mImageView != null) {
                        holder.mImageView.setOnClickListener(view -> mOnItemClickLitener.onItemClick(holder.mImageView, position));
                    }
                }
            }
        }

        @Override
        public int getItemCount() {
            return HISTORY_NEWS.size();
        }
    }

}
