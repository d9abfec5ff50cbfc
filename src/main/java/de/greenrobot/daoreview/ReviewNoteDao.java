/*
 * Maps ReviewNote objects to and from the REVIEW_NOTE table for greenDAO, and also serves the
 * query behind Note.getReviewNotes. Columns keep one order across the Properties ordinals, CREATE
 * TABLE, bindValues and readEntity. The relation query is built once per DAO, shared by all Notes,
 * and run with each note's id as its only parameter.
 */
package de.greenrobot.daoreview;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import java.util.List;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * DAO for table "REVIEW_NOTE".
 */
public class ReviewNoteDao extends AbstractDao<ReviewNote, String> {

    public static final String TABLENAME = "REVIEW_NOTE";

    /**
     * Properties of entity ReviewNote.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property ReviewNote_time = new Property(1, long.class, "reviewNote_time", false, "REVIEW_NOTE_TIME");
        public final static Property ReviewNote_done = new Property(2, int.class, "reviewNote_done", false, "REVIEW_NOTE_DONE");
        public final static Property ReviewNote_remind = new Property(3, int.class, "reviewNote_remind", false, "REVIEW_NOTE_REMIND");
        public final static Property ReviewNote_sort = new Property(4, int.class, "reviewNote_sort", false, "REVIEW_NOTE_SORT");
        public final static Property ReviewNote_del = new Property(5, boolean.class, "reviewNote_del", false, "REVIEW_NOTE_DEL");
        public final static Property ReviewNote_update = new Property(6, boolean.class, "reviewNote_update", false, "REVIEW_NOTE_UPDATE");
        public final static Property NoteId = new Property(7, String.class, "noteId", false, "NOTE_ID");
    }

    private DaoSession daoSession;

    /**
     * Built on first use under the DAO's lock and then kept for the life of this DAO. It holds one
     * placeholder for the note id.
     */
    private Query<ReviewNote> note_ReviewNotesQuery;

    public ReviewNoteDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS makes creating an existing table a no-op instead of an SQLite error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"REVIEW_NOTE\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"REVIEW_NOTE_TIME\" INTEGER NOT NULL ," + // 1: reviewNote_time
                "\"REVIEW_NOTE_DONE\" INTEGER NOT NULL ," + // 2: reviewNote_done
                "\"REVIEW_NOTE_REMIND\" INTEGER NOT NULL ," + // 3: reviewNote_remind
                "\"REVIEW_NOTE_SORT\" INTEGER NOT NULL ," + // 4: reviewNote_sort
                "\"REVIEW_NOTE_DEL\" INTEGER NOT NULL ," + // 5: reviewNote_del
                "\"REVIEW_NOTE_UPDATE\" INTEGER NOT NULL ," + // 6: reviewNote_update
                "\"NOTE_ID\" TEXT);"); // 7: noteId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"REVIEW_NOTE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ReviewNote entity) {
        // Clearing stops a null id or noteId skipped below from inheriting a value bound for an
        // earlier entity.
        stmt.clearBindings();
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        stmt.bindLong(2, entity.getReviewNote_time());
        // done, remind and sort are ints widened to long for binding, and readEntity narrows them
        // back with getInt.
        stmt.bindLong(3, entity.getReviewNote_done());
        stmt.bindLong(4, entity.getReviewNote_remind());
        stmt.bindLong(5, entity.getReviewNote_sort());
        // Only the two flags are stored as 1 or 0, and readEntity maps any nonzero value back to
        // true.
        stmt.bindLong(6, entity.getReviewNote_del() ? 1L: 0L);
        stmt.bindLong(7, entity.getReviewNote_update() ? 1L: 0L);
        String noteId = entity.getNoteId();
        if (noteId != null) {
            stmt.bindString(8, noteId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ReviewNote entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    protected final void attachEntity(ReviewNote entity) {
        super.attachEntity(entity);
        // Gives each loaded row the session so getNote can resolve the owning Note.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public ReviewNote readEntity(Cursor cursor, int offset) {
        ReviewNote entity = new ReviewNote();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ReviewNote entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setReviewNote_time(cursor.getLong(offset + 1));
        // Numeric columns are read without null checks, matching their NOT NULL declarations.
        entity.setReviewNote_done(cursor.getInt(offset + 2));
        entity.setReviewNote_remind(cursor.getInt(offset + 3));
        entity.setReviewNote_sort(cursor.getInt(offset + 4));
        entity.setReviewNote_del(cursor.getShort(offset + 5) != 0);
        entity.setReviewNote_update(cursor.getShort(offset + 6) != 0);
        entity.setNoteId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
    }

    @Override
    protected final String updateKeyAfterInsert(ReviewNote entity, long rowId) {
        // Keys are the caller's TEXT ids, so the SQLite row id passed in is not used.
        return entity.getId();
    }

    @Override
    public String getKey(ReviewNote entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ReviewNote entity) {
        // Requires a non-null entity, unlike getKey.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /** Internal query to resolve the "reviewNotes" to-many relationship of Note. */
    public List<ReviewNote> _queryNote_ReviewNotes(String noteId) {
        // The lock covers only building the shared query, so two first callers cannot both build
        // it and overwrite each other.
        synchronized (this) {
            if (note_ReviewNotesQuery == null) {
                QueryBuilder<ReviewNote> queryBuilder = queryBuilder();
                // The null is a placeholder. The real note id is set as parameter 0 on each call.
                queryBuilder.where(Properties.NoteId.eq(null));
                note_ReviewNotesQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives a query instance for the calling thread, so setting its parameter
        // does not disturb another thread running the same query with a different id.
        Query<ReviewNote> query = note_ReviewNotesQuery.forCurrentThread();
        query.setParameter(0, noteId);
        // The returned list holds the rows whose NOTE_ID equals noteId, and Note keeps it as its
        // cached reviewNotes.
        return query.list();
    }

}
