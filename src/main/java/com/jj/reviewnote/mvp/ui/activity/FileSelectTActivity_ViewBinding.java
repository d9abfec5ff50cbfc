/*
 * Connects FileSelectTActivity to its layout. The constructor looks up each view by id, stores it
 * in the activity's field and attaches click listeners that forward to the activity's handlers,
 * and unbind undoes all of this. The target and the six clicked views are kept in fields so that
 * unbind can clear the activity's references and detach each of the six listeners it attached.
 */
package com.jj.reviewnote.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class FileSelectTActivity_ViewBinding implements Unbinder {
  private FileSelectTActivity target;

  /**
   * Clicked views, kept only so unbind can remove their listeners; they are set in the
   * constructor.
   */
  private View view2131756103;

  private View view2131756105;

  private View view2131756077;

  private View view2131755178;

  private View view2131756100;

  private View view2131756101;

  @UiThread
  public FileSelectTActivity_ViewBinding(FileSelectTActivity target) {
    // Uses the window's decor view as the root, so every lookup searches the activity's whole view
    // tree; the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FileSelectTActivity_ViewBinding(final FileSelectTActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or the view has a different
    // type, so a layout mismatch fails here instead of showing up later as a null.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.lv_type, "field 'recyclerView'", RecyclerView.class);
    target.rc_sort = Utils.findRequiredViewAsType(source, R.id.rc_sort, "field 'rc_sort'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rc_select_file = Utils.findRequiredViewAsType(source, R.id.rc_select_file, "field 'rc_select_file'", RecyclerView.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.tv_has_selected_file_number = Utils.findRequiredViewAsType(source, R.id.tv_has_selected_file_number, "field 'tv_has_selected_file_number'", TextView.class);
    // A view that is both a field and a click target is fetched once, then cast for the field and
    // kept for the listener.
    view = Utils.findRequiredView(source, R.id.re_sort_type, "field 're_sort_type' and method 'hid'");
    target.re_sort_type = Utils.castView(view, R.id.re_sort_type, "field 're_sort_type'", RelativeLayout.class);
    view2131756103 = view;
    // The debouncing listener ignores further clicks until it re-arms on the main thread, so a
    // quick double tap runs hid only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hid(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_select_files, "field 're_select_files' and method 'hidSelectFile'");
    target.re_select_files = Utils.castView(view, R.id.re_select_files, "field 're_select_files'", RelativeLayout.class);
    view2131756105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hidSelectFile(p0);
      }
    });
    target.re_action_bars = Utils.findRequiredViewAsType(source, R.id.re_action_bars, "field 're_action_bars'", RelativeLayout.class);
    target.re_action_bars_two = Utils.findRequiredViewAsType(source, R.id.re_action_bars_two, "field 're_action_bars_two'", LinearLayout.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    // re_search_file and the three views after it are bound only for clicks, so the activity has
    // no field for them.
    view = Utils.findRequiredView(source, R.id.re_search_file, "method 'searchFile'");
    view2131756077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchFile(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_two, "method 'cancelSearchFile'");
    view2131755178 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelSearchFile(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complete_select_file, "method 'completeSelectFile'");
    view2131756100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.completeSelectFile(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_has_selected_file, "method 'showSelectFile'");
    view2131756101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showSelectFile(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FileSelectTActivity target = this.target;
    // A second call to unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else marks this binding as used, even if a later step fails.
    this.target = null;

    // Nulls the activity's view fields so they no longer point at views of this layout.
    target.recyclerView = null;
    target.rc_sort = null;
    target.swipeRefreshLayout = null;
    target.rc_select_file = null;
    target.mDrawerLayout = null;
    target.tv_has_selected_file_number = null;
    target.re_sort_type = null;
    target.re_select_files = null;
    target.re_action_bars = null;
    target.re_action_bars_two = null;
    target.et_search = null;

    // Each listener holds the activity through the target captured in the constructor, so the
    // listener is detached before the view reference is dropped.
    view2131756103.setOnClickListener(null);
    view2131756103 = null;
    view2131756105.setOnClickListener(null);
    view2131756105 = null;
    view2131756077.setOnClickListener(null);
    view2131756077 = null;
    view2131755178.setOnClickListener(null);
    view2131755178 = null;
    view2131756100.setOnClickListener(null);
    view2131756100 = null;
    view2131756101.setOnClickListener(null);
    view2131756101 = null;
  }
}
