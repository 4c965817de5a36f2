package com.talvilia.sdk.util;

import android.widget.Toast;

import com.talvilia.sdk.KBLockManager;
import com.talvilia.sdk.model.KBLockModel;
import com.talvilia.sdk.model.LocksModel;
import com.talvilia.sdk.network.LockApi;
import com.talvilia.sdk.network.LockApiClient;
import com.talvilia.sdk.operatelock.UserLockManager;

import d.b_2;
import d.d_2;
import d.l;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LockService {

    private static LockApiClient apiClient = LockApiClient.getInstance();

    public static void fetchUserLocks(String token) {
        LockApi api = apiClient.createApi();
        api.getLocks(token).a(new d_2<List<LocksModel>>() {
            @Override
            public void a(b_2<List<LocksModel>> call, l<List<LocksModel>> response) {
                if (response.b()) {
                    UserLockManager.saveUserLocks(response.c());
                } else {
                    Toast.makeText(KBLockManager.getContext(), "请求权限失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void a(b_2<List<LocksModel>> call, Throwable t) {
                Toast.makeText(KBLockManager.getContext(), "请求权限错误" + t, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * A null kbLock sends nothing.
     */
    public static void createLockRecord(String token, KBLockModel kbLock, int des) {
        if (kbLock != null) {
            Date date = new Date();
            // hh is the 1-12 hour field and no am/pm marker is written, so 14:05:09 and 02:05:09
            // produce the same text. The device's default time zone is used.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
            String curDate = simpleDateFormat.format(date);
            Map<String, String> params = new HashMap<>();
            params.put("lock_id", kbLock.id);
            params.put("source", "android");
            // The formatted time is sent under the key "data".
            params.put("data", curDate);
            // The des value is sent as decimal text, e.g. 3 becomes "3".
            params.put("description", des + "");
            LockApi api = apiClient.createApi();
            api.postLockEvent(token, params).a(new d_2<LocksModel>() {
                @Override
                public void a(b_2<LocksModel> call, l<LocksModel> response) {
                    if (response.a() < 400) {
                        // 访问成功的

                    }
                }

                @Override
                public void a(b_2<LocksModel> call, Throwable t) {
                        // A failed request is only logged. The call is not retried.
                        Logger.logError("创建开门记录失败");
                }
            });
        }
    }
}
