/*
 * Finds the note row's three text views by id for the holder at creation and nulls them on unbind,
 * which may run once per instance.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class TypeDetailHolder_ViewBinding implements Unbinder {
  private TypeDetailHolder target;

  /**
   * A missing id, or a view that is not a TextView, makes the lookup throw with the quoted field
   * name in the message.
   */
  @UiThread
  public TypeDetailHolder_ViewBinding(TypeDetailHolder target, View source) {
    this.target = target;

    target.tv_note_detail_title = Utils.findRequiredViewAsType(source, R.id.tv_note_detail_title, "field 'tv_note_detail_title'", TextView.class);
    target.tv_note_detail_content = Utils.findRequiredViewAsType(source, R.id.tv_note_detail_content, "field 'tv_note_detail_content'", TextView.class);
    target.tv_note_detail_time = Utils.findRequiredViewAsType(source, R.id.tv_note_detail_time, "field 'tv_note_detail_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeDetailHolder target = this.target;
    // Guards against unbinding twice: after the first call the target is null, so a second call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_note_detail_title = null;
    target.tv_note_detail_content = null;
    target.tv_note_detail_time = null;
  }
}
