/*
 * Binds FNeedDooneFragment's four view fields from an inflated layout and wires clicks on re_show
 * to showTestActivity. unbind reverses all of it: it clears the fields and the listener and drops
 * the target, so a second call is rejected. Each lookup uses a required-view helper, which rejects
 * a missing or wrongly typed view at bind time instead of leaving the field null.
 */
package com.jj.reviewnote.mvp.ui.activity.acfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class FNeedDooneFragment_ViewBinding implements Unbinder {
  private FNeedDooneFragment target;

  /**
   * Keeps the re_show view after binding so unbind can remove its click listener.
   */
  private View view2131755363;

  @UiThread
  public FNeedDooneFragment_ViewBinding(final FNeedDooneFragment target, View source) {
    this.target = target;

    View view;
    target.re_home_need_no_cleck = Utils.findRequiredViewAsType(source, R.id.re_home_need_no_cleck, "field 're_home_need_no_cleck'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.home_recycleview, "field 'recyclerView'", RecyclerView.class);
    // A single lookup serves both the iv_iamge field and the click handler.
    view = Utils.findRequiredView(source, R.id.re_show, "field 'iv_iamge' and method 'showTestActivity'");
    target.iv_iamge = Utils.castView(view, R.id.re_show, "field 'iv_iamge'", RelativeLayout.class);
    view2131755363 = view;
    // The debouncing listener drops rapid repeat clicks, so showTestActivity is not triggered
    // several times by one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showTestActivity(p0);
      }
    });
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FNeedDooneFragment target = this.target;
    // target is nulled on the first unbind, so any later call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.re_home_need_no_cleck = null;
    target.recyclerView = null;
    target.iv_iamge = null;
    target.swipeRefreshLayout = null;

    // Removing the listener stops the view from keeping the fragment reachable through the
    // anonymous click handler.
    view2131755363.setOnClickListener(null);
    view2131755363 = null;
  }
}
