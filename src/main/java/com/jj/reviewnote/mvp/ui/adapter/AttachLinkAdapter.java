/*
 * Adapter for Image rows with one layout, aarm_recycle_attach_link, each bound by an
 * AttachLinkHolder. The listener is read only when a holder is created, so setOnItemClickListenser
 * must be called before rows are laid out. Holders made earlier keep the old value, which may be
 * null.
 */
package com.jj.reviewnote.mvp.ui.adapter;

import android.view.View;

import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.AttachLinkHolder;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.melrovan.review.R;

import de.greenrobot.daoreview.Image;

import java.util.List;

/**
 * Link attachments of the attachment manager; each row gets the listener set here.
 */
public class AttachLinkAdapter extends MyDefaultAdapter<Image> {
    private OnItemMutiClickListenser listenser;

    public AttachLinkAdapter(List<Image> data) {
        super(data);
    }

    @Override
    public MyBaseHolder<Image> getHolder(View v, int viewType) {
        AttachLinkHolder holder = new AttachLinkHolder(v);
        holder.setOnItemClickListenser(listenser);
        return holder;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.aarm_recycle_attach_link;
    }

    public void setOnItemClickListenser(OnItemMutiClickListenser listenser) {
        this.listenser = listenser;
    }
}
