/*
 * Retrofit contract for statistics, push-id binding and uploads, built through
 * NetWorkModel.createService. Each path starts with '/', so Retrofit resolves it against the host
 * of the base URL and drops any path the base URL has.
 */
package com.lorronex.common.network;

import com.lorronex.common.http.BaseResponse;
import com.lorronex.common.network.entity.UpdateBlockEntity;
import com.lorronex.common.network.entity.UpdateEntity;
import com.lorronex.common.network.entity.UpdateTaskEntity;

import java.util.Map;

import io.reactivex.Completable;
import io.reactivex.Observable;
import okhttp3.MultipartBody;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * The requests of common's NetWorkModel.
 */
public interface CommonServiceI {

    /**
     * Completable: the answer body is discarded, and only success or failure reaches the caller.
     */
    @POST("/doas-rest/rest/api/v1/statistics/startAppNoLogin")
    Completable startAppNoLogin();

    @POST("/doas-rest/rest/api/v1/statistics/startAppLogin")
    Completable startAppLogin();

    @POST("/doas-rest/rest/api/v1/statistics/behavior")
    Completable behavior(@Body Map<String, Object> params);

    /**
     * Raw BaseResponse: data is untyped, so callers can use only code and message.
     */
    @POST("/ucs/api/v1/imei/enc/add")
    Observable<BaseResponse> bindCid(@Body Map<String, String> params);

    @POST("/moss/api/v1/buckets/{targetId}/files")
    Observable<BaseResponse<UpdateEntity>> updateFile(@Path("targetId") String targetId, @Body MultipartBody body);

    /**
     * Opens a chunked upload task; params go as query parameters, not in a body.
     */
    @POST("/moss/api/v1/buckets/{targetId}/tasks")
    Observable<BaseResponse<UpdateTaskEntity>> updateBlockTask(@Path("targetId") String targetId, @QueryMap Map<String, String> params);

    @POST("/moss/api/v1/tasks/{taskId}/parts")
    Observable<BaseResponse<UpdateBlockEntity>> updateBlock(@Path("taskId") String taskId, @Body MultipartBody body);

    @POST("/moss/api/v1/buckets/{targetId}/tasks/{taskId}/complete")
    Observable<BaseResponse<UpdateEntity>> uploadComplete(@Path("targetId") String targetId, @Path("taskId") String taskId, @Body Map<String, Object> params);
}
