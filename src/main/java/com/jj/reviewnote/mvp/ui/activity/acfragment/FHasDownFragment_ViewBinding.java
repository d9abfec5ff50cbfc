/*
 * Binds and unbinds the four views of FHasDownFragment for ButterKnife. The constructor looks up
 * each id in the source view and assigns it to the matching field. unbind clears those fields
 * once, and a second call throws.
 */
package com.jj.reviewnote.mvp.ui.activity.acfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class FHasDownFragment_ViewBinding implements Unbinder {
  private FHasDownFragment target;

  @UiThread
  public FHasDownFragment_ViewBinding(FHasDownFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has another type, and its message
    // names the field.
    target.re_home_need_no_cleck = Utils.findRequiredViewAsType(source, R.id.re_home_need_no_cleck, "field 're_home_need_no_cleck'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.home_recycleview, "field 'recyclerView'", RecyclerView.class);
    target.iv_iamge = Utils.findRequiredViewAsType(source, R.id.re_show, "field 'iv_iamge'", RelativeLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FHasDownFragment target = this.target;
    // A second unbind finds target already null and throws an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbinding, the fragment no longer holds references to these views.
    target.re_home_need_no_cleck = null;
    target.recyclerView = null;
    target.iv_iamge = null;
    target.swipeRefreshLayout = null;
  }
}
