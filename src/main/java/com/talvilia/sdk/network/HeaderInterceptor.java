/*
 * OkHttp interceptor that asks for a JSON response on every request before passing it down the
 * chain.
 */
package com.talvilia.sdk.network;

import okhttp3.Interceptor;
import okhttp3.Response;

import java.io.IOException;

public class HeaderInterceptor implements  Interceptor{
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // addHeader appends, so an Accept header that is already set stays next to this one.
        return chain.proceed(chain.request().newBuilder()
                .addHeader("Accept", "application/json")
                .build());
    }
}
