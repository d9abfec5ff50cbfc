/*
 * Shows a link item as two text lines, built by parsing the translated path stored on the Image
 * record. Taps on the row report the adapter position to onImageUrlClick, so the listener must be
 * set before the first tap.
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

public class NoteDetailUrltHolder extends MyBaseHolder<Image> {
    @BindView(R.id.tv_note_url)
    TextView tv_note_text;
    @BindView(R.id.tv_note_url_data)
    TextView tv_note_url_data;

    private OnItemMutiClickListenser listenser;

    public NoteDetailUrltHolder(View itemView) {
        super(itemView);

    }

    @Override
    public void setData(Image image, int pos) {
        MyLog.log(ValueOfTag.Tag_Note, "data_txt" + image.getImage_path_trans(), 5);
        String[] data_txt = image.getImage_path_trans().split(CreatNoteTPresenter.ADD_URL);
        if (data_txt.length > 1) {
            tv_note_text.setText(data_txt[1]);
            tv_note_url_data.setText(data_txt[0]);
        } else {
            tv_note_text.setText("未设置文本");
            tv_note_url_data.setText(data_txt[0]);
        }


    }

    @Override
    @OnClick(R.id.re_note_url_click)
    public void onClick(View v) {
        listenser.onImageUrlClick(getAdapterPosition());
    }

    public void setListenser(OnItemMutiClickListenser listenser) {
        this.listenser = listenser;
    }

}
