/*
 * Fills an analysis-detail row from an AnaDetailRecycleEntity that carries either a ReviewNote for
 * a planned review or a plain Note. For a review it shows the note title and a colored status:
 * unfinished in red, finished in green, or not yet due in gray. For a note it shows the title and
 * the note's time as HH:mm in orange.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jj.reviewnote.app.uientity.AnaDetailRecycleEntity;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.utils.TimeUtilsNew;

import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.ReviewNote;

public class AnaDetailHolder extends MyBaseHolder<AnaDetailRecycleEntity> {
    @BindView(R.id.tv_ana_detail_title)
    TextView tv_ana_detail_title;

    @BindView(R.id.tv_note_detail_time)
    TextView tv_note_detail_time;



    public AnaDetailHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(AnaDetailRecycleEntity data, int position) {
        boolean isPlan = data.isReviewPlan();
        if (isPlan){
            ReviewNote reviewNote = data.getReviewNote();
            tv_ana_detail_title.setText(reviewNote.getNote().getNote_title());

            // anaTime is the end of today (start of day plus one day in milliseconds) minus the
            // review time, so it is positive only when the review falls before tomorrow begins.
            // With start of day T, a review at T+3600000 gives 82800000, which is due; a review at
            // T+90000000 gives a negative value, which is not yet due.
            Long sinceTime = TimeUtilsNew.getTimeBeginOfDay(System.currentTimeMillis());
            Long anaTime = sinceTime+86400000-reviewNote.getReviewNote_time();
            boolean isReviewTime = anaTime>0;
            if (isReviewTime){
                int isDone = reviewNote.getReviewNote_done();
                // A done value of 0 means unfinished; any other value is shown as finished.
                if (isDone==0){
                    tv_note_detail_time.setText("未完成");
                    tv_note_detail_time.setTextColor(MyApplication.getContext().getResources().getColor(R.color.ana_low_red_light));
                }else {
                    tv_note_detail_time.setText("已完成");
                    tv_note_detail_time.setTextColor(MyApplication.getContext().getResources().getColor(R.color.ana_low_green));
                }
            }else {
                tv_note_detail_time.setText("未到复习时间");
                tv_note_detail_time.setTextColor(MyApplication.getContext().getResources().getColor(R.color.ana_text_gray));
            }

        }else {

            Note note = data.getNote();
            //标题
            String data_text = note.getNote_title();
            tv_ana_detail_title.setText(data_text);


            //时间
            Long data_time = note.getNote_time();
            // Only hours and minutes are shown, so the date is dropped.
            String time = TimeUtilsNew.getStringTimeByLong(data_time,"HH:mm");
            tv_note_detail_time.setText(time);
            tv_note_detail_time.setTextColor(MyApplication.getContext().getResources().getColor(R.color.ana_low_orange));

        }
    }
}
