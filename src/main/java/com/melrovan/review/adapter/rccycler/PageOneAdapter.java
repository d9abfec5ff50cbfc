/*
 * Holds only the click callbacks PageTwoAdapter uses: one for a row tap and one for its image
 * button.
 */
package com.melrovan.review.adapter.rccycler;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * The row clicks of the home pages' review lists (PageTwoAdapter reports through it).
 */
public class PageOneAdapter {

    public interface OnItemClickLitener {
        void onItemDetailClick(View view, RecyclerView.ViewHolder holder);

        void onImageitemClick(View view, RecyclerView.ViewHolder holder);
    }
}
