/*
 * Shows MediaMatrixFragment tab names, colouring the selected tab with theme_color and the others
 * black_33, and routes cl_container taps to the owner's child-click listener. Selection lives on
 * each MatrixTab, so the owner must update isSelected and notify the adapter before the colours
 * change.
 */
package com.lorronex.news.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorronex.news.R;
import com.lorronex.news.fragment.MediaMatrixFragment;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class MediaMatrixNameListAdapter extends BaseQuickAdapter<MediaMatrixFragment.MatrixTab, BaseViewHolder> {

	public MediaMatrixNameListAdapter(int layoutResId, @Nullable List<MediaMatrixFragment.MatrixTab> data) {
		super(layoutResId, data);
		addChildClickViewIds(R.id.cl_container);
	}

	@Override
	protected void convert(@NotNull @NonNull BaseViewHolder helper, MediaMatrixFragment.MatrixTab item) {
		TextView matrixName = helper.getView(R.id.tv_matrix_name);
		matrixName.setText(item.getName());
		// Both branches set a colour, because a recycled row would otherwise keep the previous
		// tab's highlight.
		if (item.isSelected()) {
			matrixName.setTextColor(getContext().getResources().getColor(R.color.theme_color));
		} else {
			matrixName.setTextColor(getContext().getResources().getColor(R.color.black_33));
		}
	}
}
