/*
 * Maps ADBehavior objects to rows of ADBEHAVIOR for greenDAO: createTable defines the columns,
 * bindValues writes an entity into a statement, readKey and readEntity rebuild one from a cursor,
 * and updateKeyAfterInsert stores the new row id back on the object. All of these share column
 * positions: Properties ordinal n is cursor column offset + n and statement index n + 1.
 */
package com.lorronex.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;

import com.lorronex.coremodel.db.dao.ADBehavior;

/**
 * DAO for table "ADBEHAVIOR".
 */
public class ADBehaviorDao extends AbstractDao<ADBehavior, Long> {

    public static final String TABLENAME = "ADBEHAVIOR";

    /**
     * Properties of entity ADBehavior.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The primary-key property, stored in the _id column and read as a nullable Long.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property AdId = new Property(1, String.class, "adId", false, "AD_ID");
        public final static Property Action = new Property(2, String.class, "action", false, "ACTION");
        /**
         * A primitive long, so the column is NOT NULL and readEntity reads it without a null
         * check.
         */
        public final static Property Time = new Property(3, long.class, "time", false, "TIME");
    }


    public ADBehaviorDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"ADBEHAVIOR\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"AD_ID\" TEXT," + // 1: adId
                "\"ACTION\" TEXT," + // 2: action
                "\"TIME\" INTEGER NOT NULL );"); // 3: time
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ADBehavior entity) {
        // Cleared bindings are NULL, so a null field left unbound writes NULL, and a null id lets
        // AUTOINCREMENT pick the key.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String adId = entity.getAdId();
        if (adId != null) {
            stmt.bindString(2, adId);
        }

        String action = entity.getAction();
        if (action != null) {
            stmt.bindString(3, action);
        }
        // Always bound because time is a primitive; index 4 matches ordinal 3.
        stmt.bindLong(4, entity.getTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ADBehavior entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns start; a NULL key becomes null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ADBehavior readEntity(Cursor cursor, int offset) {
        return new ADBehavior( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // adId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // action
            cursor.getLong(offset + 3) // time
        );
    }

    @Override
    public void readEntity(Cursor cursor, ADBehavior entity, int offset) {
        // Reloading an existing ADBehavior in place throws UnsupportedOperationException, so
        // objects come from a cursor only as new instances.
        throw new UnsupportedOperationException("ADBehavior records are only inserted, read and deleted");
    }

    @Override
    protected final Long updateKeyAfterInsert(ADBehavior entity, long rowId) {
        // Writing the row id back lets a later delete, such as DBHelper.clearADBehavior, find the
        // row by key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ADBehavior entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ADBehavior entity) {
        // False for an entity that was never inserted.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Reported to greenDAO as not updateable, unlike ADMaterialDao.
        return false;
    }

}
