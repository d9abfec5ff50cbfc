/*
 * Wires an ImageManagerHolder to its item view. Four views are looked up by id and assigned to the
 * holder's fields. iv_remove is both stored as ivImageStatus and given a debounced click to
 * removeItem. re_item gets a debounced click to sortItemClick plus a long click to itemLongClick.
 * unbind clears the fields and all three listeners.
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

public class ImageManagerHolder_ViewBinding implements Unbinder {
  private ImageManagerHolder target;

  /**
   * The two clickable views are kept so unbind can remove their listeners, which capture the
   * target holder.
   */
  private View removeItemView;

  private View reItemView;

  @UiThread
  public ImageManagerHolder_ViewBinding(final ImageManagerHolder target, View source) {
    this.target = target;

    View view;
    target.iv_add_image_icon = Utils.findRequiredViewAsType(source, R.id.iv_add_image_icon, "field 'iv_add_image_icon'", ImageView.class);
    target.tv_file_name = Utils.findRequiredViewAsType(source, R.id.tv_file_name, "field 'tv_file_name'", TextView.class);
    target.re_file_item = Utils.findRequiredViewAsType(source, R.id.re_file_item, "field 're_file_item'", RelativeLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.id_index_gallery_item_image, "field 'imageView'", ImageView.class);
    // One lookup serves both the field and the click handler, so the remove badge and the upload
    // status icon are the same view.
    view = Utils.findRequiredView(source, R.id.iv_remove, "field 'ivImageStatus' and method 'removeItem'");
    target.ivImageStatus = Utils.castView(view, R.id.iv_remove, "field 'ivImageStatus'", ImageView.class);
    removeItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.removeItem(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_item, "method 'sortItemClick' and method 'itemLongClick'");
    reItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.sortItemClick(clicked);
      }
    });
    // Long clicks are not debounced, and the value of itemLongClick is returned so the holder
    // decides whether the press is consumed.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View clicked) {
        return target.itemLongClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageManagerHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_add_image_icon = null;
    target.tv_file_name = null;
    target.re_file_item = null;
    target.imageView = null;
    target.ivImageStatus = null;

    removeItemView.setOnClickListener(null);
    removeItemView = null;
    reItemView.setOnClickListener(null);
    reItemView.setOnLongClickListener(null);
    reItemView = null;
  }
}
