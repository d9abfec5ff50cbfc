/*
 * Activity-scoped model with no behaviour of its own: Dagger builds it through the @Inject
 * constructor, which passes the repository manager on to BaseModel.
 */
package com.jj.reviewnote.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.mvp.contract.MySetingNoticeContract;

import javax.inject.Inject;

@ActivityScope
public class MySetingNoticeModel extends BaseModel implements MySetingNoticeContract.Model {

    @Inject
    public MySetingNoticeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
