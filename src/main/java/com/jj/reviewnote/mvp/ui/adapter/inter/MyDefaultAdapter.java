/*
 * Generic RecyclerView adapter over a list. Subclasses choose a layout and a holder for each view
 * type. onCreateViewHolder inflates the layout, wraps it and installs a click lambda, and
 * onBindViewHolder passes each item and its position to the holder's setData. A row tap goes from
 * MyBaseHolder.onClick through that lambda to the optional OnRecyclerViewItemClickListener, which
 * receives the item looked up in mInfos at tap time.
 */
package com.jj.reviewnote.mvp.ui.adapter.inter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;

import java.util.List;

/**
 * RecyclerView adapter over a list: subclasses give the row layout and its holder; a tapped row is
 * reported to the OnRecyclerViewItemClickListener with its item.
 */
public abstract class MyDefaultAdapter<T> extends RecyclerView.Adapter<MyBaseHolder<T>> {
    /**
     * Shared by reference with the caller; subclasses read it too.
     */
    protected List<T> mInfos;
    private OnRecyclerViewItemClickListener<T> mOnItemClickListener;

    public MyDefaultAdapter(List<T> infos) {
        this.mInfos = infos;
    }

    @Override
    public MyBaseHolder<T> onCreateViewHolder(ViewGroup parent, final int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent is still
        // passed so the layout params apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        MyBaseHolder<T> holder = getHolder(view, viewType);
        // mOnItemClickListener is read at tap time, so setOnItemClickListener works even after
        // rows exist.
        holder.setOnItemClickListener((v, position) -> {
            // Drops taps whose position is -1 (a row with no adapter position) or lies past the
            // end of a list that has shrunk.
            if (mOnItemClickListener != null && position >= 0 && position < mInfos.size()) {
                mOnItemClickListener.onItemClick(v, viewType, mInfos.get(position), position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(MyBaseHolder<T> holder, int position) {
        holder.setData(mInfos.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder never indexes it.
        return mInfos == null ? 0 : mInfos.size();
    }

    public abstract MyBaseHolder<T> getHolder(View v, int viewType);

    public abstract int getLayoutId(int viewType);

    public void setOnItemClickListener(OnRecyclerViewItemClickListener<T> listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnRecyclerViewItemClickListener<T> {
        void onItemClick(View view, int viewType, T data, int position);
    }
}
