/*
 * ButterKnife view binding for AnaDetailHolder. The constructor finds the title and time TextViews
 * in the row view and assigns them to the holder's fields, and unbind clears them again. It binds
 * one holder and can be unbound only once.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class AnaDetailHolder_ViewBinding implements Unbinder {
  private AnaDetailHolder target;

  @UiThread
  public AnaDetailHolder_ViewBinding(AnaDetailHolder target, View source) {
    this.target = target;

    // Throws if the id is missing or its view is not a TextView; the quoted text names the field
    // in that error.
    target.tv_ana_detail_title = Utils.findRequiredViewAsType(source, R.id.tv_ana_detail_title, "field 'tv_ana_detail_title'", TextView.class);
    target.tv_note_detail_time = Utils.findRequiredViewAsType(source, R.id.tv_note_detail_time, "field 'tv_note_detail_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnaDetailHolder target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_ana_detail_title = null;
    target.tv_note_detail_time = null;
  }
}
