/*
 * Shows a list of ReviewData as a header, count-down rows and normal rows. getItemViewType picks
 * the kind for each entry: type 0 is the header, and an entry whose judge time falls after the
 * start of today and whose note time is positive is a count-down row. Everything else is normal.
 * getLayoutId, getHolder and onCreateViewHolder switch on the same three constants to choose the
 * layout and holder. Both non-header kinds receive the listener stored by setOnItemClickListenser.
 */
package com.jj.reviewnote.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnHomeItemClickListener;
import com.jj.reviewnote.mvp.ui.holder.FNeedDoneCountDownHolder;
import com.jj.reviewnote.mvp.ui.holder.FNeedDoneHeadHolder;
import com.jj.reviewnote.mvp.ui.holder.FNeedDoneNormalHolder;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.melrovan.review.R;
import com.melrovan.review.fragment.helper.ReviewData;
import com.melrovan.review.utils.TimeUtilsNew;

import java.util.ArrayList;
import java.util.List;

public class FNeedDoneAdapter extends MyDefaultAdapter<ReviewData> {

    private List<ReviewData> listData = new ArrayList<>();//最外层的数据集合

    /**
     * The three codes have to stay distinct and match across getItemViewType, getLayoutId,
     * getHolder and onCreateViewHolder.
     */
    private static int HEAD_ITEM = 1;
    private static int NORMAL_ITEM = 2;
    private static int NORMAL_COUNT_ITEM = 3;
    private OnHomeItemClickListener listener;

    public FNeedDoneAdapter(List<ReviewData> list) {
        super(list);
        this.listData = list;
    }

    @Override
    public int getLayoutId(int viewType) {
        if (viewType == HEAD_ITEM) {
            return R.layout.list_home_to_do_new_head;
        }
        if (viewType == NORMAL_COUNT_ITEM) {
            return R.layout.list_home_to_do_new;
        }

        return R.layout.list_home_to_do_new_normal;
    }

    @Override
    public MyBaseHolder<ReviewData> getHolder(View v, int viewType) {
        if (viewType == HEAD_ITEM) {

            return new FNeedDoneHeadHolder(v);


        } else if (viewType == NORMAL_COUNT_ITEM) {

            return new FNeedDoneCountDownHolder(v);

        } else {
            return new FNeedDoneNormalHolder(v);
        }
    }


    @Override
    public int getItemViewType(int position) {
        ReviewData reviewData = listData.get(position);

        // The type check comes first, so a header entry is never tested against the time rule.
        if (reviewData.getType() == 0) {//head里面放一个空数据就为数据为null
            return HEAD_ITEM;
        }

        // Both comparisons are strict. If the start of today is T, an entry with judgeTime T+1 and
        // noteTime 5 is a count-down row, while judgeTime equal to T or noteTime 0 gives a normal
        // row. The current time is read on every call, so the same entry can change kind once the
        // day boundary passes.
        if (reviewData.getJudgeTime() > TimeUtilsNew.getTimeBeginOfDay(System.currentTimeMillis()) && reviewData.getNoteTime() > 0) {

            return NORMAL_COUNT_ITEM;
        } else {
            return NORMAL_ITEM;
        }
    }

    @Override
    public MyBaseHolder<ReviewData> onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HEAD_ITEM) {
            // Header holders are returned without a listener.
            return (FNeedDoneHeadHolder) getHolder(LayoutInflater.from(
                    parent.getContext()).inflate(getLayoutId(viewType), parent, false),
                    viewType);
        } else if (viewType == NORMAL_COUNT_ITEM) {
            FNeedDoneCountDownHolder holder = (FNeedDoneCountDownHolder) getHolder(LayoutInflater.from(
                    parent.getContext()).inflate(getLayoutId(viewType), parent, false), viewType);
            holder.setOnItemClickListenser(listener);
            return holder;
        } else {
            FNeedDoneNormalHolder holder = (FNeedDoneNormalHolder) getHolder(LayoutInflater.from(
                    parent.getContext()).inflate(getLayoutId(viewType), parent, false), viewType);
            holder.setOnItemClickListenser(listener);
            return holder;
        }
    }

    public void setOnItemClickListenser(OnHomeItemClickListener listener) {
        this.listener = listener;
    }
}
