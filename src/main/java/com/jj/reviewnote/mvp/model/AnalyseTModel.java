/*
 * Model for the analysis screen with no data methods; it only passes the repository manager to
 * BaseModel.
 */
package com.jj.reviewnote.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.mvp.contract.AnalyseTContract;

/**
 * The analysis screen's model: the chart pages load their own data, so it holds nothing.
 */
public class AnalyseTModel extends BaseModel implements AnalyseTContract.Model {

    public AnalyseTModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
