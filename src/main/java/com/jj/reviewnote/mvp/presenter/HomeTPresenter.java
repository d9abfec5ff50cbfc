/*
 * Drives the home screen. It builds a two-page pager of the to-do and done fragments, refreshes
 * whichever page the user turns to, asks for storage and calendar permissions, and updates the
 * view on upload and cloud-sync events. The two fragment fields are set only by initViewPager, and
 * both the page listener and endCloudAndRefresh use them, so initViewPager must run before a
 * cloud-and-refresh event arrives. Injected collaborators are released in onDestroy.
 */
package com.jj.reviewnote.mvp.presenter;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.PermissionUtils;
import com.jj.reviewnote.app.uientity.NoticeEntity;
import com.jj.reviewnote.app.utils.ValueOfEvent;
import com.jj.reviewnote.mvp.contract.HomeTContract;
import com.jj.reviewnote.mvp.ui.activity.acfragment.FHasDownFragment;
import com.jj.reviewnote.mvp.ui.activity.acfragment.FNeedDooneFragment;
import com.melrovan.review.adapter.list.MyFragmentAdapter;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.Subscriber;

/**
 * Presenter of the home hub: today's reviews and the done list in two pages.
 */
@ActivityScope
public class HomeTPresenter extends BasePresenter<HomeTContract.Model, HomeTContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Kept so that later events can refresh the pages in place; each call to initViewPager
     * replaces both fields with new instances.
     */
    private FNeedDooneFragment needDooneFragment;
    private FHasDownFragment hasDownFragment;

    @Inject
    public HomeTPresenter(HomeTContract.Model model, HomeTContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Drops the references to the injected services after the base cleanup, so the presenter no
     * longer holds them.
     */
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
        needDooneFragment = FNeedDooneFragment.newInstance();
        hasDownFragment = FHasDownFragment.newInstance();
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(needDooneFragment);
        fragments.add(hasDownFragment);
        // The adapter receives the pages in list order, so position 0 is the to-do page and
        // position 1 the done page, which onPageSelected relies on.
        viewPager.setAdapter(new MyFragmentAdapter(fragmentManager, fragments));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    needDooneFragment.refreshData();
                } else {
                    // Any position other than 0 lands here. With two pages that is always 1, the
                    // same value endCloudAndRefresh passes.
                    hasDownFragment.refresh(position);
                }
            }
        });
    }

    /**
     * Asks once for storage (attachments) and calendar (review reminders) and reports the answer.
     */
    public void checkPermission(Activity activity) {
        // The first string explains why the permissions are needed and the second is shown when
        // they are refused. The view hears true or false through permissionStatue either way.
        new PermissionUtils().checkPermission(activity, "复习笔记需要存储权限保存笔记附件，需要日历权限添加复习提醒",
                "没有存储和日历权限，笔记附件和复习提醒将无法使用", new PermissionUtils.CheckPermissionStatue() {
                    @Override
                    public void onGetPermissionSuccess() {
                        mRootView.permissionStatue(true);
                    }

                    @Override
                    public void onGetPermissionFailed() {
                        mRootView.permissionStatue(false);
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR);
    }

    @Subscriber(tag = ValueOfEvent.Ev_UploadFileService)
    public void showUploadNotice(NoticeEntity notice) {
        // Forwards the notice's message and intent to the view unchanged.
        mRootView.showNoteice(notice.getMessage(), notice.getIntent());
    }

    @Subscriber(tag = ValueOfEvent.Ev_EndCloudNoRefresh)
    public void endCloudNoRefresh(String data) {
        // Only the sync indicator stops; the payload string is ignored and neither page reloads.
        mRootView.endUpdate();
    }

    /**
     * After a sync that changed data, both pages reload at once instead of waiting for a page
     * turn. Index 1 matches the done page's position.
     */
    @Subscriber(tag = ValueOfEvent.Ev_EndCloudAndRefresh)
    public void endCloudAndRefresh(String data) {
        mRootView.endUpdate();
        needDooneFragment.refreshData();
        hasDownFragment.refresh(1);
    }
}
