/*
 * Hooks a NoteDetailBigImageHolder to its item view. bigImageView is looked up and cast to
 * SubsamplingScaleImageView for b_imageView, and lin_click gets a debounced click that calls the
 * holder's onClick. unbind nulls the field and removes that listener.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.melrovan.review.R;

public class NoteDetailBigImageHolder_ViewBinding implements Unbinder {
  private NoteDetailBigImageHolder target;

  /**
   * Held so unbind can remove the click listener, which captures the target.
   */
  private View linClickView;

  @UiThread
  public NoteDetailBigImageHolder_ViewBinding(final NoteDetailBigImageHolder target, View source) {
    this.target = target;

    View view;
    target.b_imageView = Utils.findRequiredViewAsType(source, R.id.bigImageView, "field 'b_imageView'", SubsamplingScaleImageView.class);
    view = Utils.findRequiredView(source, R.id.lin_click, "method 'onClick'");
    linClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NoteDetailBigImageHolder target = this.target;
    // A second unbind throws, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.b_imageView = null;

    linClickView.setOnClickListener(null);
    linClickView = null;
  }
}
