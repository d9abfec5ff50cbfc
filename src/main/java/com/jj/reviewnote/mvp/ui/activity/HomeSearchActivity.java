/*
 * Searches the notes live: every edit of et_search sends the whole current text to
 * SearchPresenter.searchNote, and the presenter answers through setAdapter, setText and hidView.
 * The views are bound with Butter Knife @BindView, and the presenter is supplied by
 * DaggerSearchComponent. Pull-to-refresh is switched off in initData, and a tap on the title
 * closes the screen.
 */
package com.jj.reviewnote.mvp.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.di.component.DaggerSearchComponent;
import com.jj.reviewnote.di.module.SearchModule;
import com.jj.reviewnote.mvp.contract.SearchContract;
import com.jj.reviewnote.mvp.presenter.SearchPresenter;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.melrovan.review.R;

/**
 * Searches the notes as the user types; a tapped match opens its detail.
 */
public class HomeSearchActivity extends BaseActivity<SearchPresenter> implements SearchContract.View {
    /**
     * These fields are package-private so that the binding class can assign them; the binding sets
     * them back to null on unbind.
     */
    @BindView(R.id.lv_type)
    RecyclerView recyclerView;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.tv_search_message)
    TextView tv_search_message;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSearchComponent
                .builder()
                .appComponent(appComponent)
                .searchModule(new SearchModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        return R.layout.aarm_activity_search;
    }

    @Override
    public void initData() {
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // This runs after every edit, including a deletion down to an empty box, so searchNote
            // can receive "". Nothing delays the calls: typing "abc" sends "a", then "ab", then
            // "abc".
            @Override
            public void afterTextChanged(Editable s) {
                mPresenter.searchNote(s.toString());
            }
        });
        // Disabling the layout stops the user from pulling to refresh; the layout is still used to
        // hold the list.
        swipeRefreshLayout.setEnabled(false);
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
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void setAdapter(MyDefaultAdapter adapter) {
        // The layout manager is replaced on each call, and the results are shown as a
        // single-column list.
        UiUtils.configRecycleView(recyclerView, new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void hidView() {
        // GONE hides the message and hands its space to the list.
        tv_search_message.setVisibility(View.GONE);
    }

    @Override
    public void setText(String message) {
        // The message becomes visible again even after hidView has hidden it.
        tv_search_message.setVisibility(View.VISIBLE);
        tv_search_message.setText(message);
    }

    /**
     * Bound to tv_title by HomeSearchActivity_ViewBinding; it just closes the screen.
     */
    @OnClick(R.id.tv_title)
    public void cancel(View view) {
        killMyself();
    }
}
