// Stand-in for jzxiang's TimePickerDialog (com.jzxiang.pickerview), which no registry serves: the
// picker's kind (the project picks dates only).
package com.jzxiang.pickerview.data;

public enum Type {
    YEAR_MONTH_DAY
}
