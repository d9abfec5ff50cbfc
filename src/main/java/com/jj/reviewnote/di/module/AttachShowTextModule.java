/*
 * Dagger module that stores the AttachShowTextContract.View given at construction and binds the
 * contract's Model to AttachShowTextModel. Both bindings are ActivityScope.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.AttachShowTextContract;
import com.jj.reviewnote.mvp.model.fragment.AttachShowTextModel;

import dagger.Module;
import dagger.Provides;

@Module
public class AttachShowTextModule {
    private AttachShowTextContract.View view;

    public AttachShowTextModule(AttachShowTextContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AttachShowTextContract.View provideAttachShowTextView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    AttachShowTextContract.Model provideAttachShowTextModel(AttachShowTextModel model) {
        return model;
    }
}
