/*
 * Binds a NoteDetailFileHolder to its row view. imageView and tv_file_name are looked up by id.
 * iv_noteStatue is stored as a field and also given a debounced click to onStatueImageClick, and
 * lin_click gets a debounced click to onClick. unbind nulls the three fields and removes both
 * listeners.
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

public class NoteDetailFileHolder_ViewBinding implements Unbinder {
  private NoteDetailFileHolder target;

  /**
   * Both clickable views are kept so unbind can detach their listeners, which hold the target
   * holder.
   */
  private View statueView;

  private View linClickView;

  @UiThread
  public NoteDetailFileHolder_ViewBinding(final NoteDetailFileHolder target, View source) {
    this.target = target;

    View view;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_noteImage, "field 'imageView'", ImageView.class);
    target.tv_file_name = Utils.findRequiredViewAsType(source, R.id.tv_file_name, "field 'tv_file_name'", TextView.class);
    // A single lookup backs both the field and the status click, so the icon that shows upload
    // state is also the status tap target.
    view = Utils.findRequiredView(source, R.id.iv_noteStatue, "field 'iv_noteStatue' and method 'onStatueImageClick'");
    target.iv_noteStatue = Utils.castView(view, R.id.iv_noteStatue, "field 'iv_noteStatue'", ImageView.class);
    statueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onStatueImageClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_click, "method 'onClick'");
    linClickView = view;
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
    NoteDetailFileHolder target = this.target;
    // Unbinding twice throws because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.tv_file_name = null;
    target.iv_noteStatue = null;

    statueView.setOnClickListener(null);
    statueView = null;
    linClickView.setOnClickListener(null);
    linClickView = null;
  }
}
