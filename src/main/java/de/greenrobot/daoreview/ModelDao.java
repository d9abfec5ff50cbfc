/*
 * Maps Model entities to the MODEL table: it creates and drops the table, binds fields into
 * statements, reads rows back and reports keys. The Properties ordinals fix the column order that
 * createTable, bindValues and readEntity all share. The key is the text id on the entity, so an
 * insert never changes it.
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
 * DAO for table "MODEL".
 */
public class ModelDao extends AbstractDao<Model, String> {

    public static final String TABLENAME = "MODEL";

    /**
     * Properties of entity Model.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal n binds at index n + 1 and reads at offset + n; for example, Model_count is
         * ordinal 5, bound at 6 and read at offset + 5.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Model_name = new Property(1, String.class, "model_name", false, "MODEL_NAME");
        public final static Property Model_tip = new Property(2, String.class, "model_tip", false, "MODEL_TIP");
        public final static Property Model_ctime = new Property(3, long.class, "model_ctime", false, "MODEL_CTIME");
        public final static Property Model_alltime = new Property(4, long.class, "model_alltime", false, "MODEL_ALLTIME");
        public final static Property Model_count = new Property(5, int.class, "model_count", false, "MODEL_COUNT");
        public final static Property Model_sort = new Property(6, int.class, "model_sort", false, "MODEL_SORT");
        public final static Property Model_default = new Property(7, boolean.class, "model_default", false, "MODEL_DEFAULT");
        public final static Property Model_del = new Property(8, boolean.class, "model_del", false, "MODEL_DEL");
        public final static Property Model_update = new Property(9, boolean.class, "model_update", false, "MODEL_UPDATE");
    }

    public ModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With true, creating an existing table does nothing; with false, as the open helper
        // passes, it throws if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"MODEL\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"MODEL_NAME\" TEXT ," + // 1: model_name
                "\"MODEL_TIP\" TEXT ," + // 2: model_tip
                "\"MODEL_CTIME\" INTEGER NOT NULL ," + // 3: model_ctime
                "\"MODEL_ALLTIME\" INTEGER NOT NULL ," + // 4: model_alltime
                "\"MODEL_COUNT\" INTEGER NOT NULL ," + // 5: model_count
                "\"MODEL_SORT\" INTEGER NOT NULL ," + // 6: model_sort
                "\"MODEL_DEFAULT\" INTEGER NOT NULL ," + // 7: model_default
                "\"MODEL_DEL\" INTEGER NOT NULL ," + // 8: model_del
                "\"MODEL_UPDATE\" INTEGER NOT NULL);"); // 9: model_update
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a missing table throws.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Model entity) {
        // Clears old bindings first because null strings below are skipped; otherwise a reused
        // statement would keep the previous entity's values in those slots. A null id thus binds
        // NULL into the NOT NULL key, and the insert fails.
        stmt.clearBindings();
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        String model_name = entity.getModel_name();
        if (model_name != null) {
            stmt.bindString(2, model_name);
        }
        String model_tip = entity.getModel_tip();
        if (model_tip != null) {
            stmt.bindString(3, model_tip);
        }
        // Long and int fields bind directly as integers, with no null check because they are
        // primitives.
        stmt.bindLong(4, entity.getModel_ctime());
        stmt.bindLong(5, entity.getModel_alltime());
        stmt.bindLong(6, entity.getModel_count());
        stmt.bindLong(7, entity.getModel_sort());
        // Booleans become 1 or 0 because SQLite has no boolean type.
        stmt.bindLong(8, entity.getModel_default() ? 1L: 0L);
        stmt.bindLong(9, entity.getModel_del() ? 1L: 0L);
        stmt.bindLong(10, entity.getModel_update() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Model entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, which start at offset.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public Model readEntity(Cursor cursor, int offset) {
        Model entity = new Model();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Model entity, int offset) {
        // Columns are read in property order starting at offset; only id, name and tip are checked
        // for NULL, and the rest are read as stored.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setModel_name(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setModel_tip(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setModel_ctime(cursor.getLong(offset + 3));
        entity.setModel_alltime(cursor.getLong(offset + 4));
        entity.setModel_count(cursor.getInt(offset + 5));
        entity.setModel_sort(cursor.getInt(offset + 6));
        // Nonzero means true, so a row written with any nonzero integer reads as true.
        entity.setModel_default(cursor.getShort(offset + 7) != 0);
        entity.setModel_del(cursor.getShort(offset + 8) != 0);
        entity.setModel_update(cursor.getShort(offset + 9) != 0);
    }

    @Override
    protected final String updateKeyAfterInsert(Model entity, long rowId) {
        // rowId is ignored because the key is the text id the entity already carries.
        return entity.getId();
    }

    @Override
    public String getKey(Model entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Model entity) {
        // Throws on a null entity, and returns false when no id has been set.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the DAO update rows for these entities.
        return true;
    }

}
