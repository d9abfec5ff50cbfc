/*
 * Shows a list of ReviewData as header rows and detail rows. getItemViewType maps an entry with
 * type 0 to HEAD_ITEM and every other entry to NORMAL_ITEM. getLayoutId and getHolder then pick
 * the matching layout and holder for that kind. onCreateViewHolder makes header views
 * non-clickable and gives normal rows the listener stored by setOnItemClickListenser, which has to
 * be set before rows are created.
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

import java.util.ArrayList;
import java.util.List;

public class FHasDownAdapter extends MyDefaultAdapter<ReviewData> {

    private List<ReviewData> listData = new ArrayList<>();//最外层的数据集合

    /**
     * These constants are the view-type codes that getItemViewType, getLayoutId, getHolder and
     * onCreateViewHolder all compare against, so the four methods have to agree on them.
     */
    private static int HEAD_ITEM = 1;
    private static int NORMAL_ITEM = 2;
    private static int NORMAL_COUNT_ITEM = 3;
    private OnHomeItemClickListener listener;

    public FHasDownAdapter(List<ReviewData> list) {
        super(list);
        this.listData = list;
    }

    @Override
    public int getLayoutId(int viewType) {
        if (viewType == HEAD_ITEM) {
            return R.layout.aarm_recycle_home_has_head;
        }

        return R.layout.aarm_recycle_home_has_detail;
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
        if (reviewData.getType() == 0) {//head里面放一个空数据就为数据为null
            return HEAD_ITEM;
        }


        // Any nonzero type, whatever its other fields, gets the detail layout.
        return NORMAL_ITEM;
    }

    @Override
    public MyBaseHolder<ReviewData> onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HEAD_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
            // Header rows get no click listener, and their root view is set non-clickable.
            FNeedDoneHeadHolder holder = (FNeedDoneHeadHolder) getHolder(view, viewType) ;
            view.setClickable(false);

            return holder;
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        view.setClickable(true);
        // This cast holds because getItemViewType only ever produces HEAD_ITEM or NORMAL_ITEM, and
        // headers have already returned above.
        FNeedDoneNormalHolder holder = (FNeedDoneNormalHolder) getHolder(view, viewType);
        holder.setOnItemClickListenser(listener);

        return holder;
    }

    public void setOnItemClickListenser(OnHomeItemClickListener listener) {
        this.listener = listener;
    }
}
