/*
 * Declares the activity-scoped Dagger component that installs AttachShowMediaModule, depends on
 * AppComponent, and fills AttachShowMediaFragment's injectable fields through inject.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.AttachShowMediaModule;
import com.jj.reviewnote.mvp.ui.activity.acfragment.note.AttachShowMediaFragment;

import dagger.Component;

@ActivityScope
@Component(modules = AttachShowMediaModule.class, dependencies = AppComponent.class)
public interface AttachShowMediaComponent {
    void inject(AttachShowMediaFragment fragment);
}
