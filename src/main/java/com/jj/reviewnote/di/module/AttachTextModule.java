/*
 * Dagger module that exposes the View passed to its constructor and binds AttachTextModel to
 * AttachTextContract.Model, each held once per component under ActivityScope.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.AttachTextContract;
import com.jj.reviewnote.mvp.model.AttachTextModel;

import dagger.Provides;

@dagger.Module
public class AttachTextModule {
    private AttachTextContract.View view;

    /**
     * 构建AttachTextModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public AttachTextModule(AttachTextContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AttachTextContract.View provideAttachTextView() {
        return this.view;
    }


    /**
     * Dagger builds the AttachTextModel argument; this method only narrows it to the interface
     * type.
     */
    @ActivityScope
    @Provides
    AttachTextContract.Model provideAttachTextModel(AttachTextModel model) {
        return model;
    }
}
