/*
 * ListView adapter for the model popup, built on item_pop_list. Each row shows the model name and
 * shows iv_select only for the model whose id equals selectedId. It also shows iv_item as a detail
 * button whose tap calls ItemClick with the row position. Recycled rows are reset in full on each
 * getView, so no row keeps another model's mark or listener.
 */
package com.melrovan.review.adapter.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melrovan.review.R;

import de.greenrobot.daoreview.Model;

import java.util.List;

/**
 * Rows of the review model popup; the model with the given id is marked as the current one, and
 * each row's detail button reports its position.
 */
public class PopModelAdapter extends BaseAdapter {
    private final Context context;
    private final List<Model> listModel;
    private final String selectedId;
    /**
     * Called without a null check, so it must be given.
     */
    private final ItemClick itemClick;

    public interface ItemClick {
        void itemClick(int position, View view);
    }

    public PopModelAdapter(Context context, List<Model> listModel, String selectedId, ItemClick itemClick) {
        this.context = context;
        this.listModel = listModel;
        this.selectedId = selectedId;
        this.itemClick = itemClick;
    }

    @Override
    public int getCount() {
        return listModel.size();
    }

    @Override
    public Object getItem(int position) {
        return listModel.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated only when there is no recycled row to reuse.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_pop_list, parent, false);
        }
        Model model = listModel.get(position);
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(model.getModel_name());
        // Model ids must be non-null; a null selectedId marks no row. INVISIBLE keeps the mark's
        // space so the names stay aligned.
        convertView.findViewById(R.id.iv_select).setVisibility(model.getId().equals(selectedId) ? View.VISIBLE : View.INVISIBLE);
        View detail = convertView.findViewById(R.id.iv_item);
        // Made visible on every bind instead of relying on the layout's default.
        detail.setVisibility(View.VISIBLE);
        detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the final parameter captured for this bind, so a recycled row
                // reports its new position.
                itemClick.itemClick(position, v);
            }
        });
        return convertView;
    }
}
