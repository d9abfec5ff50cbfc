/*
 * Model for the contract screen with no data methods; construction only gives the repository
 * manager to BaseModel.
 */
package com.jj.reviewnote.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.mvp.contract.ContractContract;

import javax.inject.Inject;

@ActivityScope
public class ContractModel extends BaseModel implements ContractContract.Model {

    /**
     * Dagger builds it through this constructor, supplying a repository manager, a Gson and the
     * Application from the graph.
     */
    @Inject
    public ContractModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
    }
}
