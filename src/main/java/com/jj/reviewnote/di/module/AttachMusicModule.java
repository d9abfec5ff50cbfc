/*
 * Dagger module that exposes the View given to its constructor and binds AttachMusicModel to
 * AttachMusicContract.Model, each held once per component under ActivityScope.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.AttachMusicContract;
import com.jj.reviewnote.mvp.model.AttachMusicModel;

import dagger.Provides;

@dagger.Module
public class AttachMusicModule {
    private AttachMusicContract.View view;

    /**
     * 构建AttachMusicModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public AttachMusicModule(AttachMusicContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AttachMusicContract.View provideAttachMusicView() {
        return this.view;
    }


    /**
     * Dagger builds the AttachMusicModel argument; this method only returns it as the interface
     * type.
     */
    @ActivityScope
    @Provides
    AttachMusicContract.Model provideAttachMusicModel(AttachMusicModel model) {
        return model;
    }
}
