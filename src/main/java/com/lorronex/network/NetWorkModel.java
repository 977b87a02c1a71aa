package com.lorronex.network;

import com.lorronex.common.http.BaseResponse;
import com.lorronex.news.network.NetworkServiceI;
import com.lorronex.news.network.entity.AppChannelEntity;

import java.util.Map;

import io.reactivex.Observable;

import static com.lorronex.common.network.NetWorkModel.createService;

/**
 * The app shell's requests: the channel configuration and the push binding of the device.
 */
public class NetWorkModel {
    private final AppServiceI mService = createService(AppServiceI.class);

    public Observable<BaseResponse<AppChannelEntity>> getAppChannel(String siteChannelId) {
        return mService.getAppChannel(siteChannelId);
    }

    /**
     * Binds the device's push ids (brand, imei, cid) to the push service.
     */
    public Observable<BaseResponse> addBrandPushId(Map<String, String> params) {
        return createService(NetworkServiceI.class).bindCid(params);
    }
}
