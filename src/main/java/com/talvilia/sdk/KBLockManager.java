/*
 * Provides a static facade over a lock-scanning singleton. init stores the application context and
 * build flag, then sets up the Bluetooth lock library, Stetho and the user lock manager.
 * getInstance lazily creates the single manager, and its instance methods forward scan, open,
 * reset and stop requests to LockScanManager. init must run first, since getContext, getCache and
 * getResouceString read the stored context.
 */
package com.talvilia.sdk;

import android.content.Context;
import android.widget.Toast;

import com.dh.bluelock.pub.BlueLockPub;
import com.facebook.stetho.Stetho;
import com.talvilia.sdk.util.CacheManager;
import com.talvilia.sdk.model.KBLockModel;
import com.talvilia.sdk.operatelock.LockScanManager;
import com.talvilia.sdk.operatelock.LockScanManagerCallback;
import com.talvilia.sdk.operatelock.UserLockManager;
import com.talvilia.sdk.operatelock.LockOperateException;

public class KBLockManager {

    private static KBLockManager instance = null;
    private static boolean isFormal = false;
    private static Context mContext;

    private KBLockManager() {

    }

    public static boolean getBuild() {
        return isFormal;
    }

    public static CacheManager getCache() {
        return CacheManager.getInstance(KBLockManager.getContext());
    }

    public static Context getContext() {
        return KBLockManager.mContext;
    }

    /**
     * Creates the instance only on the first call but forwards the token on every call, so a later
     * call replaces the token even when the instance already exists.
     */
    public static KBLockManager getInstance(String token) {
        if (instance == null) {
            instance = new KBLockManager();
        }
        LockScanManager.getInstance().setToken(token);
        return instance;
    }

    //获取资源文件中的字符串
    public static String getResouceString(int id) {
        return KBLockManager.getContext().getResources().getString(id);
    }

    public static void init(Context context, boolean formal) {
        KBLockManager.mContext = context;
        isFormal = formal;
        BlueLockPub.bleLockInit(context);
        Stetho.initializeWithDefaults(context);

        UserLockManager.init();
    }

    /**
     * Stops scanning and clears the callback; restart is what installs a new one.
     */
    public void destroy() {
        LockScanManager.getInstance().stopScan();
        LockScanManager.getInstance().setCallback(null);
    }

    public void openLock(KBLockModel model) {
        LockScanManager.getInstance().openDeviceById(model, true);
    }

    public void restart(LockScanManagerCallback callback) {
        LockScanManager.getInstance().resetStatus();
        LockScanManager.getInstance().setCallback(callback);
    }

    /**
     * A LockOperateException from startScan is shown as a short toast with its message rather than
     * propagated, which relies on init having set the context.
     */
    public void scanLock() {
        try {
            LockScanManager.getInstance().startScan();
        } catch (LockOperateException e) {
            Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    public void setToken(String token) {
        LockScanManager.getInstance().setToken(token);
    }

    public void stopScan() {
        LockScanManager.getInstance().stopScan();
    }
}
