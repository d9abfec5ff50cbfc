/*
 * Schedules a single follow-up review for a note the user failed to remember, choosing the least
 * busy of the next three days. insertReviewItem does its database reads and the insert on the
 * computation scheduler and logs the result on the main thread. sortABC turns the three day counts
 * into a day offset. The QueryManager and OperationDao singletons are fetched once in the
 * constructor and kept for the model's lifetime.
 */
package com.jj.reviewnote.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.app.futils.calendar.CalendarRemindManagerUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.contract.ReviewContract;
import com.melrovan.review.dao.base.OperationDao;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.TimeUtilsNew;
import com.melrovan.review.utils.UUIDUtils;

import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.ReviewNote;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScope
public class ReviewModel extends BaseModel implements ReviewContract.Model {
    private Gson mGson;
    private Application mApplication;
    private QueryManager manager;
    private OperationDao operationDao;

    @Inject
    public ReviewModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
        manager = QueryManager.getManager();
        operationDao = OperationDao.getOperation();
    }

    /**
     * Drops the Gson and Application references on teardown, while the DAO singletons stay
     * referenced.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public void insertReviewItem(final Note note) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> e) throws Exception {
                long today_start = TimeUtilsNew.getTimeBeginOfDay(System.currentTimeMillis());
                // Counts this note's review entries from the start of today to the end of the
                // third day after it. That window covers every moment a new entry could land (now
                // plus one to three days), so a note already planned inside it gets no second
                // entry.
                long count = manager.getReviewNoteQuery().getReviewDuringAndNoteCount(today_start, today_start + 86400000L * 4, note.getId());
                // When count is nonzero nothing is emitted, so the subscriber below never logs.
                if (count == 0) {
                    long tomorrow_start = today_start + 86400000L;

                    // plan the review on whichever of the next three days has the fewest reviews
                    long tomor = manager.getReviewNoteQuery().getReviewDuringCount(tomorrow_start, tomorrow_start + 86400000L, 0);
                    long afterT = manager.getReviewNoteQuery().getReviewDuringCount(tomorrow_start + 86400000L, tomorrow_start + 86400000L * 2L, 0);
                    long off = manager.getReviewNoteQuery().getReviewDuringCount(tomorrow_start + 86400000L * 2, tomorrow_start + 86400000L * 3, 0);
                    // Worked example: tomor 5, afterT 2, off 2 gives i = 2, because a tie goes to
                    // the earlier day.
                    int i = sortABC(tomor, afterT, off);
                    MyLog.log(ValueOfTag.Tag_Home, "a——" + tomor + "b——" + afterT + "c——" + off, 4);
                    ReviewNote reviewNode7 = new ReviewNote();
                    reviewNode7.setReviewNote_remind(0);
                    reviewNode7.setId(UUIDUtils.getUUId());
                    reviewNode7.setNote(note);
                    // The time is now plus i whole days, not the start of that day, so the review
                    // keeps the current time of day. The product i * 24 * 3600000 is int
                    // arithmetic and stays below 260 million for i up to 3.
                    reviewNode7.setReviewNote_time(System.currentTimeMillis() + i * 24 * 3600000);
                    manager.getReviewNoteQuery().insert(reviewNode7);
                    // The calendar reminder is added only after the row is stored.
                    CalendarRemindManagerUtils.getInsertReminderUtils().insertReminder(reviewNode7);
                    e.onNext("success" + i);
                } else {
                    MyLog.log(ValueOfTag.Tag_Home, "recent has review plan", 2);
                }
            }
        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(@NonNull String s) throws Exception {
                MyLog.log(ValueOfTag.Tag_Home, "don't remeber ,and insert a data." + s, 2);
            }
        });
    }

    /**
     * Returns the 1-based position of the smallest of a, b and c, preferring the earlier position
     * on ties. For a = 3, b = 3, c = 1 it returns 3, and for three equal counts it returns 1.
     */
    private int sortABC(long a, long b, long c) {
        if (a <= b) {
            if (a <= c) {
                return 1;
            } else {
                return 3;
            }
        } else {
            if (b <= c) {
                return 2;
            } else {
                return 3;
            }
        }
    }

}
