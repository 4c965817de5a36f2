package com.talvilia.sdk.operatelock;

import com.talvilia.sdk.model.KBLockModel;

import java.util.List;

/**
 * Scan and open results, delivered on the main thread.
 */
public interface LockScanManagerCallback {

    void onScanStart();

    /**
     * The user's locks found in range, strongest signal first; empty when none was found.
     */
    void onScanEnd(List<KBLockModel> sortedReadings);

    /**
     * Called only when the lock opened.
     */
    void onDeviceOpen(int result);
}
