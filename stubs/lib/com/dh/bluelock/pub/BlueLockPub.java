// Stand-in for the DH Bluetooth lock library (com.dh.bluelock.pub.BlueLockPub), which no registry
// serves: a plain device. The locks in range are those placed with placeDevice (the part a real
// door plays: a test or the start puts them there); a scan reports them on the main thread, and a
// lock in range opens only with its own password.
package com.dh.bluelock.pub;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.dh.bluelock.imp.BlueLockPubCallBack;
import com.dh.bluelock.object.LEDevice;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class BlueLockPub {
    public static final int OPEN_OK = 0;
    public static final int OPEN_WRONG_PASSWORD = 1;
    public static final int OPEN_OUT_OF_RANGE = 2;

    private static final Map<String, LEDevice> devices = new LinkedHashMap<>();
    private static final Map<String, String> passwords = new LinkedHashMap<>();
    private static BlueLockPub instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Object scan = new Object();

    public static synchronized BlueLockPub bleLockInit(Context context) {
        if (instance == null) {
            instance = new BlueLockPub();
        }
        return instance;
    }

    /** Puts a lock in range: its address, advertised name, signal strength and password. */
    public static synchronized void placeDevice(String deviceId, String name, int rssi, String password) {
        devices.put(deviceId.toUpperCase(), new LEDevice(deviceId.toUpperCase(), name, rssi));
        passwords.put(deviceId.toUpperCase(), password);
    }

    public static synchronized void clearDevices() {
        devices.clear();
        passwords.clear();
    }

    /** Reports each lock in range, then the end of the scan after scanMillis. */
    public void scanDevice(int scanMillis, final BlueLockPubCallBack callBack) {
        stopScanDevice();
        final ArrayList<LEDevice> inRange;
        synchronized (BlueLockPub.class) {
            inRange = new ArrayList<>(devices.values());
        }
        for (final LEDevice device : inRange) {
            handler.postAtTime(() -> callBack.scanDeviceCallBack(device), scan, SystemClock.uptimeMillis());
        }
        handler.postAtTime(callBack::scanDeviceEndCallBack, scan, SystemClock.uptimeMillis() + scanMillis);
    }

    public void stopScanDevice() {
        handler.removeCallbacksAndMessages(scan);
    }

    public void oneKeyOpenDevice(LEDevice device, String password, final BlueLockPubCallBack callBack) {
        final String id = device.getDeviceId();
        final int result;
        synchronized (BlueLockPub.class) {
            result = !passwords.containsKey(id) ? OPEN_OUT_OF_RANGE
                    : passwords.get(id).equals(password) ? OPEN_OK : OPEN_WRONG_PASSWORD;
        }
        handler.post(() -> callBack.openDeviceCallBack(result, id));
    }
}
