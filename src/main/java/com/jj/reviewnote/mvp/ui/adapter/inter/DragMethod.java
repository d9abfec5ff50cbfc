/*
 * Callbacks a draggable list implements: onMove gets a dragged row's old and new positions, and
 * onSwiped gets a swiped row's position.
 */
package com.jj.reviewnote.mvp.ui.adapter.inter;

/**
 * What a list that rows can be dragged and swiped in does with a move or a swipe.
 */
public interface DragMethod {
    void onMove(int fromPosition, int toPosition);

    void onSwiped(int position);
}
