/*
 * Maps MessageLine entities to the MESSAGE_LINE table: it creates and drops the table, binds
 * fields into statements, reads rows back and handles the key. The key is a Long stored in an
 * INTEGER PRIMARY KEY column, which SQLite treats as the row id. An entity inserted with a null id
 * therefore gets an id assigned, and that id is written back to it.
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
 * DAO for table "MESSAGE_LINE".
 */
public class MessageLineDao extends AbstractDao<MessageLine, Long> {

    public static final String TABLENAME = "MESSAGE_LINE";

    /**
     * Properties of entity MessageLine.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal n binds at index n + 1 and reads at offset + n; for example, Message_operate is
         * ordinal 4, bound at 5 and read at offset + 4.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property Message_uuid = new Property(1, String.class, "message_uuid", false, "MESSAGE_UUID");
        public final static Property Message_entity = new Property(2, String.class, "message_entity", false, "MESSAGE_ENTITY");
        public final static Property Message_classtype = new Property(3, int.class, "message_classtype", false, "MESSAGE_CLASSTYPE");
        public final static Property Message_operate = new Property(4, int.class, "message_operate", false, "MESSAGE_OPERATE");
        public final static Property Message_upload = new Property(5, boolean.class, "message_upload", false, "MESSAGE_UPLOAD");
        public final static Property Message_update = new Property(6, boolean.class, "message_update", false, "MESSAGE_UPDATE");
    }

    public MessageLineDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID has no NOT NULL, unlike the text-keyed tables, because SQLite fills a NULL INTEGER
        // PRIMARY KEY with the next row id.
        db.execSQL("CREATE TABLE " + constraint + "\"MESSAGE_LINE\" (" + //
                "\"ID\" INTEGER PRIMARY KEY ," + // 0: id
                "\"MESSAGE_UUID\" TEXT ," + // 1: message_uuid
                "\"MESSAGE_ENTITY\" TEXT ," + // 2: message_entity
                "\"MESSAGE_CLASSTYPE\" INTEGER NOT NULL ," + // 3: message_classtype
                "\"MESSAGE_OPERATE\" INTEGER NOT NULL ," + // 4: message_operate
                "\"MESSAGE_UPLOAD\" INTEGER NOT NULL ," + // 5: message_upload
                "\"MESSAGE_UPDATE\" INTEGER NOT NULL);"); // 6: message_update
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MESSAGE_LINE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MessageLine entity) {
        // Clearing matters because null fields are skipped below, and they would otherwise keep
        // the previous entity's bindings on the reused statement.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves slot 1 NULL so that SQLite picks the row id; a set id is used as the
        // row id as given.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String message_uuid = entity.getMessage_uuid();
        if (message_uuid != null) {
            stmt.bindString(2, message_uuid);
        }
        String message_entity = entity.getMessage_entity();
        if (message_entity != null) {
            stmt.bindString(3, message_entity);
        }
        stmt.bindLong(4, entity.getMessage_classtype());
        stmt.bindLong(5, entity.getMessage_operate());
        // Booleans are stored as 1 or 0.
        stmt.bindLong(6, entity.getMessage_upload() ? 1L: 0L);
        stmt.bindLong(7, entity.getMessage_update() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MessageLine entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // getLong is autoboxed to Long, and a NULL key column yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public MessageLine readEntity(Cursor cursor, int offset) {
        MessageLine entity = new MessageLine();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, MessageLine entity, int offset) {
        // Columns are read in property order starting at offset; only id, uuid and entity text can
        // be null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMessage_uuid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMessage_entity(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMessage_classtype(cursor.getInt(offset + 3));
        entity.setMessage_operate(cursor.getInt(offset + 4));
        // Any nonzero value reads as true.
        entity.setMessage_upload(cursor.getShort(offset + 5) != 0);
        entity.setMessage_update(cursor.getShort(offset + 6) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(MessageLine entity, long rowId) {
        // Writes the row id that SQLite assigned back into the entity. For example, after an
        // insert with a null id that lands in row 7, getId returns 7, and later updates target
        // that row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(MessageLine entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MessageLine entity) {
        // Throws on a null entity, unlike getKey; it returns true only once an id is set or
        // assigned by an insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
