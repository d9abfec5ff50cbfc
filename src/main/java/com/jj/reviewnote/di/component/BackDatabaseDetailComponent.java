/*
 * Declares the activity-scoped Dagger component that installs BackDatabaseDetailModule, depends on
 * AppComponent, and fills the injectable fields of SetBackDatabaseDetailActivity through inject.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.BackDatabaseDetailModule;
import com.jj.reviewnote.mvp.ui.activity.setting.SetBackDatabaseDetailActivity;

import dagger.Component;

@ActivityScope
@Component(modules = BackDatabaseDetailModule.class, dependencies = AppComponent.class)
public interface BackDatabaseDetailComponent {
    void inject(SetBackDatabaseDetailActivity activity);
}
