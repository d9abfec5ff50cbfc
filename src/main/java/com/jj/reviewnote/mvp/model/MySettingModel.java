/*
 * Activity-scoped model with no members beyond BaseModel's. Dagger creates it via the @Inject
 * constructor, which forwards the repository manager to the superclass.
 */
package com.jj.reviewnote.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.mvp.contract.MySettingContract;

import javax.inject.Inject;

@ActivityScope
public class MySettingModel extends BaseModel implements MySettingContract.Model {

    @Inject
    public MySettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
