/*
 * Loads url into imageView with Glide, center-cropped, with pic_add shown while loading and
 * img_failed_l on error. Original and transformed images are cached on disk. The request is bound
 * to the application context, not to an activity's lifecycle.
 */
package com.jj.reviewnote.app.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;

public class MyImageUtils {


    public static void showImage(ImageView imageView, Object url) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .error(R.mipmap.img_failed_l)
                .placeholder(R.drawable.pic_add)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(MyApplication.getContext()).load(url).apply(options).into(imageView);
    }

}
