/*
 * Attachment screen whose presenter is built by hand. The presenter fills in the pager and header:
 * it supplies the page fragments through initAdapter, sets the header through inItHead, and
 * listens for page changes on the pager. Toolbar clicks go two ways: the first action opens the
 * type filter directly, and the second is passed back to the presenter. The middle toolbar action
 * is only visible and clickable when a header call asks for it.
 */
package com.jj.reviewnote.mvp.ui.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.mvp.contract.AttachManagerContract;
import com.jj.reviewnote.mvp.model.AttachManagerModel;
import com.jj.reviewnote.mvp.presenter.AttachManagerPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyMvpBaseActivity;
import com.melrovan.review.R;

import java.util.ArrayList;

/**
 * Attachments by kind, one page each (text, image, music, video, file, link); the right icon
 * opens the type filter, the middle one is handled by the page shown.
 */
public class AttachManagerActivity extends MyMvpBaseActivity<AttachManagerPresenter> implements AttachManagerContract.View {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The model gets only the repository manager; the presenter gets the six usual
        // dependencies.
        mPresenter = new AttachManagerPresenter(new AttachManagerModel(appComponent.repositoryManager()), this,
                appComponent.rxErrorHandler(), appComponent.application(), appComponent.imageLoader(), appComponent.appManager());
    }

    @Override
    public int initView() {
        return R.layout.aarm_activity_attach_manager;
    }

    @Override
    public void initData() {
        // initView runs before the page-change listener is attached. The listener is attached to
        // the vp_home pager, whose adapter initAdapter sets.
        mPresenter.initView(this);
        mPresenter.setOnViewPagerSelectedListenser((ViewPager) findViewById(R.id.vp_home));
    }

    @Override
    public void inItHead(int headType, String title, int rightIcon) {
        ((ImageView) findViewById(R.id.iv_head0)).setImageResource(headType);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        // The image page's sort icon goes on the middle action (the column switch).
        boolean sort = rightIcon == R.mipmap.ic_image_sort;
        ((ImageView) findViewById(sort ? R.id.iv_head2 : R.id.iv_head1)).setImageResource(rightIcon);
        // Any rightIcon other than ic_image_sort goes on iv_head1 and hides the middle action.
        // ic_image_sort goes on iv_head2 and shows it.
        showSubTitleTwo(sort);
    }

    @Override
    public void inItHead(int headType, String title, int rightIcon, int middleIcon) {
        // The three-argument version runs first. Then middleIcon is written to iv_head2, replacing
        // a sort icon placed there, and the middle action is always shown.
        inItHead(headType, title, rightIcon);
        ((ImageView) findViewById(R.id.iv_head2)).setImageResource(middleIcon);
        showSubTitleTwo(true);
    }

    /** The middle action, which ToolBarUtils leaves unclickable: shown and clickable together. */
    private void showSubTitleTwo(boolean show) {
        View subTitleTwo = findViewById(R.id.re_subTitleTwo);
        // A hidden action is also made unclickable, so an invisible area cannot trigger
        // subTitleTwo.
        subTitleTwo.setVisibility(show ? View.VISIBLE : View.GONE);
        subTitleTwo.setClickable(show);
    }

    @Override
    public void initAdapter(final ArrayList<Fragment> mFragments) {
        ViewPager viewPager = findViewById(R.id.vp_home);
        // The offscreen limit equals the page count, so all pages stay alive while swiping; with
        // six pages the limit is 6.
        viewPager.setOffscreenPageLimit(mFragments.size());
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Returns the fragment instances from the list as given. The adapter keeps the
                // list itself, so changing it later changes the pages.
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }
        });
    }

    @Override
    public void subTitleOne(View view) {
        // Opens the type filter directly, without going through the presenter.
        startActivity(new Intent(this, TypeFilterActivity.class));
    }

    @Override
    public void subTitleTwo(View view) {
        // Only reachable while showSubTitleTwo(true) has made the middle action clickable.
        mPresenter.handSubTitleTwoClick();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
        UiUtils.SnackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
