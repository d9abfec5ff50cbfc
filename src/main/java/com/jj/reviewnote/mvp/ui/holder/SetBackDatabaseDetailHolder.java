/*
 * Binds one backup-file entry to a list row: the creation time becomes the title, the size in
 * megabytes the subtitle, and a status label tells a server copy from a local one by both its text
 * and its color.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jj.reviewnote.app.uientity.OssFileManagerEntity;
import com.jj.reviewnote.app.utils.DoubleUtils;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.utils.TimeUtilsNew;

public class SetBackDatabaseDetailHolder extends MyBaseHolder<OssFileManagerEntity> {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_subtitle)
    TextView tv_subtitle;
    @BindView(R.id.tv_statue)
    TextView tv_statue;


    public SetBackDatabaseDetailHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(OssFileManagerEntity data, int position) {
        // The pattern gives a full date with a 24-hour clock, seconds included.
        String stringTimeByLong = TimeUtilsNew.getStringTimeByLong(data.getCreatTime(), "yyyy年MM月dd日 HH:mm:ss");
        tv_title.setText(stringTimeByLong);
        tv_subtitle.setTextColor(MyApplication.getContext().getResources().getColor(R.color.text_gray));
        // size in bytes shown as megabytes
        Double data2 = DoubleUtils.getData((double) (data.getSize() * 1.0F / 1024.0F / 1024.0F));
        tv_subtitle.setText(data2+"M");
        // Both branches set text and color, so a recycled row never keeps the other status's
        // color.
        if (data.isServer()){
            tv_statue.setText("服务器备份");
            tv_statue.setTextColor(MyApplication.getContext().getResources().getColor(R.color.green));
        }else {
            tv_statue.setTextColor(MyApplication.getContext().getResources().getColor(R.color.orange));
            tv_statue.setText("本地备份");
        }


    }
}
