/*
 * Declares an activity-scoped Dagger component with CreatNoteTModule and an AppComponent
 * dependency, whose inject fills NoteCreatTActivity's injectable fields.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.CreatNoteTModule;
import com.jj.reviewnote.mvp.ui.activity.note.NoteCreatTActivity;

import dagger.Component;

@ActivityScope
@Component(modules = CreatNoteTModule.class, dependencies = AppComponent.class)
public interface CreatNoteTComponent {
    void inject(NoteCreatTActivity activity);
}
