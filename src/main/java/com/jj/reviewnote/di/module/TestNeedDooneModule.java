/*
 * Binds the FNeedDoone contract types under @ActivityScope, even though the module and its methods
 * are named TestNeedDoone. The constructor's view is returned as FNeedDooneContract.View, and the
 * injected FNeedDooneModel is returned as FNeedDooneContract.Model.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.FNeedDooneContract;
import com.jj.reviewnote.mvp.model.fragment.FNeedDooneModel;

import dagger.Module;
import dagger.Provides;

@Module
public class TestNeedDooneModule {
    private FNeedDooneContract.View view;

    /**
     * 构建TestNeedDooneModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public TestNeedDooneModule(FNeedDooneContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FNeedDooneContract.View provideTestNeedDooneView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    FNeedDooneContract.Model provideTestNeedDooneModel(FNeedDooneModel model) {
        return model;
    }
}
