/*
 * Lets the user split news columns into a selected grid and a to-add grid, reorder the selected
 * ones by dragging, and save the result. The view model's full column list arrives through mEvent.
 * Each column goes to the to-add list if its stored "keyColumnIsNotSelect_" flag is true, and to
 * the selected list otherwise; the view model then sorts the selected list. Both adapters and the
 * drag callback share the two lists, so every change to them is followed by an adapter notify. One
 * button switches between browse and edit modes by its text: entering edit attaches drag support,
 * and leaving it writes selection flags and positions to RxDataStoreUtil.
 */
package com.lorronex.news.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.lorronex.coremodel.utils.RxDataStoreUtil;
import com.lorronex.news.BR;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.base.BaseDetailFragment;
import com.lorronex.news.databinding.FragmentColumnManagerLayoutBinding;
import com.lorronex.news.model.NewsColumnModel;
import com.lorronex.news.viewmodel.NewsColumnViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 栏目管理
 */
@Route(path = "/column/message/fgt")
public class ColumnManagerFragment extends BaseDetailFragment<FragmentColumnManagerLayoutBinding, NewsColumnViewModel> {

    /**
     * Backs the selected-column adapter and is the list the drag callback swaps in place, so its
     * order is the order saved when editing finishes.
     */
    private final List<NewsColumnModel> asSelectColumnEntitiy = new ArrayList<>();//已选栏目
    private final ColumnListAdapter selectListAdapter = new ColumnListAdapter(asSelectColumnEntitiy);

    /**
     * Columns whose stored not-selected flag is true; in edit mode, taps move columns between this
     * list and the selected one.
     */
    private final List<NewsColumnModel> asNoColumnEntitiy = new ArrayList<>();// 待添加栏目
    private final AddColumnListAdapter noSelectListAdapter = new AddColumnListAdapter(asNoColumnEntitiy);

