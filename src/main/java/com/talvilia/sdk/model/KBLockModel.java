/*
 * Lock model that adds a name, a device_id and a signal strength to the inherited id.
 */
package com.talvilia.sdk.model;

import java.io.Serializable;

public class KBLockModel extends BaseModel implements Serializable {

    public String name;
    public String device_id;
    // 信号强度
    public double rssi;

    /**
     * The text starts with LocksModel and leaves out id and rssi.
     */
    @Override
    public String toString() {
        return "LocksModel{" +
                "name='" + name + '\'' +
                ", device_id='" + device_id + '\'' +
                '}';
    }




}
