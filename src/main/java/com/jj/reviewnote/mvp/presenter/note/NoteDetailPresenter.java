/*
 * Steps forward and backward through a list of notes on a detail screen. initView must run first:
 * it records the hosting activity and reads the starting note id and list position from the
 * intent. It then installs three fragments and starts loadNextData, which fills noteList on a
 * background thread and reveals the operate bar on the main thread when entries exist.
 * showNextNote and showBeforeNote move curPosition, skip entries whose id contains "title",
 * optionally mark the note being left as reviewed through completeNote, and point both detail
 * fragments at the new note. They then call switchNoteFlag to toggle the flag from that note's
 * text and images.
 */
package com.jj.reviewnote.mvp.presenter.note;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.utils.MatcherUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.contract.NoteDetailContract;
import com.jj.reviewnote.mvp.model.NoteDetailModel;
import com.jj.reviewnote.mvp.ui.activity.acfragment.NoteDetailMessageFragment;
import com.jj.reviewnote.mvp.ui.activity.acfragment.NoteTDetailFragment;
import com.jj.reviewnote.mvp.ui.activity.note.NoteManagerActivity;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.melrovan.review.R;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.fragment.nouse.LeftFragment;
import com.melrovan.review.utils.ShareSaveUtils;

import de.greenrobot.daoreview.Image;
import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.NotewithImage;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.Subscriber;

import timber.log.Timber;

@ActivityScope
public class NoteDetailPresenter extends BasePresenter<NoteDetailContract.Model, NoteDetailContract.View> {

    /**
     * Empty until the background load in loadNextData replaces it, so navigation calls made before
     * then see size 0 and only report the end of the list.
     */
    private List<Note> noteList = new ArrayList<>();

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private AppCompatActivity appCompatActivity;

    /**
     * Index into noteList of the note on screen; it starts from the intent's "position" extra and
     * is moved by the navigation methods, which undo any step that would leave the list.
     */
    private int curPosition;
    /**
     * Id of the note currently shown; switchNoteFlag and showNoteDetail read it.
     */
    private String curNoteID;
    private NoteDetailMessageFragment noteDetailMessageFragment;
    private NoteTDetailFragment noteDetailFragment;

    @Inject
    public NoteDetailPresenter(NoteDetailContract.Model model, NoteDetailContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        this.queryManager = QueryManager.getManager();
    }

