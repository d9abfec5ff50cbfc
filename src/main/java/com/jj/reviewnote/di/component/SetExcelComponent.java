/*
 * Dagger component under ActivityScope that injects SetExcelActivity, combining SetExcelModule
 * bindings with those AppComponent exposes as its dependency.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.SetExcelModule;
import com.jj.reviewnote.mvp.ui.activity.setting.SetExcelActivity;

import dagger.Component;

@ActivityScope
@Component(modules = SetExcelModule.class, dependencies = AppComponent.class)
public interface SetExcelComponent {
    void inject(SetExcelActivity activity);
}
