/*
 * Shows one note in a list row. The title is set as is and the date as year/month/day. The content
 * line repeats the date before the note text after HTML filtering.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jj.reviewnote.app.utils.MatcherUtils;
import com.melrovan.review.R;
import com.melrovan.review.utils.TimeUtilsNew;

import de.greenrobot.daoreview.Note;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TypeDetailHolder extends MyBaseHolder<Note> {
    @BindView(R.id.tv_note_detail_title)
    TextView tv_note_detail_title;
    @BindView(R.id.tv_note_detail_content)
    TextView tv_note_detail_content;
    @BindView(R.id.tv_note_detail_time)
    TextView tv_note_detail_time;

    public TypeDetailHolder(View itemView) {
        super(itemView);
    }


    @Override
    public void setData(Note data, int position) {
        String stringTimeByLong = TimeUtilsNew.getStringTimeByLong(data.getNote_time(), "yy/MM/dd");
        tv_note_detail_time.setText(stringTimeByLong);
        String s = MatcherUtils.filterHtmlCode(data.getNote_content(),2);
        // The content line is the formatted date, two spaces, then the filtered text, which
        // stringFilter passes through unchanged.
        tv_note_detail_content.setText(stringFilter(stringTimeByLong+"  "+s));
        tv_note_detail_title.setText(data.getNote_title());
    }
    /**
     * Returns an empty string for null; otherwise every whitespace character is removed, since the
     * \s* branch matches any run of it.
     */
    private String replaceBlank(String str) {
        String dest = "";
        if (str!=null) {
            Pattern p = Pattern.compile("\\s*|\t|\r|\n");
            Matcher m = p.matcher(str);
            dest = m.replaceAll("");
        }
        return dest;
    }
    private String stringFilter(String str)  {
        return str;
    }
}
