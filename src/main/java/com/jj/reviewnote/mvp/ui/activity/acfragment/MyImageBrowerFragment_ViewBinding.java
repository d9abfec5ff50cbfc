/*
 * Binds MyImageBrowerFragment's bigImageView and pb_loading fields from an inflated layout; no
 * click handlers are wired. unbind clears both fields and drops the target, so only the first call
 * succeeds. The fragment's null checks on pb_loading cover calls after this clearing.
 */
package com.jj.reviewnote.mvp.ui.activity.acfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.melrovan.review.R;

public class MyImageBrowerFragment_ViewBinding implements Unbinder {
  private MyImageBrowerFragment target;

  @UiThread
  public MyImageBrowerFragment_ViewBinding(MyImageBrowerFragment target, View source) {
    this.target = target;

    target.bigImageView = Utils.findRequiredViewAsType(source, R.id.bigImageView, "field 'bigImageView'", SubsamplingScaleImageView.class);
    target.pb_loading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pb_loading'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyImageBrowerFragment target = this.target;
    // target is nulled on the first unbind, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bigImageView = null;
    target.pb_loading = null;
  }
}
