// Stand-in for jzxiang's TimePickerDialog (com.jzxiang.pickerview), which no registry serves: a
// dialog fragment with a date picker bounded by the min/max times; on "确定" it reports the picked
// day (at 00:00) to the callback.
package com.jzxiang.pickerview;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.DatePicker;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.Calendar;

/**
 * Shows the platform DatePicker in an AlertDialog instead of the library's wheel view. The type,
 * theme colour, cyclic and wheel colour and size setters ignore their arguments here, though the
 * library uses them to choose and style its wheels.
 */
public class TimePickerDialog extends DialogFragment {

    public static class Builder {
        private String mTitle = "";
        private long mCurrent = System.currentTimeMillis();
        private long mMin;
        private long mMax;
        private OnDateSetListener mCallBack;

        /**
         * Ignored. The stub always picks a date only, while the library builds its columns from
         * this type.
         */
        public Builder setType(Type type) {
            return this;
        }

        public Builder setTitleStringId(String title) {
            mTitle = title;
            return this;
        }

        public Builder setThemeColor(int color) {
            return this;
        }

        public Builder setCyclic(boolean cyclic) {
            return this;
        }

        public Builder setCurrentMillseconds(long millseconds) {
            mCurrent = millseconds;
            return this;
        }

        public Builder setMaxMillseconds(long millseconds) {
            mMax = millseconds;
            return this;
        }

        public Builder setMinMillseconds(long millseconds) {
            mMin = millseconds;
            return this;
        }

        public Builder setWheelItemTextNormalColor(int color) {
            return this;
        }

        public Builder setWheelItemTextSelectorColor(int color) {
            return this;
        }

        public Builder setWheelItemTextSize(int size) {
            return this;
        }

        public Builder setCallBack(OnDateSetListener callBack) {
            mCallBack = callBack;
            return this;
        }

        public TimePickerDialog build() {
            TimePickerDialog dialog = new TimePickerDialog();
            dialog.mBuilder = this;
            return dialog;
        }
    }

    private Builder mBuilder = new Builder();

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Calendar day = Calendar.getInstance();
        day.setTimeInMillis(mBuilder.mCurrent);
        final DatePicker picker = new DatePicker(getActivity());
        if (mBuilder.mMin > 0) {
            picker.setMinDate(mBuilder.mMin);
        }
        if (mBuilder.mMax > 0) {
            picker.setMaxDate(mBuilder.mMax);
        }
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        return new AlertDialog.Builder(getActivity())
                .setTitle(mBuilder.mTitle)
                .setView(picker)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        day.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth(), 0, 0, 0);
                        day.set(Calendar.MILLISECOND, 0);
                        if (mBuilder.mCallBack != null) {
                            mBuilder.mCallBack.onDateSet(TimePickerDialog.this, day.getTimeInMillis());
                        }
                    }
                })
                .create();
    }
}
