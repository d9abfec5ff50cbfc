/*
 * Declares the activity-scoped Dagger component that installs AddNoteMessageModule, depends on
 * AppComponent, and fills AddNoteMessageActivity's injectable fields through inject.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.AddNoteMessageModule;
import com.jj.reviewnote.mvp.ui.activity.AddNoteMessageActivity;

import dagger.Component;

@ActivityScope
@Component(modules = AddNoteMessageModule.class, dependencies = AppComponent.class)
public interface AddNoteMessageComponent {
    void inject(AddNoteMessageActivity activity);
}
