/*
 * Header row of the to-do list: setData writes the item's display name into a single text view,
 * and a home-item listener can be stored on the holder.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jj.reviewnote.mvp.ui.adapter.inter.OnHomeItemClickListener;
import com.melrovan.review.R;
import com.melrovan.review.fragment.helper.ReviewData;

public class FNeedDoneHeadHolder extends MyBaseHolder<ReviewData> {

    @BindView(R.id.text_two)
    TextView textView;
    private OnHomeItemClickListener listener;

    public FNeedDoneHeadHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(ReviewData data, int position) {
        // Only the display name is used; the position is ignored.
        textView.setText(data.getShowName());
    }

    public void setOnItemClickListenser(OnHomeItemClickListener listener){
        this.listener=listener;
    }
}
