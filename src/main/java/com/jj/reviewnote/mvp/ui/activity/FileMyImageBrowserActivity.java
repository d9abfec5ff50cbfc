/*
 * Pages through images in a ViewPager whose adapter, title and current position all come from
 * MyImageBrowserPresenter, injected through DaggerMyImageBrowserComponent. initData must find the
 * views and wire the head-bar buttons and the page listener before it asks the presenter for the
 * adapter, because the presenter calls back into initAdapter, setAdapterPosition and setTitleData,
 * and those use these views. Editing leaves through launchActivityForResult and returns through
 * onActivityResult. Every page change, whether from a swipe or from setAdapterPosition, reaches
 * pageChange.
 */
package com.jj.reviewnote.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.di.component.DaggerMyImageBrowserComponent;
import com.jj.reviewnote.di.module.MyImageBrowserModule;
import com.jj.reviewnote.mvp.contract.MyImageBrowserContract;
import com.jj.reviewnote.mvp.presenter.MyImageBrowserPresenter;
import com.melrovan.review.R;
import com.melrovan.review.adapter.list.MyFragmentAdapter;

/**
 * Pages through a note's images (or the images given to it), with a head bar to turn or edit the
 * shown image; a tap on the image shows or hides the head bar.
 */
public class FileMyImageBrowserActivity extends BaseActivity<MyImageBrowserPresenter> implements MyImageBrowserContract.View {
    /**
     * Ties the edit screen's result to this activity; results that carry any other request code
     * are ignored in onActivityResult.
     */
    private static final int EDIT_IMAGE_REQUEST_CODE = 1011;
    private ViewPager viewPager;
    private View lin_head;
    private TextView tv_title;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMyImageBrowserComponent.builder()
                .appComponent(appComponent)
                .myImageBrowserModule(new MyImageBrowserModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        return R.layout.activity_file_image_browser;
    }

    @Override
    public void initData() {
        viewPager = (ViewPager) findViewById(R.id.vp_image_browser);
        lin_head = findViewById(R.id.lin_image_head);
        tv_title = (TextView) findViewById(R.id.tv_image_title);
        findViewById(R.id.iv_image_back).setOnClickListener(v -> finish());
        // Turn and edit act on whichever image the presenter holds as current, and pageChange
        // keeps that current.
        findViewById(R.id.iv_image_turn).setOnClickListener(v -> mPresenter.turnImage());
        findViewById(R.id.iv_image_edit).setOnClickListener(v -> mPresenter.editImage(this));
        // The listener is added before the adapter is set, so the presenter hears about every page
        // the user selects once the pager is filled.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mPresenter.pageChange(position);
            }
        });
        // This must be the last step, because the presenter's callbacks use viewPager and
        // tv_title, which must already be assigned.
        mPresenter.initViewPagerAdapter(this);
    }

    @Override
    public void setTitleData(String title) {
        tv_title.setText(title);
    }

    @Override
    public void initAdapter(MyFragmentAdapter adapter) {
        viewPager.setAdapter(adapter);
    }

    @Override
    public void launchActivityForResult(Intent intent) {
        startActivityForResult(intent, EDIT_IMAGE_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled edit, meaning any result other than RESULT_OK, leaves the presenter
        // untouched.
        if (requestCode == EDIT_IMAGE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            mPresenter.onCompleteEditImage();
        }
    }

    @Override
    public void setAdapterPosition(int position) {
        // With false the pager jumps straight to the page. pageChange is also called by hand
        // because ViewPager fires onPageSelected only when the position actually changes. For
        // example, when the browser opens on page 0 no event fires, and for any other page
        // pageChange runs twice.
        viewPager.setCurrentItem(position, false);
        mPresenter.pageChange(position);
    }

    @Override
    public void switchHeadView() {
        // Each call reverses the last one: a visible bar becomes GONE and a gone bar becomes
        // visible.
        lin_head.setVisibility(lin_head.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        UiUtils.SnackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
