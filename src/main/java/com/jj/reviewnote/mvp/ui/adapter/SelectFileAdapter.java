/*
 * Two row kinds come from one list. getItemViewType marks an item as a folder when getImage() is
 * negative, and that view type then picks both the layout and the holder class. Both holder kinds
 * get the listener stored at the moment they are created.
 */
package com.jj.reviewnote.mvp.ui.adapter;

import android.view.View;

import com.jj.reviewnote.app.futils.selectfiles.FileItem;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.FolderItemHolder;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.jj.reviewnote.mvp.ui.holder.SelectFileHolder;
import com.melrovan.review.R;

import java.util.List;

/**
 * Files of the picker; folders (negative image codes) get the folder row.
 */
public class SelectFileAdapter extends MyDefaultAdapter<FileItem> {
    private static final int TYPE_FOLDER = 1;
    private OnItemMutiClickListenser listenser;

    public SelectFileAdapter(List<FileItem> data) {
        super(data);
    }

    @Override
    public int getItemViewType(int position) {
        // An image code of -1 gives TYPE_FOLDER (1) and the folder layout, while 0 or any positive
        // code gives type 0 and the file layout.
        return mInfos.get(position).getImage() < 0 ? TYPE_FOLDER : 0;
    }

    @Override
    public MyBaseHolder<FileItem> getHolder(View v, int viewType) {
        if (viewType == TYPE_FOLDER) {
            FolderItemHolder holder = new FolderItemHolder(v);
            holder.setOnItemClickListenser(listenser);
            return holder;
        }
        SelectFileHolder holder = new SelectFileHolder(v);
        holder.setOnItemClickListenser(listenser);
        return holder;
    }

    @Override
    public int getLayoutId(int viewType) {
        return viewType == TYPE_FOLDER ? R.layout.aarm_recycle_folder : R.layout.aarm_recycle_select_file;
    }

    public void setOnItemClickListenser(OnItemMutiClickListenser listenser) {
        this.listenser = listenser;
    }
}
