package com.lorronex.common.http;

/**
 * The server's envelope {"code":0,"message":"...","data":...}. The field names are the JSON keys,
 * since some callers parse it straight with Gson. Code 0 means success.
 */
public class BaseResponse<T> {
    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * The same message as getMessage.
     */
    public String getMsg() {
        return message;
    }

    public T getData() {
        return data;
    }

    public boolean isOk() {
        return code == 0;
    }

    /**
     * The same envelope around other data, for a facade that reshapes what the server sends.
     */
    public <R> BaseResponse<R> withData(R data) {
        BaseResponse<R> response = new BaseResponse<>();
        response.code = code;
        response.message = message;
        response.data = data;
        return response;
    }

    @Override
    public String toString() {
        return "BaseResponse{code=" + code + ", message='" + message + "', data=" + data + '}';
    }
}
