/*
 * Shows an input form for a table's rows and columns and hands positive counts to OnTableListener.
 * OK and back both remove the fragment.
 */
package com.jj.reviewnote.app.futils.richeditor.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.melrovan.review.R;

import butterknife.ButterKnife;

/**
 * Asks for the number of rows and columns of a table.
 */
public class EditTableFragment extends Fragment {
    EditText etRows;
    EditText etCols;
    private OnTableListener listener;

    public interface OnTableListener {
        void onTable(int rows, int cols);
    }

    public void setOnTableListener(OnTableListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edit_table, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    void onClickBack() {
        getFragmentManager().beginTransaction().remove(this).commit();
    }

    void onClickOK() {
        try {
            int rows = Integer.parseInt(etRows.getText().toString().trim());
            int cols = Integer.parseInt(etCols.getText().toString().trim());
            // Both counts must be at least 1: rows 3 with cols 0 inserts nothing, and the form
            // still closes.
            if (listener != null && rows > 0 && cols > 0) {
                listener.onTable(rows, cols);
            }
        } catch (NumberFormatException ignored) {
            // nothing is inserted for a count that is not a number
        }
        onClickBack();
    }
}
