/*
 * Model for the home screen; it only holds the injected Gson and Application and releases both in
 * onDestroy, with no data operations of its own.
 */
package com.jj.reviewnote.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.mvp.contract.HomeTContract;

import javax.inject.Inject;

@ActivityScope
public class HomeTModel extends BaseModel implements HomeTContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public HomeTModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
