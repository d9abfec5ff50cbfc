// Stand-in for Hyphenate EaseUI: loads an avatar URL into an ImageView through Glide.
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class EaseUserUtils {
    public static void showImage(Context context, String avatar, ImageView imageView) {
        Glide.with(context).load(avatar).into(imageView);
    }
}
