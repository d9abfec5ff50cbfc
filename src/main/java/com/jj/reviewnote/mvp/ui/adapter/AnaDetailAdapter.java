/*
 * Every row, whatever its view type, inflates aarm_recycle_ana_detail and gets an AnaDetailHolder,
 * so all rows share one layout. The list given to the constructor is handed to MyDefaultAdapter as
 * the data.
 */
package com.jj.reviewnote.mvp.ui.adapter;

import android.view.View;

import com.jj.reviewnote.app.uientity.AnaDetailRecycleEntity;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.jj.reviewnote.mvp.ui.holder.AnaDetailHolder;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.melrovan.review.R;

import java.util.List;

/**
 * The statistics detail rows of one day: planned reviews or notes made that day.
 */
public class AnaDetailAdapter extends MyDefaultAdapter<AnaDetailRecycleEntity> {

    public AnaDetailAdapter(List<AnaDetailRecycleEntity> list) {
        super(list);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.aarm_recycle_ana_detail;
    }

    @Override
    public MyBaseHolder<AnaDetailRecycleEntity> getHolder(View v, int viewType) {
        return new AnaDetailHolder(v);
    }
}
