/*
 * Thin wrappers over android.util.Log that tag every message with doorvendor_lock, one method for
 * each level.
 */
package com.talvilia.sdk.util;

import android.util.Log;

public class Logger {
    /**
     * Using one tag for every level lets logcat filter all of the SDK's output at once.
     */
    private static final String TAG = "doorvendor_lock";

    public static void logError(String message) {
        Log.e(TAG, message);
    }

    public static void logWarn(String message) {
        Log.w(TAG, message);
    }

    public static void logDebug(String message) {
        Log.d(TAG, message);
    }

    public static void logInfo(String message) {
        Log.i(TAG, message);
    }
}
