/*
 * Binds one FileItem into a file-picker row: an icon that HolderUtils picks from the item's image
 * code, the name rendered as HTML, a size-and-time subtitle, and a selected or unselected check
 * mark. A tap on the check area is reported as a position-two click and a tap on the body as a
 * position-one click. Both carry type 0 and the adapter position, and the listener decides what
 * each one means. isHtml and searchText are only read by filterTitle.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jj.reviewnote.app.futils.selectfiles.FileItem;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.Utils.HolderUtils;
import com.melrovan.review.R;
import com.melrovan.review.utils.TimeUtilsNew;

public class SelectFileHolder extends MyBaseHolder<FileItem> {
    @BindView(R.id.iv_photo)
    ImageView iv_icon;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_sbtitle)
    TextView tv_sbtitle;
    @BindView(R.id.iv_select)
    ImageView iv_select;

    private OnItemMutiClickListenser listener;
    private boolean isHtml = false;
    private String searchText = "";

    public SelectFileHolder(View itemView) {
        super(itemView);

    }

    @Override
    public void setData(FileItem data, int pos) {

        iv_icon.setImageResource(HolderUtils.getImage(data.getImage()));
        tv_sbtitle.setText(getSubTitle(data));
        tv_title.setText(Html.fromHtml(data.getName().toString()));

        if (data.isSelected()) {
            iv_select.setImageResource(R.drawable.ic_selected);
        } else {
            iv_select.setImageResource(R.drawable.ic_circle_gray);
        }

    }

    public void setOnItemClickListenser(OnItemMutiClickListenser listener) {
        this.listener = listener;
    }

    @OnClick(R.id.re_checked)
    public void onSelectClick(View view) {
        listener.onPositionTwoClick(
                view,
                0,
                getAdapterPosition());
    }

    @OnClick(R.id.lin_body)
    public void onSelectClickBody(View view) {
        listener.onPositionOneClick(
                view,
                0,
                getAdapterPosition());
    }


    /**
     * A file counts as today when its date is after the start of the current day. For example,
     * 09:15 today gives "09:15", while any earlier day gives "yyyy/MM/dd". A date exactly at
     * midnight takes the date branch because the difference must be positive.
     */
    private String getSubTitleTime(FileItem data) {
        long dayStart = TimeUtilsNew.getTimeBeginOfDay(System.currentTimeMillis());
        long filetime = data.getDate() - dayStart;
        boolean isToday = filetime > 0;
        if (isToday) {
            return TimeUtilsNew.getStringTimeByLong(data.getDate(), "HH:mm");
        }
        return TimeUtilsNew.getStringTimeByLong(data.getDate(), "yyyy/MM/dd");
    }

    /**
     * getData is read as a byte count and reduced with integer division, so values are truncated.
     * For example, 5,500,000 bytes is 5371 KB, which is above 1024, so it shows 5MB, and 800,000
     * bytes shows 781KB. Sizes up to 1,049,599 bytes stay in KB, and anything under 1024 bytes
     * shows 0KB.
     */
    private String getSubTitle(FileItem data) {

        long size = data.getData() / 1024;
        if (size > 1024) {
            size = size / 1024;
            return size + "MB  " + getSubTitleTime(data);
        }
        return size + "KB  " + getSubTitleTime(data);
    }

    /**
     * Titles longer than 20 characters become their first 20 characters followed by four dots;
     * titles of 20 or fewer are returned unchanged.
     */
    private String showTitle(String title) {
        if (title.length() > 20) {
            return title.substring(0, 20) + "....";
        }
        return title;
    }

    /**
     * When isHtml is set, replaceAll reads searchText as a regular expression and wraps each match
     * in an orange font tag for Html.fromHtml. Otherwise, names longer than 20 characters become
     * their first 18 characters followed by three dots.
     */
    private String filterTitle(FileItem data) {
        if (isHtml) {
            return data.getName().replaceAll(searchText,
                    "<font color=\"#f0693a\" >" + searchText + "</font>");
        }

        if (data.getName().length() > 20) {
            if (data.getImage() == -3 || data.getImage() == -4) {
                return data.getName().subSequence(0, 18) + "...";
            }

            return data.getName().subSequence(0, 18) + "...";
        }
        return data.getName();
    }
}
