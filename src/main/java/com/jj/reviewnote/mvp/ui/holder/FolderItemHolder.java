/*
 * Shows one folder entry of a file picker with its name and a folder icon, using a special icon
 * for one image marker value. Taps on the row background go to an OnItemMutiClickListenser as a
 * third-position click.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jj.reviewnote.app.futils.selectfiles.FileItem;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.R;

/**
 * 文件夹形式数据
 */
public class FolderItemHolder extends MyBaseHolder<FileItem> {


    @BindView(R.id.iv_photo)
     ImageView iv_photo;
    @BindView(R.id.tv_title)
    TextView tv_title;


    private OnItemMutiClickListenser listener;
    public FolderItemHolder(View itemView) {
        super(itemView);
    }

    /**
     * 设置内容显示
     */
    @Override
    public void setData(FileItem item, int position){
        // Only -5 selects the fast-folder icon; every other value, including 0, shows the plain
        // folder.
        if (item.getImage()==-5){
            iv_photo.setImageResource(R.drawable.ic_folder_fast);
        }else {
            iv_photo.setImageResource(R.drawable.ic_folder);
        }
        tv_title.setText(item.getName());
    }

    @Override
    @OnClick({R.id.re_bg})
    public void onClick(View view) {
        // The 1 is a fixed argument, and the listener must be set before the first tap.
        listener.onPositionThreeClick(view,1,
                        getAdapterPosition());

    }
    /**
     *设置监听器
     */
    public void setOnItemClickListenser(OnItemMutiClickListenser listener){
        this.listener=listener;
    }

}
