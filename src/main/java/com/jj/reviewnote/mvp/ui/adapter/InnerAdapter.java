/*
 * Card-style BaseAdapter over Talent entries kept in objs. The card width is worked out once at
 * construction from the screen width. getView reuses row views through a ViewHolder stored in the
 * view tag, fills in the title and the notice message, and attaches a click handler to the notice
 * view. That handler shows the message and posts the current Talent on the default EventBus with
 * the tag "Ev_ReviewCardMessage". addAll, clear and remove change objs directly.
 */
package com.jj.reviewnote.mvp.ui.adapter;

import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import com.melrovan.review.MyApplication;
import com.melrovan.review.R;

import de.greenrobot.daoreview.Note;

import java.util.ArrayList;
import java.util.Collection;

import org.simple.eventbus.EventBus;

public class InnerAdapter extends BaseAdapter {
    DisplayMetrics dm;
    float density;
    int cardWidth;
    public ArrayList<Talent> objs = new ArrayList<Talent>();

    /**
     * One card's data. Only title, noticeMessage and the object itself are read by getView.
     */
    public static class Talent {
        public int headerIcon;
        public String cityName;
        public String nickname;
        public String title;
        public Note note;
        public String noticeMessage;
    }

    public InnerAdapter() {
        dm = MyApplication
                .getContext().getResources().getDisplayMetrics();
        density = dm.density;
        // The width is the screen width minus 36 dp. For example, 1080 pixels at density 3 gives
        // 1080 - 108 = 972.
        cardWidth = (int) (dm.widthPixels - 36 * density);
    }


    /**
     * Only adding to an empty adapter triggers notifyDataSetChanged. Appending to a non-empty one
     * leaves the caller to refresh the view.
     */
    public void addAll(Collection<Talent> coll) {
        if (isEmpty()) {
            objs.addAll(coll);
            notifyDataSetChanged();
        } else {
            objs.addAll(coll);
        }
    }

    public void clear() {
        objs.clear();
        notifyDataSetChanged();
    }

    @Override
    public boolean isEmpty() {
        return objs.isEmpty();
    }

    /**
     * An index outside 0..size-1 is ignored, with no removal and no refresh.
     */
    public void remove(int index) {
        if (index > -1 && index < objs.size()) {
            objs.remove(index);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return objs.size();
    }

    @Override
    public Talent getItem(int position) {
        // An empty list gives null rather than throwing. Any other out-of-range position still
        // throws from ArrayList.get.
        if (objs == null || objs.size() == 0) return null;

        return objs.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an entry's id shifts after a removal ahead of it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final Talent talent = getItem(position);

        ViewHolder holder;
        // A new row is inflated and its views are looked up only once. Recycled rows take the
        // cached holder from the tag.
        if (convertView == null) {

            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_new_item, parent, false);
            holder = new ViewHolder();
            convertView.setTag(holder);
            // The width is set on the layout params produced by inflating against the parent,
            // which overrides the layout's own width.
            convertView.getLayoutParams().width = cardWidth;
            holder.portraitView = convertView.findViewById(R.id.portrait);
            holder.nameView = convertView.findViewById(R.id.name);
            holder.noticeView = convertView.findViewById(R.id.city);
            holder.titleView = convertView.findViewById(R.id.education);
            holder.tv_notice_message = convertView.findViewById(R.id.tv_notice_message);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        holder.titleView.setText(talent.title);
        holder.tv_notice_message.setText(talent.noticeMessage);

        final ViewHolder finalHolder = holder;
        // The listener is reattached on every getView, so a recycled row posts its current Talent
        // and not the one it showed before.
        holder.noticeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finalHolder.tv_notice_message.setVisibility(View.VISIBLE);
                // Subscribers receive the whole Talent, including its Note.
                EventBus.getDefault().post(talent, "Ev_ReviewCardMessage");

            }
        });


        return convertView;
    }

    /**
     * Caches the child views of one card so that recycled rows skip findViewById.
     */
    private static class ViewHolder {
        ImageView portraitView;
        TextView nameView;
        TextView noticeView;
        TextView titleView;
        TextView tv_notice_message;
        CheckedTextView collectView;
    }
}
