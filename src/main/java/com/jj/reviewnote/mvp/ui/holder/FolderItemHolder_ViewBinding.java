/*
 * Binds a folder item holder's views from its item view: the constructor looks up tv_title and
 * iv_photo by id and routes debounced clicks on lin_item to the holder's onClick, and unbind
 * reverses all of it.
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

public class FolderItemHolder_ViewBinding implements Unbinder {
  private FolderItemHolder target;

  /**
   * Kept only so unbind can detach the click listener, which holds a reference to the target.
   */
  private View linItemView;

  @UiThread
  public FolderItemHolder_ViewBinding(final FolderItemHolder target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_photo = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'iv_photo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lin_item, "method 'onClick'");
    linItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FolderItemHolder target = this.target;
    // A second unbind is rejected, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_photo = null;

    linItemView.setOnClickListener(null);
    linItemView = null;
  }
}
