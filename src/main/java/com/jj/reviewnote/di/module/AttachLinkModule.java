/*
 * Dagger module that exposes the View given to its constructor and binds AttachLinkModel to
 * AttachLinkContract.Model, each held once per component under ActivityScope.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.AttachLinkContract;
import com.jj.reviewnote.mvp.model.AttachLinkModel;

import dagger.Provides;

@dagger.Module
public class AttachLinkModule {
    private AttachLinkContract.View view;

    /**
     * 构建AttachLinkModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public AttachLinkModule(AttachLinkContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AttachLinkContract.View provideAttachLinkView() {
        return this.view;
    }


    /**
     * Dagger builds the AttachLinkModel argument; this method only hands it back as the interface
     * type.
     */
    @ActivityScope
    @Provides
    AttachLinkContract.Model provideAttachLinkModel(AttachLinkModel model) {
        return model;
    }
}
