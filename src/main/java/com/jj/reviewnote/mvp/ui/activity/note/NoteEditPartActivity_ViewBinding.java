/*
 * ButterKnife binding for NoteEditPartActivity. A constructor looks up lin_edit_content under the
 * given root, or under the window's decor view in the one-argument form, and assigns it to the
 * activity. unbind clears that field and the target reference, so a second unbind throws
 * IllegalStateException.
 */
package com.jj.reviewnote.mvp.ui.activity.note;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jj.reviewnote.app.view.FastEditContenView;
import com.melrovan.review.R;

public class NoteEditPartActivity_ViewBinding implements Unbinder {
  private NoteEditPartActivity target;

  @UiThread
  public NoteEditPartActivity_ViewBinding(NoteEditPartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoteEditPartActivity_ViewBinding(NoteEditPartActivity target, View source) {
    this.target = target;

    target.lin_edit_content = Utils.findRequiredViewAsType(source, R.id.lin_edit_content, "field 'lin_edit_content'", FastEditContenView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoteEditPartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lin_edit_content = null;
  }
}
