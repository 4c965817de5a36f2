// Stands in for NetEase NIM's NIMClient (com.netease.nimlib:basesdk): the real services live in a
// native push process reached after NIMClient.init, which cannot run here.
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

public class NIMClient {

    /** The account logged in to the IM service, or null. */
    static LoginInfo current;

    private static final AuthService AUTH = new AuthService() {
        @Override
        public AbortableFuture<LoginInfo> login(final LoginInfo info) {
            return new AbortableFuture<LoginInfo>() {
                @Override
                public void setCallback(RequestCallback<LoginInfo> callback) {
                    current = info;
                    callback.onSuccess(info);
                }
            };
        }

        @Override
        public void logout() {
            current = null;
        }
    };

    public static <T> T getService(Class<T> clazz) {
        if (clazz == AuthService.class) {
            return clazz.cast(AUTH);
        }
        throw new IllegalArgumentException("no stand-in for " + clazz.getName());
    }
}
