/*
 * Connects AttachShowImageFragment's image view and progress bar to the layout by id. It sets no
 * click listeners, because the fragment sets the image's tap handler in code whenever it loads an
 * image.
 */
package com.jj.reviewnote.mvp.ui.activity.acfragment.note;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.melrovan.review.R;

public class AttachShowImageFragment_ViewBinding implements Unbinder {
    private AttachShowImageFragment target;

    @UiThread
    public AttachShowImageFragment_ViewBinding(AttachShowImageFragment target, View source) {
        this.target = target;
        target.bigImageView = Utils.findRequiredViewAsType(source, R.id.bigImageView, "field 'bigImageView'", SubsamplingScaleImageView.class);
        target.pb_loading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pb_loading'", ProgressBar.class);
    }

    @CallSuper
    public void unbind() {
        AttachShowImageFragment target = this.target;
        // A second unbind throws IllegalStateException because target was cleared on the first
        // call; afterwards both fields are null, which the fragment's loading and image methods
        // check for.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.bigImageView = null;
        target.pb_loading = null;
    }
}
