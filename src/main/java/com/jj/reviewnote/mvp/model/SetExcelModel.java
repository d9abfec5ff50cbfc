/*
 * Model with no behaviour of its own. Dagger builds it through the injectable constructor, one
 * instance per activity scope, and it passes the repository manager up to BaseModel.
 */
package com.jj.reviewnote.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.mvp.contract.SetExcelContract;

import javax.inject.Inject;

@ActivityScope
public class SetExcelModel extends BaseModel implements SetExcelContract.Model {

    @Inject
    public SetExcelModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
