/*
 * Dagger component under ActivityScope that injects NoteManagerActivity, combining
 * NoteManagerModule bindings with those AppComponent exposes as its dependency.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.NoteManagerModule;
import com.jj.reviewnote.mvp.ui.activity.note.NoteManagerActivity;

import dagger.Component;

@ActivityScope
@Component(modules = NoteManagerModule.class, dependencies = AppComponent.class)
public interface NoteManagerComponent {
    void inject(NoteManagerActivity activity);
}
