package com.lordeRel.XXSuperRemote.repository.net;

/**
 * Envelope of every reply: code 200 is success, message explains any other code.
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

    public T getData() {
        return data;
    }
}
