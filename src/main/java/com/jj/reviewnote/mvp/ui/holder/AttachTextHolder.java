/*
 * Shows a text attachment: the Image record's image_path_trans with HTML stripped and the ADD_TEXT
 * marker removed, plus the record's time on a dimmed line. A tap on the row goes to
 * onPositionOneClick, a long press goes to onPositionThreeClick, and a tap on the review icon goes
 * to onPositionTwoClick. Each call passes type 0 and the adapter position.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.jj.reviewnote.app.utils.MatcherUtils;
import com.jj.reviewnote.mvp.presenter.note.CreatNoteTPresenter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.R;
import com.melrovan.review.utils.TimeUtilsNew;

import de.greenrobot.daoreview.Image;

public class AttachTextHolder extends MyBaseHolder<Image> {
    @BindView(R.id.tv_attach_text)
    TextView tv_attach_text;
    @BindView(R.id.tv_image_sub_content)
    TextView tv_image_sub_content;



    public AttachTextHolder(View itemView) {
        super(itemView);

    }

    @Override
    public void setData(Image data, int position) {
        String htmlString = data.getImage_path_trans();
        String filterString = MatcherUtils.filterHtmlCode(htmlString);
        // String.replace matches the text literally, not as a regex, and removes every occurrence
        // of ADD_TEXT.
        filterString = filterString.replace(CreatNoteTPresenter.ADD_TEXT,"");
        tv_attach_text.setText(filterString);
        // A fixed alpha of 0.8 dims the time line against the main text.
        tv_image_sub_content.setAlpha(0.8f);
        String stringtime = TimeUtilsNew.getAllStringTimelByLong(data.getImage_time());
        tv_image_sub_content.setText(stringtime);
    }

    @OnClick(R.id.re_type_item)
    public void wholeItemClick(View v){
        listenser.onPositionOneClick(v,0,getAdapterPosition());

    }

    @OnLongClick(R.id.re_type_item)
    public boolean onWholeLongClick(View v){
        listenser.onPositionThreeClick(v,0,getAdapterPosition());
        // Returning true consumes the long press, so the row's click handler does not also fire.
        return true;
    }

    @OnClick(R.id.iv_image_review)
    public void imageReview(View v){
        listenser.onPositionTwoClick(v,0,getAdapterPosition());
    }



    /**
     * setOnItemClickListenser must be called before any of the three handlers runs.
     */
    public OnItemMutiClickListenser listenser;
    public void setOnItemClickListenser(OnItemMutiClickListenser listenser){
        this.listenser = listenser;
    }

}
