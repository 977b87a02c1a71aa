/*
 * Checks two mappings. ApiResponse.Companion.create turns a returned object into a success, null
 * into an empty response and an AppException into an error. ExceptionHandle.handleException turns
 * any throwable into an AppException with a code and a message for the user. The handle helper
 * sends every failure through the ExceptionHandle singleton, so both tests share the same
 * conversion.
 */
package com.lorronex.kt.common.http.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonSyntaxException;
import com.lorronex.kt.common.http.base.AppResult;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.ResponseBody;
import org.junit.Test;
import retrofit2.HttpException;
import retrofit2.Response;

public class ApiResponseTest {

    private static AppException handle(Throwable e) {
        return ExceptionHandle.INSTANCE.handleException(e);
    }

    @Test
    public void callResultsBecomeTheirResponseCase() {
        AppResult<String> result = new AppResult<>(0, "ok", "data");
        ApiResponse<Object> success = ApiResponse.Companion.create((Object) result);
        Object body = ((ApiSuccessResponse<Object>) success).getBody();
        // without a transformer of its own, a request reads its codes from the AppResult the api returned
        assertSame(result, new RequestAction<String>().getTransformer().invoke(body));

        // A null result becomes ApiEmptyResponse rather than a success with no body.
        assertTrue(ApiResponse.Companion.create((Object) null) instanceof ApiEmptyResponse);

        // The timeout is converted by handle before create sees it, so the error response carries
        // the message ExceptionHandle chose for SocketTimeoutException.
        ApiResponse<Object> error = ApiResponse.Companion.create(handle(new SocketTimeoutException()));
        assertEquals("网络连接超时", ((ApiErrorResponse<Object>) error).getException().getErrorMsg());
    }

    @Test
    public void failuresGetACodeAndAMessageForTheUser() {
        AppException own = new AppException(-1, "已举报");
        // An AppException is passed through as the very same object, keeping its own code and
        // message.
        assertSame(own, handle(own));
        // For an HTTP failure the error code is the response status: here 404, built from an empty
        // error body.
        assertEquals(404, handle(new HttpException(Response.error(404, ResponseBody.create(null, "")))).getErrorCode());
        assertEquals("网络连接失败，请检查网络", handle(new UnknownHostException()).getErrorMsg());
        assertEquals("数据解析错误", handle(new JsonSyntaxException("bad")).getErrorMsg());
        // An exception of none of the listed kinds keeps its own message as the error text.
        assertEquals("boom", handle(new IllegalStateException("boom")).getErrorMsg());
    }
}
