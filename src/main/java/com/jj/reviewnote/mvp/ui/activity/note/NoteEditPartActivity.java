/*
 * Screen for editing part of a note's rich text, returning the edited HTML to whoever started it.
 * The starting Intent's "data" extra is loaded into the FastEditContenView editor when initData
 * runs. Cancelling finishes with no result set. Confirming passes the editor's HTML back under the
 * same "data" key with RESULT_OK, hides the keyboard and finishes.
 */
package com.jj.reviewnote.mvp.ui.activity.note;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.BindView;

import com.even.mricheditor.RichEditorCallback;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.futils.richeditor.keyboard.KeyboardUtils;
import com.jj.reviewnote.app.view.FastEditContenView;
import com.jj.reviewnote.di.component.DaggerNoteEditPartComponent;
import com.jj.reviewnote.di.module.NoteEditPartModule;
import com.jj.reviewnote.mvp.contract.NoteEditPartContract;
import com.jj.reviewnote.mvp.presenter.note.NoteEditPartPresenter;
import com.melrovan.review.R;
import com.melrovan.review.utils.StatusBarUtils;

/**
 * Description  笔记局部修改
 */

public class NoteEditPartActivity extends
    BaseActivity<NoteEditPartPresenter> implements
    NoteEditPartContract.View {
    /**
     * Injected by view binding after initView's layout is inflated, so it is usable in initData.
     */
    @BindView(R.id.lin_edit_content)
    FastEditContenView lin_edit_content;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNoteEditPartComponent
                .builder()
                .appComponent(appComponent)
                .noteEditPartModule(new NoteEditPartModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        return R.layout.aarm_activity_note_edit_part;
    }

    @Override
    public void initData() {
        // Sets the status bar colour to gray.
        StatusBarUtils.setWindowStatusBarColor(this, R.color.gray);
        // The starting Intent's "data" extra is the editor's initial content, and it may be null
        // if the caller sent none.
        String date = getIntent().getStringExtra("data");
        lin_edit_content.setVisibility(View.VISIBLE);
        lin_edit_content.initRichTool(this, date);
        // Finishing without setResult leaves the caller with Android's default RESULT_CANCELED and
        // no data.
        lin_edit_content.addCancelClickListenser(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The HTML comes back asynchronously through the editor callback, so the result is set and
        // the screen closed only inside this listener.
        lin_edit_content.addGetHtmlDataListenser(new RichEditorCallback.OnGetHtmlListener() {
            @Override
            public void getHtml(String html) {
                Intent intent = new Intent();
                // Reuses the "data" key the input arrived under, so the caller reads the edited
                // HTML back with the same key.
                intent.putExtra("data", html);
                setResult(RESULT_OK, intent);
                // The keyboard is hidden before finish() so it does not stay up over the previous
                // screen.
                KeyboardUtils.hideSoftInput(NoteEditPartActivity.this);
                finish();
            }
        });

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message instead of passing null to the snackbar.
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

}
