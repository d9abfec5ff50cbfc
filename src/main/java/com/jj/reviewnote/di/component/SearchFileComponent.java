/*
 * Dagger component under ActivityScope that injects NoteSearchFileActivity, combining
 * SearchFileModule bindings with those AppComponent exposes as its dependency.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.SearchFileModule;
import com.jj.reviewnote.mvp.ui.activity.note.NoteSearchFileActivity;

import dagger.Component;

@ActivityScope
@Component(modules = SearchFileModule.class, dependencies = AppComponent.class)
public interface SearchFileComponent {
    void inject(NoteSearchFileActivity activity);
}
