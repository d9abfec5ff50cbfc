/*
 * Connects NoteDetailImageHolder to its row layout. The constructor looks up the image view and
 * the click area by id and routes taps on the click area to the holder's onClick; unbind undoes
 * both steps. The target field works as the bound flag: after the first unbind it is null, and a
 * second call throws.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class NoteDetailImageHolder_ViewBinding implements Unbinder {
  private NoteDetailImageHolder target;

  private View view2131755814;

  @UiThread
  public NoteDetailImageHolder_ViewBinding(final NoteDetailImageHolder target, View source) {
    this.target = target;

    View view;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_noteImage, "field 'imageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lin_click, "method 'onClick'");
    view2131755814 = view;
    // The debouncing listener ignores further clicks until a reset it posts to the main thread has
    // run, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NoteDetailImageHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;

    view2131755814.setOnClickListener(null);
    view2131755814 = null;
  }
}
