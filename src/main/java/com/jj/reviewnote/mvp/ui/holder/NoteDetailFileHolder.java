/*
 * Shows one file attachment in a note's detail list: a type icon, the file name, and a status
 * icon. The status image and the name's color depend on whether the file exists locally and on its
 * upload and url fields. Row taps go to onPositionTwoClick with 1 as the second argument, and
 * status taps go to onPositionThreeClick with 0. setListenser must be called before either.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jj.reviewnote.app.futils.selectfiles.GetAllFilesNew;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.Utils.HolderUtils;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;

import de.greenrobot.daoreview.Image;

import java.io.File;

public class NoteDetailFileHolder extends MyBaseHolder<Image> {
    @BindView(R.id.iv_noteImage)
    ImageView imageView;
    @BindView(R.id.iv_noteStatue)
    ImageView iv_noteStatue;
    @BindView(R.id.tv_file_name)
    TextView tv_file_name;

    private OnItemMutiClickListenser listenser;

    public void setListenser(OnItemMutiClickListenser listenser){
        this.listenser = listenser;
    }

    public NoteDetailFileHolder(View itemView) {
        super(itemView);

    }

    @OnClick(R.id.lin_click)
    @Override
    public void onClick(View view) {
        listenser.onPositionTwoClick(view, 1, getAdapterPosition());
    }
    @OnClick(R.id.iv_noteStatue)
    public void onStatueImageClick(View v){
        listenser.onPositionThreeClick(v,0,getAdapterPosition());
    }

    @Override
    public void setData(Image image, int position) {
        File file_top = new File(getImageFilePath(image.getImage_path_trans()));
        MyLog.log(ValueOfTag.Tag_ImageShow,"file_holer_"+image.getImage_path_trans(), 8);
        if(file_top.exists()){
            tv_file_name.setTextColor(MyApplication.getContext().getResources().getColor(R.color.text_color));
            // With the file present, an uploaded file shows done. Otherwise an image_url
            // containing "http" shows the edit icon, and anything else, including a null url,
            // shows upload.
            if(image.getImage_uploadImage()){
                iv_noteStatue.setImageResource(R.drawable.ic_cloud_done_black_24dp);
            }else {
                if(image.getImage_url()!=null && image.getImage_url().contains("http")){
                    iv_noteStatue.setImageResource(R.mipmap.ic_mode_edit_black_24dp);
                }else {
                    iv_noteStatue.setImageResource(R.drawable.ic_cloud_upload_black_24dp);
                }

            }


        }else {
            // Only this branch sets the status icon visible. With the file missing, the name turns
            // gray, and the icon is download when uploaded and off when not.
            iv_noteStatue.setVisibility(View.VISIBLE);
            iv_noteStatue.setImageResource(R.mipmap.file_add);
            tv_file_name.setTextColor(MyApplication.getContext().getResources().getColor(R.color.text_gray));
            if(image.getImage_uploadImage()){
                iv_noteStatue.setImageResource(R.drawable.ic_cloud_download_black_24dp);
            }else {
                iv_noteStatue.setImageResource(R.drawable.ic_cloud_off_black_24dp);
            }
        }

        tv_file_name.setText(getFileName(image.getImage_path()));

        // The type icon is chosen from image_path with the file marker removed.
        imageView.setImageResource(HolderUtils.getImage(image.getImage_path().replace(GetAllFilesNew.FILE_PATHTAG,"")));


    }
    /**
     * Returns the last "/"-separated segment, e.g. "/docs/a.pdf" gives "a.pdf". A name of only "/"
     * characters yields an empty array and throws.
     */
    private String getFileName(String name){
        String[] split = name.split("/");
        int i = split.length - 1;
        String s = split[i];
        return s;
    }
    private String getImageFilePath(String imageUrl){
        String str = imageUrl.substring(7,imageUrl.length()).toString();
        return str;
    }
}
