/*
 * Declares the activity-scoped Dagger component that installs AttachShowFileModule, depends on
 * AppComponent, and fills AttachShowFileFragment's injectable fields through inject.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.AttachShowFileModule;
import com.jj.reviewnote.mvp.ui.activity.acfragment.note.AttachShowFileFragment;

import dagger.Component;

@ActivityScope
@Component(modules = AttachShowFileModule.class, dependencies = AppComponent.class)
public interface AttachShowFileComponent {
    void inject(AttachShowFileFragment fragment);
}
