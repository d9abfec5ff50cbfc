/*
 * Lets the user pick files through a main list, a side drawer of type filters, a sort panel and a
 * panel of already chosen files, each filled by an adapter passed to setAdapter, setSortAdapter or
 * setSelectAdapter. initData connects swipe refresh and the search box to the injected presenter
 * and then asks it to fill the content. The drawer, the two overlay panels and the normal or
 * search action bar share the screen. The toggle methods close the other views before they open
 * one, and each filter action passes a type code to the presenter and then toggles the drawer.
 */
package com.jj.reviewnote.mvp.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.futils.MyUIUtils;
import com.jj.reviewnote.di.component.DaggerFileSelectTComponent;
import com.jj.reviewnote.di.module.FileSelectTModule;
import com.jj.reviewnote.mvp.contract.FileSelectTContract;
import com.jj.reviewnote.mvp.presenter.FileSelectTPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyMvpBaseActivity;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.melrovan.review.R;

/**
 * 选择文件
 */
public class FileSelectTActivity extends MyMvpBaseActivity<FileSelectTPresenter>
        implements FileSelectTContract.View {


    //标签
    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.lv_type)
    RecyclerView recyclerView;
    /**
     * Overlay holding the sort list; a tap on the overlay itself hides it through hid.
     */
    @BindView(R.id.re_sort_type)
    RelativeLayout re_sort_type;
    @BindView(R.id.rc_sort)
    RecyclerView rc_sort;

    //已选择文件
    @BindView(R.id.re_select_files)
    RelativeLayout re_select_files;
    /**
     * Shows the count passed in through setSelectNumber.
     */
    @BindView(R.id.tv_has_selected_file_number)
    TextView tv_has_selected_file_number;
    @BindView(R.id.rc_select_file)
    RecyclerView rc_select_file;

    //progressbar
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * The normal bar and the search bar at 64 are swapped by searchFile and hidSearchView, so one
     * of them shows at a time.
     */
    @BindView(R.id.re_action_bars)
    RelativeLayout re_action_bars;
    @BindView(R.id.re_action_bars_two)
    LinearLayout re_action_bars_two;
    @BindView(R.id.et_search)
    EditText et_search;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the view and injects mPresenter; until this
        // runs, mPresenter is null and every handler below would fail.
        DaggerFileSelectTComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .fileSelectTModule(new FileSelectTModule(this))
                .build()
                .inject(this);

    }

    @Override
    public void initData() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A manual pull sends the rescan to the presenter; the spinner stays until
                // hideLoading clears it.
                mPresenter.onRefresh();
            }
        });
        // Asks the presenter to build the content after the refresh listener is in place.
        mPresenter.initContentView();


        //监听输入框
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit with the whole current text, so each keystroke starts a
                // new search and clearing the box sends an empty string.
                mPresenter.searchFile(s.toString());
            }
        });

    }

    @Override
    public void subTitleOne(View view) {
        // Restores the normal bar and closes both overlays first, so only the drawer is left to
        // toggle.
        hidSearchView();
        mPresenter.hidView(re_select_files);
        mPresenter.hidView(re_sort_type);

        // Toggles the drawer on the end edge, which is the right side in left-to-right layouts.
        if (mDrawerLayout.isDrawerOpen(GravityCompat.END)) {
            mDrawerLayout.closeDrawer(GravityCompat.END);
        } else {
            mDrawerLayout.openDrawer(GravityCompat.END);
        }

    }

    @Override
    public void subTitleTwo(View view) {
        mPresenter.hidView(re_select_files);
        // Flips the sort panel; the presenter fills the sort list only when the flip leaves it
        // visible, not when it closes.
        MyUIUtils.switchViewShow(re_sort_type);
        if (re_sort_type.getVisibility() == View.VISIBLE) {
            mPresenter.showSortView();
        }
    }

    @Override
    public void showLoading() {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        swipeRefreshLayout.setRefreshing(false);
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
    public void setAdapter(MyDefaultAdapter adapter) {
        UiUtils.configRecycleView(recyclerView, new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Turns off the pull gesture once the list has an adapter; scanDisk can still start a
        // rescan by calling onRefresh directly.
        swipeRefreshLayout.setEnabled(false);
    }

    @Override
    public void setSelectNumber(int number) {
        // Appending an empty string turns the int into text; passing the bare int would pick
        // TextView.setText(int), which looks up a string resource.
        tv_has_selected_file_number.setText(number + "");
    }

    @Override
    public void showLoadingDia() {
        MyUIUtils.showProgressDia(this);
    }

    @Override
    public void hidLoadingDia() {
        MyUIUtils.hideProgressDia(this);
    }

    @Override
    public void hidAllView() {
        mPresenter.hidView(re_sort_type);
        mPresenter.hidView(re_select_files);
    }

    @OnClick(R.id.re_search_file)
    public void searchFile(View view) {
        // subTitleOne ignores its view, so null is fine. Its call to hidSearchView shows the
        // normal bar, so the two lines after it must come after it for the search bar to stay
        // visible.
        subTitleOne(null);
        re_action_bars.setVisibility(View.GONE);
        re_action_bars_two.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.tv_title_two)
    public void cancelSearchFile(View view) {
        hidSearchView();
    }

    @OnClick(R.id.tv_complete_select_file)
    public void completeSelectFile(View view) {
        mPresenter.completeSelectFile();
    }

    /**
     * 扫描存储设备
     */
    public void scanDisk(View view) {
        mPresenter.onRefresh();
    }

    /**
     * 过滤office文件
     */
    public void filterOffice(View view) {
        // Code 1 selects office files; subTitleOne then toggles the drawer, which closes it if it
        // is open.
        mPresenter.filterOfficeFile(1);
        subTitleOne(null);
    }

    /**
     * 过滤多媒体文件
     */
    public void filterMedia(View view) {
        // Same path as filterOffice, with code 2 for media files.
        mPresenter.filterOfficeFile(2);
        subTitleOne(null);
    }

    /**
     * 过滤PDF文件
     */
    public void filterPDF(View view) {
        // Same path, with code 3 for PDF files.
        mPresenter.filterOfficeFile(3);
        subTitleOne(null);
    }

    /**
     * 最近文件
     */
    public void showLatest(View view) {
        // Same path, with code 4 for recent files.
        mPresenter.filterOfficeFile(4);
        subTitleOne(null);
    }

    public void filterMap(View view) {
        // Unlike the other filters, this one calls its own presenter method instead of passing a
        // type code.
        mPresenter.filterMap();
        subTitleOne(null);
    }

    /**
     * 显示选择的文件
     */
    @OnClick(R.id.tv_has_selected_file)
    public void showSelectFile(View view) {
        // Toggles the chosen-files panel and asks the presenter to fill it only when the panel has
        // become visible.
        MyUIUtils.switchViewShow(re_select_files);
        if (re_select_files.getVisibility() == View.VISIBLE) {
            mPresenter.showSelectedItemView();
        }
    }

    @OnClick(R.id.re_sort_type)
    public void hid(View view) {
        mPresenter.hidView(re_sort_type);
    }

    @OnClick(R.id.re_select_files)
    public void hidSelectFile(View view) {
        mPresenter.hidView(re_select_files);
    }

    @Override
    public void setSortAdapter(MyDefaultAdapter adapter) {
        UiUtils.configRecycleView(rc_sort, new LinearLayoutManager(this));
        rc_sort.setAdapter(adapter);
    }

    @Override
    public void setSelectAdapter(MyDefaultAdapter adapter) {
        UiUtils.configRecycleView(rc_select_file, new LinearLayoutManager(this));
        rc_select_file.setAdapter(adapter);
    }

    @Override
    public int initView() {
        return R.layout.aarm_select_file;
    }

    /**
     * Brings back the normal bar; the text in the search box is left as it is.
     */
    private void hidSearchView() {
        re_action_bars.setVisibility(View.VISIBLE);
        re_action_bars_two.setVisibility(View.GONE);
    }
}
