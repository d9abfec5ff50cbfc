/*
 * A presenter that only hands its model and view to BasePresenter and adds no state or behaviour
 * of its own.
 */
package com.jj.reviewnote.mvp.presenter.fragment;

import com.jess.arms.mvp.BasePresenter;
import com.jj.reviewnote.mvp.contract.ContractPersonsContract;

public class ContractPersonsPresenter extends BasePresenter<ContractPersonsContract.Model, ContractPersonsContract.View> {

    public ContractPersonsPresenter(ContractPersonsContract.Model model, ContractPersonsContract.View rootView) {
        super(model, rootView);
    }
}
