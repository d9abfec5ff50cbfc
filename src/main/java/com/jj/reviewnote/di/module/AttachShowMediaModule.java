/*
 * Dagger module that stores the AttachShowMediaContract.View given at construction and binds the
 * contract's Model to AttachShowMediaModel. Both bindings are ActivityScope.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.AttachShowMediaContract;
import com.jj.reviewnote.mvp.model.fragment.AttachShowMediaModel;

import dagger.Module;
import dagger.Provides;

@Module
public class AttachShowMediaModule {
    private AttachShowMediaContract.View view;

    public AttachShowMediaModule(AttachShowMediaContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AttachShowMediaContract.View provideAttachShowMediaView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    AttachShowMediaContract.Model provideAttachShowMediaModel(AttachShowMediaModel model) {
        return model;
    }
}
