/*
 * Declares an activity-scoped Dagger component that injects FileSelectTActivity using
 * FileSelectTModule. Its AppComponent dependency must be supplied when the component is built.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.FileSelectTModule;
import com.jj.reviewnote.mvp.ui.activity.FileSelectTActivity;

import dagger.Component;

@ActivityScope
@Component(modules = FileSelectTModule.class, dependencies = AppComponent.class)
public interface FileSelectTComponent {
    void inject(FileSelectTActivity view);
}
