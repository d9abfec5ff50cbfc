/*
 * Binds nine views of the AccountDetailActivity layout into that activity's fields. It also
 * attaches debounced click listeners so taps on re_back call back and taps on re_edit call
 * editProfit. A lookup fails fast on a missing id or a wrong view class. unbind reverses every
 * field assignment and listener, and it can be called only once.
 */
package com.jj.reviewnote.mvp.ui.activity.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class AccountDetailActivity_ViewBinding implements Unbinder {
  private AccountDetailActivity target;

  /**
   * Both click targets are kept so unbind can detach their listeners.
   */
  private View reBackView;

  private View reEditView;

  @UiThread
  public AccountDetailActivity_ViewBinding(AccountDetailActivity target) {
    // Searches the decor view, so setContentView must run first; AccountDetailActivity.onCreate
    // calls it before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountDetailActivity_ViewBinding(final AccountDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tv_restflow_detail = Utils.findRequiredViewAsType(source, R.id.tv_restflow_detail, "field 'tv_restflow_detail'", TextView.class);
    target.iv_account = Utils.findRequiredViewAsType(source, R.id.iv_account, "field 'iv_account'", ImageView.class);
    target.iv_account2 = Utils.findRequiredViewAsType(source, R.id.iv_account2, "field 'iv_account2'", ImageView.class);
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
    target.tv_begin_use = Utils.findRequiredViewAsType(source, R.id.tv_begin_use, "field 'tv_begin_use'", TextView.class);
    target.tv_all_item = Utils.findRequiredViewAsType(source, R.id.tv_all_item, "field 'tv_all_item'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.iv_headImageCrop = Utils.findRequiredViewAsType(source, R.id.iv_headImageCrop, "field 'iv_headImageCrop'", ImageView.class);
    target.tv_all_percent = Utils.findRequiredViewAsType(source, R.id.tv_all_percent, "field 'tv_all_percent'", TextView.class);
    // The quoted description appears only in the exception message when a lookup fails.
    view = Utils.findRequiredView(source, R.id.re_back, "method 'back'");
    reBackView = view;
    // The debouncing listener drops a tap that follows another click too closely, so a double tap
    // cannot call back twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_edit, "method 'editProfit'");
    reEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editProfit(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountDetailActivity target = this.target;
    // A second unbind always throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_restflow_detail = null;
    target.iv_account = null;
    target.iv_account2 = null;
    target.tv_username = null;
    target.tv_begin_use = null;
    target.tv_all_item = null;
    target.tv_price = null;
    target.iv_headImageCrop = null;
    target.tv_all_percent = null;

    // Detaching the listeners removes the views' references to the activity through the captured
    // target.
    reBackView.setOnClickListener(null);
    reBackView = null;
    reEditView.setOnClickListener(null);
    reEditView = null;
  }
}
