/*
 * Dagger module binding BackDatabaseDetailContract.View to the instance handed to its constructor
 * and BackDatabaseDetailContract.Model to BackDatabaseDetailModel. Both are ActivityScope, so each
 * component instance reuses one of each.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.BackDatabaseDetailContract;
import com.jj.reviewnote.mvp.model.BackDatabaseDetailModel;

import dagger.Module;
import dagger.Provides;

@Module
public class BackDatabaseDetailModule {
    private BackDatabaseDetailContract.View view;

    /**
     * 构建BackDatabaseDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public BackDatabaseDetailModule(BackDatabaseDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BackDatabaseDetailContract.View provideBackDatabaseDetailView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    BackDatabaseDetailContract.Model provideBackDatabaseDetailModel(BackDatabaseDetailModel model) {
        return model;
    }
}
