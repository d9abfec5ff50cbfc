/*
 * Shows Note search results, with each row inflated from the search layout and bound by a
 * SearchHolder. Unlike the other adapters here, it does not override onCreateViewHolder and so
 * leaves view creation to MyDefaultAdapter.
 */
package com.jj.reviewnote.mvp.ui.adapter;

import android.view.View;

import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.jj.reviewnote.mvp.ui.holder.SearchHolder;
import com.melrovan.review.R;

import de.greenrobot.daoreview.Note;

import java.util.List;

public class SearchAdapter extends MyDefaultAdapter<Note> {

    public SearchAdapter(List<Note> list) {
        super(list);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.aarm_recycle_search;
    }

    @Override
    public MyBaseHolder<Note> getHolder(View v, int viewType) {
        return new SearchHolder(v);
    }
}
