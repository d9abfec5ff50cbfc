/*
 * Dagger module that exposes the View given to its constructor and binds AttachImageModel to
 * AttachImageContract.Model, each held once per component under ActivityScope.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.AttachImageContract;
import com.jj.reviewnote.mvp.model.AttachImageModel;

import dagger.Provides;

@dagger.Module
public class AttachImageModule {
    private AttachImageContract.View view;

    /**
     * 构建AttachImageModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public AttachImageModule(AttachImageContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AttachImageContract.View provideAttachImageView() {
        return this.view;
    }


    /**
     * The AttachImageModel argument is built by Dagger; this method only returns it as the
     * interface type.
     */
    @ActivityScope
    @Provides
    AttachImageContract.Model provideAttachImageModel(AttachImageModel model) {
        return model;
    }
}
