/*
 * Hosts one search fragment chosen by the SearchType extra, with HOME_SEARCH used when the extra
 * is absent. initParam sets the status bar, reads the search type and the "columnId" extra, and
 * resolves the fragment by ARouter path. It then adds that fragment into R.id.content, so all
 * setup happens in initParam rather than initData.
 */
package com.lorronex.news.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorronex.common.base.BaseActivity;
import com.lorronex.common.base.BaseViewModel;
import com.lorronex.news.R;
import com.lorronex.news.databinding.ActivitySearchDetailsBinding;
import com.lorronex.view.NightStatusView;

@Route(path = "/news/search/act")
public class ActivitySearchDetails extends BaseActivity<ActivitySearchDetailsBinding, BaseViewModel> {
    public static final String SEARCH_TYPE_KEY = "searchType";
    /**
     * May be null when the extra is absent. It is forwarded to the home, JSP and default routes,
     * but not to the number or act routes.
     */
    public String columnId;//搜索频道id

    public enum SearchType {
        SEARCH,
        SEARCH_NUMBER,
        SEARCH_ACT,
        HOME_SEARCH,//首页搜索,自动搜索
        SEARCH_JSP
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search_details;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initParam() {
        super.initParam();
        NightStatusView.with(this).statusBarColor(R.color.win_background).init();
        // The default applies when the intent is null or has no SEARCH_TYPE_KEY extra.
        SearchType searchType = SearchType.HOME_SEARCH;
        if (getIntent() != null) {
            if (getIntent().hasExtra(SEARCH_TYPE_KEY)) {
                searchType = (SearchType) getIntent().getSerializableExtra(SEARCH_TYPE_KEY);
            }
            columnId = getIntent().getStringExtra("columnId");
        }
        Fragment fragment;
        switch (searchType) {
            case SEARCH_NUMBER:
                fragment = (Fragment) ARouter.getInstance().build("/searchNumber/number/fgt").navigation();
                break;
            case SEARCH_ACT:
                fragment = (Fragment) ARouter.getInstance().build("/searchAct/act/fgt").navigation();
                break;
            case HOME_SEARCH:
                // The home route also gets isSearch set to true.
                fragment = (Fragment) ARouter.getInstance().build("/home/search/fgt").withString("columnId", columnId).withBoolean("isSearch", true).navigation();
                break;
            case SEARCH_JSP:
                fragment = (Fragment) ARouter.getInstance().build("/search/jsp/fgt").withString("columnId", columnId).navigation();
                break;
            // SEARCH is the only enum constant without its own case, so it uses this news search
            // route.
            default:
                fragment = (Fragment) ARouter.getInstance().build("/search/news/fgt").withString("columnId", columnId).navigation();
                break;
        }
        getSupportFragmentManager().beginTransaction().add(R.id.content, fragment).commit();
    }

    @Override
    public void initData() {
        super.initData();
    }
}
