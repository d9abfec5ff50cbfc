/*
 * Dagger component under ActivityScope that injects FileMyImageBrowserActivity, taking bindings
 * from MyImageBrowserModule and from those AppComponent exposes as its dependency.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.MyImageBrowserModule;
import com.jj.reviewnote.mvp.ui.activity.FileMyImageBrowserActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MyImageBrowserModule.class, dependencies = AppComponent.class)
public interface MyImageBrowserComponent {
    void inject(FileMyImageBrowserActivity activity);
}
