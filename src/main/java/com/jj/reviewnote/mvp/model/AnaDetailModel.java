/*
 * Builds the rows of the analysis detail list for one day. The given time is widened to a one-day
 * window that starts at the beginning of its day. Depending on the type, either the notes created
 * in that window or the review entries dated in it are each wrapped in an AnaDetailRecycleEntity.
 * The query manager is fetched once in the constructor and set to null in onDestroy, so
 * getAnaDetailShowData must not be called after destruction.
 */
package com.jj.reviewnote.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.app.uientity.AnaDetailRecycleEntity;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.contract.AnaDetailContract;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.TimeUtilsNew;

import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.ReviewNote;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class AnaDetailModel extends BaseModel implements AnaDetailContract.Model {




    @Inject
    public AnaDetailModel(IRepositoryManager repositoryManager,Gson gson,Application application) {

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
     * Type value that selects created notes; any other type, DATA_REVIEW_PLAN included, takes the
     * review-entry branch.
     */
    public static  int DATA_CREAT_NOTE = 2;
    public static  int DATA_REVIEW_PLAN = 1;
    private Gson mGson;
    private Application mApplication;
    private QueryManager queryManager;

    @Override
    public List<AnaDetailRecycleEntity> getAnaDetailShowData(long bgTime, int type) {
        MyLog.log(ValueOfTag.Tag_AnaNote,"beginTime__"+ TimeUtilsNew.getStringTimeByLong(bgTime,"yyyy/MM/dd HH:mm") +"__dataType__"+type,5);
        final List<AnaDetailRecycleEntity> list = new ArrayList<>();

            final long beginTme = TimeUtilsNew.getTimeBeginOfDay(bgTime);
            // The end of the window is the start plus 24 × 3600 × 1000 = 86,400,000 ms, so a day
            // starting at T is queried from T to T + 86,400,000.
            final  long lgTime = beginTme + 24*3600*1000L;
            if (type == DATA_CREAT_NOTE){
                List<Note> list1 = queryManager.getNoteQuery().getCreatNoteDate(beginTme,lgTime).list();
                for (Note note: list1
                ) {
                    AnaDetailRecycleEntity anaDetailRecycleEntity = new AnaDetailRecycleEntity();
                    anaDetailRecycleEntity.setNote(note);
                    // The reviewPlan flag tells readers which payload is filled: false means only
                    // the note is set on this row.
                    anaDetailRecycleEntity.setReviewPlan(false);
                    list.add(anaDetailRecycleEntity);
                }

            }else {
                List<ReviewNote> list2 = queryManager.getReviewNoteQuery().getRviewNoteDate(beginTme,lgTime).list();
                for (ReviewNote reviewNote: list2
                ) {
                    AnaDetailRecycleEntity anaDetailRecycleEntity = new AnaDetailRecycleEntity();
                    anaDetailRecycleEntity.setReviewNote(reviewNote);
                    // True here means only the review entry is set and the note stays empty.
                    anaDetailRecycleEntity.setReviewPlan(true);
                    list.add(anaDetailRecycleEntity);
                }
            }


            // When the query finds nothing, the result is an empty list, never null.
            return list;

    }
}
