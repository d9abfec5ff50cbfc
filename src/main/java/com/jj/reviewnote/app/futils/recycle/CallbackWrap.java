/*
 * Configures an ItemTouchHelper so list rows can be dragged in any direction but never swiped.
 * Each move the helper reports is passed to MyDragerAdapter by position. While a row is held it
 * takes the drag colour, and when released it is set back to the background colour.
 */
package com.jj.reviewnote.app.futils.recycle;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import com.jj.reviewnote.mvp.ui.adapter.inter.MyDragerAdapter;

/**
 * Lets the items of a list be dragged to a new place; the move is handed to the adapter. Drag is
 * started by the caller (startDrag on a long press), not by the helper itself.
 */
public class CallbackWrap extends ItemTouchHelper.Callback {
    private final MyDragerAdapter adapter;
    /**
     * Both colours default to 0, fully transparent, until their setters are called.
     */
    private int backgroundColor;
    private int dragColor;

    public CallbackWrap(MyDragerAdapter adapter) {
        this.adapter = adapter;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setDragcolor(int dragColor) {
        this.dragColor = dragColor;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        // Swipe flags are 0, so the helper never swipes a row and onSwiped is not reached through
        // it.
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Either position can be RecyclerView.NO_POSITION (-1) while a layout is pending; it is
        // passed on as it is. Returning true tells the helper the move took place.
        adapter.onMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        adapter.onSwiped(viewHolder.getAdapterPosition());
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Off so that a plain long press does not start a drag; the caller must call
        // ItemTouchHelper.startDrag itself.
        return false;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            // Colours only on the start of a drag; other states leave the row as it is.
            viewHolder.itemView.setBackgroundColor(dragColor);
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Runs after the helper has reset the row's drag state, and replaces any background the
        // row had with backgroundColor.
        viewHolder.itemView.setBackgroundColor(backgroundColor);
    }
}
