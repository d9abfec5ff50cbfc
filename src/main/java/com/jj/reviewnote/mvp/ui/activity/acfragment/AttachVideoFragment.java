/*
 * Shows the video-attachment list for AttachVideoPresenter, following the same pattern as the text
 * fragment. The Dagger component fills mPresenter, and initData passes the context to the
 * presenter's inItView. The presenter replies with setAdapter and showNoteiceData. Unlike the text
 * fragment, showLoading and hideLoading open and close a horizontal progress dialog through
 * MyUIUtils. The adapter type is AttachMusicAdapter, and the layout is the one the text fragment
 * uses.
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
import com.jj.reviewnote.app.futils.MyUIUtils;
import com.jj.reviewnote.di.component.DaggerAttachVideoComponent;
import com.jj.reviewnote.di.module.AttachVideoModule;
import com.jj.reviewnote.mvp.contract.AttachVideoContract;
import com.jj.reviewnote.mvp.presenter.fragment.AttachVideoPresenter;
import com.jj.reviewnote.mvp.ui.adapter.AttachMusicAdapter;
import com.melrovan.review.R;

public class AttachVideoFragment extends BaseFragment<AttachVideoPresenter> implements AttachVideoContract.View {

    /**
     * The ids come from aarm_fragment_attach_text, the layout inflated in initView.
     */
    @BindView(R.id.lv_attact_text)
    RecyclerView recyclerView;
    @BindView(R.id.tv_type_no_data)
    TextView tv_type_no_data;

    public AttachVideoFragment() {

    }

    public static AttachVideoFragment newInstance() {
        AttachVideoFragment fragment = new AttachVideoFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerAttachVideoComponent
                .builder()
                .appComponent(appComponent)
                .attachVideoModule(new AttachVideoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        // The same layout as the text fragment, so both bound ids, lv_attact_text and
        // tv_type_no_data, must exist in it.
        return inflater.inflate(R.layout.aarm_fragment_attach_text, container, false);
    }

    @Override
    public void initData() {
        // Requires injection first: mPresenter is set by setupFragmentComponent.
        mPresenter.inItView(getContext());
    }

    @Override
    public void showLoading() {
        // The dialog is built with this fragment's context. hideLoading closes it through
        // MyUIUtils.
        MyUIUtils.showHorizonProgressDia(getContext());
    }

    @Override
    public void hideLoading() {
        MyUIUtils.hideProgressDia();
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
    public void setAdapter(AttachMusicAdapter adapter){
        // A fresh LinearLayoutManager is configured before the adapter is attached, each time the
        // presenter supplies one.
        UiUtils.configRecycleView(recyclerView, new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }
    @Override
    public void showNoteiceData(boolean canShow) {
        // true shows the no-data label. false hides it with GONE.
        if (canShow){
            tv_type_no_data.setVisibility(View.VISIBLE);
        }else {
            tv_type_no_data.setVisibility(View.GONE);
        }

    }
    @Override
    public void setData(Object data) {

    }
}
