/*
 * Plain to-do row: it shows the item's name and sends two kinds of taps to the listener, the
 * remove control as a checkbox click and the whole row as a content click.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.R;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnHomeItemClickListener;
import com.melrovan.review.fragment.helper.ReviewData;

public class FNeedDoneNormalHolder extends MyBaseHolder<ReviewData> {

    /**
     * This id comes from the imported library R class, while the click ids below name the app's R
     * class in full.
     */
    @BindView(R.id.text)
    TextView textView;

    private OnHomeItemClickListener listener;
    public FNeedDoneNormalHolder(View itemView) {
        super(itemView);
    }

    @OnClick({com.melrovan.review.R.id.click_remove})
    public void normalClick(View view){
        // The listener must be set before the first tap; the position is read at tap time.
        listener.onCheckBoxClick(view,0,getAdapterPosition());
    }
    @OnClick({com.melrovan.review.R.id.re_holeview})
    public void onContenClick(View view){
        listener.onContentClick(view,0,getAdapterPosition());

    }

    @Override
    public void setData(ReviewData data, int position) {
        textView.setText(data.getShowName());
    }

    public void setOnItemClickListenser(OnHomeItemClickListener listener){
        this.listener=listener;
    }
}
