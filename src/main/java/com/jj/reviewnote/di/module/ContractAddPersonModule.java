/*
 * Dagger module that exposes the View passed to its constructor and binds ContractAddPersonModel
 * to ContractAddPersonContract.Model, each held once per component under ActivityScope.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.ContractAddPersonContract;
import com.jj.reviewnote.mvp.model.ContractAddPersonModel;

import dagger.Provides;

@dagger.Module
public class ContractAddPersonModule {
    private ContractAddPersonContract.View view;

    /**
     * 构建ContractAddPersonModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ContractAddPersonModule(ContractAddPersonContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ContractAddPersonContract.View provideContractAddPersonView() {
        return this.view;
    }


    /**
     * The ContractAddPersonModel argument is built by Dagger from its own bindings; this method
     * only returns it as the interface type.
     */
    @ActivityScope
    @Provides
    ContractAddPersonContract.Model provideContractAddPersonModel(ContractAddPersonModel model) {
        return model;
    }
}
