/*
 * Abstract base that adds the DragMethod move and swipe callbacks to MyDefaultAdapter's rows.
 */
package com.jj.reviewnote.mvp.ui.adapter.inter;

import java.util.List;

/**
 * A MyDefaultAdapter whose rows can be dragged and swiped.
 */
public abstract class MyDragerAdapter<T> extends MyDefaultAdapter<T> implements DragMethod {

    public MyDragerAdapter(List<T> infos) {
        super(infos);
    }
}
