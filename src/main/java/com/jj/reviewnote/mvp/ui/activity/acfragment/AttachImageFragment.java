/*
 * Shows image attachments in a grid RecyclerView with a "no data" label, and leaves the work to
 * AttachImagePresenter. initData passes the Context to the presenter's inItView. The presenter
 * then supplies an adapter and a column count through setAdapter and toggles the empty label
 * through showNoteiceData. The host can call setRecycleViewNumber to have the presenter recount
 * its columns. The loading callbacks do nothing, so no progress dialog appears.
 */
package com.jj.reviewnote.mvp.ui.activity.acfragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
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
import com.jj.reviewnote.di.component.DaggerAttachImageComponent;
import com.jj.reviewnote.di.module.AttachImageModule;
import com.jj.reviewnote.mvp.contract.AttachImageContract;
import com.jj.reviewnote.mvp.presenter.fragment.AttachImagePresenter;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.melrovan.review.R;

public class AttachImageFragment extends BaseFragment<AttachImagePresenter> implements AttachImageContract.View {

    @BindView(R.id.lv_attact_text)
    RecyclerView recyclerView;

    @BindView(R.id.tv_type_no_data)
    TextView tv_type_no_data;


    public static AttachImageFragment newInstance() {
        AttachImageFragment fragment = new AttachImageFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerAttachImageComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .attachImageModule(new AttachImageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {

        return  inflater.inflate(R.layout.aarm_fragment_attach_text, container, false);
    }


    @Override
    public void initData() {

        // The grid stays empty until the presenter answers with setAdapter.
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
    public void setAdapter(MyDefaultAdapter adapter,int spanCount) {

        // spanCount sets the number of columns, e.g. 3 puts three images in each row;
        // GridLayoutManager rejects values below 1.
        UiUtils.configRecycleView(recyclerView,new GridLayoutManager(getContext(),spanCount));
        recyclerView.setAdapter(adapter);


    }

    public void setRecycleViewNumber(){
        // The presenter decides what follows; this fragment only forwards the request.
        mPresenter.setRecyleViewNumber();
    }

    @Override
    public void showNoteiceData(boolean show) {

        // true shows the label; false sets GONE, so the label takes no space and the grid fills
        // the area.
        if (show){
            tv_type_no_data.setVisibility(View.VISIBLE);
        }else {
            tv_type_no_data.setVisibility(View.GONE);
        }
    }
}
