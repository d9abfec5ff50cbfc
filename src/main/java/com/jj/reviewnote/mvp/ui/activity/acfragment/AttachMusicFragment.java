/*
 * Shows audio attachments in a vertical RecyclerView with a "no data" label, and leaves the work
 * to AttachMusicPresenter. initData passes the Context to the presenter's inItView. The presenter
 * then supplies an AttachMusicAdapter through setAdapter and shows or hides the empty label
 * through showNoteiceData. showLoading and hideLoading show and dismiss a progress dialog while
 * the presenter works.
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
import com.jj.reviewnote.di.component.DaggerAttachMusicComponent;
import com.jj.reviewnote.di.module.AttachMusicModule;
import com.jj.reviewnote.mvp.contract.AttachMusicContract;
import com.jj.reviewnote.mvp.presenter.fragment.AttachMusicPresenter;
import com.jj.reviewnote.mvp.ui.adapter.AttachMusicAdapter;
import com.melrovan.review.R;

public class AttachMusicFragment extends BaseFragment<AttachMusicPresenter> implements AttachMusicContract.View {




    @BindView(R.id.lv_attact_text)
    RecyclerView recyclerView;
    @BindView(R.id.tv_type_no_data)
    TextView tv_type_no_data;


    private LinearLayoutManager mLayoutManager;

    public static AttachMusicFragment newInstance() {
        AttachMusicFragment fragment = new AttachMusicFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerAttachMusicComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .attachMusicModule(new AttachMusicModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {

        // This inflates the same layout as the file, image and link fragments, so both ids bound
        // above must exist in it.
        return  inflater.inflate(R.layout.aarm_fragment_attach_text, container, false);
    }


    @Override
    public void initData() {


        // The list stays empty until the presenter calls setAdapter.
        mPresenter.inItView(getContext());


    }

    @Override
    public void showLoading() {

        // Uses the plain progress dialog, while AttachFileFragment uses the horizontal one.
        MyUIUtils.showProgressDia(getContext());
    }

    @Override
    public void hideLoading() {

        // Closes the dialog without a Context, unlike showLoading.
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
    public void setData(Object data) {

    }


    @Override
    public void setAdapter(AttachMusicAdapter adapter) {

        // A new LinearLayoutManager is set on every call, so calling setAdapter again replaces
        // both the manager and the adapter.
        UiUtils.configRecycleView(recyclerView,new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void showNoteiceData(boolean show) {

        // true shows the label; false sets GONE, so the label takes no space in the layout.
        if (show){
            tv_type_no_data.setVisibility(View.VISIBLE);
        }else {
            tv_type_no_data.setVisibility(View.GONE);
        }
    }
}
