/*
 * Hosts the media matrix page by putting the fragment that ARouter resolves for /media/matrix/fgt
 * into fl_content of activity_media_matrix, once per fragment manager.
 */
package com.lorronex.news.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorronex.common.base.BaseActivity;
import com.lorronex.common.base.BaseViewModel;
import com.lorronex.news.R;
import com.lorronex.news.databinding.ActivityMediaMatrixBinding;

/**
 * 媒体矩阵页面的 Activity：承载 /media/matrix/fgt（抽屉、服务与首页服务的入口打开它）
 */
@Route(path = "/media/matrix/act")
public class ActivityMediaMatrix extends BaseActivity<ActivityMediaMatrixBinding, BaseViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Layout inflated as this activity's content; it must contain the fl_content container
        // used below.
        return R.layout.activity_media_matrix;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initParam() {
        super.initParam();
        // After a recreation the fragment manager restores the fragment it already held, so adding
        // only when fl_content is empty keeps a second copy from stacking on it.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_content) == null) {
            Fragment fragment = (Fragment) ARouter.getInstance().build("/media/matrix/fgt").navigation();
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, fragment).commit();
        }
    }
}
