/*
 * Maps Note objects to and from the NOTE table for greenDAO. Static methods create and drop the
 * table, bindValues writes an entity's fields into a prepared statement, and readEntity reads a
 * cursor row back in the same column order. That order is fixed jointly by the Properties
 * ordinals, the CREATE TABLE statement, the bind positions and the cursor offsets, so a new field
 * must go in the same place in all four. Loaded entities receive the session in attachEntity,
 * which is what lets Note resolve its relations.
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
 * DAO for table "NOTE".
 */
public class NoteDao extends AbstractDao<Note, String> {

    public static final String TABLENAME = "NOTE";

    /**
     * Properties of entity Note.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals here are cursor offsets starting at 0. bindValues uses the same order shifted
         * by one, because statement parameters start at 1.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Note_title = new Property(1, String.class, "note_title", false, "NOTE_TITLE");
        public final static Property Note_content = new Property(2, String.class, "note_content", false, "NOTE_CONTENT");
        public final static Property Note_time = new Property(3, long.class, "note_time", false, "NOTE_TIME");
        public final static Property Note_sort = new Property(4, long.class, "note_sort", false, "NOTE_SORT");
        public final static Property Note_done = new Property(5, boolean.class, "note_done", false, "NOTE_DONE");
        public final static Property Note_del = new Property(6, boolean.class, "note_del", false, "NOTE_DEL");
        public final static Property Note_update = new Property(7, boolean.class, "note_update", false, "NOTE_UPDATE");
        public final static Property TypeId = new Property(8, String.class, "typeId", false, "TYPE_ID");
    }

    /**
     * Kept so attachEntity can hand the session to each loaded Note.
     */
    private DaoSession daoSession;

    public NoteDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With IF NOT EXISTS a repeat call leaves an existing table alone. Without it, SQLite
        // rejects the statement when NOTE already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"NOTE\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"NOTE_TITLE\" TEXT ," + // 1: note_title
                "\"NOTE_CONTENT\" TEXT ," + // 2: note_content
                "\"NOTE_TIME\" INTEGER NOT NULL ," + // 3: note_time
                "\"NOTE_SORT\" INTEGER NOT NULL ," + // 4: note_sort
                "\"NOTE_DONE\" INTEGER NOT NULL ," + // 5: note_done
                "\"NOTE_DEL\" INTEGER NOT NULL ," + // 6: note_del
                "\"NOTE_UPDATE\" INTEGER NOT NULL ," + // 7: note_update
                "\"TYPE_ID\" TEXT);"); // 8: typeId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NOTE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Note entity) {
        // Clearing first matters because null strings are skipped below. A reused statement would
        // otherwise keep the previous entity's value in that slot instead of binding NULL.
        stmt.clearBindings();
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        String note_title = entity.getNote_title();
        if (note_title != null) {
            stmt.bindString(2, note_title);
        }
        String note_content = entity.getNote_content();
        if (note_content != null) {
            stmt.bindString(3, note_content);
        }
        stmt.bindLong(4, entity.getNote_time());
        stmt.bindLong(5, entity.getNote_sort());
        // Booleans are stored as 1 or 0 in INTEGER columns, and readEntity turns any nonzero value
        // back into true.
        stmt.bindLong(6, entity.getNote_done() ? 1L: 0L);
        stmt.bindLong(7, entity.getNote_del() ? 1L: 0L);
        stmt.bindLong(8, entity.getNote_update() ? 1L: 0L);
        String typeId = entity.getTypeId();
        if (typeId != null) {
            stmt.bindString(9, typeId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Note entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    protected final void attachEntity(Note entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The primary key is the first column of the row at the given offset, read as text.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public Note readEntity(Cursor cursor, int offset) {
        Note entity = new Note();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Note entity, int offset) {
        // Long and boolean columns are read without a null check, which matches their NOT NULL
        // declarations. Text columns map SQL NULL to Java null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setNote_title(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNote_content(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNote_time(cursor.getLong(offset + 3));
        entity.setNote_sort(cursor.getLong(offset + 4));
        entity.setNote_done(cursor.getShort(offset + 5) != 0);
        entity.setNote_del(cursor.getShort(offset + 6) != 0);
        entity.setNote_update(cursor.getShort(offset + 7) != 0);
        entity.setTypeId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
    }

    @Override
    protected final String updateKeyAfterInsert(Note entity, long rowId) {
        // The SQLite row id is ignored because the key is the TEXT ID the caller set before
        // insert.
        return entity.getId();
    }

    @Override
    public String getKey(Note entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Note entity) {
        // Unlike getKey, this dereferences entity directly, so it must not be called with null. An
        // entity without an id leaves parameter 1 unbound, which the NOT NULL primary key rejects
        // on insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
