/*
 * Receives KeyboardHeightProvider's reports, which come only when the height differs from the last
 * one.
 */
package com.jj.reviewnote.app.futils.richeditor.keyboard;

public interface KeyboardHeightObserver {

    /**
     * @param height      height of the soft keyboard in pixels, 0 when it is hidden
     * @param orientation Configuration.ORIENTATION_* of the screen
     */
    void onKeyboardHeightChanged(int height, int orientation);
}
