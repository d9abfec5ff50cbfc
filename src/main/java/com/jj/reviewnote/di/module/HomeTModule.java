/*
 * Binds HomeTContract.View to the constructor argument and HomeTContract.Model to an injected
 * HomeTModel, both at activity scope.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.HomeTContract;
import com.jj.reviewnote.mvp.model.HomeTModel;

import dagger.Module;
import dagger.Provides;

@Module
public class HomeTModule {
    private HomeTContract.View view;

    /**
     * 构建HomeTModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public HomeTModule(HomeTContract.View view) {
        this.view = view;
    }

    /**
     * Returns the same reference on every call; the module itself never creates a view.
     */
    @ActivityScope
    @Provides
    HomeTContract.View provideHomeTView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    HomeTContract.Model provideHomeTModel(HomeTModel model) {
        return model;
    }
}
