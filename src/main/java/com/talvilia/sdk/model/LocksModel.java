/*
 * Lock record that Gson fills by field name from LockApi responses. Beside the server fields it
 * holds an LEDevice, a ReadingModel and the networking and isChoose flags.
 */
package com.talvilia.sdk.model;

import com.dh.bluelock.object.LEDevice;

import java.io.Serializable;

public class LocksModel extends BaseModel implements Serializable {

    public String name;
    public boolean is_enabled;
    public boolean is_auto_enabled;
    public boolean is_gate;
    public String device_id;
    public String device_password;
    public String device_password_plain;
    /**
     * start_at and end_at stay raw strings, and nothing in this class parses them.
     */
    public String start_at;
    public String end_at;
    // 信号强度
    public double rssi;
    public double android_rssi;
    public double click_rssi;
    public double android_click_rssi;

    public LEDevice leDevice;
    public boolean networking;

    public ReadingModel reading;

    public boolean isChoose;

    /**
     * The text includes both password fields and the nested reading and leDevice. It leaves out id
     * and all four rssi values.
     */
    @Override
    public String toString() {
        return "LocksModel{" +
                "name='" + name + '\'' +
                ", is_enabled=" + is_enabled +
                ", is_auto_enabled=" + is_auto_enabled +
                ", is_gate=" + is_gate +
                ", device_id='" + device_id + '\'' +
                ", device_password='" + device_password + '\'' +
                ", device_password_plain='" + device_password_plain + '\'' +
                ", start_at='" + start_at + '\'' +
                ", end_at='" + end_at + '\'' +
                ", leDevice=" + leDevice +
                ", networking=" + networking +
                ", reading=" + reading +
                ", isChoose=" + isChoose +
                '}';
    }
}
