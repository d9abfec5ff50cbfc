/*
 * ButterKnife binding that looks up two SettingItemView rows, sv_select_file and sv_set_type,
 * under the given root (the decor view in the one-argument form) and assigns them to
 * SetExcelActivity. unbind sets both back to null and clears the target, so calling it twice
 * throws IllegalStateException.
 */
package com.jj.reviewnote.mvp.ui.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jj.reviewnote.app.view.SettingItemView;
import com.melrovan.review.R;

public class SetExcelActivity_ViewBinding implements Unbinder {
  private SetExcelActivity target;

  @UiThread
  public SetExcelActivity_ViewBinding(SetExcelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetExcelActivity_ViewBinding(SetExcelActivity target, View source) {
    this.target = target;

    target.sv_select_file = Utils.findRequiredViewAsType(source, R.id.sv_select_file, "field 'sv_select_file'", SettingItemView.class);
    target.sv_set_type = Utils.findRequiredViewAsType(source, R.id.sv_set_type, "field 'sv_set_type'", SettingItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetExcelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sv_select_file = null;
    target.sv_set_type = null;
  }
}
