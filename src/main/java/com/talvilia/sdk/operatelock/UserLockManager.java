/*
 * Keeps the user's permitted locks in a static list. init loads the list from KBLockManager's
 * cache, saveUserLocks replaces it and writes it back under KEY_USER_LOCKS, and getLock searches
 * it by id.
 */
package com.talvilia.sdk.operatelock;

import com.talvilia.sdk.KBLockManager;
import com.talvilia.sdk.model.LocksModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户有权限的锁：从门禁接口获取，缓存在本地
 */
public class UserLockManager {

    private static final String KEY_USER_LOCKS = "user_locks";

    private static List<LocksModel> userLocks = new ArrayList<>();

    /**
     * Loads the locks cached by the last saveUserLocks.
     */
    public static void init() {
        List cached = KBLockManager.getCache().getList(KBLockManager.getContext(), KEY_USER_LOCKS);
        // A missing cache entry becomes an empty list, so callers iterating the locks never get
        // null from init.
        userLocks = cached == null ? new ArrayList<LocksModel>() : cached;
    }

    public static void saveUserLocks(List<LocksModel> locks) {
        userLocks = locks;
        KBLockManager.getCache().putList(KBLockManager.getContext(), KEY_USER_LOCKS, locks);
    }

    public static List<LocksModel> getUserLocks() {
        return userLocks;
    }

    public static LocksModel getLock(String id) {
        for (LocksModel lock : userLocks) {
            // Linear search; with duplicate ids the first match wins, and no match returns null.
            if (lock.id.equals(id)) {
                return lock;
            }
        }
        return null;
    }
}
