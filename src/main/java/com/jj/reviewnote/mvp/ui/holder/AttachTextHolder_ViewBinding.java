/*
 * ButterKnife Unbinder for AttachTextHolder. The re_type_item row gets a debouncing click listener
 * that calls wholeItemClick and a long-click listener that calls onWholeLongClick and passes its
 * result back. The iv_image_review icon's clicks go to imageReview. unbind nulls the two text
 * fields, removes all three listeners, and may run only once.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class AttachTextHolder_ViewBinding implements Unbinder {
  private AttachTextHolder target;

  /**
   * The row view carries both a click and a long-click listener.
   */
  private View view2131755391;

  /**
   * The review icon view is kept so that unbind can remove its listener.
   */
  private View view2131756047;

  @UiThread
  public AttachTextHolder_ViewBinding(final AttachTextHolder target, View source) {
    this.target = target;

    View view;
    target.tv_attach_text = Utils.findRequiredViewAsType(source, R.id.tv_attach_text, "field 'tv_attach_text'", TextView.class);
    target.tv_image_sub_content = Utils.findRequiredViewAsType(source, R.id.tv_image_sub_content, "field 'tv_image_sub_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_type_item, "method 'wholeItemClick' and method 'onWholeLongClick'");
    view2131755391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wholeItemClick(p0);
      }
    });
    // Long clicks are not debounced, and the holder's return value is passed through, so the
    // holder decides whether the press is consumed.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onWholeLongClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_image_review, "method 'imageReview'");
    view2131756047 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imageReview(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AttachTextHolder target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_attach_text = null;
    target.tv_image_sub_content = null;

    view2131755391.setOnClickListener(null);
    // The long-click listener is cleared as well as the click listener.
    view2131755391.setOnLongClickListener(null);
    view2131755391 = null;
    view2131756047.setOnClickListener(null);
    view2131756047 = null;
  }
}
