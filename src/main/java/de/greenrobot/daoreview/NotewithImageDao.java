/*
 * Maps NotewithImage objects to and from the NOTEWITH_IMAGE table for greenDAO. The same column
 * order is used in the Properties ordinals, CREATE TABLE, bindValues and readEntity. The image and
 * note ids are plain nullable TEXT columns with no foreign key constraint, so the table accepts
 * ids that match no Image or Note row. Each entity read through this DAO gets the session in
 * attachEntity, so its getImage and getNote can load the linked rows.
 */
package de.greenrobot.daoreview;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "NOTEWITH_IMAGE".
 */
public class NotewithImageDao extends AbstractDao<NotewithImage, String> {

    public static final String TABLENAME = "NOTEWITH_IMAGE";

    /**
     * Properties of entity NotewithImage.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        /**
         * The sort value is an int in Java. It goes through bindLong into an INTEGER column and
         * comes back with getInt.
         */
        public final static Property NotewithImage_sort = new Property(1, int.class, "notewithImage_sort", false, "NOTEWITH_IMAGE_SORT");
        public final static Property NotewithImage_del = new Property(2, boolean.class, "notewithImage_del", false, "NOTEWITH_IMAGE_DEL");
        public final static Property NotewithImage_update = new Property(3, boolean.class, "notewithImage_update", false, "NOTEWITH_IMAGE_UPDATE");
        public final static Property NotewithImage_imageId = new Property(4, String.class, "notewithImage_imageId", false, "NOTEWITH_IMAGE_IMAGE_ID");
        public final static Property NotewithImage_noteId = new Property(5, String.class, "notewithImage_noteId", false, "NOTEWITH_IMAGE_NOTE_ID");
    }

    private DaoSession daoSession;

    public NotewithImageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS turns a repeat creation into a no-op instead of an SQLite error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"NOTEWITH_IMAGE\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"NOTEWITH_IMAGE_SORT\" INTEGER NOT NULL ," + // 1: notewithImage_sort
                "\"NOTEWITH_IMAGE_DEL\" INTEGER NOT NULL ," + // 2: notewithImage_del
                "\"NOTEWITH_IMAGE_UPDATE\" INTEGER NOT NULL ," + // 3: notewithImage_update
                "\"NOTEWITH_IMAGE_IMAGE_ID\" TEXT ," + // 4: notewithImage_imageId
                "\"NOTEWITH_IMAGE_NOTE_ID\" TEXT);"); // 5: notewithImage_noteId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NOTEWITH_IMAGE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, NotewithImage entity) {
        // Without clearing, a null id skipped for this entity would leave the previous entity's
        // bound value in place.
        stmt.clearBindings();
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        stmt.bindLong(2, entity.getNotewithImage_sort());
        // Flags become 1 or 0. readEntity reads them with getShort and treats any nonzero value as
        // true.
        stmt.bindLong(3, entity.getNotewithImage_del() ? 1L: 0L);
        stmt.bindLong(4, entity.getNotewithImage_update() ? 1L: 0L);
        String notewithImage_imageId = entity.getNotewithImage_imageId();
        if (notewithImage_imageId != null) {
            stmt.bindString(5, notewithImage_imageId);
        }
        String notewithImage_noteId = entity.getNotewithImage_noteId();
        if (notewithImage_noteId != null) {
            stmt.bindString(6, notewithImage_noteId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, NotewithImage entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    protected final void attachEntity(NotewithImage entity) {
        super.attachEntity(entity);
        // Without this session, getImage and getNote on a loaded entity would throw DaoException.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public NotewithImage readEntity(Cursor cursor, int offset) {
        NotewithImage entity = new NotewithImage();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, NotewithImage entity, int offset) {
        // Every column is read at offset plus its ordinal, so the caller decides where this
        // entity's columns start in the cursor. Only the id and the two link columns map SQL NULL
        // to Java null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setNotewithImage_sort(cursor.getInt(offset + 1));
        entity.setNotewithImage_del(cursor.getShort(offset + 2) != 0);
        entity.setNotewithImage_update(cursor.getShort(offset + 3) != 0);
        entity.setNotewithImage_imageId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setNotewithImage_noteId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    @Override
    protected final String updateKeyAfterInsert(NotewithImage entity, long rowId) {
        // The key is the caller-supplied TEXT id, so the SQLite row id is not used.
        return entity.getId();
    }

    @Override
    public String getKey(NotewithImage entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(NotewithImage entity) {
        // Requires a non-null entity. Without an id, parameter 1 stays unbound and the NOT NULL
        // primary key rejects the insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
