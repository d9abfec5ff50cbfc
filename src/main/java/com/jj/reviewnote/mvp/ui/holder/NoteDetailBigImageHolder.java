/*
 * Shows one note image full size in a zoomable view. Taps on lin_click are reported to an
 * OnItemMutiClickListenser as onPositionOneClick with the adapter position, and setListenser must
 * be called before any tap.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.jj.reviewnote.mvp.model.CreatNoteTModel;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.R;

import de.greenrobot.daoreview.Image;

public class NoteDetailBigImageHolder extends MyBaseHolder<Image> {
    @BindView(R.id.bigImageView)
    SubsamplingScaleImageView b_imageView;

    private OnItemMutiClickListenser listenser;

    public void setListenser(OnItemMutiClickListenser listenser){
        this.listenser = listenser;
    }

    public NoteDetailBigImageHolder(View itemView) {
        super(itemView);

    }

    @OnClick(R.id.lin_click)
    @Override
    public void onClick(View view) {
        listenser.onPositionOneClick(view, 0, getAdapterPosition());
    }

    @Override
    public void setData(Image image, int position) {
        // Panning is turned off while zoom stays on. setMinimumWidth takes pixels, so the view is
        // at least 1000 px wide regardless of screen density.
        b_imageView.setZoomEnabled(true);
        b_imageView.setPanEnabled(false);
        b_imageView.setFocusableInTouchMode(false);
        b_imageView.setMinimumWidth(1000);
        // IMAGE_PATH_TAG is removed from image_path_trans, and the remainder is passed to
        // ImageSource.uri as is.
        String url=image.getImage_path_trans().replace(CreatNoteTModel.IMAGE_PATH_TAG,"");
        if(!url.startsWith("file://")){

        }
        b_imageView.setImage(ImageSource.uri(url));
    }
}
