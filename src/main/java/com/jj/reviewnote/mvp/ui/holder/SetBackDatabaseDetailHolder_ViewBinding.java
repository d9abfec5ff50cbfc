/*
 * Looks up the holder's three text views by id when created and clears them on unbind. Unbind
 * works once; a second call throws.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class SetBackDatabaseDetailHolder_ViewBinding implements Unbinder {
  private SetBackDatabaseDetailHolder target;

  /**
   * Each lookup throws an exception naming the field if the id is missing from the row layout or
   * the view is not a TextView.
   */
  @UiThread
  public SetBackDatabaseDetailHolder_ViewBinding(SetBackDatabaseDetailHolder target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_subtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tv_subtitle'", TextView.class);
    target.tv_statue = Utils.findRequiredViewAsType(source, R.id.tv_statue, "field 'tv_statue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetBackDatabaseDetailHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared first, so a repeated unbind hits the null check instead of
    // clearing the fields twice.
    this.target = null;

    target.tv_title = null;
    target.tv_subtitle = null;
    target.tv_statue = null;
  }
}
