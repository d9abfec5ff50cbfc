/*
 * Purges notes that the note query reports as deleted, together with their review notes, through
 * the QueryManager obtained in the constructor. It carries no injection annotations, so it is
 * built by a direct constructor call.
 */
package com.jj.reviewnote.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.mvp.contract.TypeTDetailContract;
import com.melrovan.review.dao.base.QueryManager;

import de.greenrobot.daoreview.Note;

import java.util.List;

public class TypeTDetailModel extends BaseModel implements TypeTDetailContract.Model {
    private QueryManager queryManager;

    public TypeTDetailModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        queryManager = QueryManager.getManager();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, clearAllDeleteNote would fail on the null manager, so it must only run
        // before destroy.
        this.queryManager = null;
    }

    /**
     * The deleted notes leave the database with their review plans.
     */
    @Override
    public void clearAllDeleteNote() {
        List<Note> notes = queryManager.getNoteQuery().getDeletedNote();
        // Each note's review notes are removed first, while the note is still in hand. Then all
        // notes go in a single batch.
        for (Note note : notes) {
            queryManager.getReviewNoteQuery().deleteAll(note.getReviewNotes());
        }
        queryManager.getNoteQuery().deleteAll(notes);
    }
}
