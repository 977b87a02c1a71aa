/*
 * Lets the user switch between normal and elderly-oriented mode. initData reads the stored flag
 * from ResourcePreloadUtil's preload object into currentMode and shows it as the selected state of
 * two image views. A click on the option that is not yet active writes the new flag back, shows a
 * confirmation toast and closes the hosting activity. initToolbar sets the title and makes the
 * back button close the activity.
 */
package com.lorronex.news.fragment.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorronex.common.base.BaseFragment;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.common.viewModel.EmptyViewModel;
import com.lorronex.news.BR;
import com.lorronex.news.R;
import com.lorronex.news.databinding.FragmentElderlyOrientedBinding;
import com.lorronex.view.NightStatusView;

@Route(path = "/setting/elderly/oriented")
public class ElderlyOrientedModeFragment extends BaseFragment<FragmentElderlyOrientedBinding, EmptyViewModel> {

    /**
     * True means elderly-oriented mode is active. It is read from the preload flag once in
     * initData and changed only by the two click handlers, each of which writes the same value
     * back to the preload object.
     */
    private boolean currentMode;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_elderly_oriented;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        currentMode = ResourcePreloadUtil.getPreload().getElderlyOrientedMode();
        // setMode runs only here, because each switch finishes the activity instead of redrawing
        // the selection.
        setMode();
        binding.ivModeNormal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the mode that is already active does nothing, so the flag is not
                // rewritten and the screen stays open.
                if (currentMode) {
                    currentMode = false;
                    ResourcePreloadUtil.getPreload().setElderlyOrientedMode(false);
                    ToastUtils.showShort("已切换为普通模式");
                    getActivity().finish();
                }
            }
        });
        binding.ivModeElderlyOriented.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!currentMode) {
                    currentMode = true;
                    ResourcePreloadUtil.getPreload().setElderlyOrientedMode(true);
                    ToastUtils.showShort("已切换为适老模式");
                    getActivity().finish();
                }
            }
        });
    }


    /**
     * Exactly one of the two views is selected at a time, since they always get opposite values of
     * currentMode.
     */
    private void setMode() {
        binding.ivModeElderlyOriented.setSelected(currentMode);
        binding.ivModeNormal.setSelected(!currentMode);
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        NightStatusView.with(this).init();
        binding.iTitleBar.topTitle.setText("模式切换");
        binding.iTitleBar.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
    }
}
