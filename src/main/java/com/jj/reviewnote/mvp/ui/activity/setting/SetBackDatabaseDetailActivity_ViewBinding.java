/*
 * ButterKnife binding that fills SetBackDatabaseDetailActivity's recyclerView and
 * swipeRefreshLayout from the given view, or from the decor view with the one-argument
 * constructor. unbind clears both fields and drops the target, so a second call throws
 * IllegalStateException.
 */
package com.jj.reviewnote.mvp.ui.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class SetBackDatabaseDetailActivity_ViewBinding implements Unbinder {
  private SetBackDatabaseDetailActivity target;

  @UiThread
  public SetBackDatabaseDetailActivity_ViewBinding(SetBackDatabaseDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetBackDatabaseDetailActivity_ViewBinding(SetBackDatabaseDetailActivity target, View source) {
    this.target = target;

    // The field names differ from the ids: recyclerView comes from lv_type and swipeRefreshLayout
    // from sw_layout, so renaming a layout id means changing these lookups.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.lv_type, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetBackDatabaseDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
