/*
 * Note search screen: every edit to the search box is sent to the presenter as a query. The
 * presenter supplies the list adapter through setAdapter and controls a status message through
 * setText and hidView. The cancel button closes the screen.
 */
package com.jj.reviewnote.mvp.ui.activity.note;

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
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.di.component.DaggerSearchFileComponent;
import com.jj.reviewnote.di.module.SearchFileModule;
import com.jj.reviewnote.mvp.contract.SearchFileContract;
import com.jj.reviewnote.mvp.presenter.note.SearchFilePresenter;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.melrovan.review.R;

public class NoteSearchFileActivity extends BaseActivity<SearchFilePresenter> implements SearchFileContract.View {


    @BindView(R.id.lv_type)
    RecyclerView recyclerView;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.tv_search_message)
    TextView tv_search_message;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSearchFileComponent
                .builder()
                .appComponent(appComponent)
                .searchFileModule(new SearchFileModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        return R.layout.aarm_activity_search;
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
    public void initData() {
        // Only afterTextChanged does work, so a search runs once per edit with the full current
        // text.
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Also runs when the box is cleared, passing an empty string to the presenter.
                mPresenter.searchNote(s.toString());
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                hideLoading();
            }
        });
    }

    @Override
    public void setAdapter(MyDefaultAdapter adapter) {
        // The layout manager is set each time an adapter arrives, so setAdapter can be called
        // before any list exists.
        UiUtils.configRecycleView(recyclerView, new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }
    @Override
    public void killMyself() {
        finish();
    }
    @Override
    public void hidView() {
        tv_search_message.setVisibility(View.GONE);
    }
    @Override
    public void setText(String message) {
        // Shows the message view only if it is hidden; hidView hides it again.
        if(tv_search_message.getVisibility()!=View.VISIBLE)
        tv_search_message.setVisibility(View.VISIBLE);
        tv_search_message.setText(message);
    }
    /**
     * Cancel closes the screen through killMyself.
     */
    @OnClick(R.id.tv_cancel)
    public void cancel(View view){
        killMyself();
    }

}
