// Stand-in for Slidr: attaching gives the SlidrInterface; the stand-in adds no swipe-to-close gesture.
package com.r0adkll.slidr;

import android.app.Activity;

import com.r0adkll.slidr.model.SlidrConfig;
import com.r0adkll.slidr.model.SlidrInterface;

public class Slidr {
    public static SlidrInterface attach(Activity activity, SlidrConfig config) {
        return new SlidrInterface();
    }
}
