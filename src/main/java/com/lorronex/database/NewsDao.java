/*
 * Maps News objects to rows of the NEWS table through greenDAO's AbstractDao, keyed by the
 * nullable Long _id column. Each Property's ordinal ties three places together: bindValues writes
 * field N to statement parameter N+1, readEntity reads it from cursor column offset+N, and
 * createTable lists the columns in that same order. An entity with a null id counts as not yet
 * stored, and after an insert updateKeyAfterInsert copies the new row id back into it.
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

import com.lorronex.coremodel.db.dao.News;

/**
 * DAO for table "NEWS".
 */
public class NewsDao extends AbstractDao<News, Long> {

    /**
     * Must match the quoted table name in createTable, since the two are written separately.
     */
    public static final String TABLENAME = "NEWS";

    /**
     * Properties of entity News.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal used by bindValues and readEntity; Id is the
         * only primary-key property and maps to "_id" rather than an upper-case name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property StoryId = new Property(1, String.class, "storyId", false, "STORY_ID");
        public final static Property Source = new Property(2, String.class, "source", false, "SOURCE");
        public final static Property IsChecked = new Property(3, boolean.class, "isChecked", false, "IS_CHECKED");
        public final static Property Time = new Property(4, String.class, "time", false, "TIME");
        public final static Property Title = new Property(5, String.class, "title", false, "TITLE");
        public final static Property Type = new Property(6, int.class, "type", false, "TYPE");
        public final static Property Url = new Property(7, String.class, "url", false, "URL");
        public final static Property ReadTime = new Property(8, String.class, "readTime", false, "READ_TIME");
    }


    public NewsDao(DaoConfig config) {
        super(config);
    }

    public NewsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false the CREATE fails if NEWS already exists; with true an existing
        // table is left as it is.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"NEWS\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"STORY_ID\" TEXT," + // 1: storyId
                "\"SOURCE\" TEXT," + // 2: source
                "\"IS_CHECKED\" INTEGER NOT NULL ," + // 3: isChecked
                "\"TIME\" TEXT," + // 4: time
                "\"TITLE\" TEXT," + // 5: title
                "\"TYPE\" INTEGER NOT NULL ," + // 6: type
                "\"URL\" TEXT," + // 7: url
                "\"READ_TIME\" TEXT);"); // 8: readTime
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, News entity) {
        // The statement is reused across entities and null fields skip their bind call, so without
        // clearing, a value left from the previous entity would be written instead of NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, so AUTOINCREMENT assigns a new key on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String storyId = entity.getStoryId();
        if (storyId != null) {
            stmt.bindString(2, storyId);
        }

        String source = entity.getSource();
        if (source != null) {
            stmt.bindString(3, source);
        }
        // isChecked and type are primitives and always bound, matching their NOT NULL columns;
        // true becomes 1, which reads back as getShort != 0.
        stmt.bindLong(4, entity.getIsChecked() ? 1L: 0L);

        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(5, time);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(6, title);
        }
        stmt.bindLong(7, entity.getType());

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(8, url);
        }

        String readTime = entity.getReadTime();
        if (readTime != null) {
            stmt.bindString(9, readTime);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, News entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns start, e.g. 0 for a plain query
        // on NEWS; a NULL _id yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public News readEntity(Cursor cursor, int offset) {
        // Arguments follow column order; each nullable TEXT column becomes null when SQL NULL,
        // while the two NOT NULL columns are read directly.
        News entity = new News( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // storyId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // source
            cursor.getShort(offset + 3) != 0, // isChecked
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // time
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // title
            cursor.getInt(offset + 6), // type
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // url
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // readTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, News entity, int offset) {
        // Same mapping as above, but overwrites the fields of an existing instance instead of
        // creating one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setStoryId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSource(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIsChecked(cursor.getShort(offset + 3) != 0);
        entity.setTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTitle(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setType(cursor.getInt(offset + 6));
        entity.setUrl(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setReadTime(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }

    @Override
    protected final Long updateKeyAfterInsert(News entity, long rowId) {
        // For an INTEGER PRIMARY KEY column the SQLite row id is the _id value, so inserting an
        // entity with a null id that lands in row 42 leaves its id as 42.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(News entity) {
        // Accepts a null entity and answers null; hasKey below has no such check and expects a
        // non-null entity.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(News entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
