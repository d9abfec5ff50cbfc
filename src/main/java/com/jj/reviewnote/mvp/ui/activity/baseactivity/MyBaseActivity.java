package com.jj.reviewnote.mvp.ui.activity.baseactivity;

import android.view.View;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.IPresenter;

/**
 * Base of the app's MVP screens: MVPArms' BaseActivity plus the back button of the title bar,
 * which layouts name as android:onClick="onHomeClick".
 */
public abstract class MyBaseActivity<P extends IPresenter> extends BaseActivity<P> {

    public void onHomeClick(View view) {
        finish();
    }
}
