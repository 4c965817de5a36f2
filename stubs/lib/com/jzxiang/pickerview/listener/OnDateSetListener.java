// Stand-in for jzxiang's TimePickerDialog (com.jzxiang.pickerview), which no registry serves: told
// the picked moment in milliseconds when the user confirms.
package com.jzxiang.pickerview.listener;

import com.jzxiang.pickerview.TimePickerDialog;

public interface OnDateSetListener {
    void onDateSet(TimePickerDialog timePickerView, long millseconds);
}
