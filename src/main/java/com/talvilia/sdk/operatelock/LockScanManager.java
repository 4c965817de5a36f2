/*
 * Scans for Bluetooth locks through BlueLockPub and opens them, and is also BlueLockPub's
 * callback. startScan clears foundDevices; scanDeviceCallBack fills it, keyed by upper-cased
 * device id; scanDeviceEndCallBack matches those ids against UserLockManager's locks, stores each
 * found LEDevice on its LocksModel and reports the matches. openDeviceById needs that stored
 * LEDevice, so a lock can be opened only after a scan has found it. openDeviceCallBack then uses
 * the openingLock and recordOpen set by the open call, and the token from setToken when posting
 * records.
 */
package com.talvilia.sdk.operatelock;

import android.bluetooth.BluetoothAdapter;
import android.text.TextUtils;
import android.widget.Toast;

import com.dh.bluelock.imp.BlueLockPubCallBack;
import com.dh.bluelock.object.LEDevice;
import com.dh.bluelock.pub.BlueLockPub;
import com.talvilia.sdk.KBLockManager;
import com.talvilia.sdk.model.KBLockModel;
import com.talvilia.sdk.model.LocksModel;
import com.talvilia.sdk.util.LockService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 扫描附近的锁并开锁：扫描结果只保留用户有权限的锁（UserLockManager），按信号强度排序
 */
public class LockScanManager implements BlueLockPubCallBack {

    // 一次扫描的时长
    private static final int SCAN_PERIOD = 3000;

    private static LockScanManager instance = null;

    /**
     * Built with KBLockManager.getContext() when the single instance is created, so that context
     * must exist before the first getInstance.
     */
    private final BlueLockPub blueLockPub = BlueLockPub.bleLockInit(KBLockManager.getContext());
    /**
     * Devices from the current scan, keyed by upper-cased id so the lookup in
     * scanDeviceEndCallBack ignores letter case; a repeat report of one device replaces the
     * earlier entry.
     */
    private final Map<String, LEDevice> foundDevices = new HashMap<>();
    private LockScanManagerCallback callback;
    private String token;
    private boolean scanning = false;
    /**
     * The lock whose open is in flight; when null, openDeviceCallBack returns without doing
     * anything.
     */
    private KBLockModel openingLock;
    private boolean recordOpen;

    private LockScanManager() {

    }

    public static LockScanManager getInstance() {
        if (instance == null) {
            instance = new LockScanManager();
        }
        return instance;
    }

    /**
     * Fetches the locks this token may open from the door vendor; without a token there are none.
     */
    public void setToken(String token) {
        this.token = token;
        if (!TextUtils.isEmpty(token)) {
            LockService.fetchUserLocks(token);
        } else {
            // An empty token clears the cached lock list, so later scans report no locks.
            UserLockManager.saveUserLocks(new ArrayList<LocksModel>());
        }
    }

    public void setCallback(LockScanManagerCallback callback) {
        this.callback = callback;
    }

    public void startScan() throws LockOperateException {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || !adapter.isEnabled()) {
            throw new LockOperateException("蓝牙未开启");
        }
        // This comes after the Bluetooth check, so a disabled adapter throws even during a scan; a
        // second start while scanning is ignored.
        if (scanning) {
            return;
        }
        scanning = true;
        foundDevices.clear();
        if (callback != null) {
            callback.onScanStart();
        }
        // scanning is cleared again only by stopScan or scanDeviceEndCallBack.
        blueLockPub.scanDevice(SCAN_PERIOD, this);
    }

    public void stopScan() {
        scanning = false;
        blueLockPub.stopScanDevice();
    }

    /**
     * Also drops openingLock, so a pending open result is then ignored by openDeviceCallBack.
     */
    public void resetStatus() {
        stopScan();
        foundDevices.clear();
        openingLock = null;
    }

    /**
     * Sends the lock's password to the device found for it in the last scan; record also posts the
     * open event to the door vendor.
     */
    public void openDeviceById(KBLockModel model, boolean record) {
        LocksModel lock = UserLockManager.getLock(model.id);
        // Only scanDeviceEndCallBack sets leDevice, so a lock never seen in a scan gets the
        // not-found toast.
        if (lock == null || lock.leDevice == null) {
            Toast.makeText(KBLockManager.getContext(), "未找到该设备", Toast.LENGTH_SHORT).show();
            return;
        }
        openingLock = model;
        recordOpen = record;
        blueLockPub.oneKeyOpenDevice(lock.leDevice, lock.device_password_plain, this);
    }

    @Override
    public void scanDeviceCallBack(LEDevice device) {
        foundDevices.put(device.getDeviceId().toUpperCase(), device);
    }

    @Override
    public void scanDeviceEndCallBack() {
        scanning = false;
        List<KBLockModel> readings = new ArrayList<>();
        for (LocksModel lock : UserLockManager.getUserLocks()) {
            // Locks not heard in this scan are skipped, so an empty list means none of the user's
            // locks was found.
            LEDevice device = foundDevices.get(lock.device_id.toUpperCase());
            if (device == null) {
                continue;
            }
            // Stored on the cached LocksModel for openDeviceById; locks not matched in this scan
            // keep whatever leDevice they had before.
            lock.leDevice = device;
            KBLockModel model = new KBLockModel();
            model.id = lock.id;
            model.name = lock.name;
            model.device_id = lock.device_id;
            model.rssi = device.getRssi();
            readings.add(model);
        }
        // Sorted by rssi, descending: -50 comes before -70, so the stronger signal is first.
        Collections.sort(readings, (a, b) -> Double.compare(b.rssi, a.rssi));
        if (callback != null) {
            callback.onScanEnd(readings);
        }
    }

    @Override
    public void openDeviceCallBack(int result, String deviceId) {
        if (openingLock == null) {
            return;
        }
        // The record is posted before the result is checked, so failed opens are posted too, with
        // their result code.
        if (recordOpen) {
            LockService.createLockRecord(token, openingLock, result);
        }
        // Cleared before the outcome is reported, so a repeated callback for the same open is
        // ignored.
        openingLock = null;
        if (result != BlueLockPub.OPEN_OK) {
            Toast.makeText(KBLockManager.getContext(), "开门失败", Toast.LENGTH_SHORT).show();
        } else if (callback != null) {
            callback.onDeviceOpen(result);
        }
    }
}
