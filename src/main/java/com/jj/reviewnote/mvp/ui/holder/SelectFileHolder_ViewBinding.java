/*
 * Attaches SelectFileHolder to its row. It looks up the icon, title, subtitle and selection views
 * by id, then gives the check area and the body area each their own debounced click listener,
 * which call onSelectClick and onSelectClickBody with the tapped view. unbind nulls the four view
 * fields and removes both listeners, and it throws if the binding was already cleared.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class SelectFileHolder_ViewBinding implements Unbinder {
  private SelectFileHolder target;

  /**
   * Each clickable view is kept in its own field so that unbind can remove the exact listener set
   * on it.
   */
  private View view2131755602;

  private View view2131755598;

  @UiThread
  public SelectFileHolder_ViewBinding(final SelectFileHolder target, View source) {
    this.target = target;

    View view;
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'iv_icon'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_sbtitle = Utils.findRequiredViewAsType(source, R.id.tv_sbtitle, "field 'tv_sbtitle'", TextView.class);
    target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.re_checked, "method 'onSelectClick'");
    view2131755602 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_body, "method 'onSelectClickBody'");
    view2131755598 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectClickBody(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectFileHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_icon = null;
    target.tv_title = null;
    target.tv_sbtitle = null;
    target.iv_select = null;

    view2131755602.setOnClickListener(null);
    view2131755602 = null;
    view2131755598.setOnClickListener(null);
    view2131755598 = null;
  }
}
