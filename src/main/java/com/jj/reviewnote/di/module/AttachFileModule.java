/*
 * Dagger module that exposes the View passed to its constructor and binds AttachFileModel to
 * AttachFileContract.Model, each held once per component under ActivityScope.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.AttachFileContract;
import com.jj.reviewnote.mvp.model.AttachFileModel;

import dagger.Provides;

@dagger.Module
public class AttachFileModule {
    private AttachFileContract.View view;

    /**
     * 构建AttachFileModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public AttachFileModule(AttachFileContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AttachFileContract.View provideAttachFileView() {
        return this.view;
    }


    /**
     * Dagger builds the AttachFileModel argument; this method only narrows it to the interface
     * type.
     */
    @ActivityScope
    @Provides
    AttachFileContract.Model provideAttachFileModel(AttachFileModel model) {
        return model;
    }
}
