/*
 * Shows a file attachment row from an Image record: the file name, a type icon from HolderUtils,
 * and a status icon. The status depends on whether the local file named by image_path_trans
 * exists, on the upload flag, and on the URL. An existing file shows uploaded, needs upload, or
 * edit; a missing file shows download or off. Taps on the row go to onPositionTwoClick with type
 * 1, and taps on the status icon go to onPositionThreeClick with type 0, both with the adapter
 * position.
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

public class AttachMusicHolder extends MyBaseHolder<Image> {
    @BindView(R.id.iv_noteImage)
    ImageView imageView;
    @BindView(R.id.tv_file_name)
    TextView tv_file_name;
    @BindView(R.id.iv_noteStatue)
    ImageView iv_noteStatue;

    public AttachMusicHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(Image data, int position) {

        // The local path is image_path_trans with its first 7 characters removed by
        // getImageFilePath.
        File file = new File(getImageFilePath(data.getImage_path_trans()));
        MyLog.log(ValueOfTag.Tag_ImageShow,"file_holer_"+data.getImage_path_trans(),8);
        if (file.exists()){
            tv_file_name.setTextColor(MyApplication.getContext().getResources().getColor(R.color.text_color));
            // The checks run in order: the upload flag first; otherwise a null URL or one without
            // "http" means not uploaded; anything else shows the edit icon.
            if (data.getImage_uploadImage()){
                iv_noteStatue.setImageResource(R.drawable.ic_cloud_done_black_24dp);
            }else if (data.getImage_url()==null||!data.getImage_url().contains("http")){
                iv_noteStatue.setImageResource(R.drawable.ic_cloud_upload_black_24dp);
            }else {
                iv_noteStatue.setImageResource(R.mipmap.ic_mode_edit_black_24dp);
            }
        }else {
            iv_noteStatue.setVisibility(View.VISIBLE);
            iv_noteStatue.setImageResource(R.mipmap.file_add);
            tv_file_name.setTextColor(MyApplication.getContext().getResources().getColor(R.color.text_gray));
            // For a missing file the icon follows the upload flag alone, cloud download if
            // uploaded and cloud off if not, and the name is grayed.
            if (data.getImage_uploadImage()){

                iv_noteStatue.setImageResource(R.drawable.ic_cloud_download_black_24dp);
            }else {

                iv_noteStatue.setImageResource(R.drawable.ic_cloud_off_black_24dp);
            }

        }

        // Alpha 160 out of 255 is applied to the status icon after either branch.
        iv_noteStatue.setImageAlpha(160);
        tv_file_name.setText(getFileName(data.getImage_path()));
        // The type icon is picked from image_path with FILE_PATHTAG removed.
        imageView.setImageResource(HolderUtils.getImage(data.getImage_path().replace(GetAllFilesNew.FILE_PATHTAG,"")));

    }

    @OnClick(R.id.lin_click)
    public void onClick(View v){
        listenser.onPositionTwoClick(v,1,getAdapterPosition());
    }

    @OnClick(R.id.iv_noteStatue)
    public void onStatueImageClick(View v){
        listenser.onPositionThreeClick(v,0, getAdapterPosition());
    }



    private OnItemMutiClickListenser listenser;
    public void setOnItemClickListenser(OnItemMutiClickListenser listenser){
        this.listenser = listenser;
    }
    /**
     * Returns the text after the last '/', e.g. "a/b/song.mp3" gives "song.mp3"; a path with no
     * '/' is returned whole.
     */
    private String getFileName(String path){
        String[]strings = path.split("/");
        return strings[strings.length-1];
    }

    private String getImageFilePath(String image){
        // Throws StringIndexOutOfBoundsException for input shorter than 7 characters.
        return  image.substring(7,image.length()).toString();
    }
}
