/*
 * Connects a ModelTHolder to its row view. tv_title, tv_subtitle and iv_default are looked up by
 * id and cast to their types. re_showmenu gets a debounced click to moreClick, and re_model_item a
 * debounced click to wholeItemlick. unbind nulls those fields and detaches both listeners.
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

public class ModelTHolder_ViewBinding implements Unbinder {
  private ModelTHolder target;

  /**
   * Kept only so unbind can detach the listeners; each anonymous listener captures the target
   * holder.
   */
  private View moreView;

  private View wholeItemView;

  @UiThread
  public ModelTHolder_ViewBinding(final ModelTHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with a message naming the field if the id is missing from the
    // layout or the view has another type.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_subtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tv_subtitle'", TextView.class);
    target.iv_default = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'iv_default'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.re_showmenu, "method 'moreClick'");
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.moreClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_model_item, "method 'wholeItemlick'");
    wholeItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.wholeItemlick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModelTHolder target = this.target;
    // Calling unbind twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_subtitle = null;
    target.iv_default = null;

    moreView.setOnClickListener(null);
    moreView = null;
    wholeItemView.setOnClickListener(null);
    wholeItemView = null;
  }
}