    private QueryManager queryManager;


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Base cleanup runs first, then the injected references and the query manager are dropped.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        this.queryManager = null;
    }

    /**
     * 初始化界面
     */
    public void initView(AppCompatActivity activity, FragmentManager fragmentManager, FragmentTransaction fragmentTransaction) {
        appCompatActivity = activity;
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(activity));
        Bundle bundle = new Bundle();
        String id = activity.getIntent().getStringExtra("noteId");
        // Both detail fragments receive this same bundle, so they start on the note whose id came
        // in the intent.
        bundle.putString("noteId", id);
        curNoteID = id;
        // Defaults to 1 when the intent has no "position" extra.
        curPosition = activity.getIntent().getIntExtra("position", 1);
        fragmentTransaction.replace(R.id.left_frame, new LeftFragment());
        noteDetailMessageFragment = new NoteDetailMessageFragment();
        noteDetailMessageFragment.setArguments(bundle);
        fragmentTransaction.replace(R.id.right_frame, noteDetailMessageFragment);
        noteDetailFragment = new NoteTDetailFragment();
        noteDetailFragment.setArguments(bundle);
        fragmentTransaction.replace(R.id.center_frame, noteDetailFragment);
        // The operate bar stays hidden until loadNextData learns whether there are any notes to
        // step through.
        mRootView.isShowOperateBar(false);
        loadNextData();
    }

    private void loadNextData() {
        Observable observable = Observable.create(new ObservableOnSubscribe<List<Note>>() {
            @Override
            public void subscribe(ObservableEmitter<List<Note>> e) throws Exception {
                // Runs on the new thread chosen below, so the model query stays off the main
                // thread; the field is replaced as a whole rather than filled in place.
                NoteDetailPresenter.this.noteList = mModel.loadAllOperateNote(appCompatActivity);
                Timber.tag(ValueOfTag.Tag_Next_Note).i(noteList.size() + "---homeDataSize---");
                e.onNext(NoteDetailPresenter.this.noteList);
            }
        });

        Consumer consumer = new Consumer<List<Note>>() {
            @Override
            public void accept(List<Note> notes) throws Exception {
                if (mRootView != null) {
                    // Both the initial and the current bar visibility follow whether any notes
                    // were loaded; the null check covers a view detached before the load finished.
                    mRootView.isShowOperateBarInit(noteList.size() > 0);
                    mRootView.isShowOperateBar(noteList.size() > 0);
                }
            }
        };
        observable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(consumer);
    }

    public void showNextNote() {
        // Clamps an index past the end to the list size so the check below catches it; with 3
        // notes and position 5, curPosition becomes 3 and only the end message is shown.
        curPosition = curPosition >= noteList.size() ? noteList.size() : curPosition;
        MyLog.log(ValueOfTag.Tag_Next_Note, "curPositionNext__" + curPosition, 3);
        if (curPosition >= noteList.size()) {
            mRootView.showMessage(mApplication.getString(R.string.note_detail_end));
            return;
        } else {
            // The note being left is marked before the index moves, because completeNote reads
            // curPosition.
            completeNote();
        }
        curPosition++;
        // A step past the last entry is undone: with 3 notes at position 2, note 2 is completed,
        // curPosition becomes 3, the last-note message shows and curPosition returns to 2.
        if (curPosition >= noteList.size()) {
            mRootView.showMessage(mApplication.getString(R.string.note_detail_last_note));
            curPosition -= 1;
            return;
        }
        Note nextNote = noteList.get(curPosition);
        // Entries whose id contains "title" are not shown, so the method recurses to step past
        // them; completeNote never marks such entries.
        if (nextNote.getId().contains("title")) {
            showNextNote();
        } else {
            noteDetailFragment.refreshData(nextNote.getId());
            noteDetailMessageFragment.setNoteId(nextNote.getId());
        }
        curNoteID = noteList.get(curPosition).getId();
        switchNoteFlag();
    }

    public void showBeforeNote() {
        // Negative indexes are normalised to -1 so the check below reports the start of the list;
        // an empty list is rejected the same way.
        curPosition = curPosition < 0 ? -1 : curPosition;
        MyLog.log(ValueOfTag.Tag_Next_Note, "curPositionBegore__" + curPosition, 3);
        if (curPosition < 0 || noteList.isEmpty()) {
            mRootView.showMessage(mApplication.getString(R.string.note_detail_end));
            return;
        } else {
            completeNote();
        }
        // Mirrors showNextNote: at position 0 the note is completed, curPosition becomes -1, the
        // first-note message shows and the index is restored to 0.
        curPosition -= 1;
        if (curPosition < 0) {
            mRootView.showMessage(mApplication.getString(R.string.note_detail_first_note));
            curPosition += 1;
            return;
        }
        Note nextNote = noteList.get(curPosition);
        if (nextNote.getId().contains("title")) {
            showBeforeNote();
        } else {
            noteDetailFragment.refreshData(nextNote.getId());
            noteDetailMessageFragment.setNoteId(nextNote.getId());
        }
        curNoteID = noteList.get(curPosition).getId();
        switchNoteFlag();
    }


    /**
     * 设置隐藏View和显示View
     *
     * @param show
     */
    @Subscriber(tag = "Ev_ShowOperateBar")
    public void isShowOperateBar(boolean show) {
        // Delivered through the event bus under the tag "Ev_ShowOperateBar"; requests are ignored
        // while no notes are loaded, so the bar and message view stay as they are for an empty
        // list.
        if (noteList.size() > 0) {
            mRootView.isShowOperateBar(show);
            mRootView.isCanShowMessageView(show);
        }
    }


    /**
     * Does nothing when the stored "Set_Open_Finish" setting equals 100, or when the activity's
     * "type" extra (100 if absent) is not NOTE_NEXT_NEED_DONE.
     */
    private void completeNote() {
        if (ShareSaveUtils.getIntFromTable("Set_Open_Finish", "setting") == 100) {
            return;
        }
        if (appCompatActivity.getIntent().getIntExtra("type", 100)
                != NoteDetailModel.NOTE_NEXT_NEED_DONE) {
            return;
        }
        // Both callers have already checked that curPosition lies inside the list; the model is
        // given the list index, not the note id.
        if (!noteList.get(curPosition).getId().contains("title")) {
            mModel.completeTheReview(curPosition);
        }
    }

    /**
     * Collects the current note's content: one Image standing for its text, added only when the
     * text is non-empty once HTML is stripped, plus every image linked to it; the flag is shown
     * only if anything was collected.
     */
    public void switchNoteFlag() {
        List<Image> imageList = new ArrayList<>();
        Note note = queryManager.getNoteQuery().getNoteEntityById(curNoteID);
        if (note != null) {
            String noteStr = MatcherUtils.filterHtmlCode(note.getNote_content());
            if (noteStr.length() > 0) {
                Image image = new Image();
                image.setId(note.getId());
                // The text entry is tagged with CreatNoteTPresenter.ADD_TEXT plus "note" and
                // carries the raw HTML content in its path field.
                image.setImage_md5(CreatNoteTPresenter.ADD_TEXT + "note");
                image.setImage_path_trans(note.getNote_content());
                imageList.add(image);
            }
        }
        List<NotewithImage> notewithImages = queryManager.getNoteWithImageQuery().getNoteShowData(curNoteID);
        for (NotewithImage notewithImage : notewithImages) {
            imageList.add(notewithImage.getImage());
        }
        mRootView.isShowNoteFlag(imageList.size() != 0);
    }

    /**
     * Opens the note manager for the current note, passing manager type 4 and position 0 with the
     * note id under "data".
     */
    public void showNoteDetail() {
        Intent intent = new Intent(appCompatActivity, NoteManagerActivity.class);
        intent.putExtra(NoteManagerPresenter.NOTEMANAGER_TYPE, 4);
        intent.putExtra(NoteManagerPresenter.NOTEMANAGER_POSITION, 0);
        intent.putExtra("data", curNoteID);
        mRootView.launchActivity(intent);
    }
}
