/*
 * Shows OssFileManagerEntity backup entries in a RecyclerView. MyDefaultAdapter inflates
 * aarm_recycle_backup_database for every row and lets a SetBackDatabaseDetailHolder fill it, so
 * every view type gets the same row.
 */
package com.jj.reviewnote.mvp.ui.adapter;

import android.view.View;

import com.jj.reviewnote.app.uientity.OssFileManagerEntity;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.jj.reviewnote.mvp.ui.holder.SetBackDatabaseDetailHolder;
import com.melrovan.review.R;

import java.util.List;

/**
 * Rows of the backup list: local and server database copies.
 */
public class SetBackDatabaseDetailAdapter extends MyDefaultAdapter<OssFileManagerEntity> {

    /**
     * MyDefaultAdapter keeps this list by reference, so later changes to it show once the adapter
     * is notified.
     */
    public SetBackDatabaseDetailAdapter(List<OssFileManagerEntity> infos) {
        super(infos);
    }

    @Override
    public MyBaseHolder<OssFileManagerEntity> getHolder(View v, int viewType) {
        // The viewType is ignored because the adapter has only one kind of row.
        return new SetBackDatabaseDetailHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.aarm_recycle_backup_database;
    }
}
