/*
 * Shows one note's title and content list, driven by a NoteFraDetailPresenter that Dagger injects
 * in setupFragmentComponent. initData hands the "noteId" argument to the presenter, and the
 * presenter answers through initContentView, setAdapter, setDownOrMenuImage and showMenu. The
 * scroll place survives reloads via getListPosition, listPosition and toPosition. A horizontal
 * progress dialog owned by this fragment shows progress values pushed by the presenter and is
 * dismissed when the view is destroyed.
 */
package com.jj.reviewnote.mvp.ui.activity.acfragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hyphenate.easeui.model.noteMessageModel.MyNote;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.futils.MyUIUtils;
import com.jj.reviewnote.di.component.DaggerNoteTDetailComponent;
import com.jj.reviewnote.di.module.NoteTDetailModule;
import com.jj.reviewnote.mvp.contract.NoteTDetailContract;
import com.jj.reviewnote.mvp.presenter.fragment.NoteFraDetailPresenter;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.melrovan.review.R;

/**
 * The centre page of the note detail screen: the note's title, its text and attachment rows, and
 * a menu button (edit, delete, stop, switch plan, show plan; recover for a deleted note; download
 * for a shared one).
 */
public class NoteTDetailFragment extends BaseFragment<NoteFraDetailPresenter> implements NoteTDetailContract.View {

    private TextView tv_title;
    private ImageView iv_menu;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    /**
     * The first visible row, saved by getListPosition. It stays 0 until the first save and is -1
     * if the list was empty at that moment.
     */
    private int listPosition;
    /**
     * At most one progress dialog exists at a time: showHoriDia replaces it, and onDestroyView
     * dismisses it and drops the reference.
     */
    private ProgressDialog horiDia;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerNoteTDetailComponent.builder()
                .appComponent(appComponent)
                .noteTDetailModule(new NoteTDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_note_detail, container, false);
        tv_title = (TextView) view.findViewById(R.id.tv_note_title);
        iv_menu = (ImageView) view.findViewById(R.id.iv_note_menu);
        recyclerView = (RecyclerView) view.findViewById(R.id.rv_note_detail);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        iv_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click only hands the context to the presenter; the presenter decides what
                // the menu holds.
                mPresenter.menuButtonClick(getContext());
            }
        });
        return view;
    }

    @Override
    public void initData() {
        mPresenter.initContentView(this, getArguments().getString("noteId"));
    }

    @Override
    public void setData(Object data) {
    }

    @Override
    public void initContentView(MyNote note) {
        tv_title.setText(note.getTitle());
    }

    @Override
    public void refreshData(String noteId) {
        // Only forwards the id to the presenter's local reload.
        mPresenter.initLocalNoteDetailView(noteId);
    }

    @Override
    public void setDownOrMenuImage(boolean isDown) {
        // The click handler is the same in both states; only the icon changes.
        iv_menu.setImageResource(isDown ? R.drawable.ic_cloud_download_black_24dp : R.drawable.ic_action);
    }

    @Override
    public void setDiaProgress(long position) {
        if (horiDia != null) {
            // Calls before showHoriDia, or after onDestroyView, are ignored. The long is narrowed
            // to int for the dialog.
            horiDia.setProgress((int) position);
        }
    }

    @Override
    public void showHoriDia() {
        // An open dialog is dismissed first so two never stack; the new one uses ProgressDialog's
        // default maximum of 100.
        if (horiDia != null && horiDia.isShowing()) {
            horiDia.dismiss();
        }
        horiDia = new ProgressDialog(getContext());
        horiDia.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        horiDia.show();
    }

    @Override
    public void showEditContentView(String viewData) {
    }

    @Override
    public void getListPosition() {
        // The null check lets this run before initView without failing.
        if (layoutManager != null) {
            listPosition = layoutManager.findFirstVisibleItemPosition();
        }
    }

    @Override
    public void toPosition() {
        // Math.max turns a saved -1 (NO_POSITION from an empty list) into 0.
        layoutManager.scrollToPosition(Math.max(listPosition, 0));
    }

    /**
     * The menu rows are in the order the presenter builds them; a deleted note has only "recover",
     * which editNote handles like the first row.
     */
    @Override
    public void showMenu(BaseAdapter adapter) {
        new AlertDialog.Builder(getContext()).setAdapter(adapter, (dialog, which) -> {
            switch (which) {
                case 0:
                    mPresenter.editNote();
                    break;
                case 1:
                    mPresenter.showDelNoteDialogue(getContext());
                    break;
                case 2:
                    mPresenter.stopNoteReview(getContext());
                    break;
                case 3:
                    mPresenter.switchReviewMode(getContext());
                    break;
                // Every index past 3 calls checkReviewPlan, so a fifth or later row shows the
                // plan.
                default:
                    mPresenter.checkReviewPlan();
                    break;
            }
        }).show();
    }

    @Override
    public void launchActivityForResult(@NonNull Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result that carries data is used, and its "data" extra goes to editImageText
        // whatever the request code.
        if (resultCode == Activity.RESULT_OK && data != null) {
            mPresenter.editImageText(data.getStringExtra("data"));
        }
    }

    @Override
    public void setAdapter(MyDefaultAdapter adapter) {
        recyclerView.setAdapter(adapter);
        // Scrolling right after the adapter is set puts a reloaded list back at the row saved by
        // getListPosition.
        toPosition();
    }

    @Override
    public void showLoading() {
        MyUIUtils.showProgressDia(getContext());
    }

    @Override
    public void hideLoading() {
        MyUIUtils.hideProgressDia();
    }

    @Override
    public void showMessage(@NonNull String message) {
        UiUtils.SnackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        startActivity(intent);
    }

    @Override
    public void killMyself() {
    }

    @Override
    public void onDestroyView() {
        // Dismissed here so the dialog is not left showing once the view is gone. Nulling the
        // field makes later setDiaProgress calls do nothing.
        if (horiDia != null && horiDia.isShowing()) {
            horiDia.dismiss();
        }
        horiDia = null;
        super.onDestroyView();
    }
}
