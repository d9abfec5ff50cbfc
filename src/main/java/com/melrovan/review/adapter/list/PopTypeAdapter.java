/*
 * ListView adapter for the type popup, built on item_pop_list. Each row shows the type name and
 * shows iv_select only for the type whose id equals selectedId. Unlike the model popup it adds no
 * detail button or listener, so iv_item keeps the layout's visibility.
 */
package com.melrovan.review.adapter.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melrovan.review.R;

import de.greenrobot.daoreview.Type;

import java.util.List;

/**
 * Rows of the type popup; the type with the given id is marked as the current one.
 */
public class PopTypeAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Held by reference; the caller must notify after changing it.
     */
    private final List<Type> listType;
    private final String selectedId;

    public PopTypeAdapter(Context context, List<Type> listType, String selectedId) {
        this.context = context;
        this.listType = listType;
        this.selectedId = selectedId;
    }

    @Override
    public int getCount() {
        return listType.size();
    }

    @Override
    public Object getItem(int position) {
        return listType.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids are not stable.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_pop_list, parent, false);
        }
        Type type = listType.get(position);
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(type.getType_name());
        // Type ids must be non-null; a null selectedId marks no row. INVISIBLE keeps the row's
        // width.
        convertView.findViewById(R.id.iv_select).setVisibility(type.getId().equals(selectedId) ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }
}
