/*
 * Binds one Image record into a list row that shows a picture, and passes taps on the row to a
 * listener the adapter sets. setData loads the remote image only when the record is marked as
 * uploaded, and rewrites the IMAGE_PATH_TAG marker in the stored URL before loading. Otherwise it
 * logs the translated path and shows a failure drawable. The click handler sends type 1 and the
 * current adapter position, so setListenser must run before the first tap.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.model.CreatNoteTModel;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.utils.MyImageLoadUtils;

import de.greenrobot.daoreview.Image;

public class NoteDetailImageHolder extends MyBaseHolder<Image> {

    @BindView(R.id.iv_noteImage)
    ImageView imageView;
    private OnItemMutiClickListenser listenser;

    public NoteDetailImageHolder(View itemView) {
        super(itemView);
    }


    @Override
    public void setData(Image imagePath, int pos) {

        MyLog.log(ValueOfTag.Tag_ImageShow, "imagePath__" + imagePath, 6);
        if (imagePath.getImage_uploadImage()) {
            MyImageLoadUtils.getInstance(MyApplication.getContext())
                    .displayFromService(
                            imagePath.getImage_url()
                                    .replace(CreatNoteTModel.IMAGE_PATH_TAG, "xxx"),
                            imageView);
        } else {
           MyLog.log(ValueOfTag.Tag_Note, imagePath.getImage_path_trans(), 4);
            imageView.setImageResource(R.drawable.image_failed);
        }
    }

    @OnClick(R.id.lin_click)
    @Override
    public void onClick(View v) {
        // getAdapterPosition gives the row's current index in the adapter, so the listener gets
        // the right item even after rows above it are inserted or removed.
        listenser.onPositionOneClick(
                v,
                1,
                getAdapterPosition());
    }

    public void setListenser(OnItemMutiClickListenser listenser) {
        this.listenser = listenser;
    }
}
