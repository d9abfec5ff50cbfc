// Stand-in for mirko's datetimepicker: a DialogFragment showing Android's DatePickerDialog that calls the caller's listener.
package mirko.android.datetimepicker.date;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.widget.DatePicker;

public class DatePickerDialog extends DialogFragment {
    private OnDateSetListener mListener;
    private int mYear;
    private int mMonth;
    private int mDay;

    public static DatePickerDialog newInstance(OnDateSetListener listener, int year, int monthOfYear, int dayOfMonth) {
        DatePickerDialog dialog = new DatePickerDialog();
        dialog.mListener = listener;
        dialog.mYear = year;
        dialog.mMonth = monthOfYear;
        dialog.mDay = dayOfMonth;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Android's own date dialog is shown in place of the library's custom picker; the month
        // passes through unchanged, counted from 0 as Android counts it.
        return new android.app.DatePickerDialog(getActivity(), new android.app.DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                if (mListener != null) {
                    mListener.onDateSet(DatePickerDialog.this, year, month, dayOfMonth);
                }
            }
        }, mYear, mMonth, mDay);
    }

    public interface OnDateSetListener {
        void onDateSet(DatePickerDialog dialog, int year, int monthOfYear, int dayOfMonth);
    }
}
