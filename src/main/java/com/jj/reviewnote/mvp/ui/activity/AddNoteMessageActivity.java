/*
 * Screen that hands a shared note's body to its presenter and otherwise just carries out view
 * requests: messages, starting activities, and closing itself.
 */
package com.jj.reviewnote.mvp.ui.activity;

import android.content.Intent;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.utils.ValueOfIntent;
import com.jj.reviewnote.di.component.DaggerAddNoteMessageComponent;
import com.jj.reviewnote.di.module.AddNoteMessageModule;
import com.jj.reviewnote.mvp.contract.AddNoteMessageContract;
import com.jj.reviewnote.mvp.presenter.AddNoteMessagePresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyBaseActivity;
import com.melrovan.review.R;

/**
 * A note shared in a message, shown with the note detail page, from which it can be saved to a
 * local type; the page closes once it is saved.
 */
public class AddNoteMessageActivity extends MyBaseActivity<AddNoteMessagePresenter> implements AddNoteMessageContract.View {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The component built here supplies the presenter and injects it into mPresenter. This
        // must happen before initData, which dereferences mPresenter.
        DaggerAddNoteMessageComponent
                .builder()
                .appComponent(appComponent)
                .addNoteMessageModule(new AddNoteMessageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        return R.layout.aarm_activity_add_note_message;
    }

    @Override
    public void initData() {
        // The note body comes from the launching intent. If that extra is missing, getStringExtra
        // returns null and the presenter receives null.
        mPresenter.initView(this, getIntent().getStringExtra(ValueOfIntent.Intent_NoteBody));
    }

    /**
     * No loading indicator is shown on this screen, so showLoading and hideLoading do nothing.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
        UiUtils.SnackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Closing the page after a save goes through here.
        finish();
    }
}
