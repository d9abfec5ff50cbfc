/*
 * Gives the MVP screens shared title-bar behaviour: the back button closes the screen, and the two
 * right-hand actions do nothing unless a subclass overrides them.
 */
package com.jj.reviewnote.mvp.ui.activity.baseactivity;

import android.view.View;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.IPresenter;
import com.jj.reviewnote.app.futils.ToolBarUtils;

/**
 * Base of the app's MVP screens: MVPArms' BaseActivity plus the title bar, which ToolBarUtils fills
 * once the layout is set; layouts name its back button android:onClick="onHomeClick" and its two
 * actions on the right "subTitleOne" and "subTitleTwo".
 */
public abstract class MyBaseActivity<P extends IPresenter> extends BaseActivity<P> {

    @Override
    public void onContentChanged() {
        // onContentChanged runs after each setContentView, so super goes first and the title-bar
        // images are then set on the new layout.
        super.onContentChanged();
        ToolBarUtils.setImages(this);
    }

    public void onHomeClick(View view) {
        finish();
    }

    public void subTitleOne(View view) {
    }

    public void subTitleTwo(View view) {
    }
}
