/*
 * Builds the six attachment pages of a pager and adapts the toolbar and one header action to the
 * page in view. initView creates the fragments in a fixed order and hands the list to the view,
 * which builds the adapter. setOnViewPagerSelectedListenser then records the selected index in
 * curViewPagerPosition and updates the toolbar icon. handSubTitleTwoClick acts on that recorded
 * index, so it does nothing until the listener has reported the image page.
 */
package com.jj.reviewnote.mvp.presenter;

import android.app.Application;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.AttachManagerContract;
import com.jj.reviewnote.mvp.ui.activity.acfragment.AttachFileFragment;
import com.jj.reviewnote.mvp.ui.activity.acfragment.AttachImageFragment;
import com.jj.reviewnote.mvp.ui.activity.acfragment.AttachLinkFragment;
import com.jj.reviewnote.mvp.ui.activity.acfragment.AttachMusicFragment;
import com.jj.reviewnote.mvp.ui.activity.acfragment.AttachTextFragment;
import com.jj.reviewnote.mvp.ui.activity.acfragment.AttachVideoFragment;
import com.melrovan.review.R;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AttachManagerPresenter extends BasePresenter<AttachManagerContract.Model, AttachManagerContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    //当前viewpager位置
    private int curViewPagerPosition = 0;
    //viewpager的界面碎片
    private ArrayList<Fragment> pagerItemList = new ArrayList<>();

    @Inject
    public AttachManagerPresenter(AttachManagerContract.Model model, AttachManagerContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader image
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = image;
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
     * viewpager添加所有的fragment
     */
    public void initView(AppCompatActivity activity) {
        // A fresh list on each call, so the indices always follow the order below: 0 text, 1
        // image, 2 music, 3 video, 4 file, 5 link.
        pagerItemList = new ArrayList<>();
        AttachTextFragment textFragment = new AttachTextFragment();
        AttachImageFragment imageFragment = new AttachImageFragment();
        AttachMusicFragment musicFragment = new AttachMusicFragment();
        AttachVideoFragment videoFragment = new AttachVideoFragment();
        AttachFileFragment fileFragment = new AttachFileFragment();
        AttachLinkFragment linkFragment = new AttachLinkFragment();

        // The cast in handSubTitleTwoClick and the icon choice in handToolBarIcon both depend on
        // the image page being at index 1; moving it breaks the cast.
        pagerItemList.add(textFragment);
        pagerItemList.add(imageFragment);
        pagerItemList.add(musicFragment);
        pagerItemList.add(videoFragment);
        pagerItemList.add(fileFragment);
        pagerItemList.add(linkFragment);

        mRootView.initAdapter(pagerItemList);
    }

    /**
     * viewpager选择监听器
     */
    public void setOnViewPagerSelectedListenser(ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Recorded before the icon update so later header clicks act on the page now
                // shown.
                curViewPagerPosition = position;
                handToolBarIcon(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 将对应需要执行的操作传递到各自的fragment中处理
     */
    public void handSubTitleTwoClick() {
        // Only the image page has an action here; on any other page the click is ignored.
        if (curViewPagerPosition == 1) {
            ((AttachImageFragment) pagerItemList.get(curViewPagerPosition)).setRecycleViewNumber();
        }
    }

    /**
     * 根据不同界面设置右上角按钮的显示
     */
    private void handToolBarIcon(int place) {
        // Index 1 (images) shows the sort icon; every other page shows the clear icon, with the
        // same back icon and title.
        if (place == 1) {
            mRootView.inItHead(R.drawable.ic_arrow_back_white_36dp, "附件管理", R.mipmap.ic_image_sort);
        } else {
            mRootView.inItHead(R.drawable.ic_arrow_back_white_36dp, "附件管理", R.mipmap.ic_clear);
        }
    }
}
