package com.lorronex.network;

import com.lorronex.common.http.BaseResponse;
import com.lorronex.news.network.entity.AppChannelEntity;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * The request of the app shell's NetWorkModel that the news service does not declare.
 */
public interface AppServiceI {

    @GET("/nams-res/apps/{siteChannelId}/config.json")
    Observable<BaseResponse<AppChannelEntity>> getAppChannel(@Path("siteChannelId") String siteChannelId);
}
