/*
 * Binds the plain to-do row: the text field is taken from the layout, and two separate views are
 * wired to normalClick and onContenClick. unbind clears the field and both listeners, and it is
 * allowed only once.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jess.arms.R;

public class FNeedDoneNormalHolder_ViewBinding implements Unbinder {
  private FNeedDoneNormalHolder target;

  private View view2131755016;

  private View view2131755389;

  @UiThread
  public FNeedDoneNormalHolder_ViewBinding(final FNeedDoneNormalHolder target, View source) {
    this.target = target;

    View view;
    // Uses the imported library R for the text id but the app's R for the click ids, matching the
    // holder's own annotations.
    target.textView = Utils.findRequiredViewAsType(source, R.id.text, "field 'textView'", TextView.class);
    view = Utils.findRequiredView(source, com.melrovan.review.R.id.click_remove, "method 'normalClick'");
    view2131755016 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.normalClick(p0);
      }
    });
    // Reuses the local view variable; the earlier view is already stored for unbind.
    view = Utils.findRequiredView(source, com.melrovan.review.R.id.re_holeview, "method 'onContenClick'");
    view2131755389 = view;
    // Debounced like the remove control, so each of the two taps fires only once on a quick double
    // tap.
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
    FNeedDoneNormalHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;

    view2131755016.setOnClickListener(null);
    view2131755016 = null;
    view2131755389.setOnClickListener(null);
    view2131755389 = null;
  }
}
