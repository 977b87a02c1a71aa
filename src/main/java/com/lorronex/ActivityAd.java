/*
 * Splash-ad screen. It asks AdViewModel for the splash ad and, through the observed event, either
 * shows the ad with a skip countdown or goes straight on to the tab screen. Every way out goes
 * through openTab: a null model, skip, tapping the ad, or the countdown reaching zero. openTab
 * acts only once because of mOpened, stops the countdown, and forwards the three serializable
 * extras this screen was started with.
 */
package com.lorronex;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.lorronex.ad.ADConstant;
import com.lorronex.ad.model.AdModel;
import com.lorronex.ad.utils.ADHelper;
import com.lorronex.ad.viewmodel.AdViewModel;
import com.lorronex.news.utils.DetailUtils;

/**
 * 开屏广告页：有已下载的开屏广告时展示 3 秒（可跳过，点击打开广告），然后带着收到的 model、key、communityModel 进入首页
 */
@Route(path = "/ad/aty")
public class ActivityAd extends AppCompatActivity {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Seconds shown on the skip label. Each tick shows the value and then decrements it, so the
     * label reads 3, 2, 1, 0, and the screen leaves on the tick that shows 0, about three seconds
     * after the ad appears.
     */
    private int mSeconds = 3;
    /**
     * Set by the first openTab call so that later calls from skip, tap or the countdown do
     * nothing; without it the tab screen could be started twice.
     */
    private boolean mOpened;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad);
        AdViewModel adViewModel = new ViewModelProvider(this).get(AdViewModel.class);
        // Registered before the request is made; showAd treats a null model as no ad and moves on
        // at once.
        adViewModel.adModelEvent.observe(this, this::showAd);
        adViewModel.getAdItem(ADConstant.AdSpaceType.GPA);
    }

    private void showAd(AdModel model) {
        if (model == null) {
            openTab();
            return;
        }
        ImageView ivAd = findViewById(R.id.iv_ad);
        TextView tvSkip = findViewById(R.id.tv_skip);
        // The url is loaded as given; for the splash ad from ADHelper it is the path of the
        // downloaded material file.
        Glide.with(this).load(model.getUrl()).into(ivAd);
        ivAd.setOnClickListener(v -> {
            // The click is recorded and the tab screen started first, and only then is the ad's
            // target opened.
            ADHelper.recordAD(model, "click");
            openTab();
            DetailUtils.showAD(model.getOpenUrl());
        });
        tvSkip.setVisibility(View.VISIBLE);
        tvSkip.setOnClickListener(v -> openTab());
        // The first tick is posted without delay, so the full count shows at once; each later tick
        // is posted one second after the previous one on the main looper.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                tvSkip.setText(getString(R.string.ad_skip, mSeconds));
                if (mSeconds-- == 0) {
                    openTab();
                } else {
                    mHandler.postDelayed(this, 1000);
                }
            }
        });
    }

    private void openTab() {
        if (mOpened) {
            return;
        }
        mOpened = true;
        // Drops the pending countdown tick so it cannot update the finishing screen or reach
        // openTab again.
        mHandler.removeCallbacksAndMessages(null);
        // The model, key and communityModel extras are passed on unchanged; an extra this screen
        // did not receive is passed as null.
        ARouter.getInstance().build("/tab/aty")
                .withSerializable("model", getIntent().getSerializableExtra("model"))
                .withSerializable("key", getIntent().getSerializableExtra("key"))
                .withSerializable("communityModel", getIntent().getSerializableExtra("communityModel"))
                .withTransition(R.anim.fade_in_main, R.anim.fade_out_main)
                .navigation(this);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Also covers destruction without openTab, so the countdown runnable, which holds this
        // activity, stops posting itself.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
