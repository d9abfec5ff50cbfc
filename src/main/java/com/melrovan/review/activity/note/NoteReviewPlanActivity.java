/*
 * Sets the title bar, reads the "noteId" extra, and passes that note's ReviewNote plan, sorted
 * ascending by ReviewNote_time, to NoteReviewPlanAdapter. The list is loaded once in onCreate and
 * is not refreshed.
 */
package com.melrovan.review.activity.note;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.melrovan.review.R;
import com.melrovan.review.activity.base.BaseBackFinishActivity;
import com.melrovan.review.adapter.list.NoteReviewPlanAdapter;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.InternationalUtils;

import de.greenrobot.daoreview.ReviewNoteDao;

/**
 * Lists the review plan of the note named by the "noteId" extra.
 */
public class NoteReviewPlanActivity extends BaseBackFinishActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_note_review_plan);
        inItHead(R.drawable.ic_arrow_back_white_36dp, InternationalUtils.getString(R.string.note_check_review_plan));
        // Null if the extra is missing; it is passed to getReviewNotePlan unchecked.
        String noteId = getIntent().getStringExtra("noteId");
        ((ListView) findViewById(R.id.lv_note_plan)).setAdapter(new NoteReviewPlanAdapter(this,
                QueryManager.getManager().getReviewNoteQuery().getReviewNotePlan(noteId)
                        .orderAsc(ReviewNoteDao.Properties.ReviewNote_time).list()));
    }

    @Override
    public void subTitleOne(View view) {
    }

    @Override
    public void subTitleTwo(View view) {
    }
}
