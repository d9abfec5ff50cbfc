/*
 * Provides the GuiderContract view and model for an @ActivityScope component, returning the
 * constructor's view and an injected GuiderModel as the Model interface.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.GuiderContract;
import com.jj.reviewnote.mvp.model.GuiderModel;

import dagger.Module;
import dagger.Provides;

@Module
public class GuiderModule {
    private GuiderContract.View view;

    /**
     * 构建GuiderModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public GuiderModule(GuiderContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    GuiderContract.View provideGuiderView() {
        return this.view;
    }

    /**
     * Takes the concrete GuiderModel as a parameter, so building it is left to another binding.
     */
    @ActivityScope
    @Provides
    GuiderContract.Model provideGuiderModel(GuiderModel model) {
        return model;
    }
}
