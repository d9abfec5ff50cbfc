/*
 * Mixed list in which each row's view type is ReviewData.getType(). Every type inflates
 * item_pop_list with iv_select hidden. Binding then decides whether a row is a header (type 0: no
 * image and no click) or an item wired to the PageOneAdapter listener. Callbacks get the holder
 * rather than a position.
 */
package com.melrovan.review.adapter.rccycler;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melrovan.review.R;
import com.melrovan.review.fragment.helper.ReviewData;

import java.util.List;

/**
 * The reviews done today, under a row for each type (ReviewData type 0). A tap on a review opens
 * it; its image button marks it not done.
 */
public class PageTwoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final List<ReviewData> listData;
    /**
     * Optional; it is null-checked at each tap.
     */
    private PageOneAdapter.OnItemClickLitener listenser;

    public PageTwoAdapter(Context context, List<ReviewData> listData) {
        this.context = context;
        this.listData = listData;
    }

    public void setOnItemClickListenser(PageOneAdapter.OnItemClickLitener listenser) {
        this.listenser = listenser;
    }

    @Override
    public int getItemViewType(int position) {
        // Any int from ReviewData becomes a view type; only 0 is treated specially.
        return listData.get(position).getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_pop_list, parent, false);
        // Hidden once at creation, since no row here uses the selection mark.
        view.findViewById(R.id.iv_select).setVisibility(View.GONE);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is made.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView.findViewById(R.id.tv_title)).setText(listData.get(position).getShowName());
        View image = holder.itemView.findViewById(R.id.iv_item);
        // Type 0 rows are headers: the image is hidden, the row click is cleared and binding
        // stops.
        if (getItemViewType(position) == 0) {
            image.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(null);
            return;
        }
        // Item rows show the image, which starts visible or hidden depending on the holder.
        image.setVisibility(View.VISIBLE);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the holder, whose current position the receiver can read at tap time.
                if (listenser != null) listenser.onImageitemClick(v, holder);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listenser != null) listenser.onItemDetailClick(v, holder);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts headers and items together, from the shared list.
        return listData.size();
    }
}
