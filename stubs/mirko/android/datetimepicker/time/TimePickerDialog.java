// Stand-in for mirko's datetimepicker: a DialogFragment showing Android's TimePickerDialog that calls the caller's listener.
package mirko.android.datetimepicker.time;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.widget.TimePicker;

/**
 * newInstance keeps the listener and start time in fields, and onCreateDialog hands them to
 * Android's TimePickerDialog, whose chosen time goes to that listener.
 */
public class TimePickerDialog extends DialogFragment {
    private OnTimeSetListener mListener;
    private int mHour;
    private int mMinute;
    private boolean mIs24Hour;

    public static TimePickerDialog newInstance(OnTimeSetListener listener, int hourOfDay, int minute, boolean is24HourMode) {
        TimePickerDialog dialog = new TimePickerDialog();
        dialog.mListener = listener;
        dialog.mHour = hourOfDay;
        dialog.mMinute = minute;
        dialog.mIs24Hour = is24HourMode;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new android.app.TimePickerDialog(getActivity(), new android.app.TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                // Android's dialog has no RadialPickerLayout, so the listener gets none.
                if (mListener != null) {
                    mListener.onTimeSet(null, hourOfDay, minute);
                }
            }
        }, mHour, mMinute, mIs24Hour);
    }

    public interface OnTimeSetListener {
        void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute);
    }
}
