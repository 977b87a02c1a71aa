/*
 * Base for list fragments that each show one news column. onCreate reads the column model from the
 * fragment arguments and, when one is present, creates an ad view model and requests that column's
 * ad list by id. initViewObservable then observes the ad list event and stores the latest list in
 * adModelList for subclasses. The teardown callbacks only log after the superclass work.
 */
package com.lorronex.news.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.lorronex.ad.model.AdModel;
import com.lorronex.ad.viewmodel.AdViewModel;
import com.lorronex.common.base.BaseListFragment;
import com.lorronex.common.base.BaseListViewModel;
import com.lorronex.news.model.NewsColumnModel;
import com.orhanobut.logger.Logger;

import java.util.List;

public abstract class BaseColumnFragment<DB extends ViewDataBinding, VM extends BaseListViewModel<D>, D> extends BaseListFragment<DB, VM, D> {

    /**
     * Bundle key for a serializable NewsColumnModel; onCreate casts the value back, so callers
     * must store that type.
     */
    public static final String PARAM_COLUMN = "param";
    protected NewsColumnModel mNewsColumnModel;
    protected AdViewModel adViewModel;
    protected List<AdModel> adModelList;
    public static final String PARAM_CHANGE_COLOR = "param_change_color";


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mNewsColumnModel = (NewsColumnModel) getArguments().getSerializable(PARAM_COLUMN);
            Logger.i(getTitle());
        }
        // Ads are requested only when a column exists, and the adViewModel check prevents a second
        // view model and request.
        if (mNewsColumnModel != null && adViewModel == null) {
            adViewModel = createViewModel(this, AdViewModel.class);
            adViewModel.getADListByColumn(mNewsColumnModel.getId());
        }
    }

    /**
     * Returns "" when no column argument, or a column without a title, was given.
     */
    public String getTitle() {
        if (mNewsColumnModel != null && mNewsColumnModel.getTitle() != null) {
            return mNewsColumnModel.getTitle();
        }
        return "";
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // This depends on onCreate having already set adViewModel; when no column was given,
        // nothing is observed.
        if (adViewModel != null) {
            adViewModel.adListEvent.observe(this, new Observer<List<AdModel>>() {
                @Override
                public void onChanged(List<AdModel> adModels) {
                    // Each emission replaces the stored list, which is kept for subclasses and not
                    // applied to any view here.
                    adModelList = adModels;
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Logger.d("onDestroyView");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Logger.d("onDetach");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.d("onDestroy");
    }
}
