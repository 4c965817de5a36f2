/*
 * Makes the two lock server calls. fetchUserLocks downloads the user's lock list and hands it to
 * UserLockManager.saveUserLocks, and createLockRecord posts an event for one lock. Each call
 * builds a fresh Retrofit API through the shared LockApiClient and runs asynchronously, so both
 * methods return before any result arrives. A failed list fetch shows a toast, while a failed
 * event only goes to the error log.
 */
package com.talvilia.sdk.util;

import android.widget.Toast;

import com.talvilia.sdk.KBLockManager;
import com.talvilia.sdk.model.KBLockModel;
import com.talvilia.sdk.model.LocksModel;
import com.talvilia.sdk.network.LockApi;
import com.talvilia.sdk.network.LockApiClient;
import com.talvilia.sdk.operatelock.UserLockManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LockService {

    private static LockApiClient apiClient = LockApiClient.getInstance();

    public static void fetchUserLocks(String token) {
        LockApi api = apiClient.createApi();
        // Retrofit on Android runs these callbacks on the main thread, which the toasts need.
        api.getLocks(token).enqueue(new Callback<List<LocksModel>>() {
            @Override
            public void onResponse(Call<List<LocksModel>> call, Response<List<LocksModel>> response) {
                if (response.isSuccessful()) {
                    UserLockManager.saveUserLocks(response.body());
                } else {
                    // A non-2xx response shows a toast and does not call saveUserLocks.
                    Toast.makeText(KBLockManager.getContext(), "请求权限失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<LocksModel>> call, Throwable t) {
                Toast.makeText(KBLockManager.getContext(), "请求权限错误" + t, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static void createLockRecord(String token, KBLockModel kbLock, int des) {
        // With a null lock, nothing is sent and nothing is logged.
        if (kbLock != null) {
            Date date = new Date();
            // HH is the 0-23 hour field, so 14:05:09 and 02:05:09 produce different text. The
            // device's default time zone is used.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String curDate = simpleDateFormat.format(date);
            Map<String, String> params = new HashMap<>();
            // lock_id comes from the inherited BaseModel id, not from device_id.
            params.put("lock_id", kbLock.id);
            params.put("source", "android");
            // The formatted time is sent under the key "data".
            params.put("data", curDate);
            // des is sent as its decimal text, so 3 becomes "3".
            params.put("description", des + "");
            LockApi api = apiClient.createApi();
            api.postLockEvent(token, params).enqueue(new Callback<LocksModel>() {
                @Override
                public void onResponse(Call<LocksModel> call, Response<LocksModel> response) {
                    // Any code below 400 counts as success, redirects included, and the response
                    // body is not used.
                    if (response.code() < 400) {
                        // 访问成功的

                    } else {
                        Logger.logError("创建开门记录失败" + response.code());
                    }
                }

                @Override
                public void onFailure(Call<LocksModel> call, Throwable t) {
                        // The Throwable is not logged, so the cause of the failure is not
                        // recorded.
                        Logger.logError("创建开门记录失败");
                }
            });
        }
    }
}
