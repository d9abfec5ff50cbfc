/*
 * Shows Type rows in the list_type layout, each bound by a TypeFilterHolder. The multi-click
 * listener kept here is copied into each holder when the RecyclerView creates it, so
 * setOnItemClickListenser has to be called before rows are created.
 */
package com.jj.reviewnote.mvp.ui.adapter;

import android.view.View;

import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.jj.reviewnote.mvp.ui.holder.TypeFilterHolder;
import com.melrovan.review.R;

import de.greenrobot.daoreview.Type;

import java.util.List;

/**
 * Types with the mark of the attachment type filter; each row gets the listener set here.
 */
public class TypeFilterAdapter extends MyDefaultAdapter<Type> {
    /**
     * Null until setOnItemClickListenser is called; holders created before then get null.
     */
    private OnItemMutiClickListenser listenser;

    public TypeFilterAdapter(List<Type> data) {
        super(data);
    }

    @Override
    public MyBaseHolder<Type> getHolder(View v, int viewType) {
        TypeFilterHolder holder = new TypeFilterHolder(v);
        // Passes the current value, so a later setter call does not reach holders that already
        // exist.
        holder.setOnItemClickListenser(listenser);
        return holder;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.list_type;
    }

    public void setOnItemClickListenser(OnItemMutiClickListenser listenser) {
        this.listenser = listenser;
    }
}
