/*
 * Attaches a ContractRequestDetailHolder to its row layout. The constructor looks up each
 * annotated view by id, stores it in the holder's field, and wires the agree button and the whole
 * row to the holder's click methods. unbind reverses this by clearing the fields and removing both
 * listeners, and it may run only once per binding.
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

public class ContractRequestDetailHolder_ViewBinding implements Unbinder {
  private ContractRequestDetailHolder target;

  /**
   * Kept so that unbind can detach the agree button's listener.
   */
  private View view2131755382;

  /**
   * Kept so that unbind can detach the row's listener.
   */
  private View view2131755379;

  @UiThread
  public ContractRequestDetailHolder_ViewBinding(final ContractRequestDetailHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout change fails when the holder is built, not at first use.
    target.iv_head_image = Utils.findRequiredViewAsType(source, R.id.iv_head_image, "field 'iv_head_image'", ImageView.class);
    target.text_two = Utils.findRequiredViewAsType(source, R.id.text_two, "field 'text_two'", TextView.class);
    // One lookup serves both the field and the click handler, so the view is found once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.tv_agree, "field 'btn_tv_agree' and method 'agreeRequest'");
    target.btn_tv_agree = Utils.castView(view, R.id.tv_agree, "field 'btn_tv_agree'", TextView.class);
    view2131755382 = view;
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // so a quick double tap agrees only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.agreeRequest(p0);
      }
    });
    target.tv_agree_text = Utils.findRequiredViewAsType(source, R.id.tv_has_agree, "field 'tv_agree_text'", TextView.class);
    target.text_two_email = Utils.findRequiredViewAsType(source, R.id.text_two_email, "field 'text_two_email'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_request_item, "method 'requestPersonDetail'");
    view2131755379 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.requestPersonDetail(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractRequestDetailHolder target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_head_image = null;
    target.text_two = null;
    target.btn_tv_agree = null;
    target.tv_agree_text = null;
    target.text_two_email = null;

    view2131755382.setOnClickListener(null);
    view2131755382 = null;
    view2131755379.setOnClickListener(null);
    view2131755379 = null;
  }
}
