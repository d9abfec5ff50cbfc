/*
 * Maps Image entities to the IMAGE table: it creates and drops the table, binds an entity's fields
 * into insert or update statements, and rebuilds entities from cursor rows. Each Properties
 * entry's ordinal is that column's position, so the column list in createTable, the bind indices
 * and the cursor offsets all follow the same order. The key is the text id the caller sets, not a
 * SQLite row id.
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
 * DAO for table "IMAGE".
 */
public class ImageDao extends AbstractDao<Image, String> {

    public static final String TABLENAME = "IMAGE";

    /**
     * Properties of entity Image.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal n pairs with bind index n + 1 and cursor column offset + n; for example,
         * Image_time is ordinal 4, bound at 5 and read at offset + 4.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Image_path = new Property(1, String.class, "image_path", false, "IMAGE_PATH");
        public final static Property Image_path_trans = new Property(2, String.class, "image_path_trans", false, "IMAGE_PATH_TRANS");
        public final static Property Image_md5 = new Property(3, String.class, "image_md5", false, "IMAGE_MD5");
        public final static Property Image_time = new Property(4, long.class, "image_time", false, "IMAGE_TIME");
        public final static Property Image_sort = new Property(5, int.class, "image_sort", false, "IMAGE_SORT");
        public final static Property Image_hastrans = new Property(6, boolean.class, "image_hastrans", false, "IMAGE_HASTRANS");
        public final static Property Image_del = new Property(7, boolean.class, "image_del", false, "IMAGE_DEL");
        public final static Property Image_update = new Property(8, boolean.class, "image_update", false, "IMAGE_UPDATE");
        public final static Property Image_uploadImage = new Property(9, Boolean.class, "image_uploadImage", false, "IMAGE_UPLOAD_IMAGE");
        public final static Property Image_size = new Property(10, Double.class, "image_size", false, "IMAGE_SIZE");
        public final static Property Image_url = new Property(11, String.class, "image_url", false, "IMAGE_URL");
    }

    public ImageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the call does nothing on an existing table; with false, as the
        // open helper passes on first creation, an existing table makes execSQL throw.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"IMAGE\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"IMAGE_PATH\" TEXT ," + // 1: image_path
                "\"IMAGE_PATH_TRANS\" TEXT ," + // 2: image_path_trans
                "\"IMAGE_MD5\" TEXT ," + // 3: image_md5
                "\"IMAGE_TIME\" INTEGER NOT NULL ," + // 4: image_time
                "\"IMAGE_SORT\" INTEGER NOT NULL ," + // 5: image_sort
                "\"IMAGE_HASTRANS\" INTEGER NOT NULL ," + // 6: image_hastrans
                "\"IMAGE_DEL\" INTEGER NOT NULL ," + // 7: image_del
                "\"IMAGE_UPDATE\" INTEGER NOT NULL ," + // 8: image_update
                "\"IMAGE_UPLOAD_IMAGE\" INTEGER ," + // 9: image_uploadImage
                "\"IMAGE_SIZE\" REAL ," + // 10: image_size
                "\"IMAGE_URL\" TEXT);"); // 11: image_url
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, a missing table makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IMAGE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Image entity) {
        // The statement is reused across entities, and null fields below are skipped rather than
        // bound; clearing first makes a skipped slot NULL instead of the previous entity's value.
        // A null id therefore binds NULL into the NOT NULL primary key, and the insert fails.
        stmt.clearBindings();
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        String image_path = entity.getImage_path();
        if (image_path != null) {
            stmt.bindString(2, image_path);
        }
        String image_path_trans = entity.getImage_path_trans();
        if (image_path_trans != null) {
            stmt.bindString(3, image_path_trans);
        }
        String image_md5 = entity.getImage_md5();
        if (image_md5 != null) {
            stmt.bindString(4, image_md5);
        }
        // Primitive fields are always bound; booleans become 1 or 0 because SQLite has no boolean
        // type.
        stmt.bindLong(5, entity.getImage_time());
        stmt.bindLong(6, entity.getImage_sort());
        stmt.bindLong(7, entity.getImage_hastrans() ? 1L: 0L);
        stmt.bindLong(8, entity.getImage_del() ? 1L: 0L);
        stmt.bindLong(9, entity.getImage_update() ? 1L: 0L);
        Boolean image_uploadImage = entity.getImage_uploadImage();
        if (image_uploadImage != null) {
            // A null stays unbound, so it is stored as NULL and a missing upload state stays
            // distinct from false.
            stmt.bindLong(10, image_uploadImage ? 1L: 0L);
        }
        Double image_size = entity.getImage_size();
        if (image_size != null) {
            stmt.bindDouble(11, image_size);
        }
        String image_url = entity.getImage_url();
        if (image_url != null) {
            stmt.bindString(12, image_url);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Image entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the row, and the key is the first of
        // them.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public Image readEntity(Cursor cursor, int offset) {
        Image entity = new Image();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Image entity, int offset) {
        // Reads columns in property order starting at offset; nullable columns are checked with
        // isNull first so they come back as null, while NOT NULL columns are read directly.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setImage_path(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setImage_path_trans(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setImage_md5(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setImage_time(cursor.getLong(offset + 4));
        entity.setImage_sort(cursor.getInt(offset + 5));
        // Any nonzero stored value reads as true, so 1 and any other nonzero integer both map to
        // true.
        entity.setImage_hastrans(cursor.getShort(offset + 6) != 0);
        entity.setImage_del(cursor.getShort(offset + 7) != 0);
        entity.setImage_update(cursor.getShort(offset + 8) != 0);
        // A NULL here gives a null Boolean, not false, matching how bindValues left it unbound.
        entity.setImage_uploadImage(cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0);
        entity.setImage_size(cursor.isNull(offset + 10) ? null : cursor.getDouble(offset + 10));
        entity.setImage_url(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
    }

    @Override
    protected final String updateKeyAfterInsert(Image entity, long rowId) {
        // The row id that SQLite reports is ignored because the key is the text id already on the
        // entity.
        return entity.getId();
    }

    @Override
    public String getKey(Image entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Image entity) {
        // Unlike getKey, this throws on a null entity; an entity with a null id counts as having
        // no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
