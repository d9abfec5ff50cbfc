/*
 * Declares an activity-scoped Dagger component that injects FHasDownFragment from FHasDownModule.
 * Building it requires an AppComponent, which it depends on for shared objects.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.FHasDownModule;
import com.jj.reviewnote.mvp.ui.activity.acfragment.FHasDownFragment;

import dagger.Component;

@ActivityScope
@Component(modules = FHasDownModule.class, dependencies = AppComponent.class)
public interface FHasDownComponent {
    void inject(FHasDownFragment fragment);
}
