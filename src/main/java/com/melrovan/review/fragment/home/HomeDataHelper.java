/*
 * Loads the home page's review list for a time range and flattens it into group headers, each
 * followed by its notes, all as ReviewData rows. Rows come from one query over the range. A header
 * is inserted whenever the note type changes, and its label gets a count from a second query
 * filtered by that type. Each note row also carries a countdown worked out from its review time.
 * One shared instance is reached through getInstance.
 */
package com.melrovan.review.fragment.home;

import android.database.Cursor;

import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.fragment.helper.ReviewData;
import com.melrovan.review.utils.BaseDao;
import com.melrovan.review.utils.TimeUtilsNew;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页数据加载
 */
public class HomeDataHelper extends BaseDao {

    public static HomeDataHelper homeDataHelper;

    public static HomeDataHelper getInstance() {
        if (homeDataHelper == null) {
            homeDataHelper = new HomeDataHelper();
        }
        return homeDataHelper;
    }


    private List<ReviewData> reviewDataResult = new ArrayList<>();

    /**
     * Uses today's range, from the start of the current day to 24 hours after it.
     */
    public List<ReviewData> creatReviewListData(int type) {
        long time = System.currentTimeMillis();
        long beginTime = TimeUtilsNew.getTimeBeginOfDay(time);
        long endTime = beginTime + 24 * 60 * 60 * 1000;
        return creatReviewListData(type, beginTime, endTime);
    }

    public List<ReviewData> creatReviewListData(int type, long beginTime, long endTime) {
        List<ReviewData> reviewDatas = new ArrayList<>();
        Cursor cursor = QueryManager.getManager().getSqlQuery().getHomeNeedDoneData(type, beginTime, endTime);
        // Headers are added only when TYPEID differs from the row before. Rows of one type must
        // therefore arrive together; otherwise that type gets more than one header.
        while (cursor.moveToNext()) {
            String noteTypeId = cursor.getString(cursor.getColumnIndex("TYPEID"));
            String reviewNoteId = cursor.getString(cursor.getColumnIndex("REVIEWNOTEID"));
            String noteId = cursor.getString(cursor.getColumnIndex("NOTE_ID"));
            String typeName = cursor.getString(cursor.getColumnIndex("TYPE_NAME"));
            String noteTitle = cursor.getString(cursor.getColumnIndex("NOTE_TITLE"));
            long noteTime = cursor.getLong(cursor.getColumnIndex("NOTE_TIME"));
            long reviewNoteTime = cursor.getLong(cursor.getColumnIndex("REVIEW_NOTE_TIME"));
            // The first row always opens a header.
            if (reviewDatas.size() == 0) {
                ReviewData reviewData = new ReviewData();
                reviewData.setType(0);
                reviewData.setTypeID(noteTypeId);
                reviewDatas.add(reviewData);
                // The label is the type name, a space and the count; for example, a type named
                // Math with three due notes shows as Math 3.
                reviewData.setShowName(typeName + getTypeItemCounts(type, beginTime, endTime, noteTypeId));
                reviewDatas.add(getSonReviewData(noteTypeId, noteTitle, noteTime, reviewNoteTime, reviewNoteId, noteId));
            } else {
                ReviewData preReviewData = reviewDatas.get(reviewDatas.size() - 1);
                // After any row is handled, the last entry is a note item, so this compares
                // against the previous note's type id.
                if (preReviewData.getType() == 1) {
                    if (!noteTypeId.equals(preReviewData.getTypeID())) {
                        ReviewData reviewData = new ReviewData();
                        reviewData.setType(0);
                        reviewData.setTypeID(noteTypeId);
                        reviewData.setShowName(typeName + getTypeItemCounts(type, beginTime, endTime, noteTypeId));
                        reviewDatas.add(reviewData);
                        reviewDatas.add(getSonReviewData(noteTypeId, noteTitle, noteTime, reviewNoteTime, reviewNoteId, noteId));
                    } else {
                        reviewDatas.add(getSonReviewData(noteTypeId, noteTitle, noteTime, reviewNoteTime, reviewNoteId, noteId));
                    }
                } else {
                    reviewDatas.add(getSonReviewData(noteTypeId, noteTitle, noteTime, reviewNoteTime, reviewNoteId, noteId));
                }
            }
        }
        cursor.close();
        return reviewDatas;
    }

    private ReviewData getSonReviewData(String noteTypeId, String noteTitle, long noteTime, long reviewNoteTime, String reviewNoteId, String noteId) {
        ReviewData reviewData = new ReviewData();
        reviewData.setType(1);
        reviewData.setTypeID(noteTypeId);
        reviewData.setShowName(noteTitle);
        reviewData.setNoteTime(getNoteShowTime(noteTime, reviewNoteTime));
        reviewData.setJudgeTime(noteTime);
        reviewData.setReviewNoteId(reviewNoteId);
        reviewData.setNoteId(noteId);
        return reviewData;
    }

    /**
     * If the note time is after today's midnight and within the next 24 hours, returns the
     * milliseconds from now until the review time. This value turns negative once that time has
     * passed. Any other note time gives 0. For example, a review time of 15:00 read at 14:00 gives
     * 3,600,000.
     */
    private long getNoteShowTime(long noteTime, long reviewNoteTime) {
        long nowTimeBegin = TimeUtilsNew.getTimeBeginOfDay(System.currentTimeMillis());
        long subTime = noteTime - nowTimeBegin;
        if (subTime > 0 && subTime < 24 * 60 * 60 * 1000) {
            return reviewNoteTime - System.currentTimeMillis();
        } else {
            return 0;
        }
    }


    /**
     * Only the cursor's row count is used, and the cursor is closed before returning.
     */
    private String getTypeItemCounts(int type, long startTime, long endTime, String noteTypeId) {
        Cursor tp = QueryManager.getManager().getSqlQuery().getHomeNeedDoneDataByTypeID(type, startTime, endTime, noteTypeId);
        int count = tp.getCount();
        tp.close();
        return " " + count;
    }


}
