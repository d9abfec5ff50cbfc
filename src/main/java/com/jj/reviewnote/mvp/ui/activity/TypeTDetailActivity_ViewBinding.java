/*
 * Connects the views of the TypeTDetailActivity layout to the activity's fields and sends clicks
 * on the home menu to its back method, then undoes all of it in unbind. The constructor looks up
 * each id under a source view and casts it. It fails at once if an id is missing or has another
 * type. unbind may run at most once, and afterwards the activity's view fields are null.
 */
package com.jj.reviewnote.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class TypeTDetailActivity_ViewBinding implements Unbinder {
  private TypeTDetailActivity target;

  /**
   * Kept only so unbind can detach the click listener installed on it.
   */
  private View reMenuHomeView;

  @UiThread
  public TypeTDetailActivity_ViewBinding(TypeTDetailActivity target) {
    // Searches from the window's decor view, so the activity must have set its content view before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TypeTDetailActivity_ViewBinding(final TypeTDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, with the quoted description, if the id is absent or the view is not of
    // the stated class. tv_message is bound as a RelativeLayout and re_bottom as a ScrollView, so
    // the activity's fields must have exactly those types.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.lv_type, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", RelativeLayout.class);
    target.re_bottom = Utils.findRequiredViewAsType(source, R.id.re_bottom, "field 're_bottom'", ScrollView.class);
    target.re_line = Utils.findRequiredViewAsType(source, R.id.re_line, "field 're_line'", RelativeLayout.class);
    target.re_empty = Utils.findRequiredViewAsType(source, R.id.re_empty, "field 're_empty'", RelativeLayout.class);
    target.lv_type_detail = Utils.findRequiredViewAsType(source, R.id.lv_type_detail, "field 'lv_type_detail'", ListView.class);
    target.re_note_detail = Utils.findRequiredViewAsType(source, R.id.re_note_detail, "field 're_note_detail'", RelativeLayout.class);
    target.tv_type_no_data = Utils.findRequiredViewAsType(source, R.id.tv_type_no_data, "field 'tv_type_no_data'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_menu_home, "method 'back'");
    reMenuHomeView = view;
    // The debouncing listener drops taps that arrive too close behind an earlier click, so one
    // burst of taps calls back only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeTDetailActivity target = this.target;
    // Because target is cleared before the fields are, a second call always fails here and never
    // touches a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.tv_message = null;
    target.re_bottom = null;
    target.re_line = null;
    target.re_empty = null;
    target.lv_type_detail = null;
    target.re_note_detail = null;
    target.tv_type_no_data = null;

    // Removing the listener drops the view's path back to the activity through the captured
    // target.
    reMenuHomeView.setOnClickListener(null);
    reMenuHomeView = null;
  }
}
