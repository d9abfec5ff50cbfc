/*
 * Fills the count-down holder's two text fields from its layout and routes taps on the re_remove
 * view to onContenClick. unbind clears both fields and the listener, and it throws if run twice.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class FNeedDoneCountDownHolder_ViewBinding implements Unbinder {
  private FNeedDoneCountDownHolder target;

  /**
   * Kept so that unbind can take the click listener off the same view.
   */
  private View view2131756050;

  @UiThread
  public FNeedDoneCountDownHolder_ViewBinding(final FNeedDoneCountDownHolder target, View source) {
    this.target = target;

    View view;
    target.text_two = Utils.findRequiredViewAsType(source, R.id.text_two, "field 'text_two'", TextView.class);
    target.text_time = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'text_time'", TextView.class);
    // Looked up only as a click target; the holder has no field for it.
    view = Utils.findRequiredView(source, R.id.re_remove, "method 'onContenClick'");
    view2131756050 = view;
    // Debouncing makes a fast double tap trigger only one content click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContenClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FNeedDoneCountDownHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_two = null;
    target.text_time = null;

    view2131756050.setOnClickListener(null);
    view2131756050 = null;
  }
}
