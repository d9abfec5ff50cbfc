/*
 * Each entity becomes one row through the nested UploadHolder. The holder finds its three views
 * once, and setData fills them from the entity's image path, percent and result.
 */
package com.jj.reviewnote.mvp.ui.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jj.reviewnote.app.uientity.FileUploadManagerEntity;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.melrovan.review.R;

import java.io.File;
import java.util.List;

/**
 * Rows of the upload manager: the file's name, its percent uploaded and the last result
 * ("begin" until a failure message replaces it).
 */
public class FileUploadManagerAdapter extends MyDefaultAdapter<FileUploadManagerEntity> {

    public FileUploadManagerAdapter(List<FileUploadManagerEntity> data) {
        super(data);
    }

    @Override
    public MyBaseHolder<FileUploadManagerEntity> getHolder(View v, int viewType) {
        return new UploadHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.aarm_recycle_fileupload;
    }

    /**
     * View lookups happen once per holder in the constructor, so setData only writes text and
     * progress when a row is rebound.
     */
    static class UploadHolder extends MyBaseHolder<FileUploadManagerEntity> {
        private final TextView tv_file_name;
        private final TextView tv_statue;
        private final ProgressBar progress_bar;

        UploadHolder(View itemView) {
            super(itemView);
            tv_file_name = itemView.findViewById(R.id.tv_file_name);
            tv_statue = itemView.findViewById(R.id.tv_statue);
            progress_bar = itemView.findViewById(R.id.progress_bar);
        }

        @Override
        public void setData(FileUploadManagerEntity data, int position) {
            // Only the last part of the path is shown: for /sdcard/notes/a.png the row reads
            // a.png.
            tv_file_name.setText(new File(data.getImage().getImage_path()).getName());
            progress_bar.setProgress(data.getPercent());
            // While the result is "begin" the status shows the percent, so 42 gives "42%"; any
            // other result string is shown as it is. Comparing with "begin".equals keeps a null
            // result from throwing here.
            tv_statue.setText("begin".equals(data.getReasult()) ? data.getPercent() + "%" : data.getReasult());
        }
    }
}
