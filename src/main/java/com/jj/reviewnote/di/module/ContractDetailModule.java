/*
 * Dagger module that exposes the View given to its constructor and binds ContractDetailModel to
 * ContractDetailContract.Model, each held once per component under ActivityScope.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.ContractDetailContract;
import com.jj.reviewnote.mvp.model.ContractDetailModel;

import dagger.Provides;

@dagger.Module
public class ContractDetailModule {
    private ContractDetailContract.View view;

    /**
     * 构建ContractDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ContractDetailModule(ContractDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ContractDetailContract.View provideContractDetailView() {
        return this.view;
    }


    /**
     * Dagger builds the ContractDetailModel argument from its own bindings; this method only
     * narrows it to the interface type.
     */
    @ActivityScope
    @Provides
    ContractDetailContract.Model provideContractDetailModel(ContractDetailModel model) {
        return model;
    }
}
