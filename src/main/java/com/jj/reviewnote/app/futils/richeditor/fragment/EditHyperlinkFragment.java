/*
 * Shows an input form for a link address and its display text and hands the result to
 * OnHyperlinkListener. OK and back both remove the fragment from its fragment manager.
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
 * Asks for an address and the text to show for it.
 */
public class EditHyperlinkFragment extends Fragment {
    EditText etAddress;
    EditText etDisplayText;
    private OnHyperlinkListener listener;

    public interface OnHyperlinkListener {
        void onHyperlink(String address, String text);
    }

    public void setOnHyperlinkListener(OnHyperlinkListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edit_hyperlink, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    void onClickBack() {
        getFragmentManager().beginTransaction().remove(this).commit();
    }

    /**
     * Sends nothing when the trimmed address is empty or no listener is set, and closes either
     * way. An empty display text is replaced by the address: address x with text "" gives
     * onHyperlink("x", "x").
     */
    void onClickOK() {
        String address = etAddress.getText().toString().trim();
        if (listener != null && address.length() > 0) {
            String text = etDisplayText.getText().toString().trim();
            listener.onHyperlink(address, text.length() > 0 ? text : address);
        }
        onClickBack();
    }
}
