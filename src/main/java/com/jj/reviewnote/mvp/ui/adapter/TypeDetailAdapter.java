/*
 * Shows the Notes of one type in a draggable list built from list_type_detail rows and
 * TypeDetailHolder. Moving a row swaps the two Notes' note_sort values and their list positions,
 * then saves both through QueryManager. Unlike the type list, no row is pinned.
 */
package com.jj.reviewnote.mvp.ui.adapter;

import android.view.View;

import com.jj.reviewnote.mvp.ui.adapter.inter.MyDragerAdapter;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.jj.reviewnote.mvp.ui.holder.TypeDetailHolder;
import com.melrovan.review.R;
import com.melrovan.review.dao.base.QueryManager;

import de.greenrobot.daoreview.Note;

import java.util.ArrayList;
import java.util.List;

public class TypeDetailAdapter extends MyDragerAdapter<Note> {

    /**
     * Same List instance as the one passed to super, so the swaps below change the displayed data.
     */
    private List<Note> list = new ArrayList<>();
    public TypeDetailAdapter(List<Note> data) {
        super(data);
        list = data;
    }

    @Override
    public MyBaseHolder<Note> getHolder(View v, int viewType) {
        return new TypeDetailHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.list_type_detail;
    }

    @Override
    public void onSwiped(int position) {

    }

    @Override
    public void onMove(int fromPosition, int toPosition) {
        notifyItemMoved(fromPosition, toPosition);
        Note s = list.get(fromPosition);
        Note e = list.get(toPosition);
        // Exchanges the sort keys, e.g. notes with sort 2 and 5 end up with 5 and 2, so a reload
        // sorted by note_sort keeps the dragged order.
        long sort = s.getNote_sort();
        s.setNote_sort(e.getNote_sort());
        e.setNote_sort(sort);
        Note temp_note = list.get(fromPosition);
        list.set(fromPosition,list.get(toPosition));
        list.set(toPosition,temp_note);
        // Saves both notes, since each one's sort key changed.
        QueryManager.getManager().getNoteQuery().update(s);
        QueryManager.getManager().getNoteQuery().update(e);


    }

}
