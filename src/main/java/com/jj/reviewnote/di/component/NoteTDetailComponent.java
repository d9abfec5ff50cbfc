/*
 * Dagger component that injects NoteTDetailFragment, drawing on NoteTDetailModule and on what
 * AppComponent exposes, under the activity scope.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.NoteTDetailModule;
import com.jj.reviewnote.mvp.ui.activity.acfragment.NoteTDetailFragment;

import dagger.Component;

@ActivityScope
@Component(modules = NoteTDetailModule.class, dependencies = AppComponent.class)
public interface NoteTDetailComponent {
    void inject(NoteTDetailFragment fragment);
}
