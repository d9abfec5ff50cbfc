/*
 * Returns a bare View with no layout inflated and no state, so this side of the sliding menu shows
 * nothing.
 */
package com.melrovan.review.fragment.nouse;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The (unused) left page of the note detail screen's sliding menu: an empty page.
 */
public class LeftFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new View(getContext());
    }
}
