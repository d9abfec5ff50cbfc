/*
 * Shows a list of Image records as rows that are all inflated from one layout and bound by an
 * AttachTextHolder. onCreateViewHolder inflates the row using getLayoutId, builds the holder
 * through getHolder, and then passes in the click listener stored by setOnItemClickListenser. The
 * listener therefore has to be set before rows are created, or those rows receive whatever the
 * field holds at that moment.
 */
package com.jj.reviewnote.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.AttachTextHolder;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.melrovan.review.R;

import de.greenrobot.daoreview.Image;

import java.util.ArrayList;
import java.util.List;

public class AAAAdapter extends MyDefaultAdapter<Image> {

    /**
     * The empty list created here is replaced in the constructor by the caller's list, which the
     * superclass also receives, so both refer to the same list.
     */
    private List<Image> list = new ArrayList<>();
    private OnItemMutiClickListenser listenser;

    public AAAAdapter(List<Image> list) {
        super(list);
        this.list = list;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.list_type;
    }

    @Override
    public MyBaseHolder<Image> getHolder(View v, int viewType) {
        return new AttachTextHolder(v);
    }

    @Override
    public MyBaseHolder<Image> onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent
                , false);
        // The cast holds only because getHolder always returns an AttachTextHolder, so changing
        // getHolder means changing this cast too.
        MyBaseHolder<Image> holder = this.getHolder(v, viewType);
        ((AttachTextHolder) holder).setOnItemClickListenser(listenser);
        return holder;
    }

    public void setOnItemClickListenser(OnItemMutiClickListenser listenser) {
        this.listenser = listenser;
    }
}
