/*
 * Fills a search result row with a note's title and content, parsing each with Html.fromHtml so
 * markup in the stored strings is rendered rather than shown as raw tags.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.melrovan.review.R;

import de.greenrobot.daoreview.Note;

public class SearchHolder extends MyBaseHolder<Note> {
    @BindView(R.id.tv_type_conten)
    TextView title;
    @BindView(R.id.tv_type_sub_content)
    TextView content;

    public SearchHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(Note data, int pos) {

        title.setText(Html.fromHtml(data.getNote_title()));
        content.setText(Html.fromHtml(data.getNote_content()));

    }


}
