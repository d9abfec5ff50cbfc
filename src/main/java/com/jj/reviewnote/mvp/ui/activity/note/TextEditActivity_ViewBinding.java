/*
 * ButterKnife binding that, on construction, finds fv_fragment_edit_note under the given view (the
 * window's decor view when only the activity is passed) and stores it in the activity as a
 * FastEditContenView. unbind nulls the stored view and this binding's target, so a repeated unbind
 * throws IllegalStateException.
 */
package com.jj.reviewnote.mvp.ui.activity.note;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jj.reviewnote.app.view.FastEditContenView;
import com.melrovan.review.R;

public class TextEditActivity_ViewBinding implements Unbinder {
  private TextEditActivity target;

  @UiThread
  public TextEditActivity_ViewBinding(TextEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TextEditActivity_ViewBinding(TextEditActivity target, View source) {
    this.target = target;

    target.fv_fragment_edit_note = Utils.findRequiredViewAsType(source, R.id.fv_fragment_edit_note, "field 'fv_fragment_edit_note'", FastEditContenView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TextEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fv_fragment_edit_note = null;
  }
}
