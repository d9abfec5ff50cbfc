/*
 * Ties the eight entity DAOs to one schema. It registers each DAO class so that sessions can be
 * built from its configs, creates or drops all tables in one pass, and supplies an open helper
 * that builds the tables on first open. Sessions are made from a master. Adding an entity means
 * adding it to the create list, the drop list and the registration list alike.
 */
package de.greenrobot.daoreview;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs.
 * Written by hand in the shape of the greenDAO 3.2.2 generator's output.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to both the master and the open helper; raising it makes Android call the subclass's
     * onUpgrade on existing databases.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        NoteDao.createTable(db, ifNotExists);
        ImageDao.createTable(db, ifNotExists);
        TypeDao.createTable(db, ifNotExists);
        ModelDao.createTable(db, ifNotExists);
        ReviewNoteDao.createTable(db, ifNotExists);
        TimeDao.createTable(db, ifNotExists);
        MessageLineDao.createTable(db, ifNotExists);
        NotewithImageDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        NoteDao.dropTable(db, ifExists);
        ImageDao.dropTable(db, ifExists);
        TypeDao.dropTable(db, ifExists);
        ModelDao.dropTable(db, ifExists);
        ReviewNoteDao.dropTable(db, ifExists);
        TimeDao.dropTable(db, ifExists);
        MessageLineDao.dropTable(db, ifExists);
        NotewithImageDao.dropTable(db, ifExists);
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(NoteDao.class);
        registerDaoClass(ImageDao.class);
        registerDaoClass(TypeDao.class);
        registerDaoClass(ModelDao.class);
        registerDaoClass(ReviewNoteDao.class);
        registerDaoClass(TimeDao.class);
        registerDaoClass(MessageLineDao.class);
        registerDaoClass(NotewithImageDao.class);
    }

    public DaoSession newSession() {
        // Session scope means that entities loaded through one session are cached and reused by
        // key within that session.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Passing false works because onCreate runs only when the database file is first
            // created; a leftover table with the same name would make CREATE TABLE throw.
            createAllTables(db, false);
        }
    }

}
