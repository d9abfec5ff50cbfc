package com.jj.reviewnote.mvp.presenter;

import android.app.Application;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.HomeTContract;
import com.jj.reviewnote.mvp.ui.activity.acfragment.FHasDownFragment;
import com.jj.reviewnote.mvp.ui.activity.acfragment.FNeedDooneFragment;
import com.melrovan.review.adapter.list.MyFragmentAdapter;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the home hub: today's reviews and the done list in two pages.
 */
@ActivityScope
public class HomeTPresenter extends BasePresenter<HomeTContract.Model, HomeTContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public HomeTPresenter(HomeTContract.Model model, HomeTContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Both pages stay alive in the pager, so the page turned to is reloaded: a review ticked on
     * one page shows on the other.
     */
    public void initViewPager(ViewPager viewPager, FragmentManager fragmentManager) {
        final FNeedDooneFragment needDooneFragment = FNeedDooneFragment.newInstance();
        final FHasDownFragment hasDownFragment = FHasDownFragment.newInstance();
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(needDooneFragment);
        fragments.add(hasDownFragment);
        viewPager.setAdapter(new MyFragmentAdapter(fragmentManager, fragments));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    needDooneFragment.refreshData();
                } else {
                    hasDownFragment.refresh(position);
                }
            }
        });
    }
}
