/*
 * Declares an activity-scoped Dagger component that injects FileUploadManagerActivity through
 * FileUploadManagerModule. It needs an AppComponent dependency at build time for shared objects.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.FileUploadManagerModule;
import com.jj.reviewnote.mvp.ui.activity.FileUploadManagerActivity;

import dagger.Component;

@ActivityScope
@Component(modules = FileUploadManagerModule.class, dependencies = AppComponent.class)
public interface FileUploadManagerComponent {
    void inject(FileUploadManagerActivity view);
}
