/*
 * Runs a card review session. The presenter sets up a swipeable card stack and its adapter; the
 * know control swipes the top card left and the forget control swipes it right. The presenter
 * reports a remaining-count text through setText, and at "0" the bottom bar gives way to a
 * continue control that asks the presenter to load again.
 */
package com.jj.reviewnote.mvp.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Adapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.futils.flashview.SwipeFlingAdapterView;
import com.jj.reviewnote.di.component.DaggerReviewComponent;
import com.jj.reviewnote.di.module.ReviewModule;
import com.jj.reviewnote.mvp.contract.ReviewContract;
import com.jj.reviewnote.mvp.presenter.ReviewPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyBaseActivity;
import com.melrovan.review.R;

public class HomeReviewActivity extends MyBaseActivity<ReviewPresenter>
        implements ReviewContract.View {

    @BindView(R.id.swipe_view)
    SwipeFlingAdapterView swipeView;
    @BindView(R.id.tv_rest)
    TextView tv_rest;
    @BindView(R.id.tv_continue)
    TextView tv_continue;
    @BindView(R.id.lin_bottom)
    LinearLayout lin_bottom;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter, which initData uses.
        DaggerReviewComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .reviewModule(new ReviewModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        return R.layout.aarm_activity_review;
    }

    @Override
    public void initData() {
        // Looks the stack up again by id and configures it only when it is found.
        swipeView = (SwipeFlingAdapterView) findViewById(R.id.swipe_view);
        if (null != swipeView) {
            // Turns swiping on before the presenter receives the stack.
            swipeView.setIsNeedSwipe(true);
            mPresenter.initSwipeView(swipeView, this);
        }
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

    @Override
    public void setAdapter(Adapter adapter) {
        swipeView.setAdapter(adapter);
    }

    @Override
    public void setText(String text) {
        tv_rest.setText(text);
        // Compares text, not numbers: "0" hides the bottom bar and shows continue, while any other
        // value, such as "3" or "00", shows the bar and hides continue. A null text throws here.
        if (text.equals("0")) {
            lin_bottom.setVisibility(View.GONE);
            tv_continue.setVisibility(View.VISIBLE);
        } else {
            lin_bottom.setVisibility(View.VISIBLE);
            tv_continue.setVisibility(View.GONE);
        }

    }

    @OnClick(R.id.tv_back)
    public void back(View view){
        killMyself();
    }

    @OnClick(R.id.tv_continue)
    public void continueTest(View view){
        // Reloads through the presenter; the bottom bar comes back only when setText later gets a
        // value other than "0".
        mPresenter.initData();
    }

    @OnClick(R.id.tv_know)
    public void swipeLeft(View view){
        // The know control swipes the top card left.
        swipeView.swipeLeft();
    }

    @OnClick(R.id.tv_forget)
    public void swipeRight(View view){
        // The forget control swipes right and, unlike swipeLeft, passes an argument of 500.
        swipeView.swipeRight(500);
    }

}
