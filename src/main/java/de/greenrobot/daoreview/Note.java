/*
 * Holds one row of the NOTE table as plain fields and adds two lazily resolved relations: the Type
 * named by typeId, and the ReviewNote rows whose noteId matches this note's id. Both lookups go
 * through the DaoSession that NoteDao injects when it attaches a loaded entity. A Note built with
 * new and never attached therefore throws DaoException on its first relation access. Resolved
 * objects are cached in transient fields and stored while synchronized on the instance.
 */
package de.greenrobot.daoreview;

import java.util.List;
import org.greenrobot.greendao.DaoException;

/**
 * Entity mapped to table "NOTE".
 */
public class Note implements Cloneable {

    private String id;
    private String note_title;
    private String note_content;
    private long note_time;
    private long note_sort;
    private boolean note_done;
    private boolean note_del;
    private boolean note_update;
    private String typeId;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    private transient Type type;
    /**
     * Key that the cached type was loaded for. getType reuses the cache only while this is the
     * very same String reference as typeId, and null means nothing is cached yet.
     */
    private transient String type__resolvedKey;

    /**
     * Null until first read. Once filled it is never reloaded, so rows added to or removed from
     * REVIEW_NOTE later do not show up here.
     */
    private transient List<ReviewNote> reviewNotes;

    public Note() {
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

    public String getNote_title() {
        return note_title;
    }

    public void setNote_title(String note_title) {
        this.note_title = note_title;
    }

    public String getNote_content() {
        return note_content;
    }

    public void setNote_content(String note_content) {
        this.note_content = note_content;
    }

    public long getNote_time() {
        return note_time;
    }

    public void setNote_time(long note_time) {
        this.note_time = note_time;
    }

    public long getNote_sort() {
        return note_sort;
    }

    public void setNote_sort(long note_sort) {
        this.note_sort = note_sort;
    }

    public boolean getNote_done() {
        return note_done;
    }

    public void setNote_done(boolean note_done) {
        this.note_done = note_done;
    }

    public boolean getNote_del() {
        return note_del;
    }

    public void setNote_del(boolean note_del) {
        this.note_del = note_del;
    }

    public boolean getNote_update() {
        return note_update;
    }

    public void setNote_update(boolean note_update) {
        this.note_update = note_update;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    /** To-one relationship, resolved on first access. */
    public Type getType() {
        String __key = this.typeId;
        if (type__resolvedKey == null || type__resolvedKey != __key) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            TypeDao targetDao = daoSession.getTypeDao();
            // The database read happens outside the lock, so two threads may both load. The lock
            // only keeps the object and its key stored as a pair.
            Type typeNew = targetDao.load(__key);
            synchronized (this) {
                type = typeNew;
                type__resolvedKey = __key;
            }
        }
        return type;
    }

    public void setType(Type type) {
        synchronized (this) {
            this.type = type;
            typeId = type == null ? null : type.getId();
            // Marking the new id as resolved stops the next getType from reloading and replacing
            // the object just set.
            type__resolvedKey = typeId;
        }
    }

    /** To-many relationship, resolved on first access. Changes to to-many relations are not persisted, make changes to the target entity. */
    public List<ReviewNote> getReviewNotes() {
        if (reviewNotes == null) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ReviewNoteDao targetDao = daoSession.getReviewNoteDao();
            List<ReviewNote> reviewNotesNew = targetDao._queryNote_ReviewNotes(id);
            synchronized (this) {
                // The second check under the lock keeps the first stored list when two threads
                // raced through the query.
                if (reviewNotes == null) {
                    reviewNotes = reviewNotesNew;
                }
            }
        }
        return reviewNotes;
    }

    @Override
    public Object clone() {
        try {
            // Object.clone makes a shallow copy, so the copy shares the daoSession, the cached
            // Type and the reviewNotes list with this note.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

}
