/*
 * Declares an activity-scoped Dagger component with BuyStorageModule and an AppComponent
 * dependency, whose inject fills SetBuyStorageActivity's injectable fields.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.BuyStorageModule;
import com.jj.reviewnote.mvp.ui.activity.setting.SetBuyStorageActivity;

import dagger.Component;

@ActivityScope
@Component(modules = BuyStorageModule.class, dependencies = AppComponent.class)
public interface BuyStorageComponent {
    void inject(SetBuyStorageActivity activity);
}
