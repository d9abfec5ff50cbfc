/*
 * Shows one review model as a list row: its name, a subtitle of count and time figures, and a
 * marker for the default model. Taps on the menu area and on the whole row are forwarded to an
 * OnItemMutiClickListenser. setOnItemClickListenser must be called before any tap, because both
 * handlers use the listener directly.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.R;
import com.melrovan.review.utils.DataUtils;
import com.melrovan.review.utils.InternationalUtils;

import de.greenrobot.daoreview.Model;

public class ModelTHolder extends MyBaseHolder<Model> {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_subtitle)
    TextView tv_subtitle;
    @BindView(R.id.iv_default)
    ImageView iv_default;


    @OnClick(R.id.re_showmenu)
    public void moreClick(View view) {
        listenser.onPositionOneClick(view, 0, getAdapterPosition());
    }

    @OnClick(R.id.re_model_item)
    public void wholeItemlick(View view) {
        listenser.onPositionTwoClick(view, 0, getAdapterPosition());

    }

    public ModelTHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(Model data,int position) {
        tv_title.setText(data.getModel_name());
        tv_subtitle.setText(getSubTitle(data));
        if(data.getModel_default()){
            iv_default.setVisibility(View.VISIBLE);
        }else {
            // INVISIBLE rather than GONE keeps the marker's space, so the row layout does not
            // shift between default and other models.
            iv_default.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Joins five parts with single spaces: a label, model_count, a second label, the value
     * DataUtils derives from model_alltime, and a day unit label.
     */
    private String getSubTitle(Model data) {
        return InternationalUtils.getString(R.string.review_mdoel) + " " +
                data.getModel_count() + " " +
                InternationalUtils.getString(R.string.item_last_model) + " " +
                DataUtils.getDaybyMIn(data.getModel_alltime())+" "+
                InternationalUtils.getString(R.string.base_day_tian);
    }

    private OnItemMutiClickListenser listenser;
    public void setOnItemClickListenser(OnItemMutiClickListenser listenser){
        this.listenser = listenser;
    }
}
