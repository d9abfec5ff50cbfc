/*
 * Finds notes whose title or content contains a search text and returns highlighted copies for
 * display. getSearchResult runs synchronously on the caller's thread against the QueryManager
 * singleton fetched in the constructor, which onDestroy later clears.
 */
package com.jj.reviewnote.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.app.utils.MatcherUtils;
import com.jj.reviewnote.mvp.contract.SearchContract;
import com.melrovan.review.dao.base.QueryManager;

import de.greenrobot.daoreview.Note;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class SearchModel extends BaseModel implements SearchContract.Model {
    private Gson mGson;
    private Application mApplication;
    private QueryManager queryManager;

    @Inject
    public SearchModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
        queryManager = QueryManager.getManager();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
        this.queryManager = null;
    }

    @Override
    public List<Note> getSearchResult(final String text) {
        // Only notes that are not marked deleted are searched.
        List<Note> noDelAllNote = queryManager.getNoteQuery().getNoDelAllNote();
        List<Note> allNoteContainsKey = new ArrayList<>();
        for (Note note : noDelAllNote) {
            // Matching is case-sensitive String.contains, so an empty text matches every note.
            if (note.getNote_title().contains(text) || note.getNote_content().contains(text)) {
                // Cloning sends the markup below to a copy and leaves the stored entity's title
                // and content unchanged.
                Note newNote = (Note) note.clone();
                String title = note.getNote_title().replace(text, "<font color=\"#f0693a\" >" + text + "</font>");
                // The content is passed through MatcherUtils with the text before highlighting.
                // Each occurrence left in its result is wrapped in the same font tag as the title.
                String content = MatcherUtils.getNoteContent(note.getNote_content(), text);
                content = content.replace(text, "<font color=\"#f0693a\" >" + text + "</font>");
                newNote.setNote_content(content);
                newNote.setNote_title(title);
                allNoteContainsKey.add(newNote);
            }
        }
        return allNoteContainsKey;
    }
}
