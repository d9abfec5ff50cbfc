/*
 * Dagger component under ActivityScope that injects the FNeedDooneFragment, combining
 * TestNeedDooneModule bindings with those AppComponent exposes as its dependency.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.TestNeedDooneModule;
import com.jj.reviewnote.mvp.ui.activity.acfragment.FNeedDooneFragment;

import dagger.Component;

@ActivityScope
@Component(modules = TestNeedDooneModule.class, dependencies = AppComponent.class)
public interface TestNeedDooneComponent {
    void inject(FNeedDooneFragment fragment);
}
