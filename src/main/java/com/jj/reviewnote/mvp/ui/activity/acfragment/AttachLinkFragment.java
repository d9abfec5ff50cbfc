/*
 * Shows link attachments in a vertical RecyclerView with a "no data" label, and leaves the work to
 * AttachLinkPresenter. initData passes the Context to the presenter's inItView. The presenter then
 * supplies an AttachLinkAdapter through setAdapter and shows or hides the empty label through
 * showNoteiceData. The loading callbacks do nothing, so no progress dialog appears.
 */
package com.jj.reviewnote.mvp.ui.activity.acfragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.di.component.DaggerAttachLinkComponent;
import com.jj.reviewnote.di.module.AttachLinkModule;
import com.jj.reviewnote.mvp.contract.AttachLinkContract;
import com.jj.reviewnote.mvp.presenter.fragment.AttachLinkPresenter;
import com.jj.reviewnote.mvp.ui.adapter.AttachLinkAdapter;
import com.melrovan.review.R;

public class AttachLinkFragment extends BaseFragment<AttachLinkPresenter> implements AttachLinkContract.View {


    @BindView(R.id.lv_attact_text)
    RecyclerView recyclerView;


    @BindView(R.id.tv_type_no_data)
    TextView tv_type_no_data;


    public static AttachLinkFragment newInstance() {
        AttachLinkFragment fragment = new AttachLinkFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerAttachLinkComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .attachLinkModule(new AttachLinkModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {

        // This inflates the same layout as the file, image and music fragments.
        return  inflater.inflate(R.layout.aarm_fragment_attach_text, container, false);
    }


    @Override
    public void initData() {

        // The list stays empty until the presenter answers with setAdapter.
        mPresenter.inItView(getContext());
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

    }


    @Override
    public void setData(Object data) {

    }


    @Override
    public void setAdapter(AttachLinkAdapter adapter) {

        // A new LinearLayoutManager is set on every call, so calling setAdapter again replaces
        // both the manager and the adapter.
        UiUtils.configRecycleView(recyclerView,new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void showNoteiceData(boolean show) {

        // false uses GONE, so the label takes no space.
        if (show){
            tv_type_no_data.setVisibility(View.VISIBLE);
        }else {
            tv_type_no_data.setVisibility(View.GONE);
        }

    }


}
