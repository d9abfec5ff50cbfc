/*
 * A RecyclerView with only the XML inflation constructor, so it can be declared in layouts but not
 * built in code from a context alone.
 */
package com.melrovan.review.customviews;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class MyRecyclerView extends RecyclerView {

    public MyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
