// Stand-in for Slidr: locks and unlocks the slide-to-close of an activity.
package com.r0adkll.slidr.model;

public class SlidrInterface {
    private boolean mLocked;

    public void lock() {
        mLocked = true;
    }

    public void unlock() {
        mLocked = false;
    }

    public boolean isLocked() {
        return mLocked;
    }
}
