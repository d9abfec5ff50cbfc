/*
 * Loads the notes for a detail screen whose content is chosen by the integer "type" extra of the
 * launching activity's intent, and marks planned reviews as done. loadAllOperateNote records that
 * type in OPERATE_TYPE and runs one query per type. For the pending and finished plan lists it
 * also keeps the matching ReviewData rows in reviewDatas. completeTheReview reads both fields, so
 * it acts only after loadAllOperateNote has run with the pending type. Its position indexes
 * reviewDatas, which lines up one-to-one with the returned notes.
 */
package com.jj.reviewnote.mvp.model;

import android.app.Application;
import android.support.v7.app.AppCompatActivity;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.contract.NoteDetailContract;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.fragment.helper.ReviewData;
import com.melrovan.review.fragment.home.HomeDataHelper;
import com.melrovan.review.utils.TimeUtilsNew;

import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.ReviewNote;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class NoteDetailModel extends BaseModel implements NoteDetailContract.Model {

    private Gson mGson;
    private Application mApplication;
    /**
     * Values of the intent's "type" extra that select which list loadAllOperateNote builds.
     */
    public static int NOTE_NEXT_NEED_DONE = 1;
    public static int NOTE_NEXT_HAS_DONE = 2;
    public static int NOTE_NEXT_TYPE = 3;
    public static int NOTE_NEXT_WIDGE = 4;
    public static int NOTE_DELETE_NOTE = 5;
    public static int ANA_DETAIL_PLAN = 6;
    public static int ANA_DETAIL_CREAT = 7;
    public static int ANA_DETAIL_DONE = 8;
    /**
     * Set by loadAllOperateNote; it is 0 until then and -1 when the intent has no type extra.
     */
    private int OPERATE_TYPE = 0;
    private List<ReviewData> reviewDatas = new ArrayList<>();//用来保存完成和恢复状态的回顾集合
    private QueryManager queryManager;

    @Inject
    public NoteDetailModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
        queryManager = QueryManager.getManager();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public void completeTheReview(int position) {
//        1. update reviewNote
//        2. dont add next reviewNote
        if (OPERATE_TYPE == NOTE_NEXT_NEED_DONE) {
            // Header rows are included in reviewDatas, so position must be the index in the full
            // returned list.
            ReviewData reviewData = reviewDatas.get(position);
            String reviewNoteId = reviewData.getReviewNoteId();
            ReviewNote reviewNote = QueryManager.getManager().getReviewNoteQuery().getReviewNoteEntitybyId(reviewNoteId);
            // A review already marked 1 is left as is, so repeated calls write nothing.
            if (reviewNote.getReviewNote_done() == 1) {
                return;
            }
            reviewNote.setReviewNote_done(1);
            queryManager.getReviewNoteQuery().update(reviewNote);
        }
    }

    @Override
    public List<Note> loadAllOperateNote(AppCompatActivity activity) {
        OPERATE_TYPE = activity.getIntent().getIntExtra("type", -1);

        if (OPERATE_TYPE == NOTE_NEXT_NEED_DONE) {

            // Missing begin or end extras default to 0.
            long beginTime = activity.getIntent().getLongExtra("beginTime", 0);
            long endTime = activity.getIntent().getLongExtra("endTime", 0);
            return getNeedDoneData(0, beginTime, endTime);

        } else if (OPERATE_TYPE == NOTE_NEXT_HAS_DONE) {
            long beginTime = activity.getIntent().getLongExtra("beginTime", 0);
            long endTime = activity.getIntent().getLongExtra("endTime", 0);
            return getNeedDoneData(1, beginTime, endTime);
        } else if (OPERATE_TYPE == NOTE_NEXT_TYPE) {
            return getTypeNextData(activity);
        } else if (OPERATE_TYPE == NOTE_NEXT_WIDGE) {

        } else if (OPERATE_TYPE == NOTE_DELETE_NOTE) {
            return getDeleteNoteData();
        } else if (OPERATE_TYPE == ANA_DETAIL_PLAN) {
            return getReviewPlan(activity);
        } else if (OPERATE_TYPE == ANA_DETAIL_CREAT) {
            return getAnaPlanData(activity);
        } else if (OPERATE_TYPE == ANA_DETAIL_DONE) {
            return getReviewPlanDone(activity);
        }
        // The widget type and unknown types, including -1 for a missing extra, end here with an
        // empty list.
        return new ArrayList<>();
    }

    //我的计划列表的获取
    private List<Note> getNeedDoneData(int type, long beginTime, long endTime) {
        List<Note> notes = new ArrayList<>();
        // Type 0 asks for pending reviews and 1 for finished ones, matching the two callers above;
        // the result replaces reviewDatas.
        reviewDatas = HomeDataHelper.getInstance().creatReviewListData(type, beginTime, endTime);
        for (int i = 0; i < reviewDatas.size(); i++) {
            ReviewData reviewData = reviewDatas.get(i);
            // Rows of type 0 are section headers. They become placeholder notes with the id
            // "title", so the list keeps one note per row.
            if (reviewData.getType() != 0) {
                Note note = queryManager.getNoteQuery().getNoteEntityById(reviewData.getNoteId());
                notes.add(note);
            } else {
                Note note = new Note();
                note.setId("title");
                notes.add(note);
            }
        }
        return notes;
    }


    private List<Note> getDeleteNoteData() {
        List<Note> notes = queryManager.getNoteQuery().getDeletedNote();
        List<Note> result = new ArrayList<>();
        result.clear();
        // Copies the deleted notes in the reverse of the query order.
        for (int i = notes.size() - 1; i > -1; i--) {
            result.add(notes.get(i));
        }
        return result;
    }


    private List<Note> getTypeNextData(AppCompatActivity activity) {
        String findTypeID = activity.getIntent().getStringExtra("typeID");
        List<Note> noteList = queryManager.getNoteQuery().getAllOrderTypeNote(findTypeID).list();
        return noteList;

    }

    /**
     * 新计划详情列表的获取，通过新建日期查询
     */
    private List<Note> getAnaPlanData(AppCompatActivity activity) {
        MyLog.log(ValueOfTag.Tag_AnaNote, "NoteDetailModelCreateNote", 6);
        long selectTime = activity.getIntent().getLongExtra("beginTime", 0);
        // The window is the calendar day containing beginTime: its start plus DAY_ONE, which is
        // 86,400,000 ms and fits in an int product.
        selectTime = TimeUtilsNew.getTimeBeginOfDay(selectTime);
        long DAY_ONE = 1000 * 60 * 60 * 24;
        List<Note> notes = queryManager.getNoteQuery().getCreatNoteDate(selectTime, selectTime + DAY_ONE).list();
        return notes;
    }

    /**
     * 回顾计划列表的获取
     */
    private List<Note> getReviewPlan(AppCompatActivity activity) {
        MyLog.log(ValueOfTag.Tag_AnaNote, "NoteDetailModelReviewPlan", 6);
        long selectTime = activity.getIntent().getLongExtra("beginTime", 0);
        selectTime = TimeUtilsNew.getTimeBeginOfDay(selectTime);
        long DAY_ONE = 1000 * 60 * 60 * 24;
        List<ReviewNote> reviewNotes = queryManager.getReviewNoteQuery().getRviewNoteDate(selectTime, selectTime + DAY_ONE).list();
        List<Note> list = new ArrayList<>();
        for (ReviewNote rn :
                reviewNotes) {
            // Adds one note per review row, so a note with two reviews that day appears twice.
            list.add(rn.getNote());
        }
        return list;
    }

    private List<Note> getReviewPlanDone(AppCompatActivity activity) {
        MyLog.log(ValueOfTag.Tag_AnaNote, "NoteDetailModelReviewPlan", 6);
        // Unlike the two day queries above, beginTime is not moved to the start of its day, so the
        // window is the 24 hours from that exact time.
        long selectTime = activity.getIntent().getLongExtra("beginTime", 0);
        long DAY_ONE = 1000 * 60 * 60 * 24;
        List<ReviewNote> reviewNotes = queryManager.getReviewNoteQuery().getReviewDuringData(selectTime, selectTime + DAY_ONE);
        List<Note> list = new ArrayList<>();
        for (ReviewNote rn :
                reviewNotes) {
            list.add(rn.getNote());
        }
        return list;

    }
}
