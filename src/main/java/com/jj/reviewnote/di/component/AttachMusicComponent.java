/*
 * Declares an activity-scoped Dagger component with AttachMusicModule and an AppComponent
 * dependency, whose inject fills AttachMusicFragment's injectable fields.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.AttachMusicModule;
import com.jj.reviewnote.mvp.ui.activity.acfragment.AttachMusicFragment;

import dagger.Component;

@ActivityScope
@Component(modules = AttachMusicModule.class, dependencies = AppComponent.class)
public interface AttachMusicComponent {
    void inject(AttachMusicFragment view);
}
