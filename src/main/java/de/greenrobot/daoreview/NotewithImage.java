/*
 * Holds one row of the NOTEWITH_IMAGE table, which links one Image and one Note through its two id
 * fields. Each side is resolved lazily and independently through the injected DaoSession. The
 * loaded object is cached in a transient field together with the key it was loaded for, and is
 * loaded again once the id field is no longer that same key reference. Setting a related object
 * writes its id back into the matching id field.
 */
package de.greenrobot.daoreview;

import org.greenrobot.greendao.DaoException;

/**
 * Entity mapped to table "NOTEWITH_IMAGE".
 */
public class NotewithImage {

    private String id;
    private int notewithImage_sort;
    private boolean notewithImage_del;
    private boolean notewithImage_update;
    private String notewithImage_imageId;
    private String notewithImage_noteId;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    private transient Image image;
    /**
     * Key that image was loaded for. Null counts as unresolved, so while notewithImage_imageId is
     * null each getImage call goes to the DAO again.
     */
    private transient String image__resolvedKey;

    private transient Note note;
    private transient String note__resolvedKey;

    public NotewithImage() {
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

    public int getNotewithImage_sort() {
        return notewithImage_sort;
    }

    public void setNotewithImage_sort(int notewithImage_sort) {
        this.notewithImage_sort = notewithImage_sort;
    }

    public boolean getNotewithImage_del() {
        return notewithImage_del;
    }

    public void setNotewithImage_del(boolean notewithImage_del) {
        this.notewithImage_del = notewithImage_del;
    }

    public boolean getNotewithImage_update() {
        return notewithImage_update;
    }

    public void setNotewithImage_update(boolean notewithImage_update) {
        this.notewithImage_update = notewithImage_update;
    }

    public String getNotewithImage_imageId() {
        return notewithImage_imageId;
    }

    public void setNotewithImage_imageId(String notewithImage_imageId) {
        this.notewithImage_imageId = notewithImage_imageId;
    }

    public String getNotewithImage_noteId() {
        return notewithImage_noteId;
    }

    public void setNotewithImage_noteId(String notewithImage_noteId) {
        this.notewithImage_noteId = notewithImage_noteId;
    }

    /** To-one relationship, resolved on first access. */
    public Image getImage() {
        String __key = this.notewithImage_imageId;
        if (image__resolvedKey == null || image__resolvedKey != __key) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ImageDao targetDao = daoSession.getImageDao();
            // Loading happens before taking the lock, so the lock only keeps the object and its
            // key stored as a pair.
            Image imageNew = targetDao.load(__key);
            synchronized (this) {
                image = imageNew;
                image__resolvedKey = __key;
            }
        }
        return image;
    }

    public void setImage(Image image) {
        synchronized (this) {
            this.image = image;
            // Passing null clears the id as well as the cached object.
            notewithImage_imageId = image == null ? null : image.getId();
            image__resolvedKey = notewithImage_imageId;
        }
    }

    /** To-one relationship, resolved on first access. */
    public Note getNote() {
        String __key = this.notewithImage_noteId;
        // Same scheme as getImage, with note__resolvedKey tracking notewithImage_noteId.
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
            notewithImage_noteId = note == null ? null : note.getId();
            // Storing the id as resolved keeps getNote from replacing the passed Note with a fresh
            // load.
            note__resolvedKey = notewithImage_noteId;
        }
    }

}
