package com.talvilia.sdk.network;

import bootstrap.chilunyc.com.model.RetrofitConfigKt;

import com.facebook.stetho.okhttp3.StethoInterceptor;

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
     * The door vendor's API is served under the app's one server setting.
     */
    public String getBaseUrl() {
        return RetrofitConfigKt.serverUrl() + "door/api/v1/";
    }
}
