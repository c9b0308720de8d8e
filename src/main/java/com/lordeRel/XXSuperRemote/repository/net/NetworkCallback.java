/*
 * Receives an asynchronous result: onSuccess with the data, or onError with the failure.
 */
package com.lordeRel.XXSuperRemote.repository.net;

public interface NetworkCallback<T> {
    void onSuccess(T data);
    void onError(Throwable throwable);
}
