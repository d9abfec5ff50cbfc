/*
 * Model for the storage purchase screen with no data methods; it only hands the repository manager
 * to BaseModel.
 */
package com.jj.reviewnote.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.mvp.contract.BuyStorageContract;

import javax.inject.Inject;

@ActivityScope
public class BuyStorageModel extends BaseModel implements BuyStorageContract.Model {

    @Inject
    public BuyStorageModel(IRepositoryManager repositoryManager) {
        // BaseModel keeps the repository manager, which is this model's only state.
        super(repositoryManager);
    }
}
