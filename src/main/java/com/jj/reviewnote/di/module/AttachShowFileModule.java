/*
 * Dagger module that stores the AttachShowFileContract.View given at construction and binds the
 * contract's Model to AttachShowFileModel. Both bindings are ActivityScope.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.AttachShowFileContract;
import com.jj.reviewnote.mvp.model.fragment.AttachShowFileModel;

import dagger.Module;
import dagger.Provides;

@Module
public class AttachShowFileModule {
    private AttachShowFileContract.View view;

    public AttachShowFileModule(AttachShowFileContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AttachShowFileContract.View provideAttachShowFileView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    AttachShowFileContract.Model provideAttachShowFileModel(AttachShowFileModel model) {
        return model;
    }
}
