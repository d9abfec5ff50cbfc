/*
 * Declares an activity-scoped Dagger component with AttachFileModule and an AppComponent
 * dependency, whose inject fills AttachFileFragment's injectable fields.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.AttachFileModule;
import com.jj.reviewnote.mvp.ui.activity.acfragment.AttachFileFragment;

import dagger.Component;

@ActivityScope
@Component(modules = AttachFileModule.class, dependencies = AppComponent.class)
public interface AttachFileComponent {
    void inject(AttachFileFragment view);
}