    /**
     * Read from the hosting activity's "model" extra; when it is set, onBindViewHolder compares
     * its id with each selected column's id.
     */
    NewsColumnModel mNewsColumnModel;  //传入的当前栏目model

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_column_manager_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public void initData() {
        super.initData();

        // The extra is optional; without it mNewsColumnModel stays null.
        if (getActivity() != null && getActivity().getIntent() != null) {
            if (getActivity().getIntent().hasExtra("model")) {
                mNewsColumnModel = (NewsColumnModel) getActivity().getIntent().getSerializableExtra("model");

            }
        }

        // Requests the full column list; the answer comes back through viewModel.mEvent, observed
        // in initViewObservable.
        binding.getViewModel().getColumnListAll();
        binding.viewTopBar.imgBack.setOnClickListener(view -> {
            // Back returns RESULT_OK with no data, while a tap on a column returns that column
            // under "key".
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        });
        binding.viewTopBar.topTitle.setText(R.string.column_manager_title);
        binding.columnButton.setOnClickListener(view -> {

            // The current mode is read from the button's text rather than a separate flag, and
            // both adapters test the same text, so the string resources decide which mode is
            // active.
            if (getResources().getString(R.string.button_edit_title).equals(binding.columnButton.getText())) {
                binding.editTextInfo.setVisibility(View.VISIBLE);
                binding.columnButton.setText(R.string.button_finish_title);
                // Dragging works only in edit mode, since the helper is attached here and detached
                // again when editing finishes.
                helper.attachToRecyclerView(binding.selectColumnList);
                // Rebinding both lists shows or hides the per-item buttons, which depend on the
                // mode.
                selectListAdapter.notifyDataSetChanged();
                noSelectListAdapter.notifyDataSetChanged();
            } else {
                // On finish, each to-add column gets its not-selected flag set and its selected
                // flag removed, so the next load in onChanged puts it back in the to-add list.
                for (NewsColumnModel entity : asNoColumnEntitiy) {
                    RxDataStoreUtil.Companion.getRxDataStoreUtil().put("keyColumnIsNotSelect_" + entity.getId(), true);//是否选中
                    RxDataStoreUtil.Companion.getRxDataStoreUtil().delete("keyColumnIsSelect_" + entity.getId());
                }
                // Each selected column stores its current index, so the third item gets
                // keyColumnSelectNUM_<id> = 2, plus a selected flag, and loses its not-selected
                // flag.
                int size = asSelectColumnEntitiy.size();
                for (int i = 0; i < size; i++) {
                    NewsColumnModel entity = asSelectColumnEntitiy.get(i);
                    RxDataStoreUtil.Companion.getRxDataStoreUtil().put("keyColumnSelectNUM_" + entity.getId(), i);
                    RxDataStoreUtil.Companion.getRxDataStoreUtil().put("keyColumnIsSelect_" + entity.getId(), true);
                    RxDataStoreUtil.Companion.getRxDataStoreUtil().delete("keyColumnIsNotSelect_" + entity.getId());
                }
                binding.editTextInfo.setVisibility(View.INVISIBLE);
                binding.columnButton.setText(R.string.button_edit_title);
                helper.attachToRecyclerView(null);
                selectListAdapter.notifyDataSetChanged();
                noSelectListAdapter.notifyDataSetChanged();
            }
        });
        // Both grids use four columns; a GridLayoutManager makes the drag callback allow all four
        // directions.
        binding.selectColumnList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.selectColumnList.setAdapter(selectListAdapter);
        binding.noSelectColumnList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.noSelectColumnList.setAdapter(noSelectListAdapter);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.mEvent.observe(this, new Observer<List<NewsColumnModel>>() {
            @Override
            public void onChanged(List<NewsColumnModel> newsColumnEntities) {
                // A null or empty emission leaves the current lists as they are.
                if (newsColumnEntities == null || newsColumnEntities.isEmpty()) return;
                // Clearing first keeps repeated emissions from duplicating entries.
                asSelectColumnEntitiy.clear();
                asNoColumnEntitiy.clear();
                for (NewsColumnModel entity : newsColumnEntities) {
                    // A column with no stored flag defaults to false and lands in the selected
                    // list, so a new column shows up as selected.
                    boolean isNotSelect = RxDataStoreUtil.Companion.getRxDataStoreUtil().getBoolean("keyColumnIsNotSelect_" + entity.getId(), false);//是否选中
                    if (isNotSelect) {
                        asNoColumnEntitiy.add(entity);
                    } else {
                        asSelectColumnEntitiy.add(entity);
                    }
                }
                // The view model sorts the selected list before both adapters refresh.
                viewModel.sortColumnModel(asSelectColumnEntitiy);
                noSelectListAdapter.notifyDataSetChanged();
                selectListAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Drag support for the selected grid; it reads and swaps asSelectColumnEntitiy directly.
     */
    private final ItemTouchHelper helper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            // A holder whose column has canBeMove other than "0" gets no movement flags and cannot
            // be picked up.
            if (viewHolder instanceof ColumnMangerHolder) {
                if (!((ColumnMangerHolder) viewHolder).isMove) {
                    return makeMovementFlags(0, 0);
                }
            }
            final int drag;
            final int swipe = 0;
            // Grid and flexbox layouts allow dragging in every direction, a linear layout only
            // vertically, and any other layout not at all; swiping is always off.
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager || recyclerView.getLayoutManager() instanceof FlexboxLayoutManager) {
                drag = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            } else if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                drag = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            } else {
                drag = 0;
            }
            return makeMovementFlags(drag, swipe);
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView,
                              @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
            final int fromPosition = viewHolder.getAdapterPosition();

            final int toPosition = target.getAdapterPosition();

            // If the target column has canBeMove "1", the move is reported as handled but neither
            // the list nor the adapter changes, so the fixed column keeps its place.
            if (!asSelectColumnEntitiy.isEmpty() && toPosition < asSelectColumnEntitiy.size()) {
                NewsColumnModel entity = asSelectColumnEntitiy.get(toPosition);
                if ("1".equals(entity.getCanBeMove())) return true;
            }
            // Adjacent swaps shift every item between the two positions by one. Moving from 1 to 3
            // swaps (1,2) then (2,3): the dragged item ends at 3 and the two items it passed move
            // up.
            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(asSelectColumnEntitiy, i, (i + 1));
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(asSelectColumnEntitiy, i, (i - 1));
                }
            }
            // Only the move is announced here; the full rebind waits for clearView.
            selectListAdapter.notifyItemMoved(fromPosition, toPosition);
            return true;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

        }

        @Override
        public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
            // When a drag starts, the item gets the column_item background and the device vibrates
            // for 70 ms.
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                viewHolder.itemView.setBackgroundResource(R.drawable.column_item);
                Vibrator vibrator = (Vibrator) getActivity().getSystemService(getActivity().VIBRATOR_SERVICE);
                vibrator.vibrate(70);
            }
            super.onSelectedChanged(viewHolder, actionState);
        }

        @Override
        public void clearView(@NonNull RecyclerView recyclerView,
                              @NonNull RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            // Removes the drag background once the item is dropped.
            viewHolder.itemView.setBackgroundResource(0);
            // The full refresh runs only while scrolling is idle and no layout pass is running,
            // because RecyclerView throws IllegalStateException when notified during layout.
            if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.isComputingLayout()) {
                selectListAdapter.notifyDataSetChanged();
            }
        }
    });

    /**
     * 已选栏目adapter
     */
    class ColumnListAdapter extends RecyclerView.Adapter<ColumnMangerHolder> {

        /**
         * The same list instance as asSelectColumnEntitiy, so changes made elsewhere show after a
         * notify.
         */
        private final List<NewsColumnModel> data;

        public ColumnListAdapter(List<NewsColumnModel> data) {
            this.data = data;
        }

        @Override
        public ColumnMangerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ColumnMangerHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.column_manager_list_item, parent, false));
        }

        @Override
        public void onBindViewHolder(ColumnMangerHolder holder, final int position) {
            // Skips a bind for a position past the end of the list.
            if (data.isEmpty() || position >= data.size()) return;
            holder.mTextView.setText(data.get(position).getTitle());
            holder.isMove = "0".equals(data.get(position).getCanBeMove());        //0表示可被拖动，1不可被拖动
            holder.isHide = "0".equals(data.get(position).getCanBeHide()); //0表示可被隐藏，1不可被隐藏
            if (mNewsColumnModel != null && !TextUtils.isEmpty(mNewsColumnModel.getId())) {
                if (mNewsColumnModel.getId().equals(data.get(position).getId())) {
                    holder.mViewGroup.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.button_round30_white_normal));
                } else {
                    holder.mViewGroup.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.button_round30_white_normal));
                }
            } else {
                holder.mViewGroup.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.button_round30_white_normal));
            }
            // The icon is always hidden in this grid.
            holder.mImageIcon.setVisibility(View.GONE);
            holder.mTextView.setOnClickListener(view -> {
                // In edit mode, a tap moves a column that is both movable and hideable to the
                // to-add list, and fixed columns ignore the tap.
                if (getResources().getString(R.string.button_finish_title).equals(binding.columnButton.getText())) {
                    if ("0".equals(data.get(position).getCanBeMove()) && "0".equals(data.get(position).getCanBeHide())) {
                        asNoColumnEntitiy.add(data.get(position));
                        noSelectListAdapter.notifyDataSetChanged();

                        data.remove(position);
                        selectListAdapter.notifyDataSetChanged();
                    }
                } else {
                    // Outside edit mode, a tap records the position in
                    // Constant.LAST_SELECTED_COLUMN_POSITION and hands the column back to the
                    // caller under "key".
                    Constant.LAST_SELECTED_COLUMN_POSITION = position;
                    Intent intent = new Intent();
                    intent.putExtra("key", data.get(position));
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                }
            });

            // The remove button shows only for columns that are both movable and hideable, and the
            // check below hides it again in browse mode.
            if (holder.isMove && holder.isHide) {
                holder.mButtonView.setVisibility(View.VISIBLE);
            } else {
                holder.mButtonView.setVisibility(View.GONE);
            }
            if (getResources().getString(R.string.button_finish_title).equals(binding.columnButton.getText())) {
                if (!holder.isMove) {
                    holder.mButtonView.setVisibility(View.GONE);
                }
            } else {
                holder.mButtonView.setVisibility(View.GONE);
            }

        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }


    /**
     * 待添加栏目adapter
     */
    class AddColumnListAdapter extends RecyclerView.Adapter<ColumnMangerHolder> {

        /**
         * The same list instance as asNoColumnEntitiy.
         */
        private final List<NewsColumnModel> data;

        public AddColumnListAdapter(List<NewsColumnModel> data) {
            this.data = data;
        }

        @Override
        public ColumnMangerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ColumnMangerHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.column_manager_list_add_item, parent, false));
        }

        @Override
        public void onBindViewHolder(ColumnMangerHolder holder, final int position) {
            if (data.isEmpty() || position >= data.size()) return;
            holder.mTextView.setText(data.get(position).getTitle());
            // Taps act only in edit mode. In browse mode the listener is cleared, so a recycled
            // holder keeps no earlier action.
            if (getResources().getString(R.string.button_finish_title).equals(binding.columnButton.getText())) {
                holder.mTextView.setOnClickListener(view -> {
                    NewsColumnModel entity = data.get(position);
                    // The added column's apporder is set one past the last selected column's, so a
                    // last value of 7 gives 8; with no selected columns it keeps its own value.
                    if (asSelectColumnEntitiy.size() > 0) {
                        entity.setApporder(asSelectColumnEntitiy.get(asSelectColumnEntitiy.size() - 1).getApporder() + 1);
                    }
                    asSelectColumnEntitiy.add(entity);
                    selectListAdapter.notifyDataSetChanged();
                    data.remove(position);
                    noSelectListAdapter.notifyDataSetChanged();
                });
                holder.mButtonView.setVisibility(View.VISIBLE);
            } else {
                holder.mTextView.setOnClickListener(null);
                holder.mButtonView.setVisibility(View.GONE);
            }

        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }


    /**
     * 设置viewholder
     */
    class ColumnMangerHolder extends RecyclerView.ViewHolder{
        /**
         * Set on every bind; true when canBeHide is "0".
         */
        public boolean isHide;
        /**
         * Set on every bind; true when canBeMove is "0". getMovementFlags reads it to block drags.
         */
        public boolean isMove;
        public ViewGroup mViewGroup;
        public TextView mTextView;
        public ImageView mImageIcon;
        public ImageView mButtonView;

        public ColumnMangerHolder(View itemView) {
            super(itemView);
            // Both item layouts are bound through this holder, so each of them needs these ids.
            this.mViewGroup = itemView.findViewById(R.id.flex_box_layout);
            this.mTextView = itemView.findViewById(R.id.service_list_item_title);
            this.mImageIcon = itemView.findViewById(R.id.icon);
            this.mButtonView = itemView.findViewById(R.id.button);
        }
    }

}
