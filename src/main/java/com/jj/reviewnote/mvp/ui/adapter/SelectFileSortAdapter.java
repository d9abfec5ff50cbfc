/*
 * Inflates aarm_recycle_select_file_sort for each SelectFileModel and binds it with a
 * SelectFileSortHolder. The listener given to addListenser reaches holders only as they are
 * created, so it must be added before the list first shows. Each call replaces the previous
 * listener.
 */
package com.jj.reviewnote.mvp.ui.adapter;

import android.view.View;

import com.jj.reviewnote.app.uientity.SelectFileModel;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.jj.reviewnote.mvp.ui.holder.SelectFileSortHolder;
import com.melrovan.review.R;

import java.util.List;

/**
 * Sort options of the file picker.
 */
public class SelectFileSortAdapter extends MyDefaultAdapter<SelectFileModel> {
    private OnItemMutiClickListenser listenser;

    public SelectFileSortAdapter(List<SelectFileModel> data) {
        super(data);
    }

    @Override
    public MyBaseHolder<SelectFileModel> getHolder(View v, int viewType) {
        SelectFileSortHolder holder = new SelectFileSortHolder(v);
        holder.setListenser(listenser);
        return holder;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.aarm_recycle_select_file_sort;
    }

    public void addListenser(OnItemMutiClickListenser listenser) {
        this.listenser = listenser;
    }
}
