/*
 * Shows the list of finished items for FHasDonePresenter. A SwipeRefreshLayout has its pull
 * gesture disabled, and its spinner serves as the loading indicator. initData disables swiping,
 * builds the list and hands the refresh layout to the presenter. The presenter answers through
 * setAdapter, switchImage, showLoading, hideLoading and dontNeedReload. isNeedReload decides
 * whether the next onResume rebuilds the list: dontNeedReload clears it for one resume only.
 * refresh and initData(long,long) let outside code rebuild the list or pass two values to the
 * presenter.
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

import com.easyandroidanimations.library.ScaleInAnimation;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.di.component.DaggerFHasDownComponent;
import com.jj.reviewnote.di.module.FHasDownModule;
import com.jj.reviewnote.mvp.contract.FHasDownContract;
import com.jj.reviewnote.mvp.presenter.fragment.FHasDonePresenter;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.melrovan.review.R;

public class FHasDownFragment extends BaseFragment<FHasDonePresenter> implements FHasDownContract.View {

    @BindView(R.id.home_recycleview)
    RecyclerView recyclerView;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.re_home_need_no_cleck)
    RelativeLayout re_home_need_no_cleck;
    @BindView(R.id.re_show)
    RelativeLayout iv_iamge;
    /**
     * Starts true. When it is false the next onResume skips the reload, and every onResume sets it
     * back to true.
     */
    private boolean isNeedReload = true;


    public FHasDownFragment() {

    }
    public static FHasDownFragment newInstance() {
        FHasDownFragment fragment = new FHasDownFragment();
        return fragment;
    }
    /**
     * Both values go unchanged to the presenter. Unlike refresh, there is no null guard, so this
     * needs mPresenter to be injected already.
     */
    public void initData(long create,long updata){
        mPresenter.initData(create,updata);
    }
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerFHasDownComponent
            .builder()
            .appComponent(appComponent)
            .fHasDownModule(new FHasDownModule(this))
            .build()
            .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.aarm_fragment_has_done, container, false);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Example: the presenter calls dontNeedReload, and the user leaves and returns. That
        // resume skips initRecycleView and resets the flag, so the resume after it reloads again.
        if (isNeedReload)
            mPresenter.initRecycleView(getContext());
        isNeedReload = true;
    }

    @Override
    public void initData() {
        // Only the pull gesture is disabled. setRefreshing in showLoading still shows the spinner.
        swipeRefreshLayout.setEnabled(false);
        mPresenter.initRecycleView(getContext());
        // The refresh layout is handed to the presenter after the list is first built.
        mPresenter.handleRefresh(swipeRefreshLayout);
    }

    @Override
    public void showLoading() {
        swipeRefreshLayout.setRefreshing(true);
        // re_home_need_no_cleck is shown only while loading. hideLoading hides it again in the
        // reverse order.
        re_home_need_no_cleck.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        re_home_need_no_cleck.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        UiUtils.SnackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }
    /**
     * 隐藏或显示图片,显示时带缩放动画
     * @param isHiden 是否隐藏图片
     */
    @Override
    public void switchImage(boolean isHiden){
        if (isHiden){
            iv_iamge.setVisibility(View.GONE);
        }else {
            // Checking the current visibility keeps the scale animation from replaying when the
            // image is already visible.
            if (iv_iamge.getVisibility()!=View.VISIBLE){
                iv_iamge.setVisibility(View.VISIBLE);
                new ScaleInAnimation(iv_iamge).animate();
            }
        }
    }

    @Override
    public void setAdapter(MyDefaultAdapter adapter){
        // A new LinearLayoutManager is configured each time the presenter supplies an adapter.
        UiUtils.configRecycleView(recyclerView, new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setData(Object data) {

    }
    //重新加载列表
    public void refresh(int count){
        // The guard covers calls made before Dagger has injected the presenter.
        if (mPresenter!=null)
            mPresenter.initRecycleView(getContext());
    }

    //下次 onResume 时不重新加载列表
    @Override
    public void dontNeedReload(){
        // Affects only the next onResume, which then resets the flag to true.
        isNeedReload = false;
        MyLog.log(ValueOfTag.Tag_Home, "getDataNoNeedReload", 2);
    }
}
