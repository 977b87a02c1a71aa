/*
 * Declares the three Retrofit calls of the ad API. Two read the ad spaces and the ad list of a
 * channel, both by the channelId query; the third uploads recorded behaviour as the request body.
 */
package com.lorronex.ad.net;

import com.lorronex.ad.net.entity.ADEntity;
import com.lorronex.ad.net.entity.ADSpaceList;
import com.lorronex.common.http.BaseResponse;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The requests of the ad NetWorkModel.
 */
public interface AdServiceI {

    @GET("/v3/api/ad_space")
    Observable<BaseResponse<ADEntity>> getADSpace(@Query("channelId") String channelId);

    @GET("/v3/api/ad_list")
    Observable<BaseResponse<List<ADSpaceList>>> getADList(@Query("channelId") String channelId);

    /**
     * Raw List body: the converter serializes whatever records are passed in.
     */
    @POST("/v3/api/ad_behavior")
    Observable<BaseResponse<Integer>> updateAD(@Body List behaviors);
}
