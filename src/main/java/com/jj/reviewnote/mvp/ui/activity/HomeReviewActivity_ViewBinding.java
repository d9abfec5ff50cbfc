/*
 * Binds HomeReviewActivity's swipe view, tv_rest text, continue button and bottom bar, and routes
 * four taps to its methods: tv_continue goes to continueTest, tv_back to back, tv_know to
 * swipeLeft and tv_forget to swipeRight. Every click goes through DebouncingOnClickListener, so
 * rapid repeated taps are collapsed into one. Each clickable view is kept in its own field so that
 * unbind can detach its listener.
 */
package com.jj.reviewnote.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jj.reviewnote.app.futils.flashview.SwipeFlingAdapterView;
import com.melrovan.review.R;

public class HomeReviewActivity_ViewBinding implements Unbinder {
  private HomeReviewActivity target;

  private View viewTvContinue;

  private View viewTvBack;

  private View viewTvKnow;

  private View viewTvForget;

  @UiThread
  public HomeReviewActivity_ViewBinding(HomeReviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeReviewActivity_ViewBinding(final HomeReviewActivity target, View source) {
    this.target = target;

    // view is reused for each clickable lookup; the copies kept in the viewTv fields are what
    // unbind uses later.
    View view;
    target.swipeView = Utils.findRequiredViewAsType(source, R.id.swipe_view, "field 'swipeView'", SwipeFlingAdapterView.class);
    target.tv_rest = Utils.findRequiredViewAsType(source, R.id.tv_rest, "field 'tv_rest'", TextView.class);
    // The description names both the field and the method, so the error raised when tv_continue is
    // missing reports both uses.
    view = Utils.findRequiredView(source, R.id.tv_continue, "field 'tv_continue' and method 'continueTest'");
    // castView checks that the found view really is a TextView before storing it in tv_continue.
    target.tv_continue = Utils.castView(view, R.id.tv_continue, "field 'tv_continue'", TextView.class);
    viewTvContinue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueTest(p0);
      }
    });
    target.lin_bottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'lin_bottom'", LinearLayout.class);
    // tv_back, tv_know and tv_forget are only click targets; no field in the activity holds them.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'back'");
    viewTvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_know, "method 'swipeLeft'");
    viewTvKnow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.swipeLeft(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget, "method 'swipeRight'");
    viewTvForget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.swipeRight(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeReviewActivity target = this.target;
    // A second unbind throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeView = null;
    target.tv_rest = null;
    target.tv_continue = null;
    target.lin_bottom = null;

    // Listeners are removed as well as references, so a view kept elsewhere no longer holds the
    // activity through its click handler.
    viewTvContinue.setOnClickListener(null);
    viewTvContinue = null;
    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
    viewTvKnow.setOnClickListener(null);
    viewTvKnow = null;
    viewTvForget.setOnClickListener(null);
    viewTvForget = null;
  }
}
