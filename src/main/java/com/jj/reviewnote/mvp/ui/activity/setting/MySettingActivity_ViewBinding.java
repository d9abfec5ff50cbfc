/*
 * ButterKnife binding for the main settings activity. The constructor finds each bound id under
 * the source view, assigns the view fields, and attaches debounced click listeners for the two
 * @OnClick methods. A missing view or one of the wrong type throws, and the message names the
 * field or method. The views that got listeners are kept here so unbind can detach them. unbind
 * nulls every activity field and removes those listeners, and it may run only once.
 */
package com.jj.reviewnote.mvp.ui.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jj.reviewnote.app.view.SettingItemView;
import com.melrovan.review.R;
import com.melrovan.review.customviews.AvatarImageView;

public class MySettingActivity_ViewBinding implements Unbinder {
  private MySettingActivity target;

  /**
   * Kept only so unbind can remove the about row's listener; the activity also holds this view as
   * sv_about_us.
   */
  private View aboutUsView;

  /**
   * Kept only so unbind can remove the re_account listener, since that view is not stored on the
   * activity.
   */
  private View accountDetailView;

  @UiThread
  public MySettingActivity_ViewBinding(MySettingActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySettingActivity_ViewBinding(final MySettingActivity target, View source) {
    this.target = target;

    View view;
    target.sv_recover_backup = Utils.findRequiredViewAsType(source, R.id.sv_recover_backup, "field 'sv_recover_backup'", SettingItemView.class);
    target.sv_notice = Utils.findRequiredViewAsType(source, R.id.sv_notice, "field 'sv_notice'", SettingItemView.class);
    target.sv_content_size = Utils.findRequiredViewAsType(source, R.id.sv_content_size, "field 'sv_content_size'", SettingItemView.class);
    target.sv_update_account = Utils.findRequiredViewAsType(source, R.id.sv_update_account, "field 'sv_update_account'", SettingItemView.class);
    target.sv_upload_attach = Utils.findRequiredViewAsType(source, R.id.sv_upload_attach, "field 'sv_upload_attach'", SettingItemView.class);
    target.set_delete_uploaded = Utils.findRequiredViewAsType(source, R.id.set_delete_uploaded, "field 'set_delete_uploaded'", SettingItemView.class);
    target.sv_feadback = Utils.findRequiredViewAsType(source, R.id.sv_feadback, "field 'sv_feadback'", SettingItemView.class);
    target.sv_rate_us = Utils.findRequiredViewAsType(source, R.id.sv_rate_us, "field 'sv_rate_us'", SettingItemView.class);
    // Found as a plain View first because it serves both the sv_about_us field and the showAboutUs
    // method; castView then checks its type for the field.
    view = Utils.findRequiredView(source, R.id.sv_about_us, "field 'sv_about_us' and method 'showAboutUs'");
    target.sv_about_us = Utils.castView(view, R.id.sv_about_us, "field 'sv_about_us'", SettingItemView.class);
    aboutUsView = view;
    // The debouncing listener drops further clicks until its posted reset runs, so a fast double
    // tap calls showAboutUs once. The listener holds target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showAboutUs(clicked);
      }
    });
    target.sv_custom_set = Utils.findRequiredViewAsType(source, R.id.sv_custom_set, "field 'sv_custom_set'", SettingItemView.class);
    target.sv_store = Utils.findRequiredViewAsType(source, R.id.sv_store, "field 'sv_store'", SettingItemView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", AvatarImageView.class);
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
    target.tv_usertype = Utils.findRequiredViewAsType(source, R.id.tv_usertype, "field 'tv_usertype'", TextView.class);
    target.sv_rich_editor = Utils.findRequiredViewAsType(source, R.id.sv_rich_editor, "field 'sv_rich_editor'", SettingItemView.class);
    target.tv_logout = Utils.findRequiredViewAsType(source, R.id.tv_logout, "field 'tv_logout'", TextView.class);
    target.sv_excel = Utils.findRequiredViewAsType(source, R.id.sv_excel, "field 'sv_excel'", SettingItemView.class);
    // Bound only for the showAccountDetail method, so no activity field is assigned.
    view = Utils.findRequiredView(source, R.id.re_account, "method 'showAccountDetail'");
    accountDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showAccountDetail(clicked);
      }
    });
  }

  /**
   * Clears all fields first, then detaches the two listeners. Without detaching them, the views
   * would keep the anonymous listeners, and those listeners still reference the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    MySettingActivity target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sv_recover_backup = null;
    target.sv_notice = null;
    target.sv_content_size = null;
    target.sv_update_account = null;
    target.sv_upload_attach = null;
    target.set_delete_uploaded = null;
    target.sv_feadback = null;
    target.sv_rate_us = null;
    target.sv_about_us = null;
    target.sv_custom_set = null;
    target.sv_store = null;
    target.iv_head = null;
    target.tv_username = null;
    target.tv_usertype = null;
    target.sv_rich_editor = null;
    target.tv_logout = null;
    target.sv_excel = null;

    aboutUsView.setOnClickListener(null);
    aboutUsView = null;
    accountDetailView.setOnClickListener(null);
    accountDetailView = null;
  }
}
