/*
 * Full-screen pager for browsing a list of note images or videos, with a tab indicator on top and
 * a tool bar at the bottom. initData configures the indicator and ViewPager, then hands control to
 * the presenter. The presenter reports data back through initListData and the pages through
 * initFragmentData. Images passed to initListData are appended to imageList, and YearAdapter reads
 * that list by page index to give each fragment its Image argument. So data must arrive before a
 * page is built. switchToolViewVisible shows or hides the header and bottom bar together, and a
 * result with request code 1 and result code 2 makes the presenter refresh the current page.
 */
package com.jj.reviewnote.mvp.ui.activity.note;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ToolUtils;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.app.view.ToolBottomBarView;
import com.jj.reviewnote.di.component.DaggerNoteManagerComponent;
import com.jj.reviewnote.di.module.NoteManagerModule;
import com.jj.reviewnote.mvp.contract.NoteManagerContract;
import com.jj.reviewnote.mvp.presenter.note.NoteManagerPresenter;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.RecyclerIndicatorView;
import com.shizhefei.view.indicator.slidebar.SpringBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;
import com.melrovan.review.R;
import com.melrovan.review.utils.StatusBarUtils;

import de.greenrobot.daoreview.Image;

import java.util.ArrayList;
import java.util.List;

/**
 * Description  图文笔记主界面
 */

public class NoteManagerActivity extends
        BaseActivity<NoteManagerPresenter> implements
        NoteManagerContract.View {
    @BindView(R.id.year_viewPager)
    ViewPager viewPager;
    @BindView(R.id.lin_head_view)
    LinearLayout lin_head_view;
    @BindView(R.id.tv_tool_bottom_bar)
    ToolBottomBarView tv_tool_bottom_bar;
    /**
     * Shared with YearAdapter: entry i becomes the "data" argument of page i, so it must hold at
     * least as many images as there are fragments.
     */
    private List<Image> imageList = new ArrayList<>();
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNoteManagerComponent
                .builder()
                .appComponent(appComponent)
                .noteManagerModule(new NoteManagerModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        return R.layout.aarm_activity_note_manager;
    }

    @Override
    public void initData() {
        StatusBarUtils.setWindowStatusBarColor(this, R.color.gray);
        RecyclerIndicatorView indicator = (RecyclerIndicatorView) findViewById(R.id.all_indicator);
        // Selected tabs are drawn white at 16.8 units and unselected tabs text_gray at 14, with
        // colour and size blended while swiping.
        OnTransitionTextListener transitionTextListener = new OnTransitionTextListener().setColorId(this, R.color.white, R.color.text_gray).setSize(16.800001f, 14);
        indicator.setOnTransitionListener(transitionTextListener);
        SpringBar springBarBroken = new SpringBar(getApplicationContext(), Color.BLACK);
        indicator.setScrollBar(springBarBroken);
        // Keeps two pages on each side of the current one alive, so nearby pages are not rebuilt
        // on every swipe.
        viewPager.setOffscreenPageLimit(2);
        // Must be assigned before the presenter calls below, since initFragmentData uses it to set
        // the adapter.
        indicatorViewPager = new IndicatorViewPager(indicator, viewPager);
        mPresenter.initView(this);
        mPresenter.setViewPagerData(viewPager);
        mPresenter.initClickBottomToolView(tv_tool_bottom_bar, this);
    }
    IndicatorViewPager indicatorViewPager;

    @Override
    public void initListData(List<Image> data, int position) {
        // Appends rather than replaces, so a second call adds its images after the earlier ones
        // and the page-to-image mapping shifts by the earlier count.
        imageList.addAll(data);
        mPresenter.handImageToFragment(data, position);
        // Flips the header and bottom bar from their current state; starting visible, the first
        // load hides both.
        switchToolViewVisible();
        mPresenter.initBottomToolView(position);
    }

    @Override
    public void initFragmentData(List<Fragment> list, int position) {
        indicatorViewPager.setAdapter(new YearAdapter(list));
        // Jumps straight to the page with no scroll animation.
        indicatorViewPager.setCurrentItem(position, false);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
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
        finish();
    }

    private class YearAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
        private List<Fragment> mDatas = new ArrayList<>();

        public YearAdapter(List<Fragment> datas) {
            super(getSupportFragmentManager());
            // Keeps the caller's list itself, so changes the caller makes to it later are seen
            // through getCount and getFragmentForPage.
            mDatas = datas;
        }

        @Override
        public int getCount() {
            return mDatas.size();
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            if (convertView == null) {
                // Inflates tab_top only when no recycled view is offered; the cast below assumes
                // that layout's root is a TextView.
                convertView = getLayoutInflater().inflate(R.layout.tab_top, container, false);
            }
            TextView textView = (TextView) convertView;
            // 16dp of horizontal padding converted to pixels, e.g. 32px on a density-2.0 screen.
            int padding = (int) ToolUtils.convertDpToPixel(16, getApplicationContext());
            textView.setPadding(padding, 0, padding, 0);
            // Tabs are labelled with their zero-based index, so the third tab reads "2".
            textView.setText(String.valueOf(position));

            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            MyLog.log(ValueOfTag.Tag_Attach, "position" + position, 2);
            Bundle bundle = new Bundle();
            Fragment fragment = mDatas.get(position);
            // Page i gets imageList's entry i, e.g. page 2 gets the third image; an imageList
            // shorter than mDatas throws IndexOutOfBoundsException here.
            bundle.putParcelable("data", imageList.get(position));
            // Arguments are set again on the same fragment instance each time the page is
            // requested.
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    @OnClick(R.id.re_close)
    public void closeActivity(View view) {
        finish();
    }

    @Override
    public void onBackPressed() {
        // If the video player handles the back press, for example by leaving full screen, the
        // activity stays open.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void switchToolViewVisible() {
        // Visible goes to gone and hides the bottom bar; gone goes to visible and shows it, so the
        // two always change together.
        if (lin_head_view.getVisibility() == View.VISIBLE) {
            lin_head_view.setVisibility(View.GONE);
            fullTooBar(true);
            switchTooBar(false);
        } else {
            lin_head_view.setVisibility(View.VISIBLE);
            fullTooBar(false);
            switchTooBar(true);
        }
    }

    @Override
    public void initTextTooView() {
        // Text mode shows two tool icons, image mode one, and the clear mode passes -1 in place of
        // an icon id.
        tv_tool_bottom_bar.initView(R.mipmap.edit_black_36dp, R.mipmap.ic_text_review);
    }

    @Override
    public void initImageToolView() {
        tv_tool_bottom_bar.initView(R.mipmap.ic_turn_left_black);
    }

    @Override
    public void initClearToolView() {
        tv_tool_bottom_bar.initView(-1);
    }

    private void switchTooBar(boolean isVisible) {
        if (isVisible)
            tv_tool_bottom_bar.setVisibility(View.VISIBLE);
        else
            tv_tool_bottom_bar.setVisibility(View.GONE);
    }

    private void fullTooBar(boolean isFull) {
    }

    @Override
    protected void onStart() {
        super.onStart();
        hideBottomUIMenu();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 coming back with result code 2 refreshes the current fragment; other
        // results are ignored.
        if (requestCode == 1 && resultCode == 2) {
            mPresenter.updateCurentFragment();
        }
    }

    protected void hideBottomUIMenu()
    {
    }

}
