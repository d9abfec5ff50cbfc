/*
 * Looks up the two text views and the row's click container by id and sends debounced taps on the
 * container to the holder's onClick. unbind removes that listener and nulls the holder's view
 * fields. If an id is missing, the constructor throws and names the field or method in the
 * message. Calling unbind a second time throws because target is already null.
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

public class NoteDetailUrltHolder_ViewBinding implements Unbinder {
  private NoteDetailUrltHolder target;

  private View view2131755353;

  @UiThread
  public NoteDetailUrltHolder_ViewBinding(final NoteDetailUrltHolder target, View source) {
    this.target = target;

    View view;
    target.tv_note_text = Utils.findRequiredViewAsType(source, R.id.tv_note_url, "field 'tv_note_text'", TextView.class);
    target.tv_note_url_data = Utils.findRequiredViewAsType(source, R.id.tv_note_url_data, "field 'tv_note_url_data'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_note_url_click, "method 'onClick'");
    view2131755353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NoteDetailUrltHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_note_text = null;
    target.tv_note_url_data = null;

    view2131755353.setOnClickListener(null);
    view2131755353 = null;
  }
}
