/*
 * Declares an activity-scoped Dagger component with AttachTextModule and an AppComponent
 * dependency, whose inject fills AttachTextFragment's injectable fields.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.AttachTextModule;
import com.jj.reviewnote.mvp.ui.activity.acfragment.AttachTextFragment;

import dagger.Component;

@ActivityScope
@Component(modules = AttachTextModule.class, dependencies = AppComponent.class)
public interface AttachTextComponent {
    void inject(AttachTextFragment view);
}
