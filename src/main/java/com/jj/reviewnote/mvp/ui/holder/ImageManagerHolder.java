/*
 * Shows one attachment of a note as a grid tile and forwards its taps to an
 * OnItemMutiClickListenser. setData picks one of four looks from the Image's md5 field: a file
 * tile, a link placeholder tile, a text placeholder tile, or a picture thumbnail with a cloud
 * status badge. It also stores the Image for sortItemClick. setListenser must be called before any
 * tap, and setData before a tap on re_item, because the handlers use both fields without null
 * checks.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.jj.reviewnote.app.futils.selectfiles.GetAllFilesNew;
import com.jj.reviewnote.app.utils.MyImageUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.presenter.note.CreatNoteTPresenter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.Utils.HolderUtils;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;

import de.greenrobot.daoreview.Image;

import java.io.File;

public class ImageManagerHolder extends MyBaseHolder<Image> {
    @BindView(R.id.id_index_gallery_item_image)
    ImageView imageView;
    @BindView(R.id.iv_remove)
    ImageView ivImageStatus;
    @BindView(R.id.iv_add_image_icon)
    ImageView iv_add_image_icon;
    @BindView(R.id.tv_file_name)
    TextView tv_file_name;
    @BindView(R.id.re_file_item)
    RelativeLayout re_file_item;

    @OnClick(R.id.iv_remove)
    public void removeItem(View view) {
        // The second argument is always 0; only the adapter position tells the listener which
        // tile's badge was tapped.
        listenser.onPositionOneClick(view, 0, getAdapterPosition());
    }

    @OnClick(R.id.re_item)
    public void sortItemClick(View view) {
        // Placeholders are recognized here from image_path_trans, while setData draws them from
        // image_md5; a placeholder fires its link or text callback only when image_path_trans
        // carries the marker.
        if (image.getImage_path_trans().contains(CreatNoteTPresenter.ADD_URL)) {
            listenser.onImageUrlClick(getAdapterPosition());
        } else if (image.getImage_path_trans().contains(CreatNoteTPresenter.ADD_TEXT)) {
            listenser.onImageTextClick(getAdapterPosition());
        } else {
            listenser.onPositionTwoClick(view, 0, getAdapterPosition());
        }
    }

    @OnLongClick(R.id.re_item)
    public boolean itemLongClick(View view) {
        listenser.onPositionThreeClick(view, 0, getAdapterPosition());
        // Returning true consumes the long press, so no click callback follows it.
        return true;
    }

    private OnItemMutiClickListenser listenser;
    public void setListenser(OnItemMutiClickListenser listenser) {
        this.listenser = listenser;
    }

    private Image image;

    public ImageManagerHolder(View itemView) {
        super(itemView);

    }

    @Override
    public void setData(Image data, int position) {
        this.image =data;
        String path = "";
        // The file marker is tested before the link and text markers, so an md5 value containing
        // several markers is drawn as a file.
        if(data.getImage_md5().contains(GetAllFilesNew.FILE_PATHTAG)){
            re_file_item.setVisibility(View.VISIBLE);
            ivImageStatus.setVisibility(View.VISIBLE);
            File file_top = new File(getImageFilePath(data.getImage_path_trans()));
            MyLog.log(ValueOfTag.Tag_ImageShow,"file_holer_"+data.getImage_path_trans(), 8);
            // Badge table: a local file that is present and uploaded shows done, present but not
            // uploaded shows upload, missing but uploaded shows download, and missing and not
            // uploaded shows off.
            if(file_top.exists()){
                if(data.getImage_uploadImage()){
                    ivImageStatus.setImageResource(R.mipmap.ic_cloud_done_black_24dp);
                }else {
                    ivImageStatus.setImageResource(R.drawable.ic_cloud_upload_black_24dp);
                }
            }else {
                ivImageStatus.setImageResource(R.mipmap.file_add);
                if(data.getImage_uploadImage()){
                    ivImageStatus.setImageResource(R.drawable.ic_cloud_download_black_24dp);
                }else {
                    ivImageStatus.setImageResource(R.drawable.ic_cloud_off_black_24dp);
                }
            }

            tv_file_name.setTextColor(MyApplication.getContext().getResources().getColor(R.color.white));
            tv_file_name.setText(getFileName(data.getImage_path()));
            int colorImage = HolderUtils.getImageBackgroundColor(data.getImage_path().replace(GetAllFilesNew.FILE_PATHTAG,""));
            re_file_item.setBackgroundColor(colorImage);

            int integer = HolderUtils.getImageIcon(data.getImage_path().replace(GetAllFilesNew.FILE_PATHTAG, ""));
            iv_add_image_icon.setImageResource(integer);
        } else if (data.getImage_md5().contains(CreatNoteTPresenter.ADD_URL)){
            // Placeholders have no upload state, so the status icon is hidden; re_file_item
            // is shown explicitly because holders are recycled.
            re_file_item.setVisibility(View.VISIBLE);
            ivImageStatus.setVisibility(View.GONE);
            // The label text comes from image_path_trans, while the color and icon come from
            // image_md5.
            tv_file_name.setText(HolderUtils.getImageTextData(data.getImage_path_trans()));
            tv_file_name.setTextColor(MyApplication.getContext().getResources().getColor(R.color.white));
            re_file_item.setBackgroundColor(HolderUtils.getImageBackgroundColor(data.getImage_md5()));
            iv_add_image_icon.setImageResource(HolderUtils.getImageIcon(data.getImage_md5()));
        } else if (data.getImage_md5().contains(CreatNoteTPresenter.ADD_TEXT)){
            re_file_item.setVisibility(View.VISIBLE);
            ivImageStatus.setVisibility(View.GONE);
            tv_file_name.setText(HolderUtils.getImageTextData(data.getImage_path_trans()));
            tv_file_name.setTextColor(MyApplication.getContext().getResources().getColor(R.color.white));
            re_file_item.setBackgroundColor(HolderUtils.getImageBackgroundColor(data.getImage_md5()));
            iv_add_image_icon.setImageResource(HolderUtils.getImageIcon(data.getImage_md5()));
        } else {
            ivImageStatus.setVisibility(View.VISIBLE);
            // The file overlay is hidden here because a recycled holder may still show it from an
            // earlier file or placeholder item.
            re_file_item.setVisibility(View.GONE);
            File f = new File(data.getImage_path().replace("file://",""));
            File f1 = new File(data.getImage_path_trans().replace("file://",""));
            // Source preference: the image_path file if it exists, then the image_path_trans file,
            // then the remote image_url, but only when uploaded. For example, with neither local
            // file present and the upload flag set, image_url is loaded with the done badge.
            if(f.exists()){
                path=data.getImage_path();
                if(data.getImage_uploadImage()){
                    ivImageStatus.setVisibility(View.VISIBLE);
                    ivImageStatus.setImageResource(R.mipmap.ic_cloud_done_black_24dp);
                }else {
                    ivImageStatus.setVisibility(View.VISIBLE);
                    ivImageStatus.setImageResource(R.mipmap.ic_cloud_circle_black_24dp);
                }

            }else if(f1.exists()){
                path=data.getImage_path_trans();
                if(data.getImage_uploadImage()){
                    ivImageStatus.setVisibility(View.VISIBLE);
                    ivImageStatus.setImageResource(R.mipmap.ic_cloud_done_black_24dp);
                }else {
                    ivImageStatus.setVisibility(View.VISIBLE);
                    ivImageStatus.setImageResource(R.mipmap.ic_cloud_circle_black_24dp);
                }
            }else {
                if(data.getImage_uploadImage()){
                    path=data.getImage_url();
                    ivImageStatus.setImageResource(R.mipmap.ic_cloud_done_black_24dp);
                    ivImageStatus.setVisibility(View.VISIBLE);
                }else {
                    // With nothing local and nothing uploaded, the empty path is handed to
                    // showImage and the badge is hidden.
                    path="";
                    ivImageStatus.setVisibility(View.GONE);
                }
            }

            MyLog.log(ValueOfTag.Tag_Attach,"path_"+path,5);
            MyImageUtils.showImage(imageView,path);
        }

    }

    /**
     * Returns the text after the last "/", e.g. "/sdcard/docs/a.pdf" gives "a.pdf". A name with no
     * "/" comes back whole. A name made only of "/" characters splits into an empty array, and the
     * index of -1 throws ArrayIndexOutOfBoundsException.
     */
    private String getFileName(String name){
        String[] split = name.split("/");
        int i = split.length - 1;
        String s = split[i];
        return s;
    }
    /**
     * Drops the first seven characters; an input shorter than seven throws
     * StringIndexOutOfBoundsException.
     */
    private String getImageFilePath(String imageUrl){
        String str = imageUrl.substring(7,imageUrl.length()).toString();
        return str;
    }

}
