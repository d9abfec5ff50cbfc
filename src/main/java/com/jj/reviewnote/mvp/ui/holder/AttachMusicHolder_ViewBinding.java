/*
 * ButterKnife Unbinder for AttachMusicHolder. The constructor stores the type image, file name and
 * status views in the holder's fields and attaches debouncing click listeners: the status icon
 * calls onStatueImageClick and the lin_click row calls onClick. unbind nulls those fields, removes
 * both listeners, and may run only once.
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

public class AttachMusicHolder_ViewBinding implements Unbinder {
  private AttachMusicHolder target;

  /**
   * The status icon view is kept so that unbind can remove its listener.
   */
  private View view2131755359;

  /**
   * The lin_click row view is kept so that unbind can remove its listener.
   */
  private View view2131755814;

  @UiThread
  public AttachMusicHolder_ViewBinding(final AttachMusicHolder target, View source) {
    this.target = target;

    View view;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_noteImage, "field 'imageView'", ImageView.class);
    target.tv_file_name = Utils.findRequiredViewAsType(source, R.id.tv_file_name, "field 'tv_file_name'", TextView.class);
    // The status view is both a bound field and a click target, so it is found once and then cast
    // to ImageView.
    view = Utils.findRequiredView(source, R.id.iv_noteStatue, "field 'iv_noteStatue' and method 'onStatueImageClick'");
    target.iv_noteStatue = Utils.castView(view, R.id.iv_noteStatue, "field 'iv_noteStatue'", ImageView.class);
    view2131755359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStatueImageClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_click, "method 'onClick'");
    view2131755814 = view;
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
    AttachMusicHolder target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.tv_file_name = null;
    target.iv_noteStatue = null;

    view2131755359.setOnClickListener(null);
    view2131755359 = null;
    view2131755814.setOnClickListener(null);
    view2131755814 = null;
  }
}
