/*
 * Caches the device model and brand from android.os.Build in static fields on first use and
 * returns them on later calls.
 */
package com.talvilia.sdk.util;

import android.text.TextUtils;

/**
 * 设备信息检查工具：只提供设备的型号和品牌信息
 *
 */
public class DeviceInfo {


    private static String cachedModel;

    private static String cachedBrand = null;


    public static String getCachedModel() {
        // A null or empty cached value makes the call read Build.MODEL again rather than return
        // it.
        if (!TextUtils.isEmpty(cachedModel)) {
            return cachedModel;
        } else {
            cachedModel = android.os.Build.MODEL;
            return cachedModel;
        }
    }

    public static String getCachedBrand() {
        if (!TextUtils.isEmpty(cachedBrand)) {
            return cachedBrand;
        } else {
            cachedBrand = android.os.Build.BRAND;
            return cachedBrand;
        }
    }

}
