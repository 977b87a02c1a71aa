/*
 * Maps ADMaterial objects to rows of ADMATERIAL for greenDAO, as ADBehaviorDao does for its table:
 * createTable fixes the columns, bindValues writes the four fields in order, readEntity either
 * builds a new object or refills a given one, and updateKeyAfterInsert stores the generated row id
 * on the object. All four columns are nullable and none is unique, so the table can hold several
 * rows that ADMaterial.equals treats as the same material.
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

import com.lorronex.coremodel.db.dao.ADMaterial;

/**
 * DAO for table "ADMATERIAL".
 */
public class ADMaterialDao extends AbstractDao<ADMaterial, Long> {

    public static final String TABLENAME = "ADMATERIAL";

    /**
     * Properties of entity ADMaterial.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Property ordinals 0 to 3 match both the CREATE TABLE column order and the offsets
         * readEntity adds.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Md5 = new Property(1, String.class, "md5", false, "MD5");
        public final static Property MaterialId = new Property(2, String.class, "materialId", false, "MATERIAL_ID");
        public final static Property Url = new Property(3, String.class, "url", false, "URL");
    }


    /**
     * Constructor without a session; DaoSession uses the session form below.
     */
    public ADMaterialDao(DaoConfig config) {
        super(config);
    }

    public ADMaterialDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only _id is constrained; MD5, MATERIAL_ID and URL accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"ADMATERIAL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MD5\" TEXT," + // 1: md5
                "\"MATERIAL_ID\" TEXT," + // 2: materialId
                "\"URL\" TEXT);"); // 3: url
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ADMaterial entity) {
        // Resetting the bindings first means a null field left unbound does not keep a value bound
        // earlier on the same statement.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String md5 = entity.getMd5();
        if (md5 != null) {
            stmt.bindString(2, md5);
        }

        String materialId = entity.getMaterialId();
        if (materialId != null) {
            stmt.bindString(3, materialId);
        }

        String url = entity.getUrl();
        if (url != null) {
            // Index 4 is the last column, matching url's ordinal 3.
            stmt.bindString(4, url);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ADMaterial entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ADMaterial readEntity(Cursor cursor, int offset) {
        // The isNull guards keep NULL columns as null, including a NULL _id, rather than reading
        // them as values.
        ADMaterial entity = new ADMaterial( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // md5
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // materialId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // url
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ADMaterial entity, int offset) {
        // Refills an existing object's fields, id included, from the row at offset; this path
        // relies on ADMaterial's setters.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMd5(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMaterialId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }

    @Override
    protected final Long updateKeyAfterInsert(ADMaterial entity, long rowId) {
        // Keeps the object's id in step with its row, so later calls by key reach it.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ADMaterial entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ADMaterial entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
