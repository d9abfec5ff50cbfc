/*
 * Shows the text-attachment list for AttachTextPresenter. setupFragmentComponent builds the Dagger
 * component that fills mPresenter. initView inflates the layout that holds the ButterKnife-bound
 * RecyclerView and no-data label. initData then hands the context to the presenter, which answers
 * through setAdapter to attach its adapter and through showNoteiceData to toggle the empty-state
 * label. The loading, close and setData callbacks have empty bodies here.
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
import com.jj.reviewnote.app.futils.recycle.OnTouchListener;
import com.jj.reviewnote.di.component.DaggerAttachTextComponent;
import com.jj.reviewnote.di.module.AttachTextModule;
import com.jj.reviewnote.mvp.contract.AttachTextContract;
import com.jj.reviewnote.mvp.presenter.fragment.AttachTextPresenter;
import com.jj.reviewnote.mvp.ui.adapter.AttachTextAdapter;
import com.melrovan.review.R;

public class AttachTextFragment extends BaseFragment<AttachTextPresenter> implements AttachTextContract.View {

    @BindView(R.id.lv_attact_text)
    RecyclerView recyclerView;
    /**
     * A new manager is created on each setAdapter call. The field only carries it into
     * configRecycleView.
     */
    private LinearLayoutManager mLayoutManager;
    @BindView(R.id.tv_type_no_data)
    TextView tv_type_no_data;
    public AttachTextFragment() {

    }

    public static AttachTextFragment newInstance() {
        AttachTextFragment fragment = new AttachTextFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // initData calls mPresenter, which is supplied by this inject call on the component built
        // with this fragment as its view.
        DaggerAttachTextComponent
            .builder()
            .appComponent(appComponent)
            .attachTextModule(new AttachTextModule(this))
            .build()
            .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.aarm_fragment_attach_text, container, false);
    }

    @Override
    public void initData() {
        // The context is passed so the presenter can build its adapter and call setAdapter back.
        mPresenter.initView(getContext());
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
    public void setAdapter(AttachTextAdapter adapter){
        mLayoutManager = new LinearLayoutManager(getContext());
        // The long-click handler has an empty body. Each setAdapter call adds one more listener to
        // the same RecyclerView.
        recyclerView.addOnItemTouchListener(new OnTouchListener(recyclerView) {
            @Override
            public void onLongClick(RecyclerView.ViewHolder vh) {
            }
        });
        // The layout manager is configured before the adapter is attached.
        UiUtils.configRecycleView(recyclerView, mLayoutManager);
        recyclerView.setAdapter(adapter);
    }
    @Override
    public void showNoteiceData(boolean canShow) {
        // true shows the no-data label. false uses GONE, so the label also takes no space in the
        // layout.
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
