/*
 * String rows all share aarm_recycle_creatnote_sort and a CreatNoteSortHolder. Each holder gets an
 * OnItemMutiClickListenser that funnels both click kinds into the listener stored by
 * setOnItemClickListener. That listener receives the holder's view type, the string at the
 * position and the position.
 */
package com.jj.reviewnote.mvp.ui.adapter;

import android.view.View;

import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.CreatNoteSortHolder;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.melrovan.review.R;

import java.util.List;

/**
 * The note's attachment strip (images, files, text blocks and the two add tiles), shown with the
 * sort cell; a tap anywhere on a cell goes to the item click listener.
 */
public class CreatNoteTAdapter extends MyDefaultAdapter<String> {
    private OnRecyclerViewItemClickListener<String> listener;

    public CreatNoteTAdapter(List<String> infos) {
        super(infos);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.aarm_recycle_creatnote_sort;
    }

    @Override
    public MyBaseHolder<String> getHolder(View v, int viewType) {
        CreatNoteSortHolder holder = new CreatNoteSortHolder(v);
        holder.setListenser(new OnItemMutiClickListenser() {
            @Override
            public void onPositionOneClick(View v, int type, int position) {
                // The first click kind is handled exactly like the second, so both parts of a cell
                // report the same item click.
                onPositionTwoClick(v, type, position);
            }

            @Override
            public void onPositionTwoClick(View v, int type, int position) {
                // The listener is read at click time, so one set after holders exist still
                // applies. A null listener or a position outside 0..size-1 is ignored rather than
                // throwing, for example -1, or 3 after the list shrank to 3 items.
                if (listener != null && position >= 0 && position < mInfos.size()) {
                    // viewType is the one the holder was created with; the type argument from the
                    // holder is not passed on.
                    listener.onItemClick(v, viewType, mInfos.get(position), position);
                }
            }
        });
        return holder;
    }

    @Override
    public void setOnItemClickListener(OnRecyclerViewItemClickListener<String> listener) {
        super.setOnItemClickListener(listener);
        this.listener = listener;
    }
}
