/*
 * Runs the intro pages and the exit from them. initView picks four guide images when
 * MyApplication.getAuthor() is null and three otherwise. It puts one fragment per image into the
 * given ViewPager and tells the view to switch its button whenever the last page is selected.
 * enterHome uses the same check to open either the login screen or the home screen, then has the
 * view close itself.
 */
package com.jj.reviewnote.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.contract.GuiderContract;
import com.jj.reviewnote.mvp.ui.activity.HomeTActivity;
import com.jj.reviewnote.mvp.ui.activity.acfragment.GuiderFragment;
import com.jj.reviewnote.mvp.ui.activity.login.LoginHomeActivity;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.adapter.list.MyFragmentAdapter;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import timber.log.Timber;

@ActivityScope
public class GuiderPresenter extends BasePresenter<GuiderContract.Model, GuiderContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public GuiderPresenter(GuiderContract.Model model, GuiderContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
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


    public void initView(ViewPager viewPager, RxAppCompatActivity context) {

        // The array length sets the page count, and onPageSelected uses it to find the last page.
        int images[];
        if(MyApplication.getAuthor()==null)
        {
            //如果没有登录
            images = new int[]{R.mipmap.gui_new_cloud,R.mipmap.gui_new_review,R.mipmap.gui_new_chart,R.mipmap.gui_new_iamge};
        }else
        {
            // With a logged-in author there are three pages instead of four.
            images = new int[]{R.mipmap.gui_old_search,R.mipmap.gui_old_save,R.mipmap.gui_old_sort};
        }
        ArrayList<Fragment> fragmentArrayList = new ArrayList<>();
        for (int i = 0; i < images.length; i++) {
            // The image resource goes to the fragment both through newInstance and through
            // setImage.
            GuiderFragment guiderFragment = GuiderFragment.newInstance(images[i]);
            guiderFragment.setImage(images[i]);
            fragmentArrayList.add(guiderFragment);
        }
        // The adapter uses the given activity's support fragment manager, so the pages belong to
        // that activity.
        MyFragmentAdapter myFragmentAdapter = new MyFragmentAdapter(context.getSupportFragmentManager(), fragmentArrayList);
        viewPager.setAdapter(myFragmentAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Scroll callbacks are only logged; only page selection affects the view.
                Timber.tag(ValueOfTag.Tag_Home).i(position+"-scro");
            }

            @Override
            public void onPageSelected(int position) {
                Timber.tag(ValueOfTag.Tag_Home).i(position+"-position");
                // For example, with four pages selecting position 3 turns the button on, and
                // selecting positions 0 to 2, including going back from the last page, turns it
                // off again.
                if(position==images.length-1)
                {
                    mRootView.switchButton(true);
                }else
                {
                    mRootView.switchButton(false);
                }
            }
        });
    }
    public void enterHome(Context context)
    {
        // The same login check as initView decides the target: no author opens the login screen,
        // otherwise the home screen opens.
        if(MyApplication.getAuthor()==null)
        {
            Intent intent = new Intent(context,LoginHomeActivity.class);
            mRootView.launchActivity(intent);
        }else
        {
            Intent intent=new Intent(context,HomeTActivity.class);
            mRootView.launchActivity(intent);
        }
        // Called after either launch, so the guide screen is asked to close whichever screen was
        // opened.
        mRootView.killMyself();
    }
}
