package com.lorronex.common.network;

import android.text.TextUtils;

import com.lorronex.common.http.BaseResponse;
import com.lorronex.common.network.entity.UpdateBlockEntity;
import com.lorronex.common.network.entity.UpdateEntity;
import com.lorronex.common.network.entity.UpdateTaskEntity;
import com.lorronex.common.utils.OperatingEnvironmentUtil;
import com.lorronex.common.utils.ResourcePreloadUtil;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app-wide requests: start and behaviour statistics, push binding and file upload. Its
 * createService builds the Retrofit services of every NetWorkModel, against the base URL of the
 * moment.
 */
public class NetWorkModel {
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .addInterceptor(NetWorkModel::addToken)
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();
    private static final MediaType OCTET_STREAM = MediaType.parse("application/octet-stream");

    private final CommonServiceI mService = createService(CommonServiceI.class);

    /**
     * The Authorization header value of a user token.
     */
    public static String authorization(String token) {
        return "Bearer " + token;
    }

    /**
     * Requests carry the logged-in user's token, unless they set their own Authorization or the
     * header needtoken: 0.
     */
    private static Response addToken(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        String token = ResourcePreloadUtil.getLoadedToken();
        Request.Builder builder = request.newBuilder().removeHeader("needtoken");
        if (!TextUtils.isEmpty(token) && request.header("Authorization") == null && !"0".equals(request.header("needtoken"))) {
            builder.header("Authorization", authorization(token));
        }
        return chain.proceed(builder.build());
    }

    /**
     * A Retrofit service with Gson and RxJava 2, whose paths resolve against
     * OperatingEnvironmentUtil.getBaseUrl() as it reads now.
     */
    public static <T> T createService(Class<T> service) {
        return new Retrofit.Builder()
                .baseUrl(OperatingEnvironmentUtil.getBaseUrl() + "/")
                .client(CLIENT)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(service);
    }

    /**
     * The start statistics carry no answer: the observable only completes or fails.
     */
    public Observable<Void> startAppNoLogin() {
        return mService.startAppNoLogin().toObservable();
    }

    public Observable<Void> startAppLogin() {
        return mService.startAppLogin().toObservable();
    }

    public Observable<Void> behavior(Map<String, Object> params) {
        return mService.behavior(params).toObservable();
    }

    /**
     * Binds the push client id to this device; an empty id unbinds it.
     */
    public Observable<BaseResponse> bindCid(String cid) {
        Map<String, String> params = new HashMap<>(1);
        params.put("cid", cid);
        return mService.bindCid(params);
    }

    /**
     * Uploads the files among params as multipart parts under their keys; the other values and
     * map go as text parts.
     */
    public Observable<BaseResponse<UpdateEntity>> updateFile(String targetId, Map<String, Object> params, Map<String, String> map) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (entry.getValue() instanceof File) {
                File file = (File) entry.getValue();
                body.addFormDataPart(entry.getKey(), file.getName(), RequestBody.create(OCTET_STREAM, file));
            } else {
                body.addFormDataPart(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        for (Map.Entry<String, String> entry : map.entrySet()) {
            body.addFormDataPart(entry.getKey(), entry.getValue());
        }
        return mService.updateFile(targetId, body.build());
    }

    public Observable<BaseResponse<UpdateTaskEntity>> updateBlockTask(String targetId, Map<String, String> params) {
        return mService.updateBlockTask(targetId, params);
    }

    /**
     * Uploads one part of a file: the bytes under "file" go as a part named fileName, the other
     * values as text parts.
     */
    public Observable<BaseResponse<UpdateBlockEntity>> updateBlock(String taskId, Map params, String fileName) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Object key : params.keySet()) {
            Object value = params.get(key);
            if (value instanceof byte[]) {
                body.addFormDataPart(String.valueOf(key), fileName, RequestBody.create(OCTET_STREAM, (byte[]) value));
            } else {
                body.addFormDataPart(String.valueOf(key), String.valueOf(value));
            }
        }
        return mService.updateBlock(taskId, body.build());
    }

    public Observable<BaseResponse<UpdateEntity>> uploadComplete(String targetId, String taskId, Map<String, Object> params) {
        return mService.uploadComplete(targetId, taskId, params);
    }
}
