/*
 * Binds the NoteTDetail screen's contract types under @ActivityScope. The view is the constructor
 * argument, and the model is the injected NoteTDetailModel returned unchanged as
 * NoteTDetailContract.Model.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.NoteTDetailContract;
import com.jj.reviewnote.mvp.model.NoteTDetailModel;

import dagger.Module;
import dagger.Provides;

@Module
public class NoteTDetailModule {
    /**
     * Held for the module's lifetime and returned by provideNoteTDetailView.
     */
    private NoteTDetailContract.View view;

    public NoteTDetailModule(NoteTDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    NoteTDetailContract.View provideNoteTDetailView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    NoteTDetailContract.Model provideNoteTDetailModel(NoteTDetailModel model) {
        return model;
    }
}
