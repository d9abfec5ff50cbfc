/*
 * Dagger module that exposes the View passed to its constructor and binds ContractModel to
 * ContractContract.Model, each held once per component under ActivityScope.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.ContractContract;
import com.jj.reviewnote.mvp.model.ContractModel;

import dagger.Provides;

@dagger.Module
public class ContractModule {
    private ContractContract.View view;

    /**
     * 构建ContractModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ContractModule(ContractContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ContractContract.View provideContractView() {
        return this.view;
    }


    /**
     * Dagger builds the ContractModel argument; this method only returns it as the interface type.
     */
    @ActivityScope
    @Provides
    ContractContract.Model provideContractModel(ContractModel model) {
        return model;
    }
}
