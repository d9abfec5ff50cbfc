/*
 * Shows a list in a RecyclerView whose adapter, loading state and tap target are all driven by an
 * injected FNeedDoonePresenter, which calls back through the FNeedDooneContract.View methods here.
 * initData builds the list and hands the swipe layout to the presenter. onResume rebuilds the list
 * again unless the presenter has called dontNeedReload since the previous resume. switchImage
 * shows or hides the re_show layout, and tapping it asks the presenter to open another screen.
 */
package com.jj.reviewnote.mvp.ui.activity.acfragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.easyandroidanimations.library.ScaleInAnimation;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.di.component.DaggerTestNeedDooneComponent;
import com.jj.reviewnote.di.module.TestNeedDooneModule;
import com.jj.reviewnote.mvp.contract.FNeedDooneContract;
import com.jj.reviewnote.mvp.presenter.fragment.FNeedDoonePresenter;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;

public class FNeedDooneFragment extends BaseFragment<FNeedDoonePresenter> implements FNeedDooneContract.View {

    @BindView(R.id.re_home_need_no_cleck)
    RelativeLayout re_home_need_no_cleck;
    @BindView(R.id.home_recycleview)
    RecyclerView recyclerView;
    @BindView(R.id.re_show)
    RelativeLayout iv_iamge;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * One-shot skip flag shared with the presenter: dontNeedReload sets it to false, and onResume
     * resets it to true after checking it, so each dontNeedReload call suppresses exactly one
     * rebuild.
     */
    private boolean isNeedReload = true;


    /**
     * Takes no arguments and stores nothing in a Bundle; all data arrives later through the
     * presenter.
     */
    public static FNeedDooneFragment newInstance() {
        FNeedDooneFragment fragment = new FNeedDooneFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component with a module wrapping this fragment as the view, and inject then
        // fills mPresenter; every later presenter call here depends on this having run.
        DaggerTestNeedDooneComponent
                .builder()
                .appComponent(appComponent)
                .testNeedDooneModule(new TestNeedDooneModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.aarm_fragment_need_done, container, false);
    }

    @Override
    public void setData(Object data) {

    }


    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the list on resume unless the presenter has signalled that no reload is needed,
        // so returning from another screen shows current data.
        // The first display also builds it in initData.
        if (isNeedReload) {
            mPresenter.initRecycleView(getContext());
        }
        // Reset after the check, so a dontNeedReload call affects only the resume that follows it.
        isNeedReload = true;
    }

    @Override
    public void initData() {

        // Only the pull gesture is turned off; showLoading and hideLoading still drive the spinner
        // through setRefreshing.
        swipeRefreshLayout.setEnabled(false);
        mPresenter.initRecycleView(getContext());
        // The list is built before the presenter receives the swipe layout.
        mPresenter.handleRefresh(swipeRefreshLayout);
    }

    /**
     * Forwards a time and a year value to the presenter; the list itself is not rebuilt here.
     */
    public void initData(long curTime, long show_year) {
        mPresenter.initData(curTime, show_year);
    }

    //刷新数据
    public void refreshData() {
        // If mPresenter has not been injected yet, the call does nothing instead of throwing.
        if (mPresenter != null)
            mPresenter.initRecycleView(getContext());
    }

    @Override
    public void showLoading() {
        // The re_home_need_no_cleck layout and the spinner are shown together here and hidden
        // together in hideLoading.
        re_home_need_no_cleck.setVisibility(View.VISIBLE);
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        re_home_need_no_cleck.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        UiUtils.makeText(getContext(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setAdapter(MyDefaultAdapter adapter) {
        // A new LinearLayoutManager is set on every call, replacing any earlier one along with the
        // adapter.
        UiUtils.configRecycleView(recyclerView, new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void switchImage(boolean isNeedShow) {
        // true hides re_show as INVISIBLE, so it keeps its layout space; false reveals it.
        if (isNeedShow) {
            iv_iamge.setVisibility(View.INVISIBLE);
        } else {
            // Checking the current visibility keeps repeated false calls from replaying the scale
            // animation.
            if (iv_iamge.getVisibility() != View.VISIBLE) {
                iv_iamge.setVisibility(View.VISIBLE);
                ScaleInAnimation in = new ScaleInAnimation(iv_iamge);
                in.animate();
                if (MyApplication.getAuthor() == null) {
                    MyLog.log(ValueOfTag.Tag_BackUp, "no login ,no backup", 1);
                }
            }
        }
    }

    @OnClick(R.id.re_show)
    public void showTestActivity(View view) {
        mPresenter.showTestActivity(getContext());
    }

    /**
     * Called by the presenter to skip the next onResume rebuild.
     */
    @Override
    public void dontNeedReload() {
        isNeedReload = false;
        MyLog.log(ValueOfTag.Tag_Home, "getDataNoNeedReload", 2);
    }

}
