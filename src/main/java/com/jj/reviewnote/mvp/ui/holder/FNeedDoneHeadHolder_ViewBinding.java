/*
 * Resolves the header holder's single text view on construction, throwing if the layout lacks it.
 * unbind clears that view and may run only once.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class FNeedDoneHeadHolder_ViewBinding implements Unbinder {
  private FNeedDoneHeadHolder target;

  @UiThread
  public FNeedDoneHeadHolder_ViewBinding(FNeedDoneHeadHolder target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.text_two, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FNeedDoneHeadHolder target = this.target;
    // Makes a second unbind fail loudly instead of passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
