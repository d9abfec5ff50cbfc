/*
 * Declares the activity-scoped Dagger component that installs AttachShowTextModule, depends on
 * AppComponent, and fills AttachShowTextFragment's injectable fields through inject.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.AttachShowTextModule;
import com.jj.reviewnote.mvp.ui.activity.acfragment.note.AttachShowTextFragment;

import dagger.Component;

@ActivityScope
@Component(modules = AttachShowTextModule.class, dependencies = AppComponent.class)
public interface AttachShowTextComponent {
    void inject(AttachShowTextFragment fragment);
}
