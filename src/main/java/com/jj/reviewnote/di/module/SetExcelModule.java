/*
 * Binds the SetExcel screen under @ActivityScope, exposing the constructor's view as
 * SetExcelContract.View and the injected SetExcelModel as SetExcelContract.Model.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.SetExcelContract;
import com.jj.reviewnote.mvp.model.SetExcelModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SetExcelModule {
    private SetExcelContract.View view;

    /**
     * 构建SetExcelModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SetExcelModule(SetExcelContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SetExcelContract.View provideSetExcelView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SetExcelContract.Model provideSetExcelModel(SetExcelModel model) {
        return model;
    }
}
