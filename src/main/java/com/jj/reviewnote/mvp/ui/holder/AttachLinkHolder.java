/*
 * Shows a link attachment stored in an Image record whose image_path_trans holds a URL and an
 * optional label joined by CreatNoteTPresenter.ADD_URL. setData splits that text to fill the label
 * view and the URL view. A tap on the row reports the adapter position to the listener's
 * onImageUrlClick.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.presenter.note.CreatNoteTPresenter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.R;

import de.greenrobot.daoreview.Image;

public class AttachLinkHolder extends MyBaseHolder<Image> {
    @BindView(R.id.tv_note_url)
    TextView tv_note_text;
    @BindView(R.id.tv_note_url_data)
    TextView tv_note_url_data;




    public AttachLinkHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(Image data, int position) {
        MyLog.log(ValueOfTag.Tag_Note,"data_txt"+data.getImage_path_trans(),5);
        // String.split treats ADD_URL as a regular expression. Text of the form "url" + ADD_URL +
        // "label" yields [url, label]; with no marker only the URL exists, and the label falls
        // back to placeholder text.
        String[]datas = data.getImage_path_trans().split(CreatNoteTPresenter.ADD_URL);
        if (datas.length>1){
            tv_note_text.setText(datas[1]);
            tv_note_url_data.setText(datas[0]);
        }else {
            tv_note_text.setText("未设置文本");
            tv_note_url_data.setText(datas[0]);
        }

    }

    @OnClick(R.id.re_note_url_click)
    public void onClick(View v){
        // setOnItemClickListenser must be called before a tap is handled here.
        listenser.onImageUrlClick(getAdapterPosition());
    }

    public OnItemMutiClickListenser listenser;
    public void setOnItemClickListenser(OnItemMutiClickListenser listenser){
        this.listenser = listenser;
    }
}
