/*
 * Binds the type row's five views to the holder by id and hooks the two clickable layouts to
 * moreClick and wholeItemlick. Those two views stay referenced here so that unbind can remove
 * their listeners after nulling the holder's fields. A second unbind throws.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class TypeHolder_ViewBinding implements Unbinder {
  private TypeHolder target;

  /**
   * The more button, kept only so that unbind can detach its listener.
   */
  private View view2131756066;

  /**
   * The whole-row layout, kept for the same reason.
   */
  private View view2131755391;

  @UiThread
  public TypeHolder_ViewBinding(final TypeHolder target, View source) {
    this.target = target;

    View view;
    target.iv_default = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'iv_default'", ImageView.class);
    // Looking the view up untyped first lets the same instance take the listener and, after the
    // checked cast, fill the typed field. The description names both the field and the click
    // method for error messages.
    view = Utils.findRequiredView(source, R.id.re_type_click, "field 're_type_click' and method 'moreClick'");
    target.re_type_click = Utils.castView(view, R.id.re_type_click, "field 're_type_click'", RelativeLayout.class);
    view2131756066 = view;
    // The debouncing listener ignores clicks until a task it posts to the main thread re-enables
    // it. Its enabled flag is shared by all such listeners, so rapid taps call the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreClick(p0);
      }
    });
    target.tv_type_conten = Utils.findRequiredViewAsType(source, R.id.tv_type_conten, "field 'tv_type_conten'", TextView.class);
    target.tv_type_sub_content = Utils.findRequiredViewAsType(source, R.id.tv_type_sub_content, "field 'tv_type_sub_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_type_item, "field 're_type_item' and method 'wholeItemlick'");
    target.re_type_item = Utils.castView(view, R.id.re_type_item, "field 're_type_item'", RelativeLayout.class);
    view2131755391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wholeItemlick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_default = null;
    target.re_type_click = null;
    target.tv_type_conten = null;
    target.tv_type_sub_content = null;
    target.re_type_item = null;

    // Removing the listeners keeps clicks from reaching a holder whose views were just nulled.
    view2131756066.setOnClickListener(null);
    view2131756066 = null;
    view2131755391.setOnClickListener(null);
    view2131755391 = null;
  }
}
