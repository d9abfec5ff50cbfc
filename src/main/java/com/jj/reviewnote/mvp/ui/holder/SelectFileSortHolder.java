/*
 * Shows one sort option in a file list header, with the option name rendered as HTML. The selected
 * option gets orange text and an up or down arrow; the others get the default text colour and a
 * neutral icon. A tap on the row reports a position-one click and a tap on the arrow a
 * position-two click, both with type 1 and the adapter position.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jj.reviewnote.app.uientity.SelectFileModel;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;


public class SelectFileSortHolder extends MyBaseHolder<SelectFileModel> {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_sort)
    ImageView iv_sort;

    private OnItemMutiClickListenser listenser;

    public SelectFileSortHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(SelectFileModel data, int pos) {
        tv_title.setText(Html.fromHtml(data.getName()));

        if (data.isSelected()) {
            tv_title.setTextColor(MyApplication.getContext().getResources().getColor(R.color.orange));
            // isDes picks the downward arrow, so the selected option's icon follows its current
            // sort direction.
            if (data.isDes()) {
                iv_sort.setImageResource(R.mipmap.ic_sort_down);
            } else {
                iv_sort.setImageResource(R.mipmap.ic_sort_up);
            }

        } else {
            tv_title.setTextColor(MyApplication.getContext().getResources().getColor(R.color.text_color));
            iv_sort.setImageResource(R.mipmap.ic_sort_normal_48dp);
        }

    }

    public void setListenser(OnItemMutiClickListenser listenser) {
        this.listenser = listenser;
    }

    @OnClick(R.id.re_sort_item)
    public void selectSortType(View view){
        listenser.onPositionOneClick(
                view,
                1,
                getAdapterPosition());
    };
    @OnClick(R.id.iv_sort)
    public void sotType(View view){
        listenser.onPositionTwoClick(
                view,
                1,
                getAdapterPosition());
    };


}
