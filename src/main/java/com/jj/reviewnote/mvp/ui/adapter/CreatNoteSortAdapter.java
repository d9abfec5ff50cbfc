/*
 * Drag-and-swipe list of strings, with each row bound by a CreatNoteSortHolder. onMove moves one
 * entry through a chain of adjacent swaps, reports the move to the registered MoveListenser, and
 * then tells the view about it. onSwiped removes an entry. The caller's list is shared with the
 * superclass and changed in place. The move listener has to be registered through onMoveListenser
 * before any accepted move, because onMove calls it directly.
 */
package com.jj.reviewnote.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jj.reviewnote.mvp.ui.adapter.inter.DragMethod;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDragerAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.CreatNoteSortHolder;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.melrovan.review.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CreatNoteSortAdapter extends MyDragerAdapter<String> implements DragMethod {

    List<String> list = new ArrayList<>();
    OnItemMutiClickListenser listenser;
    MoveListenser moveListenser;
    boolean isSwipeLast;

    public CreatNoteSortAdapter(List<String> list, boolean e) {
        super(list);
        this.list = list;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.aarm_recycle_creatnote_sort;
    }

    @Override
    public MyBaseHolder<String> getHolder(View v, int viewType) {
        return new CreatNoteSortHolder(v);
    }

    /**
     * With a list of size 5, moving from 0 to 2 passes the check (5-0=5 and 5-2=3 are both above
     * 2) and swaps (0,1) and then (1,2), so the item ends at index 2. Any move touching index 3 or
     * 4 fails, because 5-3=2 is not above 2.
     */
    @Override
    public void onMove(int fromPosition, int toPosition) {

        // the last two items stay in place
        if ((list.size() - fromPosition) > 2 && (list.size() - toPosition
        ) > 2) {
            // Moving forward shifts every item between the two positions back by one. The other
            // branch shifts them forward by one, so the relative order of the rest is kept.
            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(list, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(list, i, i - 1);
                }
            }
        } else {
            // A rejected move returns before both the listener call and notifyItemMoved, so
            // neither the data nor the view changes.
            return;
        }
        // The listener is told after the list has already been reordered, so it sees the new
        // order.
        moveListenser.onMove(fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onSwiped(int position) {
        // Unlike onMove, removal is not limited, so any position, including the last two, can be
        // swiped away.
        list.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public MyBaseHolder<String> onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent
                , false);
        // The cast relies on getHolder always returning a CreatNoteSortHolder.
        MyBaseHolder<String> holder = this.getHolder(v, viewType);
        ((CreatNoteSortHolder) holder).setListenser(listenser);
        return holder;
    }

    public void setListenser(OnItemMutiClickListenser listenser) {
        this.listenser = listenser;
    }

    public interface MoveListenser {
        void onMove(int fromPosition, int toPosition);
    }

    public void onMoveListenser(MoveListenser moveListenser) {
        this.moveListenser = moveListenser;
    }

    public void setSwipeLast(boolean swipeLast) {
        isSwipeLast = swipeLast;
    }

}
