/*
 * Maps Type objects to rows of the TYPE table. createTable and dropTable manage the schema,
 * bindValues writes an entity into a prepared statement, and readKey and readEntity rebuild keys
 * and entities from cursor rows. The Property ordinal, the bind index minus one and the cursor
 * offset must stay in the same order, so adding or moving a column means changing all of them
 * together. Name, uuid and ctime are the nullable columns, and both mapping directions null-check
 * exactly those three plus the id.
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
 * DAO for table "TYPE".
 */
public class TypeDao extends AbstractDao<Type, String> {

    public static final String TABLENAME = "TYPE";

    /**
     * Properties of entity Type.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Type_name = new Property(1, String.class, "type_name", false, "TYPE_NAME");
        public final static Property Type_uuid = new Property(2, String.class, "type_uuid", false, "TYPE_UUID");
        /**
         * Long.class rather than long.class because this column allows NULL; Type_sort is
         * primitive and NOT NULL.
         */
        public final static Property Type_ctime = new Property(3, Long.class, "type_ctime", false, "TYPE_CTIME");
        public final static Property Type_sort = new Property(4, long.class, "type_sort", false, "TYPE_SORT");
        public final static Property Type_default = new Property(5, boolean.class, "type_default", false, "TYPE_DEFAULT");
        public final static Property Type_del = new Property(6, boolean.class, "type_del", false, "TYPE_DEL");
        public final static Property Type_update = new Property(7, boolean.class, "type_update", false, "TYPE_UPDATE");
    }

    public TypeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only ID and the last four columns are NOT NULL; TYPE_NAME, TYPE_UUID and TYPE_CTIME may
        // hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"TYPE\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"TYPE_NAME\" TEXT ," + // 1: type_name
                "\"TYPE_UUID\" TEXT ," + // 2: type_uuid
                "\"TYPE_CTIME\" INTEGER ," + // 3: type_ctime
                "\"TYPE_SORT\" INTEGER NOT NULL ," + // 4: type_sort
                "\"TYPE_DEFAULT\" INTEGER NOT NULL ," + // 5: type_default
                "\"TYPE_DEL\" INTEGER NOT NULL ," + // 6: type_del
                "\"TYPE_UPDATE\" INTEGER NOT NULL);"); // 7: type_update
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TYPE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Type entity) {
        // Cleared first so that a null field left unbound becomes NULL rather than keeping the
        // previous entity's value on a reused statement.
        stmt.clearBindings();
        String id = entity.getId();
        if (id != null) {
            // Bind indexes are 1-based, one more than the Property ordinal. A null id stays NULL,
            // which the NOT NULL primary key rejects on insert.
            stmt.bindString(1, id);
        }
        String type_name = entity.getType_name();
        if (type_name != null) {
            stmt.bindString(2, type_name);
        }
        String type_uuid = entity.getType_uuid();
        if (type_uuid != null) {
            stmt.bindString(3, type_uuid);
        }
        Long type_ctime = entity.getType_ctime();
        if (type_ctime != null) {
            // The null check comes before this line because bindLong takes a primitive and
            // unboxing a null Long would throw.
            stmt.bindLong(4, type_ctime);
        }
        // For example, an entity with only id and name set binds NULL at indexes 3 and 4 and 0 at
        // indexes 5 through 8.
        stmt.bindLong(5, entity.getType_sort());
        // Flags are stored as 1 or 0; readEntity reads any nonzero value as true.
        stmt.bindLong(6, entity.getType_default() ? 1L: 0L);
        stmt.bindLong(7, entity.getType_del() ? 1L: 0L);
        stmt.bindLong(8, entity.getType_update() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Type entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the row, so the key is at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public Type readEntity(Cursor cursor, int offset) {
        Type entity = new Type();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Type entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setType_name(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setType_uuid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // isNull is checked before getLong so that a NULL column gives a null Long, not whatever
        // getLong returns for NULL.
        entity.setType_ctime(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setType_sort(cursor.getLong(offset + 4));
        entity.setType_default(cursor.getShort(offset + 5) != 0);
        entity.setType_del(cursor.getShort(offset + 6) != 0);
        entity.setType_update(cursor.getShort(offset + 7) != 0);
    }

    @Override
    protected final String updateKeyAfterInsert(Type entity, long rowId) {
        // The key is the entity's own text id, so the insert's rowId is ignored.
        return entity.getId();
    }

    @Override
    public String getKey(Type entity) {
        if(entity != null) {
            // Unlike hasKey, this accepts a null entity and returns null.
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Type entity) {
        // Dereferences entity, so it needs a non-null argument.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
