/*
 * Shows the images queued for upload as a list with an upload percent and a result text for each,
 * and keeps the rows current from event-bus messages. initView reads a stored string of image IDs
 * joined by the upload service's separator. On a computation thread it looks up each image and
 * builds one row per image found. On the main thread it swaps those rows into mData, redraws, and
 * applies the stored failure results. getProgress and getFailedMessage then change rows of that
 * same mData in place by index, so they rely on the row order initView built. Tapping a row opens
 * the note linked to its image.
 */
package com.jj.reviewnote.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.service.UploadAllFileService;
import com.jj.reviewnote.app.uientity.FileUploadManagerEntity;
import com.jj.reviewnote.app.uientity.FileUploadManagerFailedEntity;
import com.jj.reviewnote.app.uientity.FileUploadManagerProgressEntity;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.contract.FileUploadManagerContract;
import com.jj.reviewnote.mvp.ui.activity.note.NoteDetailActivity;
import com.jj.reviewnote.mvp.ui.adapter.FileUploadManagerAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.ShareSaveUtils;

import de.greenrobot.daoreview.Image;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.Subscriber;

@ActivityScope
public class FileUploadManagerPresenter extends BasePresenter<FileUploadManagerContract.Model, FileUploadManagerContract.View> {
    private FileUploadManagerAdapter mAdapter;
    /**
     * Backing list handed to the adapter: index i is row i on screen, and both event handlers
     * index into it directly, so it is only replaced through clear and addAll, never reassigned.
     */
    private List<FileUploadManagerEntity> mData = new ArrayList<>();
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private QueryManager queryManager;

    @Inject
    public FileUploadManagerPresenter(FileUploadManagerContract.Model model, FileUploadManagerContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        queryManager = QueryManager.getManager();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void initView() {
        // The adapter and its click listener are set up only on the first call, so a later call
        // reloads the data without adding a second listener or replacing the adapter.
        if(mAdapter == null)
        {
            mAdapter = new FileUploadManagerAdapter(mData);
            mRootView.setAdapter(mAdapter);
            addOnItemClick();
        }
        // Filled on the background thread and read only after the single emission, so the list the
        // adapter holds is never changed off the main thread.
        final List<FileUploadManagerEntity> loaded = new ArrayList<>();


        // The query and parsing run on a computation thread and only the redraw runs on the main
        // thread. Rows are collected in a local list and copied into mData on the main thread
        // before notifyDataSetChanged runs.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {

                String Command = ShareSaveUtils.getStringFromTable("FileUploadManager_Data");
                MyLog.log(ValueOfTag.Tag_FileUploadManager,"Command"+"___" + Command, 3);
                // Without a separator the string gives no rows, yet "success" is still emitted, so
                // mData is cleared and the list shows empty.
                if (!Command.contains(UploadAllFileService.SPID_TAG)) {
                    emitter.onNext("success");
                    return;
                }
                // For example, ID1 + separator + ID2 splits into two IDs; String.split drops
                // trailing empty parts, so a trailing separator adds no empty ID.
                String[] Command_Part_ID = Command.split(UploadAllFileService.SPID_TAG);
                for (int i = 0; i < Command_Part_ID.length; i++) {
                    String ID = Command_Part_ID[i];
                    MyLog.log(ValueOfTag.Tag_FileUploadManager,"Command__ID__" + ID,4);
                    // A missing ID gives a null image here, and that ID is skipped.
                    Image image = queryManager.getImageQuery().getImageById(ID);
                    if (image == null) {
                        continue;
                    }
                    FileUploadManagerEntity fume = new FileUploadManagerEntity();
                    fume.setImage(image);
                    // Every row starts as "begin"; getFailedMessage later replaces it with any
                    // stored result that differs.
                    fume.setReasult("begin");
                    // Images already marked uploaded show 100 percent at once; the rest start at 0
                    // and wait for progress events.
                    if (image.getImage_uploadImage()) {
                        fume.setPercent(100);
                    } else {
                        fume.setPercent(0);
                    }
                    loaded.add(fume);
                }
                emitter.onNext("success");
            }
        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String s) throws Exception {
                        mData.clear();
                        mData.addAll(loaded);
                        mAdapter.notifyDataSetChanged();
                        // The argument is null because getFailedMessage ignores it and rereads the
                        // stored failure text itself.
                        getFailedMessage(null);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // Load errors are only logged; mData and the list keep whatever they
                        // showed before.
                        MyLog.log(ValueOfTag.Tag_FileUploadManager, "load error" + "___" + throwable, 3);
                    }
                });
    }


    private void addOnItemClick() {
        mAdapter.setOnItemClickListener(new MyDefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                Intent intent = new Intent(mApplication, NoteDetailActivity.class);
                // The tapped row's image ID is mapped to its note-image link and then to the note,
                // whose ID is passed as the "noteId" extra; mApplication serves as the intent
                // context.
                intent.putExtra("noteId", queryManager.getNoteWithImageQuery().getNoteWithImageByImageID(mData.get(position).getImage().getId()).getNote().getId());
                mRootView.launchActivity(intent);
            }
        });
    }

    /**
     * The event position counts rows from 1, as the upload services send it. A position outside
     * the current list, such as one sent before initView has filled it, is ignored.
     */
    @Subscriber(tag = "Ev_FileUploadProgress")
    public void getProgress(FileUploadManagerProgressEntity entity) {
        MyLog.log(ValueOfTag.Tag_FileUploadManager,entity.getPosition() + "--receive--" + entity.getPercent(),2);
        if (entity.getPosition() < 1 || entity.getPosition() > mData.size()) {
            return;
        }
        // For example, position 3 updates mData index 2 and redraws only that row.
        mData.get(entity.getPosition() - 1).setPercent(entity.getPercent());
        mAdapter.notifyItemChanged(entity.getPosition() - 1);
    }

    /**
     * The event object is not read; the event only signals a change, and the whole stored failure
     * string is parsed again each time.
     */
    @Subscriber(tag = "Ev_FileUploadFailed")
    public void getFailedMessage(FileUploadManagerFailedEntity entity) {
        String FailedMessage = ShareSaveUtils.getStringFromTable("FileUploadManager_FailedMessage");
        if (!FailedMessage.contains(UploadAllFileService.SPID_TAG)) {
            return;
        }
        MyLog.log(ValueOfTag.Tag_FileUploadManager,"getData"+FailedMessage, 3);
        // Part i of the stored string is applied to row i by position; the string is not matched
        // against image IDs.
        String[] res_parts = FailedMessage.split(UploadAllFileService.SPID_TAG);
        // Both bounds apply, so with three stored parts and two rows only the first two parts are
        // used, and with two parts and five rows only rows 0 and 1 are checked.
        for (int i = 0; i < res_parts.length && i < mData.size(); i++) {
            String res = res_parts[i];
            // Only rows whose result text changed are redrawn. Stored parts beyond the last row
            // are ignored.
            if (!mData.get(i).getReasult().equals(res)) {
                mData.get(i).setReasult(res);
                mAdapter.notifyItemChanged(i);
            }
        }
    }


}
