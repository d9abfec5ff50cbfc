/*
 * Dagger module that exposes the View passed to its constructor and binds AttachManagerModel to
 * AttachManagerContract.Model, each held once per component under ActivityScope.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.AttachManagerContract;
import com.jj.reviewnote.mvp.model.AttachManagerModel;

import dagger.Provides;

@dagger.Module
public class AttachManagerModule {
    private AttachManagerContract.View view;

    /**
     * 构建AttachManagerModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public AttachManagerModule(AttachManagerContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AttachManagerContract.View provideAttachManagerView() {
        return this.view;
    }


    /**
     * Dagger builds the AttachManagerModel argument; this method only narrows it to the interface
     * type.
     */
    @ActivityScope
    @Provides
    AttachManagerContract.Model provideAttachManagerModel(AttachManagerModel model) {
        return model;
    }
}
