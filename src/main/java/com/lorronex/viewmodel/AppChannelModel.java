/*
 * Loads the app's channel configuration, either from a bundled config.json or from the server, and
 * keeps it in the data store under "app_channel_config". getAppChannel picks the source from the
 * stored "first_pop_service" flag: while it is false or unset the local file is parsed, and once
 * it is true the server is asked instead. The server path also sets the festival and gray theme
 * flags, reports loading and idle through stateLiveData, and fires a gray refresh event; the local
 * path does none of these. clearAppChannel removes the stored configuration.
 */
package com.lorronex.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lorronex.common.base.BaseViewModel;
import com.lorronex.common.event.SingleLiveEvent;
import com.lorronex.common.http.BaseResponse;
import com.lorronex.common.utils.EventFactory;
import com.lorronex.common.utils.GetJsonDataUtil;
import com.lorronex.common.utils.OperatingEnvironmentUtil;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.common.utils.RxUtils;
import com.lorronex.coremodel.utils.RxDataStoreUtil;
import com.lorronex.network.NetWorkModel;
import com.lorronex.news.network.entity.AppChannelEntity;
import com.orhanobut.logger.Logger;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class AppChannelModel extends BaseViewModel {

    /**
     * Created once in the constructor and used for the channel request.
     */
    private NetWorkModel mNetWorkModel;
    private SingleLiveEvent<Boolean> appLiveEvent = new SingleLiveEvent<>();

    public AppChannelModel(
            @NotNull Application application
    ) {
        super(application);
        Logger.i("AppChannelModel", "AppChannelModel------>");
        mNetWorkModel = new NetWorkModel();
    }

    public void getAppChannel() {
        // The default of false means a device that never stored the flag takes the local path.
        Boolean isFirstPop = RxDataStoreUtil.Companion.getRxDataStoreUtil().getBoolean("first_pop_service", false);
        if (!isFirstPop) {
            // Any exception while reading or parsing the file is caught and ignored, so the store
            // keeps whatever it held before.
            try {
                //本地json解析
                String json = new GetJsonDataUtil().getJson(getApplication(), "config.json");
                // An empty result skips parsing and storing entirely.
                if (!TextUtils.isEmpty(json)) {
                    AppChannelEntity data = new Gson().fromJson(json, AppChannelEntity.class);
                    RxDataStoreUtil.Companion.getRxDataStoreUtil().put("app_channel_config", data);
                    // The three links are stored only when the parsed config has a global section
                    // with urls. Their values are the fixed strings below, not values read from
                    // that section.
                    if (data.getGobal() != null) {
                        if (data.getGobal().getUrls() != null) {
                            RxDataStoreUtil.Companion.getRxDataStoreUtil().put("config_privacy_agreement", "https://edit.newsroom.example/nams-res/resource/text/html/66f3b595e4b064c002b9432b/privacyAgreement/1.0.html");
                            RxDataStoreUtil.Companion.getRxDataStoreUtil().put("config_service_agreement", "https://edit.newsroom.example/nams-res/resource/text/html/66f3b595e4b064c002b9432b/serviceAgreement/1.0.html");
                            RxDataStoreUtil.Companion.getRxDataStoreUtil().put("config_show_cancellation", "https://edit.newsroom.example/nams-res/resource/text/html/66f3b595e4b064c002b9432b/showCancellation/1.0.html");
                        }
                    }
                }
            } catch (Exception e) {
            }
        }else{
            getNetworkAppChannel();
        }
    }

    /**
     * 网络请求
     */
    private void getNetworkAppChannel(){
        Logger.d("进入网络请求");
        // The request carries the site channel id. The view model itself is passed to
        // doOnSubscribe, so it receives the Disposable of this call.
        mNetWorkModel.getAppChannel(OperatingEnvironmentUtil.getSiteChannelId())
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(AppChannelModel.this)
                .subscribe(new Observer<BaseResponse<AppChannelEntity>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        stateLiveData.postLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<AppChannelEntity> stringBaseResponse) {
                        Logger.d("进入onNext:");
                        // Only a response code of 0 updates anything. Other codes leave the theme
                        // flags and stored config unchanged, and the state simply returns to idle
                        // on completion.
                        if (stringBaseResponse.getCode() == 0) {
                            if (stringBaseResponse != null && stringBaseResponse.getData() != null) {
                                // Without a theme section the festival and gray flags keep their
                                // previous values, but the config is still stored and the refresh
                                // event still fires.
                                if (stringBaseResponse.getData().getTheme() != null) {
                                    int themeId = stringBaseResponse.getData().getTheme().getTheme();
                                    // Theme 3 turns on festival mode, 4 turns on gray mode, and
                                    // any other value turns both off, so this switch never leaves
                                    // both flags true.
                                    switch (themeId) {
                                        case 3://开启节日
                                            ResourcePreloadUtil.getPreload().setFestival(true);
                                            ResourcePreloadUtil.getPreload().setGray(false);
                                            break;
                                        case 4://开启灰色
                                            ResourcePreloadUtil.getPreload().setFestival(false);
                                            ResourcePreloadUtil.getPreload().setGray(true);
                                            break;
                                        default:
                                            ResourcePreloadUtil.getPreload().setFestival(false);
                                            ResourcePreloadUtil.getPreload().setGray(false);
                                            break;
                                    }
                                }
                                // Overwrites whatever the local path or an earlier request stored
                                // under the same key.
                                RxDataStoreUtil.Companion.getRxDataStoreUtil().put("app_channel_config", stringBaseResponse.getData());
                                if (stringBaseResponse.getData().getGobal() != null) {
                                    if (stringBaseResponse.getData().getGobal().getUrls() != null) {
                                        RxDataStoreUtil.Companion.getRxDataStoreUtil().put("config_privacy_agreement", "https://edit.newsroom.example/nams-res/resource/text/html/66f3b595e4b064c002b9432b/privacyAgreement/1.0.html");
                                        RxDataStoreUtil.Companion.getRxDataStoreUtil().put("config_service_agreement", "https://edit.newsroom.example/nams-res/resource/text/html/66f3b595e4b064c002b9432b/serviceAgreement/1.0.html");
                                        RxDataStoreUtil.Companion.getRxDataStoreUtil().put("config_show_cancellation", "https://edit.newsroom.example/nams-res/resource/text/html/66f3b595e4b064c002b9432b/showCancellation/1.0.html");
                                    }
                                }
                                // Fired only for a code-0 response with data, after the theme
                                // flags have been set.
                                EventFactory.getEventFactory().refreshGrayEvent();
                            }
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // The error is not passed on; the screen state just returns to idle, as it
                        // does on completion.
                        stateLiveData.postIdle();
                    }

                    @Override
                    public void onComplete() {
                        stateLiveData.postIdle();
                    }
                });
    }

    public void clearAppChannel(){
        // Only the config entry is removed; the three agreement links and the first_pop_service
        // flag stay.
        RxDataStoreUtil.Companion.getRxDataStoreUtil().delete("app_channel_config");
    }
}
