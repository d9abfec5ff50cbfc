/*
 * Dagger module that stores the AttachShowImageContract.View given at construction and binds the
 * contract's Model to AttachShowImageModel. Both bindings are ActivityScope.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.AttachShowImageContract;
import com.jj.reviewnote.mvp.model.fragment.AttachShowImageModel;

import dagger.Module;
import dagger.Provides;

@Module
public class AttachShowImageModule {
    private AttachShowImageContract.View view;

    public AttachShowImageModule(AttachShowImageContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AttachShowImageContract.View provideAttachShowImageView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    AttachShowImageContract.Model provideAttachShowImageModel(AttachShowImageModel model) {
        return model;
    }
}
