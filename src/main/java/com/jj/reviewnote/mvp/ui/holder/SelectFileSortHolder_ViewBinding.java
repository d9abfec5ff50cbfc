/*
 * Looks up the title and the sort icon and wires debounced clicks: the icon calls sotType and the
 * row container calls selectSortType. unbind nulls both fields and removes both listeners, and it
 * throws if called again.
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

public class SelectFileSortHolder_ViewBinding implements Unbinder {
  private SelectFileSortHolder target;

  private View view2131755395;

  private View view2131755394;

  @UiThread
  public SelectFileSortHolder_ViewBinding(final SelectFileSortHolder target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The sort icon is both a bound field and a click target, so it is found once and then cast.
    // castView raises an error naming the field if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_sort, "field 'iv_sort' and method 'sotType'");
    target.iv_sort = Utils.castView(view, R.id.iv_sort, "field 'iv_sort'", ImageView.class);
    view2131755395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sotType(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_sort_item, "method 'selectSortType'");
    view2131755394 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectSortType(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectFileSortHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_sort = null;

    view2131755395.setOnClickListener(null);
    view2131755395 = null;
    view2131755394.setOnClickListener(null);
    view2131755394 = null;
  }
}
