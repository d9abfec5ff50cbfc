/*
 * Maps Time objects to rows of the TIME table. createTable and dropTable manage the schema,
 * bindValues writes an entity's fields into a prepared statement, and readKey and readEntity
 * rebuild keys and entities from cursor rows. Three orders must stay the same: the Property
 * ordinal, the bind index minus one, and the cursor offset. Adding or moving a column therefore
 * means changing the schema string, the Properties list and both mapping directions together. The
 * text id is the primary key, so the SQLite row id returned by an insert never becomes the key.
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
 * DAO for table "TIME".
 */
public class TimeDao extends AbstractDao<Time, String> {

    public static final String TABLENAME = "TIME";

    /**
     * Properties of entity Time.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 6 follow the column order in createTable and the offsets read in
         * readEntity; the true argument marks Id as the primary key.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Time_type = new Property(1, int.class, "time_type", false, "TIME_TYPE");
        public final static Property Time_during = new Property(2, long.class, "time_during", false, "TIME_DURING");
        public final static Property Time_ctime = new Property(3, long.class, "time_ctime", false, "TIME_CTIME");
        public final static Property Time_del = new Property(4, boolean.class, "time_del", false, "TIME_DEL");
        public final static Property Time_update = new Property(5, boolean.class, "time_update", false, "TIME_UPDATE");
        public final static Property ModelID = new Property(6, String.class, "modelID", false, "MODEL_ID");
    }

    public TimeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "TIME" (...), so
        // running it against an existing schema does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"TIME\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"TIME_TYPE\" INTEGER NOT NULL ," + // 1: time_type
                "\"TIME_DURING\" INTEGER NOT NULL ," + // 2: time_during
                "\"TIME_CTIME\" INTEGER NOT NULL ," + // 3: time_ctime
                "\"TIME_DEL\" INTEGER NOT NULL ," + // 4: time_del
                "\"TIME_UPDATE\" INTEGER NOT NULL ," + // 5: time_update
                "\"MODEL_ID\" TEXT);"); // 6: modelID
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TIME\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Time entity) {
        // Bindings are cleared first because a statement can be reused. A null id or modelID is
        // simply not bound, and without the clear it would keep the previous entity's value
        // instead of NULL.
        stmt.clearBindings();
        String id = entity.getId();
        if (id != null) {
            // Bind indexes are 1-based, one more than the Property ordinal. A null id stays NULL,
            // which the NOT NULL primary key column rejects on insert.
            stmt.bindString(1, id);
        }
        stmt.bindLong(2, entity.getTime_type());
        stmt.bindLong(3, entity.getTime_during());
        stmt.bindLong(4, entity.getTime_ctime());
        // Booleans are stored as 1 or 0 in INTEGER columns; readEntity turns any nonzero value
        // back into true.
        stmt.bindLong(5, entity.getTime_del() ? 1L: 0L);
        stmt.bindLong(6, entity.getTime_update() ? 1L: 0L);
        String modelID = entity.getModelID();
        if (modelID != null) {
            stmt.bindString(7, modelID);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Time entity) {
        // Wraps the platform statement so both overloads share one binding routine.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the row, so the key is at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public Time readEntity(Cursor cursor, int offset) {
        Time entity = new Time();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Time entity, int offset) {
        // Reads columns in Property order starting at offset; for example, with offset 0, a 1 in
        // column 4 gives time_del true. Only id and modelID are null-checked, because the other
        // columns are NOT NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTime_type(cursor.getInt(offset + 1));
        entity.setTime_during(cursor.getLong(offset + 2));
        entity.setTime_ctime(cursor.getLong(offset + 3));
        entity.setTime_del(cursor.getShort(offset + 4) != 0);
        entity.setTime_update(cursor.getShort(offset + 5) != 0);
        entity.setModelID(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
    }

    @Override
    protected final String updateKeyAfterInsert(Time entity, long rowId) {
        // The key is the entity's own text id, so rowId is ignored.
        return entity.getId();
    }

    @Override
    public String getKey(Time entity) {
        // Unlike hasKey, this accepts a null entity and returns null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Time entity) {
        // Dereferences entity, so it needs a non-null argument; it returns false for an entity
        // whose id was never set.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
