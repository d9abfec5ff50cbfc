/*
 * Connects SettingActivity's annotated fields and tap handlers to views in a layout tree. The
 * constructor looks up each view under the given root by id, casts it to the field's type and
 * stores it on the activity. Eleven clickable views are also kept in fields of this class, and
 * each gets a debouncing click listener that calls the matching activity method. unbind reverses
 * this: it drops the activity reference, nulls every bound field and detaches each stored click
 * listener. A binding can be cleared once; a second unbind throws.
 */
package com.jj.reviewnote.mvp.ui.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrovan.review.R;
import com.melrovan.review.customviews.AvatarImageView;
import com.suke.widget.SwitchButton;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only until unbind; a null value afterwards marks the binding as cleared.
   */
  private SettingActivity target;

  /**
   * Each of these fields keeps one clicked view so that unbind can remove its listener after the
   * activity's own fields are gone.
   */
  private View view2131755288;

  private View view2131755556;

  private View view2131755450;

  private View view2131755582;

  private View view2131755583;

  private View view2131755572;

  private View view2131755573;

  private View view2131755539;

  private View view2131755557;

  private View view2131755565;

  private View view2131755566;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the activity's whole
    // view tree. The content must already be set, which SettingActivity does with setContentView
    // before calling ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception that includes the quoted description when the id
    // is missing under the root or the view has another type, so the layout must contain every id
    // listed here.
    target.tv_set_time = Utils.findRequiredViewAsType(source, R.id.tv_set_time, "field 'tv_set_time'", TextView.class);
    target.tg_wifiUploadImage = Utils.findRequiredViewAsType(source, R.id.tg_uploadImageAuto, "field 'tg_wifiUploadImage'", SwitchButton.class);
    target.tg_openReminder = Utils.findRequiredViewAsType(source, R.id.toggleButton, "field 'tg_openReminder'", SwitchButton.class);
    target.tg_calendar = Utils.findRequiredViewAsType(source, R.id.tg_calendar, "field 'tg_calendar'", SwitchButton.class);
    target.tg_sound = Utils.findRequiredViewAsType(source, R.id.tg_sound, "field 'tg_sound'", SwitchButton.class);
    target.tg_vibrate = Utils.findRequiredViewAsType(source, R.id.tg_vibrate, "field 'tg_vibrate'", SwitchButton.class);
    target.tg_next_remind = Utils.findRequiredViewAsType(source, R.id.tg_next_remind, "field 'tg_next_remind'", SwitchButton.class);
    target.tb_delete_iamge = Utils.findRequiredViewAsType(source, R.id.tb_delete_iamge, "field 'tb_delete_iamge'", SwitchButton.class);
    target.sb_open_paste = Utils.findRequiredViewAsType(source, R.id.sb_open_patest, "field 'sb_open_paste'", SwitchButton.class);
    target.tg_next_uselocal = Utils.findRequiredViewAsType(source, R.id.tg_next_uselocal, "field 'tg_next_uselocal'", SwitchButton.class);
    target.sb_open_finish = Utils.findRequiredViewAsType(source, R.id.sb_open_finish, "field 'sb_open_finish'", SwitchButton.class);
    target.tv_logout = Utils.findRequiredViewAsType(source, R.id.tv_logout, "field 'tv_logout'", TextView.class);
    // view_feed is kept as a plain View because the activity only changes its visibility.
    target.view_feed = Utils.findRequiredView(source, R.id.view_feed, "field 'view_feed'");
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", AvatarImageView.class);
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
    target.tv_usertype = Utils.findRequiredViewAsType(source, R.id.tv_usertype, "field 'tv_usertype'", TextView.class);
    // re_account is both a field and a click target. It is found once as a View, cast for the
    // field, and that same view gets the listener.
    view = Utils.findRequiredView(source, R.id.re_account, "field 're_account' and method 'showAccountMessage'");
    target.re_account = Utils.castView(view, R.id.re_account, "field 're_account'", RelativeLayout.class);
    view2131755288 = view;
    // DebouncingOnClickListener forwards a tap to doClick and ignores a further tap that lands
    // before the previous one has been handled, so a quick double tap does not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAccountMessage(p0);
      }
    });
    // tv_downland_data and the rows below have no activity field, so each view is kept only in
    // this class for the later listener removal.
    view = Utils.findRequiredView(source, R.id.tv_downland_data, "method 'downlandData'");
    view2131755556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downlandData(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_check_update, "method 'feedBack'");
    view2131755450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.feedBack(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_vate, "method 'voteApp'");
    view2131755582 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.voteApp(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_about_us, "method 'aboutUs'");
    view2131755583 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.aboutUs(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_set_time, "method 'setRemindTime'");
    view2131755572 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRemindTime(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_set_sound, "method 'setSound'");
    view2131755573 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSound(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_helper, "method 'showHelper'");
    view2131755539 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showHelper(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_text_sieze, "method 'setContentTextSize'");
    view2131755557 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setContentTextSize(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_buy_storage, "method 'buyStorage'");
    view2131755565 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buyStorage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_update_account, "method 'updateAccount'");
    view2131755566 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateAccount(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // Fails fast on a second call. target is cleared before the fields, so the binding is already
    // marked spent if a later step throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops it from keeping references to these views after
    // unbinding.
    target.tv_set_time = null;
    target.tg_wifiUploadImage = null;
    target.tg_openReminder = null;
    target.tg_calendar = null;
    target.tg_sound = null;
    target.tg_vibrate = null;
    target.tg_next_remind = null;
    target.tb_delete_iamge = null;
    target.sb_open_paste = null;
    target.tg_next_uselocal = null;
    target.sb_open_finish = null;
    target.tv_logout = null;
    target.view_feed = null;
    target.iv_head = null;
    target.tv_username = null;
    target.tv_usertype = null;
    target.re_account = null;

    // Detaching each listener also drops that listener's captured reference to the activity.
    view2131755288.setOnClickListener(null);
    view2131755288 = null;
    view2131755556.setOnClickListener(null);
    view2131755556 = null;
    view2131755450.setOnClickListener(null);
    view2131755450 = null;
    view2131755582.setOnClickListener(null);
    view2131755582 = null;
    view2131755583.setOnClickListener(null);
    view2131755583 = null;
    view2131755572.setOnClickListener(null);
    view2131755572 = null;
    view2131755573.setOnClickListener(null);
    view2131755573 = null;
    view2131755539.setOnClickListener(null);
    view2131755539 = null;
    view2131755557.setOnClickListener(null);
    view2131755557 = null;
    view2131755565.setOnClickListener(null);
    view2131755565 = null;
    view2131755566.setOnClickListener(null);
    view2131755566 = null;
  }
}
