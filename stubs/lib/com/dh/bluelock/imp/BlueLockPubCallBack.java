// Stand-in for the DH Bluetooth lock library's callback (com.dh.bluelock), which no registry
// serves: what a scan finds, when it ends, and how an open went (0 = opened).
package com.dh.bluelock.imp;

import com.dh.bluelock.object.LEDevice;

public interface BlueLockPubCallBack {
    void scanDeviceCallBack(LEDevice device);

    void scanDeviceEndCallBack();

    void openDeviceCallBack(int result, String deviceId);
}
