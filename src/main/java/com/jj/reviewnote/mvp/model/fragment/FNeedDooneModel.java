/*
 * Reads the items due for review from a SQL cursor and flattens them into one list for a grouped
 * display: a header item (type 0) carrying the type name is added whenever the TYPEID differs from
 * the previous row's, and each row then adds a content item (type 1) with its note title, ids and
 * remaining time.
 */
package com.jj.reviewnote.mvp.model.fragment;

import android.app.Application;
import android.database.Cursor;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.mvp.contract.FNeedDooneContract;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.fragment.helper.ReviewData;
import com.melrovan.review.utils.TimeUtilsNew;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class FNeedDooneModel extends BaseModel implements FNeedDooneContract.Model {

    private Gson mGson;
    private Application mApplication;
    private QueryManager queryManager;

    @Inject
    public FNeedDooneModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
        queryManager = QueryManager.getManager();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
        queryManager = null;
    }

    /**
     * Relies on the cursor returning rows grouped by TYPEID; if one type shows up in two separate
     * runs, it gets two headers. An empty cursor gives an empty list, and the cursor is closed in
     * the finally block even when reading fails.
     */
    @Override
    public List<ReviewData> getNeedDoneData() {
        List<ReviewData> list = new ArrayList<>();
        Cursor c = queryManager.getSqlQuery().getHomeNeedDoneData(0, 0, 0);
        String typeId;
        String reviewNoteID;
        String noteId;
        String typeName;
        String noteTitle;
        long noteTime;
        long reviewNoteTime;
        try {
        while (c.moveToNext()) {
            typeId = c.getString(c.getColumnIndex("TYPEID"));
            reviewNoteID = c.getString(c.getColumnIndex("REVIEWNOTEID"));
            noteId = c.getString(c.getColumnIndex("NOTE_ID"));
            typeName = c.getString(c.getColumnIndex("TYPE_NAME"));
            noteTitle = c.getString(c.getColumnIndex("NOTE_TITLE"));
            noteTime = c.getLong(c.getColumnIndex("NOTE_TIME"));
            reviewNoteTime = c.getLong(c.getColumnIndex("REVIEW_NOTE_TIME"));
            // The first row always opens a group, so it adds a header and then its content item.
            if (list.size() == 0) {
                //一级标签
                ReviewData reviewData = new ReviewData();
                reviewData.setType(0);
                reviewData.setTypeID(typeId);
                reviewData.setShowName(typeName);
                list.add(reviewData);
                //内容
                reviewData = new ReviewData();
                reviewData.setType(1);
                reviewData.setTypeID(typeId);
                reviewData.setShowName(noteTitle);
                reviewData.setNoteTime(getNoteShowTime(noteTime, reviewNoteTime));
                reviewData.setReviewNoteId(reviewNoteID);
                reviewData.setNoteId(noteId);
                list.add(reviewData);
            } else {
                // The decision is based on the last item added, which carries the TYPEID of the
                // previous row.
                ReviewData reviewData = list.get(list.size() - 1);
                if (reviewData.getType() == 1) {
                    // A new TYPEID starts a new group: a header for that type, then the row's
                    // content item.
                    if (!typeId.equals(reviewData.getTypeID())) {
                        //一级标签
                        reviewData = new ReviewData();
                        reviewData.setType(0);
                        reviewData.setTypeID(typeId);
                        reviewData.setShowName(typeName);
                        list.add(reviewData);
                        //内容
                        reviewData = new ReviewData();
                        reviewData.setType(1);
                        reviewData.setTypeID(typeId);
                        reviewData.setShowName(noteTitle);
                        reviewData.setNoteTime(getNoteShowTime(noteTime, reviewNoteTime));
                        reviewData.setReviewNoteId(reviewNoteID);
                        reviewData.setNoteId(noteId);
                        list.add(reviewData);
                    } else {
                        // Same TYPEID as the previous row, so only a content item is appended
                        // under the existing header.
                        reviewData = new ReviewData();
                        reviewData.setType(1);
                        reviewData.setTypeID(typeId);
                        reviewData.setShowName(noteTitle);
                        reviewData.setNoteTime(getNoteShowTime(noteTime, reviewNoteTime));
                        reviewData.setNoteTime(getNoteShowTime(noteTime, reviewNoteTime));
                        reviewData.setReviewNoteId(reviewNoteID);
                        reviewData.setNoteId(noteId);
                        list.add(reviewData);
                    }
                } else {
                    //内容
                    reviewData = new ReviewData();
                    reviewData.setType(1);
                    reviewData.setTypeID(typeId);
                    reviewData.setShowName(noteTitle);
                    reviewData.setNoteTime(getNoteShowTime(noteTime, reviewNoteTime));
                    reviewData.setReviewNoteId(reviewNoteID);
                    reviewData.setNoteId(noteId);
                    list.add(reviewData);
                }

            }
        }
        } finally {
            c.close();
        }
        return list;
    }

    /**
     * Returns the milliseconds from now until reviewTime, which is negative once that time has
     * passed, but only when noteTime falls strictly after today's day start and less than 24 hours
     * after it; otherwise it returns 0. For example, with a note at 09:00 today, now at 12:00 and
     * a review at 15:00, it returns 10800000. A note stamped exactly at the day start returns 0.
     */
    private long getNoteShowTime(long noteTime, long reviewTime) {
        long sinceDayBegin = noteTime - TimeUtilsNew.getTimeBeginOfDay(System.currentTimeMillis());
        if (sinceDayBegin > 0 && sinceDayBegin < 86400000L) {
            return reviewTime - System.currentTimeMillis();
        } else {
            return 0;
        }
    }
}
