/*
 * Renders one tile of a reorderable list of attachments, where each item is a String and the
 * markers it contains decide its kind: an add-image or add-file tile, an image loaded with Glide,
 * a text entry, a URL entry or a file. The checks run in a fixed order, so a string holding
 * several markers takes the first branch that matches. Each branch sets the visibility of the file
 * panel and the remove button itself, because a recycled row keeps the previous state. Remove taps
 * and tile taps go to the listener from setListenser, which must be set before any click.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jj.reviewnote.app.futils.selectfiles.GetAllFilesNew;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.model.CreatNoteTModel;
import com.jj.reviewnote.mvp.presenter.note.CreatNoteTPresenter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.Utils.HolderUtils;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;

/**
 * 可拖拽顺序的Item构造类 图片或文件
 */
public class CreatNoteSortHolder extends MyBaseHolder<String> {

    @BindView(R.id.id_index_gallery_item_image)
    ImageView imageView;
    @BindView(R.id.iv_remove)
    ImageView imageViewRemove;
    @BindView(R.id.iv_add_image_icon)
    ImageView iv_add_image_icon;
    @BindView(R.id.tv_file_name)
    TextView tv_file_name;
    @BindView(R.id.re_file_item)
    RelativeLayout re_file_item;
    @BindView(R.id.re_image_bg)
    RelativeLayout re_image_bg;

    private OnItemMutiClickListenser listenser;

    public CreatNoteSortHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(String data, int position) {
        //添加
        if (data.contains("addImage")) {
            // Checked before "addFile", so a string with both markers shows the add-image tile;
            // both add tiles hide the remove button and the file panel.
            re_file_item.setVisibility(View.GONE);

            imageView.setImageResource(R.mipmap.pic_add);
            imageViewRemove.setVisibility(View.GONE);
            re_image_bg.setBackgroundColor(0xffefeeee);
        } else if (data.contains("addFile")) {
            re_file_item.setVisibility(View.GONE);
            imageViewRemove.setVisibility(View.GONE);
            imageView.setImageResource(R.mipmap.file_add);
            re_image_bg.setBackgroundColor(0xffefeeee);

        } else {
            // Set before the kind is known; the URL branch and the remote-file branch overwrite
            // it, and the image branch hides the panel that holds it.
            tv_file_name.setText(HolderUtils.getImageTextData(data));
            // Clears the picture left by a recycled row before the image branch replaces it.
            imageView.setImageResource(R.drawable.image_failed);
            //是图片
            if (data.contains(CreatNoteTModel.IMAGE_PATH_TAG)) {
                re_file_item.setVisibility(View.GONE);
                imageViewRemove.setVisibility(View.VISIBLE);

                // Crops the picture to fill the tile and caches both the source and the cropped
                // result on disk, so scrolling back reuses them.
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL);

                // Uses the application context, so the load is not tied to an activity's
                // lifecycle; the path is the item string after HolderUtils has handled its
                // markers.
                Glide.with(MyApplication.getContext())
                        .load(HolderUtils.getImageTextData(data))
                        .apply(options)
                        .into(imageView);

            } else if (data.contains(CreatNoteTPresenter.ADD_TEXT)) {
                re_file_item.setVisibility(View.VISIBLE);
                imageViewRemove.setVisibility(View.VISIBLE);

                iv_add_image_icon.setImageResource(HolderUtils.getImageIcon(data));
                re_file_item.setBackgroundColor(HolderUtils.getImageBackgroundColor(data));
            }else if (data.contains(CreatNoteTPresenter.ADD_URL)) {
                // Splits around the URL marker: for "A"+ADD_URL+"B" the text becomes "B", a blank
                // line, then the text data of "A". With nothing after the marker, only the first
                // part's text is shown.
                String[] strings=data.split(CreatNoteTPresenter.ADD_URL);
                String showString="";
                if (strings.length>1){
                    showString=strings[1]+"\n\n"+HolderUtils.getImageTextData(strings[0]);
                }else {
                   showString= HolderUtils.getImageTextData(strings[0]);
                }
                tv_file_name.setText(showString);
                re_file_item.setVisibility(View.VISIBLE);
                imageViewRemove.setVisibility(View.VISIBLE);

                // The icon and the colour are derived from the whole string, marker included.
                iv_add_image_icon.setImageResource(HolderUtils.getImageIcon(data));
                re_file_item.setBackgroundColor(HolderUtils.getImageBackgroundColor(data));
            }
            else {
                re_file_item.setVisibility(View.VISIBLE);
                imageViewRemove.setVisibility(View.VISIBLE);


                // Strips the file marker and every ".xxx" from the path before the name is taken.
                String showpathFile = data.replace(GetAllFilesNew.FILE_PATHTAG, "").replace(".xxx", "");
                String filename = getFileName(showpathFile);
                // Remote files get their icon and colour from the bare file name; local files get
                // them from the whole cleaned path.
                if(showpathFile.contains("http")){
                    if (showpathFile.contains("rename")){
                        // Drops the last 15 characters (8 + 1 + 6), so a 20-character name keeps
                        // its first 5; the name needs at least 15 characters or substring throws.
                        filename = filename.substring(0, filename.length() - 8 - 1 - 6);

                    }
                    tv_file_name.setText(filename);
                    re_file_item.setBackgroundColor(HolderUtils.getImageBackgroundColor(filename));
                    iv_add_image_icon.setImageResource(HolderUtils.getImageIcon(filename));
                }else {
                    MyLog.log(ValueOfTag.Tag_ImageShow, "showpathFile__" + showpathFile, 7);
                    tv_file_name.setText(filename);
                    re_file_item.setBackgroundColor(HolderUtils.getImageBackgroundColor(showpathFile));
                    iv_add_image_icon.setImageResource(HolderUtils.getImageIcon(showpathFile));
                }
            }
        }
    }

    public void setListenser(OnItemMutiClickListenser listenser) {
        this.listenser = listenser;
    }

    @OnClick({R.id.iv_remove})
    public void removeItem(View view) {
        // Forwards the remove tap with the adapter position read at click time.
        listenser.onPositionOneClick(view, 0, getAdapterPosition());


    }
    @OnClick({R.id.re_item})
    public void sortItemClick(View view) {
        // A tap anywhere on the tile goes to the second callback, which is kept apart from
        // removal.
        listenser.onPositionTwoClick(view, 0, getAdapterPosition());


    }

    private String getFileName(String showpathFile) {
        // Returns the segment after the last "/": "/sdcard/docs/report.pdf" gives "report.pdf". A
        // string with no "/" is returned whole, and because split drops trailing empty parts,
        // "a/b/" gives "b".
        String[] path=showpathFile.split("/");
        return path[path.length-1];

    }

}
