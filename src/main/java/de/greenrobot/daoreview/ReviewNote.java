/*
 * Holds one row of the REVIEW_NOTE table, each belonging to a Note through noteId. getNote loads
 * that Note lazily through the session injected by ReviewNoteDao and caches it with the key it was
 * loaded for. setNote keeps noteId and the cache in step. The same noteId is what ReviewNoteDao
 * filters on when a Note builds its reviewNotes list.
 */
package de.greenrobot.daoreview;

import org.greenrobot.greendao.DaoException;

/**
 * Entity mapped to table "REVIEW_NOTE".
 */
public class ReviewNote {

    private String id;
    private long reviewNote_time;
    /**
     * Unlike the boolean flags below, done and remind are stored as plain integers, so values
     * other than 0 and 1 survive a save and load unchanged.
     */
    private int reviewNote_done;
    private int reviewNote_remind;
    private int reviewNote_sort;
    private boolean reviewNote_del;
    private boolean reviewNote_update;
    private String noteId;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    private transient Note note;
    /**
     * getNote loads again whenever noteId is not the same String reference recorded here, for
     * example after setNoteId with an equal but separate string.
     */
    private transient String note__resolvedKey;

    public ReviewNote() {
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getReviewNote_time() {
        return reviewNote_time;
    }

    public void setReviewNote_time(long reviewNote_time) {
        this.reviewNote_time = reviewNote_time;
    }

    public int getReviewNote_done() {
        return reviewNote_done;
    }

    public void setReviewNote_done(int reviewNote_done) {
        this.reviewNote_done = reviewNote_done;
    }

    public int getReviewNote_remind() {
        return reviewNote_remind;
    }

    public void setReviewNote_remind(int reviewNote_remind) {
        this.reviewNote_remind = reviewNote_remind;
    }

    public int getReviewNote_sort() {
        return reviewNote_sort;
    }

    public void setReviewNote_sort(int reviewNote_sort) {
        this.reviewNote_sort = reviewNote_sort;
    }

    public boolean getReviewNote_del() {
        return reviewNote_del;
    }

    public void setReviewNote_del(boolean reviewNote_del) {
        this.reviewNote_del = reviewNote_del;
    }

    public boolean getReviewNote_update() {
        return reviewNote_update;
    }

    public void setReviewNote_update(boolean reviewNote_update) {
        this.reviewNote_update = reviewNote_update;
    }

    public String getNoteId() {
        return noteId;
    }

    public void setNoteId(String noteId) {
        this.noteId = noteId;
    }

    /** To-one relationship, resolved on first access. */
    public Note getNote() {
        String __key = this.noteId;
        if (note__resolvedKey == null || note__resolvedKey != __key) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            NoteDao targetDao = daoSession.getNoteDao();
            Note noteNew = targetDao.load(__key);
            synchronized (this) {
                note = noteNew;
                note__resolvedKey = __key;
            }
        }
        return note;
    }

    public void setNote(Note note) {
        synchronized (this) {
            this.note = note;
            // Changing noteId here does not update any reviewNotes list that a Note has already
            // cached.
            noteId = note == null ? null : note.getId();
            note__resolvedKey = noteId;
        }
    }

}
