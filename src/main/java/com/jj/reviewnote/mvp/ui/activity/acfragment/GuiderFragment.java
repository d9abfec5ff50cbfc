/*
 * Shows one image from the resource id given to newInstance. Glide loads it into an ImageView with
 * center cropping and full disk caching. The id sits in a plain field set by setImage, and
 * onCreateView reads it each time the view is created.
 */
package com.jj.reviewnote.mvp.ui.activity.acfragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;

public class GuiderFragment extends Fragment {

    private int res;
    private ImageView iv_item;

    public static GuiderFragment newInstance(int res) {

        GuiderFragment fragment = new GuiderFragment();
        fragment.setImage(res);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with a null parent, so no container supplies layout params for the root view.
        View view = inflater.inflate(R.layout.aarm_fragment_item, null);
        iv_item = (ImageView) view.findViewById(R.id.iv_item);
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // Glide is tied to the application context, so the load follows the application's
        // lifecycle rather than this fragment's.
        Glide.with(MyApplication.getContext())
                .load(res)
                .apply(requestOptions)
                .into(iv_item);
        return view;
    }

    public void setImage(int id) {
        this.res = id;
    }
}
