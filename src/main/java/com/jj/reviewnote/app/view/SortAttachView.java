/*
 * Lists attachments in a three-column grid whose items can be reordered by dragging. setAdapter
 * connects the adapter to the RecyclerView and to a CallbackWrap that drives an ItemTouchHelper,
 * with background and drag colours taken from resources. A long press starts a drag only for items
 * beyond the count threshold.
 */
package com.jj.reviewnote.app.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.futils.recycle.CallbackWrap;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDragerAdapter;
import com.melrovan.review.R;

/**
 * 附件排序
 */
public class SortAttachView extends LinearLayout {
    private RecyclerView rv_sortView;
    private MyDragerAdapter mAdapter;
    public SortAttachView( Context context,  @Nullable AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.view_sort_attach, this);
        rv_sortView = (RecyclerView) view.findViewById(R.id.rv_view_content);
    }

    /**
     * Each call attaches another ItemTouchHelper and touch listener to the same RecyclerView, so
     * it belongs once per view.
     */
    public void setAdapter(Context context,MyDragerAdapter mAdapter){
        this.mAdapter = mAdapter;
        UiUtils.configRecycleView(rv_sortView,new GridLayoutManager(context,3));
        rv_sortView.setAdapter(mAdapter);
        CallbackWrap callback = new CallbackWrap(mAdapter);
        callback.setBackgroundColor(getResources().getColor(R.color.bg_color));
        callback.setDragcolor(getResources().getColor(R.color.green));

        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(rv_sortView);
        rv_sortView.addOnItemTouchListener(new com.jj.reviewnote.app.futils.recycle.OnTouchListener(rv_sortView) {
            @Override
            public void onLongClick( RecyclerView.ViewHolder vh) {
                // With count at 10000, a long press at position 5 or 10000 starts nothing here;
                // only positions 10001 and above start a drag.
                if(vh.getLayoutPosition()>count)
                    helper.startDrag(vh);
            }
        });
    }

    /**
     * Read when a long press happens, so declaring it after the listener has no effect on the
     * check.
     */
    private int count =10000;

}
