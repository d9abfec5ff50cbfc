/*
 * Shows a short summary of one note in a single TextView, read from QueryManager: title, type
 * name, creation time, and done reviews over planned reviews. The id comes from the "noteId"
 * argument unless setNoteId ran first. setNoteId can be called again later to switch notes.
 */
package com.jj.reviewnote.mvp.ui.activity.acfragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melrovan.review.R;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.TimeUtilsNew;

import de.greenrobot.daoreview.Note;

/**
 * The right-hand page of the note detail screen: the shown note's notebook, creation time and
 * review progress.
 */
public class NoteDetailMessageFragment extends Fragment {
    private TextView tv_message;
    private String noteId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_note_message, container, false);
        tv_message = (TextView) view.findViewById(R.id.tv_note_message);
        // setNoteId may run before the view exists; it then only stores the id, and this call
        // renders that id once tv_message is set.
        setNoteId(noteId == null ? getArguments().getString("noteId") : noteId);
        return view;
    }

    public void setNoteId(String noteId) {
        this.noteId = noteId;
        // A null id, or an id with no stored note, leaves the previous text on screen.
        Note note = noteId == null ? null : QueryManager.getManager().getNoteQuery().getNoteEntityById(noteId);
        if (tv_message == null || note == null) {
            return;
        }
        QueryManager manager = QueryManager.getManager();
        // For example, 3 of 10 planned reviews done shows "3/10" on the last line; a note without
        // a type gets an empty second line.
        tv_message.setText(note.getNote_title()
                + "\n" + (note.getType() == null ? "" : note.getType().getType_name())
                + "\n" + TimeUtilsNew.getStringTimeByLong(note.getNote_time(), "yy/MM/dd HH:mm")
                + "\n" + manager.getReviewNoteQuery().getDoneReviewNoteById(noteId).list().size()
                + "/" + manager.getReviewNoteQuery().getReviewNotePlan(noteId).list().size());
    }
}
