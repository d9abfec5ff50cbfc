/*
 * Connects HomeGuiderActivity to its layout. The constructor finds the pager, indicator, finish
 * button and skip text, and sends clicks on the last two to enterHomeBtn and enterHome. unbind
 * clears those fields, removes both listeners and may run only once.
 */
package com.jj.reviewnote.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrovan.review.R;
import com.viewpagerindicator.CirclePageIndicator;

public class HomeGuiderActivity_ViewBinding implements Unbinder {
  private HomeGuiderActivity target;

  /**
   * Views kept only so that unbind can detach their click listeners.
   */
  private View view2131755263;

  private View view2131755264;

  @UiThread
  public HomeGuiderActivity_ViewBinding(HomeGuiderActivity target) {
    // Searches the whole window tree, starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeGuiderActivity_ViewBinding(final HomeGuiderActivity target, View source) {
    this.target = target;

    View view;
    target.mPager = Utils.findRequiredViewAsType(source, R.id.vp_home, "field 'mPager'", ViewPager.class);
    // Fetched once as a plain view, then cast for the field and reused as the click target.
    view = Utils.findRequiredView(source, R.id.btn_fun, "field 'btn_fun' and method 'enterHomeBtn'");
    target.btn_fun = Utils.castView(view, R.id.btn_fun, "field 'btn_fun'", Button.class);
    view2131755263 = view;
    // Debounced, so repeat taps that arrive before the listener re-arms are dropped and
    // enterHomeBtn runs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterHomeBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.skip, "field 'textView' and method 'enterHome'");
    target.textView = Utils.castView(view, R.id.skip, "field 'textView'", TextView.class);
    view2131755264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterHome(p0);
      }
    });
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", CirclePageIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeGuiderActivity target = this.target;
    // Throws if unbind is called a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPager = null;
    target.btn_fun = null;
    target.textView = null;
    target.mIndicator = null;

    // The listeners capture the activity, so they are removed before the view references are
    // dropped.
    view2131755263.setOnClickListener(null);
    view2131755263 = null;
    view2131755264.setOnClickListener(null);
    view2131755264 = null;
  }
}
