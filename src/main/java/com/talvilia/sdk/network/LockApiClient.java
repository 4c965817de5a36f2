package com.talvilia.sdk.network;

import a.w;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.talvilia.sdk.KBLockManager;

import d.m;

public class LockApiClient {

    private static LockApiClient instance = null;

    private LockApiClient() {

    }

    public static LockApiClient getInstance() {
        if (null == instance) {
            instance = new LockApiClient();
        }
        return instance;
    }

    /**
     * Each call builds a new client and api object, and LockService calls this once per request.
     */
    public LockApi createApi() {

        w client = new w.a_2().a(new HeaderInterceptor())
                .b(new StethoInterceptor())
                .a();

        return new m.a_2()
                .a(getBaseUrl())
                .a(client)
                .a(d.a.a.a_2.a())
                .a()
                .a(LockApi.class);
    }

    /**
     * When KBLockManager.getBuild() returns true, the production host is used; when it returns
     * false, the devapi host is used.
     */
    public String getBaseUrl() {
        return KBLockManager.getBuild() ?
                "https://api.doorvendor.example/api/v1/" : "https://devapi.doorvendor.example/api/v1/";
    }
}
