/*
 * Shows the notes of the type whose id arrives as the "typeId" extra, or the recycle bin, and
 * passes every action to the presenter. The presenter drives the view through the contract: list
 * adapter, selection adapter, header, empty notice, recycle-bin extras, and switching between the
 * edit and detail panels. getListPosition and toPosition share the position and top fields, so the
 * scroll place can be saved before a reload and restored after it.
 */
package com.jj.reviewnote.mvp.ui.activity;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.mvp.contract.TypeTDetailContract;
import com.jj.reviewnote.mvp.model.TypeTDetailModel;
import com.jj.reviewnote.mvp.presenter.TypeTDetailPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyMvpBaseActivity;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDragerAdapter;
import com.melrovan.review.R;

/**
 * The notes of one type ("typeId"), or the recycle bin; the right icon selects notes, the second
 * icon of the recycle bin empties it.
 */
public class TypeTDetailActivity extends MyMvpBaseActivity<TypeTDetailPresenter> implements TypeTDetailContract.View {
    @BindView(R.id.lv_type)
    RecyclerView recyclerView;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_message)
    RelativeLayout tv_message;
    @BindView(R.id.re_bottom)
    ScrollView re_bottom;
    @BindView(R.id.re_line)
    RelativeLayout re_line;
    @BindView(R.id.re_empty)
    RelativeLayout re_empty;
    @BindView(R.id.lv_type_detail)
    ListView lv_type_detail;
    @BindView(R.id.re_note_detail)
    RelativeLayout re_note_detail;
    @BindView(R.id.tv_type_no_data)
    TextView tv_type_no_data;
    /**
     * position and top hold the first visible row and its pixel offset. getListPosition writes
     * them and toPosition reads them; both are 0 until the first save.
     */
    private LinearLayoutManager layoutManager;
    private int position;
    private int top;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        mPresenter = new TypeTDetailPresenter(new TypeTDetailModel(appComponent.repositoryManager(),
                appComponent.gson(), appComponent.application()), this, appComponent.application());
    }

    @Override
    public int initView() {
        return R.layout.aarm_activity_type_detail;
    }

    @Override
    public void initData() {
        layoutManager = new LinearLayoutManager(this);
        UiUtils.configRecycleView(recyclerView, layoutManager);
        // The spinner is turned off as soon as the refresh call returns, not when any later work
        // completes.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.refresh();
                swipeRefreshLayout.setRefreshing(false);
            }
        });
        // A missing extra passes null to the presenter.
        mPresenter.initData(getIntent().getStringExtra("typeId"));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The reload happens in onRestart, not onResume, so returning from another screen
        // refreshes the list while the first start relies on initData alone.
        mPresenter.refresh();
    }

    @OnClick(R.id.re_menu_home)
    public void back(View view) {
        finish();
    }

    @Override
    public void subTitleOne(View view) {
        mPresenter.onRightClick();
    }

    @Override
    public void subTitleTwo(View view) {
        mPresenter.clearRecycle();
    }

    @Override
    public void setAdapter(MyDragerAdapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void toPosition() {
        // For example, row 12 saved with top -40 is placed back with its top edge 40 px above the
        // list's top.
        layoutManager.scrollToPositionWithOffset(position, top);
    }

    @Override
    public void getListPosition() {
        // getChildAt(0) is the first attached row, whose top is negative when it is partly
        // scrolled off. With an empty list the position is RecyclerView.NO_POSITION (-1) and top
        // falls back to 0.
        position = layoutManager.findFirstVisibleItemPosition();
        View first = layoutManager.getChildAt(0);
        top = first == null ? 0 : first.getTop();
    }

    @Override
    public void onLongClickSetView(boolean isEdit) {
        // The two panels are exclusive: edit mode shows the bottom action panel and hides the note
        // detail panel, and the reverse otherwise.
        re_bottom.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        re_note_detail.setVisibility(isEdit ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setSelectAdapter(BaseAdapter adapter) {
        lv_type_detail.setAdapter(adapter);
    }

    @Override
    public void inItHead(int headType, String title, int rightIcon) {
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        ((ImageView) findViewById(R.id.iv_head1)).setImageResource(rightIcon);
    }

    @Override
    public void inItHead(int headType, String title, int rightIcon, int leftIcon) {
        // Reuses the three-argument form for the title and right icon, then adds the left icon;
        // neither form reads headType.
        inItHead(headType, title, rightIcon);
        ((ImageView) findViewById(R.id.iv_head0)).setImageResource(leftIcon);
    }

    @Override
    public void showNoteiceData(boolean isShow) {
        re_empty.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showRecycle() {
        // Only shows the recycle-bin extras, including the second title icon that subTitleTwo
        // handles; nothing in this class hides them again.
        tv_message.setVisibility(View.VISIBLE);
        re_line.setVisibility(View.VISIBLE);
        findViewById(R.id.re_subTitleTwo).setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
        UiUtils.makeText(this, message);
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
