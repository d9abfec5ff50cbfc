/*
 * Provides MySettingContract.View from the constructor argument and MySettingContract.Model from
 * an injected MySettingModel, both at activity scope.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.MySettingContract;
import com.jj.reviewnote.mvp.model.MySettingModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MySettingModule {
    private MySettingContract.View view;

    /**
     * 构建MySettingModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MySettingModule(MySettingContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MySettingContract.View provideMySettingView() {
        return this.view;
    }

    /**
     * Returns the received model unchanged; only the declared type changes to the contract
     * interface.
     */
    @ActivityScope
    @Provides
    MySettingContract.Model provideMySettingModel(MySettingModel model) {
        return model;
    }
}
