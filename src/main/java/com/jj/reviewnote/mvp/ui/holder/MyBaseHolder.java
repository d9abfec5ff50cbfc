/*
 * Base ViewHolder for MyDefaultAdapter rows. The constructor makes the whole row clickable and
 * binds annotated view fields with ButterKnife, and subclasses fill the row in setData. onClick
 * passes the tap, with the current adapter position, to the listener that MyDefaultAdapter
 * installs.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

/**
 * Row of a MyDefaultAdapter: its views are bound through ButterKnife, and a tap on the row goes to
 * the adapter's item click listener.
 */
public abstract class MyBaseHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener {
    private OnViewClickListener mOnViewClickListener;

    public MyBaseHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
        // Binding runs in the base constructor, so bound view fields are already set when a
        // subclass constructor body runs.
        ButterKnife.bind(this, itemView);
    }

    public abstract void setData(T data, int position);

    @Override
    public void onClick(View view) {
        if (mOnViewClickListener != null) {
            // The position can be -1 for a row that is no longer in the adapter;
            // MyDefaultAdapter's listener ignores that case.
            mOnViewClickListener.onViewClick(view, getAdapterPosition());
        }
    }

    public void setOnItemClickListener(OnViewClickListener listener) {
        this.mOnViewClickListener = listener;
    }

    public interface OnViewClickListener {
        void onViewClick(View view, int position);
    }
}
