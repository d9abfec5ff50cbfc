/*
 * Activity-scoped model that adds nothing to BaseModel. Its @Inject constructor lets Dagger build
 * it and forwards the repository manager to the superclass.
 */
package com.jj.reviewnote.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.mvp.contract.MySettingCustomContract;

import javax.inject.Inject;

@ActivityScope
public class MySettingCustomModel extends BaseModel implements MySettingCustomContract.Model {

    @Inject
    public MySettingCustomModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
