/*
 * Keeps per-user flags such as follows in a STATE table inside the greenDAO database, outside the
 * DaoMaster schema. Each row is (module, user, target, state) stored as enum names, so renaming an
 * enum constant leaves its old rows unmatched. DBHelper.init must have run before any call, since
 * every access goes through DBHelper's instance.
 */
package com.lorronex.coremodel.utils;

import android.database.Cursor;

import com.lorronex.coremodel.db.DBHelper;

import org.greenrobot.greendao.database.Database;

/**
 * 本地状态记录（如关注），保存在应用数据库的 STATE 表
 */
public class StateDatabaseFactory {

    private static final StateDatabaseFactory ITEM = new StateDatabaseFactory();

    private StateDatabaseFactory() {
    }

    public static StateDatabaseFactory getITEM() {
        return ITEM;
    }

    public enum ModuleType {
        MEDIA_FOLLOW, USER_FOLLOW
    }

    public enum StateType {
        FOLLOW
    }

    /**
     * 该用户在此模块下是否对目标记录了此状态；未登录（用户 id 为空）时为否
     */
    public boolean isFollow(ModuleType moduleType, String userId, String targetId, StateType stateType) {
        if (userId == null || targetId == null) {
            return false;
        }
        Database db = database();
        try (Cursor cursor = db.rawQuery("SELECT 1 FROM STATE WHERE MODULE = ? AND USER_ID = ? AND TARGET_ID = ? AND STATE = ?",
                new String[]{moduleType.name(), userId, targetId, stateType.name()})) {
            // True when at least one matching row exists; the try closes the cursor either way.
            return cursor.moveToFirst();
        }
    }

    /**
     * 记下或删去该用户在此模块下对目标的状态；未登录时不记
     */
    public void setFollow(ModuleType moduleType, String userId, String targetId, StateType stateType, boolean on) {
        if (userId == null || userId.isEmpty() || targetId == null) {
            return;
        }
        Object[] row = {moduleType.name(), userId, targetId, stateType.name()};
        // Deleting first leaves at most one row per combination, so turning a flag on twice still
        // stores one row, and on=false just clears it.
        database().execSQL("DELETE FROM STATE WHERE MODULE = ? AND USER_ID = ? AND TARGET_ID = ? AND STATE = ?", row);
        if (on) {
            database().execSQL("INSERT INTO STATE (MODULE, USER_ID, TARGET_ID, STATE) VALUES (?, ?, ?, ?)", row);
        }
    }

    private static Database database() {
        Database db = DBHelper.Companion.getInstance().getDaoSession().getDatabase();
        // Runs on every access, so the table exists before the first query without any change to
        // the DaoMaster schema.
        db.execSQL("CREATE TABLE IF NOT EXISTS STATE (MODULE TEXT, USER_ID TEXT, TARGET_ID TEXT, STATE TEXT)");
        return db;
    }
}
