/*
 * Agreement screen. The two text links open the service and privacy pages, and disagree simply
 * closes the screen. Agree stores the consent flag and an agreement version number, moves on to
 * the splash-ad screen, and closes itself.
 */
package com.lorronex;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorronex.coremodel.utils.RxDataStoreUtil;
import com.lorronex.news.Constant;
import com.lorronex.news.utils.DetailUtils;

/**
 * 首次启动（或协议更新后）的协议页：同意后记下同意与协议版本（ActivityMain 读取），进入广告页；不同意则退出
 */
@Route(path = "/welcome/act")
public class ActivityWelcome extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        findViewById(R.id.tv_service).setOnClickListener(v -> DetailUtils.showServer());
        findViewById(R.id.tv_privacy).setOnClickListener(v -> DetailUtils.showPrivacy());
        findViewById(R.id.btn_disagree).setOnClickListener(v -> finish());
        findViewById(R.id.btn_agree).setOnClickListener(v -> {
            // Both values are written before navigating away.
            RxDataStoreUtil.Companion.getRxDataStoreUtil().put(Constant.PRIVACY_AGREEMENT, true);
            RxDataStoreUtil.Companion.getRxDataStoreUtil().put("showVersion", 20250702);
            ARouter.getInstance().build("/ad/aty").withTransition(R.anim.fade_in_main, R.anim.fade_out_main).navigation(this);
            // Finishing after navigation keeps this screen out of the back stack, so going back
            // from the ad screen does not return here.
            finish();
        });
    }
}
