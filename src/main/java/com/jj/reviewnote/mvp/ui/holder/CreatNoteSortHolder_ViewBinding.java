/*
 * Connects a CreatNoteSortHolder to its tile layout. The constructor resolves every annotated view
 * by id into the holder's fields and routes the remove icon and the whole tile to removeItem and
 * sortItemClick. unbind may be called at most once; it nulls the fields and removes both listeners
 * so the views stop calling into the holder.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class CreatNoteSortHolder_ViewBinding implements Unbinder {
  private CreatNoteSortHolder target;

  /**
   * Remembered so that unbind can remove the remove icon's listener.
   */
  private View view2131755388;

  /**
   * Remembered so that unbind can remove the tile's listener.
   */
  private View view2131755384;

  @UiThread
  public CreatNoteSortHolder_ViewBinding(final CreatNoteSortHolder target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws on a missing id or a wrong view type, and its message names the
    // field.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.id_index_gallery_item_image, "field 'imageView'", ImageView.class);
    // The remove icon is both a field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.iv_remove, "field 'imageViewRemove' and method 'removeItem'");
    target.imageViewRemove = Utils.castView(view, R.id.iv_remove, "field 'imageViewRemove'", ImageView.class);
    view2131755388 = view;
    // Debouncing drops a repeat tap that comes before the first is handled, so a quick double tap
    // removes one item, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.removeItem(p0);
      }
    });
    target.iv_add_image_icon = Utils.findRequiredViewAsType(source, R.id.iv_add_image_icon, "field 'iv_add_image_icon'", ImageView.class);
    target.tv_file_name = Utils.findRequiredViewAsType(source, R.id.tv_file_name, "field 'tv_file_name'", TextView.class);
    target.re_file_item = Utils.findRequiredViewAsType(source, R.id.re_file_item, "field 're_file_item'", RelativeLayout.class);
    target.re_image_bg = Utils.findRequiredViewAsType(source, R.id.re_image_bg, "field 're_image_bg'", RelativeLayout.class);
    // The tile itself has no field; it is looked up only so it can receive clicks.
    view = Utils.findRequiredView(source, R.id.re_item, "method 'sortItemClick'");
    view2131755384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sortItemClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreatNoteSortHolder target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.imageViewRemove = null;
    target.iv_add_image_icon = null;
    target.tv_file_name = null;
    target.re_file_item = null;
    target.re_image_bg = null;

    view2131755388.setOnClickListener(null);
    view2131755388 = null;
    view2131755384.setOnClickListener(null);
    view2131755384 = null;
  }
}
