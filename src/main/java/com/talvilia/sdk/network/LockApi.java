/*
 * Retrofit endpoints that list the user's locks and post a lock event. Both paths are relative to
 * the client's base URL.
 */
package com.talvilia.sdk.network;

import com.talvilia.sdk.model.LocksModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import java.util.List;
import java.util.Map;

public interface LockApi {

    /**
     * The token goes into Authorization as given, so any scheme prefix must already be part of it.
     */
    @GET("locks")
    Call<List<LocksModel>> getLocks(@Header("Authorization") String token);

    /**
     * The event fields travel as URL query parameters, not in a request body.
     */
    @POST("lock_events")
    Call<LocksModel> postLockEvent(@Header("Authorization") String token, @QueryMap Map<String, String> lockEventForm);
}
