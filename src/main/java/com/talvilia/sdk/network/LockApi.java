package com.talvilia.sdk.network;

import com.talvilia.sdk.model.LocksModel;

import d.b.f;
import d.b.i;
import d.b.o;
import d.b.u;
import d.b_2;

import java.util.List;
import java.util.Map;

/**
 * Both calls take the caller's token string unchanged as the Authorization value.
 */
public interface LockApi {

    @f(a = "locks")
    b_2<List<LocksModel>> getLocks(@i(a = "Authorization") String token);

    /**
     * The form keys lock_id, source, data and description are filled in by
     * LockService.createLockRecord.
     */
    @o(a = "lock_events")
    b_2<LocksModel> postLockEvent(@i(a = "Authorization") String token, @u Map<String, String> lockEventForm);
}
