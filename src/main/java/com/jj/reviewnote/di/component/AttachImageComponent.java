/*
 * Declares an activity-scoped Dagger component with AttachImageModule and an AppComponent
 * dependency, whose inject fills AttachImageFragment's injectable fields.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.AttachImageModule;
import com.jj.reviewnote.mvp.ui.activity.acfragment.AttachImageFragment;

import dagger.Component;

@ActivityScope
@Component(modules = AttachImageModule.class, dependencies = AppComponent.class)
public interface AttachImageComponent {
    void inject(AttachImageFragment view);
}
