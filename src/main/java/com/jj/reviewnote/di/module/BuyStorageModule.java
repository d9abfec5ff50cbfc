/*
 * Dagger module binding BuyStorageContract.View to the instance handed to its constructor and
 * BuyStorageContract.Model to BuyStorageModel. Both bindings are ActivityScope.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.BuyStorageContract;
import com.jj.reviewnote.mvp.model.BuyStorageModel;

import dagger.Module;
import dagger.Provides;

@Module
public class BuyStorageModule {
    private BuyStorageContract.View view;

    /**
     * 构建BuyStorageModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public BuyStorageModule(BuyStorageContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BuyStorageContract.View provideBuyStorageView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    BuyStorageContract.Model provideBuyStorageModel(BuyStorageModel model) {
        return model;
    }
}
