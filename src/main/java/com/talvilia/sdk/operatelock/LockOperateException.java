/*
 * Checked exception with a message, thrown by startScan when Bluetooth is unavailable.
 */
package com.talvilia.sdk.operatelock;

/**
 * 锁操作异常：蓝牙不可用时无法扫描
 */
public class LockOperateException extends Exception {

    public LockOperateException(String message) {
        super(message);
    }
}
