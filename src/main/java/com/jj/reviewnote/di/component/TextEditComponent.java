/*
 * Dagger component under ActivityScope that injects TextEditActivity, combining TextEditModule
 * bindings with those AppComponent exposes.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.TextEditModule;
import com.jj.reviewnote.mvp.ui.activity.note.TextEditActivity;

import dagger.Component;

@ActivityScope
@Component(modules = TextEditModule.class, dependencies = AppComponent.class)
public interface TextEditComponent {
    void inject(TextEditActivity activity);
}
