/*
 * Shows the list of Type records in a draggable RecyclerView and saves any reordering to the
 * database. onCreateViewHolder inflates list_type and hands the adapter's click listener to each
 * new TypeHolder, so setOnItemClickListenser must be called before rows are created for those rows
 * to receive it. onMove swaps the two rows' type_sort values and their places in the shared list,
 * then writes both Types through QueryManager. The last row is pinned and never takes part in a
 * move.
 */
package com.jj.reviewnote.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jj.reviewnote.mvp.ui.adapter.inter.MyDragerAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.jj.reviewnote.mvp.ui.holder.TypeHolder;
import com.melrovan.review.R;
import com.melrovan.review.dao.base.QueryManager;

import de.greenrobot.daoreview.Type;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class TypeAdapter extends MyDragerAdapter<Type> {

    /**
     * Holds the same List instance that is passed to super, so swaps made here change the data the
     * base adapter displays.
     */
    private List<Type>list = new ArrayList<>();
    /**
     * Given to every holder as it is created; rows created while this is still null keep a null
     * listener.
     */
    private OnItemMutiClickListenser listenser;
    public TypeAdapter(List<Type> data) {
        super(data);
        list = data;
    }

    @Override
    public MyBaseHolder<Type> getHolder(View v, int viewType) {
        return new TypeHolder(v);
    }

    @Override
    public MyBaseHolder<Type> onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        // The cast holds because getHolder always returns a TypeHolder.
        TypeHolder baseHolder = (TypeHolder)getHolder(view, viewType);
        baseHolder.setOnItemClickListenser(listenser);
        return baseHolder;
    }



    public void setOnItemClickListenser(OnItemMutiClickListenser listenser){
        this.listenser = listenser;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.list_type;
    }

    @Override
    public void onSwiped(int position) {
    }

    @Override
    public void onMove(int fromPosition, int toPosition) {
        // the last item stays in place
        if (toPosition==list.size()-1||fromPosition==list.size()-1){
            return;
        }else {
            notifyItemMoved(fromPosition, toPosition);
            Type start_type = list.get(fromPosition);
            Type end_type = list.get(toPosition);
            // Swaps the sort keys so a reload ordered by type_sort keeps the new order, e.g.
            // source sort 3 and target sort 7 become 7 and 3.
            long s = start_type.getType_sort();
            start_type.setType_sort(end_type.getType_sort());
            end_type.setType_sort(s);
            // Swaps the list entries so list positions match what notifyItemMoved showed;
            // start_type and end_type still refer to the same two objects.
            Type temp_type = list.get(fromPosition);
            list.set(fromPosition,list.get(toPosition));
            list.set(toPosition,temp_type);
            // Both records are saved because both sort keys changed.
            QueryManager.getManager().getTypeQuery().update(start_type);
            QueryManager.getManager().getTypeQuery().update(end_type);

            Observable.create(new ObservableOnSubscribe<String>() {
                @Override
                public void subscribe(@NonNull ObservableEmitter<String> e) throws Exception {
                    e.onNext("next");
                }
            }).subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(Schedulers.computation())
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(@NonNull String s) throws Exception {
                        }
                    });
        }
    }


}
