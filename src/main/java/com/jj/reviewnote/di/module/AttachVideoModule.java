/*
 * Dagger module that exposes the View given to its constructor and binds AttachVideoModel to
 * AttachVideoContract.Model, each held once per component under ActivityScope.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.AttachVideoContract;
import com.jj.reviewnote.mvp.model.AttachVideoModel;

import dagger.Provides;

@dagger.Module
public class AttachVideoModule {
    private AttachVideoContract.View view;

    /**
     * 构建AttachVideoModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public AttachVideoModule(AttachVideoContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AttachVideoContract.View provideAttachVideoView() {
        return this.view;
    }


    /**
     * Dagger builds the AttachVideoModel argument; this method only hands it back as the interface
     * type.
     */
    @ActivityScope
    @Provides
    AttachVideoContract.Model provideAttachVideoModel(AttachVideoModel model) {
        return model;
    }
}
