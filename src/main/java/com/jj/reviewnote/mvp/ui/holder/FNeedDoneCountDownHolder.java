/*
 * Shows one upcoming review item as its name plus a countdown to its note time without seconds,
 * and forwards taps on the row area to an OnHomeItemClickListener. setOnItemClickListenser must be
 * called before any tap, because the handler uses the listener without a check.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jj.reviewnote.mvp.ui.adapter.inter.OnHomeItemClickListener;
import com.melrovan.review.R;
import com.melrovan.review.fragment.helper.ReviewData;
import com.melrovan.review.utils.TimeUtilsNew;

public class FNeedDoneCountDownHolder extends MyBaseHolder<ReviewData> {

    @BindView(R.id.text_two)
    TextView text_two;
    @BindView(R.id.text_time)
    TextView text_time;

    private OnHomeItemClickListener listener;

    public FNeedDoneCountDownHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(ReviewData data, int position) {
        text_two.setText(data.getShowName());
        // The formatting is left to TimeUtilsNew; the holder only supplies the note time.
        text_time.setText(TimeUtilsNew.getCountTimeNoSecond(data.getNoteTime()));

    }

    public void setOnItemClickListenser(OnHomeItemClickListener listener){
        this.listener=listener;
    }

    @OnClick({R.id.re_remove})
    public void onContenClick(View view){
        listener.onContentClick(view,0,getAdapterPosition());

    }

}
