/*
 * Butter Knife binding that finds the four switch rows by id in the activity's view tree, casts
 * each to SettingItemView and stores it in the activity's fields; unbind reverses this exactly
 * once.
 */
package com.jj.reviewnote.mvp.ui.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jj.reviewnote.app.view.SettingItemView;
import com.melrovan.review.R;

public class MySettingCustomActivity_ViewBinding implements Unbinder {
    private MySettingCustomActivity target;

    @UiThread
    public MySettingCustomActivity_ViewBinding(MySettingCustomActivity target) {
        // With no source view given, the window's decor view is searched, so the content layout
        // must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MySettingCustomActivity_ViewBinding(MySettingCustomActivity target,
                                               View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, and the
        // quoted field name appears in that error.
        target.sv_past = Utils.findRequiredViewAsType(source, R.id.sv_past, "field 'sv_past'", SettingItemView.class);
        target.sv_complete_auto = Utils.findRequiredViewAsType(source, R.id.sv_complete_auto, "field 'sv_complete_auto'", SettingItemView.class);
        target.sv_remind_next = Utils.findRequiredViewAsType(source, R.id.sv_remind_next, "field 'sv_remind_next'", SettingItemView.class);
        target.sv_local_player = Utils.findRequiredViewAsType(source, R.id.sv_local_player, "field 'sv_local_player'", SettingItemView.class);


    }

    @Override
    @CallSuper
    public void unbind() {
        MySettingCustomActivity target = this.target;
        // A second unbind call throws rather than doing nothing, because target is cleared on the
        // first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sv_past = null;
        target.sv_complete_auto = null;
        target.sv_remind_next = null;
        target.sv_local_player = null;
    }
}
