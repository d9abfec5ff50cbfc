/*
 * Dagger component under ActivityScope that injects MySettingActivity, combining MySettingModule
 * bindings with those AppComponent exposes as its dependency.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.MySettingModule;
import com.jj.reviewnote.mvp.ui.activity.setting.MySettingActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MySettingModule.class, dependencies = AppComponent.class)
public interface MySettingComponent {
    void inject(MySettingActivity activity);
}
