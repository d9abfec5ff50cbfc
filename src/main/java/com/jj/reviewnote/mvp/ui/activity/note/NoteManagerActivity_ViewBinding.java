/*
 * Binds NoteManagerActivity's ViewPager, header layout and bottom tool bar, and wires the close
 * button to closeActivity. The constructor looks up each view by id in the given root with a type
 * check and keeps the close view so unbind() can detach its listener. unbind() nulls the fields
 * and is allowed once only.
 */
package com.jj.reviewnote.mvp.ui.activity.note;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jj.reviewnote.app.view.ToolBottomBarView;
import com.melrovan.review.R;

public class NoteManagerActivity_ViewBinding implements Unbinder {
  private NoteManagerActivity target;

  private View view2131755309;

  @UiThread
  public NoteManagerActivity_ViewBinding(NoteManagerActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoteManagerActivity_ViewBinding(final NoteManagerActivity target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.year_viewPager, "field 'viewPager'", ViewPager.class);
    target.lin_head_view = Utils.findRequiredViewAsType(source, R.id.lin_head_view, "field 'lin_head_view'", LinearLayout.class);
    target.tv_tool_bottom_bar = Utils.findRequiredViewAsType(source, R.id.tv_tool_bottom_bar, "field 'tv_tool_bottom_bar'", ToolBottomBarView.class);
    view = Utils.findRequiredView(source, R.id.re_close, "method 'closeActivity'");
    // Kept only so unbind() can remove this listener; the re_close view is not stored on the
    // activity.
    view2131755309 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeActivity(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NoteManagerActivity target = this.target;
    // Calling unbind() a second time throws instead of touching views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.lin_head_view = null;
    target.tv_tool_bottom_bar = null;

    view2131755309.setOnClickListener(null);
    view2131755309 = null;
  }
}
