/*
 * Binds NoteDetailActivity's three annotated views from a root view and wires a click on
 * re_show_detail to showNoteDetail; unbind clears the fields and the listener again.
 */
package com.jj.reviewnote.mvp.ui.activity.note;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class NoteDetailActivity_ViewBinding implements Unbinder {
  private NoteDetailActivity target;

  private View showDetailView;

  @UiThread
  public NoteDetailActivity_ViewBinding(NoteDetailActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoteDetailActivity_ViewBinding(final NoteDetailActivity target, View source) {
    this.target = target;

    View view;
    target.re_operate_bar = Utils.findRequiredViewAsType(source, R.id.re_operate_bar, "field 're_operate_bar'", RelativeLayout.class);
    // The same view serves both as the re_show_detail field and as the click source.
    view = Utils.findRequiredView(source, R.id.re_show_detail, "field 're_show_detail' and method 'showNoteDetail'");
    target.re_show_detail = Utils.castView(view, R.id.re_show_detail, "field 're_show_detail'", RelativeLayout.class);
    // Kept so unbind can remove the click listener later.
    showDetailView = view;
    // Butter Knife's debouncing listener drops a click that follows another too closely, so rapid
    // taps do not call showNoteDetail twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showNoteDetail(p0);
      }
    });
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_tea_image, "field 'iv_image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoteDetailActivity target = this.target;
    // A second unbind throws, because target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.re_operate_bar = null;
    target.re_show_detail = null;
    target.iv_image = null;

    showDetailView.setOnClickListener(null);
    showDetailView = null;
  }
}
