// Stands in for NetEase NIM's AbortableFuture (com.netease.nimlib:basesdk): the answer of a call.
package com.netease.nimlib.sdk;

public interface AbortableFuture<T> {
    void setCallback(RequestCallback<T> callback);
}
