/*
 * Shows a list of Image records, bound by ImageManagerHolder, using the same row layout as the
 * note sort list. onCreateViewHolder inflates the row, builds the holder, and passes in the
 * listener stored by setListenser, so that listener has to be set before rows are created.
 */
package com.jj.reviewnote.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.ImageManagerHolder;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.melrovan.review.R;

import de.greenrobot.daoreview.Image;

import java.util.List;

public class ImageManagerAdapter extends MyDefaultAdapter<Image> {

    OnItemMutiClickListenser listenser;

    public ImageManagerAdapter(List<Image> list) {
        super(list);
    }

    @Override
    public int getLayoutId(int viewType) {
        // This layout is also used by CreatNoteSortAdapter, so changing it affects both lists.
        return R.layout.aarm_recycle_creatnote_sort;
    }

    @Override
    public MyBaseHolder getHolder(View v, int viewType) {
        return new ImageManagerHolder(v);
    }


    @Override
    public MyBaseHolder<Image> onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent
                , false);
        // The cast relies on getHolder always returning an ImageManagerHolder.
        MyBaseHolder<Image> holder = this.getHolder(v, viewType);
        ((ImageManagerHolder) holder).setListenser(listenser);
        return holder;
    }

    public void setListenser(OnItemMutiClickListenser listenser) {
        this.listenser = listenser;
    }

}
