/*
 * The page is a bare View whose click calls SlidingMenu.showCenter, moving the centre back over
 * the side views. setSlidingMenu must be called before the first tap, because the listener uses
 * the field when the tap happens.
 */
package com.melrovan.review.fragment.nouse;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melrovan.review.customviews.SlidingMenu;

/**
 * A shade over the note detail screen; a tap on it closes the sliding menu.
 */
public class ShadeFragment extends Fragment {
    private SlidingMenu slidingMenu;
    private boolean clickSlidDirectionRight;

    public void setSlidingMenu(SlidingMenu slidingMenu) {
        this.slidingMenu = slidingMenu;
    }

    public void setClickSlidDirectionRight(boolean right) {
        clickSlidDirectionRight = right;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = new View(getContext());
        // The lambda reads slidingMenu at tap time, so the menu can also be set after
        // onCreateView.
        view.setOnClickListener(v -> slidingMenu.showCenter());
        return view;
    }
}
