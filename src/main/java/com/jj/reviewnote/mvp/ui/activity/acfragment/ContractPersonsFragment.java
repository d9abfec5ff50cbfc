/*
 * Implements the ContractPersons view on the same base-fragment pattern as the other fragments
 * here. initView inflates the aarm_activity_analyse layout. showMessage shows a snackbar and
 * launchActivity starts an activity, each after a null check. setupFragmentComponent, initData and
 * the loading, close and setData callbacks have empty bodies, so this class's own code builds no
 * component and loads no data.
 */
package com.jj.reviewnote.mvp.ui.activity.acfragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.mvp.contract.ContractPersonsContract;
import com.jj.reviewnote.mvp.presenter.fragment.ContractPersonsPresenter;
import com.melrovan.review.R;

public class ContractPersonsFragment extends BaseFragment<ContractPersonsPresenter> implements ContractPersonsContract.View {

    public ContractPersonsFragment() {

    }

    public static ContractPersonsFragment newInstance() {
        ContractPersonsFragment fragment = new ContractPersonsFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        // The layout is attached by the caller, not by the inflater, because attachToRoot is
        // false.
        return inflater.inflate(R.layout.aarm_activity_analyse, container, false);
    }

    @Override
    public void initData() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any snackbar is built.
        Preconditions.checkNotNull(message);
        UiUtils.SnackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent throws here before any activity is started.
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(Object data) {

    }
}
