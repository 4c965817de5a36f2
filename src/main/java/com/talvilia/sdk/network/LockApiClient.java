package com.talvilia.sdk.network;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.talvilia.sdk.KBLockManager;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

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

        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new HeaderInterceptor())
                .addNetworkInterceptor(new StethoInterceptor())
                .build();

        return new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(LockApi.class);
    }

    /**
     * When KBLockManager.getBuild() returns true, the production host is used; when it returns
     * false, the devapi host is used. The server setting funwork.server, when given, points it at
     * this machine instead, with the door vendor's API under door/api/v1/.
     */
    public String getBaseUrl() {
        String server = System.getProperty("funwork.server");
        if (server != null) {
            return server + "door/api/v1/";
        }
        return KBLockManager.getBuild() ?
                "https://api.doorvendor.example/api/v1/" : "https://devapi.doorvendor.example/api/v1/";
    }
}
