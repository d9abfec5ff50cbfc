/*
 * ButterKnife Unbinder for AttachLinkHolder. The constructor finds the two text views and the
 * clickable row in the item view, stores the views in the holder's fields, and sends row clicks to
 * onClick through a debouncing listener. unbind clears those fields and the row's click listener,
 * and it may run only once.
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

public class AttachLinkHolder_ViewBinding implements Unbinder {
  private AttachLinkHolder target;

  /**
   * The row view is kept so that unbind can remove its click listener.
   */
  private View view2131755353;

  @UiThread
  public AttachLinkHolder_ViewBinding(final AttachLinkHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the layout lacks the id or if the view found there is not a
    // TextView.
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
    AttachLinkHolder target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_note_text = null;
    target.tv_note_url_data = null;

    view2131755353.setOnClickListener(null);
    view2131755353 = null;
  }
}
