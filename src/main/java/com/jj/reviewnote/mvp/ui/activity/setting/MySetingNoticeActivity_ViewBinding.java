/*
 * ButterKnife binding for the reminder settings activity. The constructor finds each bound id
 * under the source view and assigns it to the matching activity field. A missing view or one of
 * the wrong type throws, with the field name in the message. unbind nulls those fields so the
 * activity no longer points at its views. It may run only once.
 */
package com.jj.reviewnote.mvp.ui.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jj.reviewnote.app.view.SettingItemView;
import com.melrovan.review.R;

public class MySetingNoticeActivity_ViewBinding implements Unbinder {
  private MySetingNoticeActivity target;

  /**
   * Uses the window's decor view as the root, so the ids are searched across the whole activity
   * layout.
   */
  @UiThread
  public MySetingNoticeActivity_ViewBinding(MySetingNoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySetingNoticeActivity_ViewBinding(MySetingNoticeActivity target, View source) {
    // Kept so unbind knows which activity's fields to clear, and whether it already did.
    this.target = target;

    target.lin_content = Utils.findRequiredViewAsType(source, R.id.lin_content, "field 'lin_content'", LinearLayout.class);
    target.sv_open_notice = Utils.findRequiredViewAsType(source, R.id.sv_open_notice, "field 'sv_open_notice'", SettingItemView.class);
    target.sv_notice_up = Utils.findRequiredViewAsType(source, R.id.sv_notice_up, "field 'sv_notice_up'", SettingItemView.class);
    target.sv_notice_rest_time = Utils.findRequiredViewAsType(source, R.id.sv_notice_rest_time, "field 'sv_notice_rest_time'", SettingItemView.class);
    target.sv_notice_calendar = Utils.findRequiredViewAsType(source, R.id.sv_notice_calendar, "field 'sv_notice_calendar'", SettingItemView.class);
    target.sv_notice_phone = Utils.findRequiredViewAsType(source, R.id.sv_notice_phone, "field 'sv_notice_phone'", SettingItemView.class);
    target.sv_notice_no = Utils.findRequiredViewAsType(source, R.id.sv_notice_no, "field 'sv_notice_no'", SettingItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySetingNoticeActivity target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lin_content = null;
    target.sv_open_notice = null;
    target.sv_notice_up = null;
    target.sv_notice_rest_time = null;
    target.sv_notice_calendar = null;
    target.sv_notice_phone = null;
    target.sv_notice_no = null;
  }
}
