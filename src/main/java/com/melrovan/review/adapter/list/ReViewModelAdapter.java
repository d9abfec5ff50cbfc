/*
 * ListView adapter for the review model list, built on item_pop_list. Each row shows the model
 * name and shows iv_select for a model whose default flag is set. It also shows iv_item as a menu
 * button that reports the row position. The listener is optional and read at tap time, so it can
 * be set after the list is shown.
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
 * Rows of the review model list; the default model is marked, and each row's menu button reports
 * its position.
 */
public class ReViewModelAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Held by reference, so changes need notifyDataSetChanged.
     */
    private final List<Model> listModel;
    private ReClickListenser listenser;

    public interface ReClickListenser {
        void onClick(View view, int position);
    }

    public ReViewModelAdapter(Context context, List<Model> listModel) {
        this.context = context;
        this.listModel = listModel;
    }

    public void setClickListenser(ReClickListenser listenser) {
        this.listenser = listenser;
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
        // The position serves as the id.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_pop_list, parent, false);
        }
        Model model = listModel.get(position);
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(model.getModel_name());
        // Marks by each model's default flag, not by a chosen id, so more than one row could be
        // marked.
        convertView.findViewById(R.id.iv_select).setVisibility(model.getModel_default() ? View.VISIBLE : View.INVISIBLE);
        View menu = convertView.findViewById(R.id.iv_item);
        menu.setVisibility(View.VISIBLE);
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured per bind, so a recycled row reports its current position.
                if (listenser != null) listenser.onClick(v, position);
            }
        });
        return convertView;
    }
}
