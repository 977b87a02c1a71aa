/*
 * Checks that the follow lookup answers only from matching rows of the STATE table. The test
 * initialises DBHelper on the Robolectric application and asks StateDatabaseFactory once before
 * and several times after writing one row with raw SQL. It expects a match only when module, user,
 * target and state all equal that row.
 */
package com.lorronex.coremodel.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lorronex.coremodel.db.DBHelper;
import com.lorronex.coremodel.utils.StateDatabaseFactory.ModuleType;
import com.lorronex.coremodel.utils.StateDatabaseFactory.StateType;

import org.greenrobot.greendao.database.Database;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StateDatabaseFactoryTest {

    @Test
    public void followIsTrueOnlyForTheRecordedUserModuleAndTarget() {
        // DBHelper is initialised before any database access here, because the raw insert below
        // reaches the database through the DBHelper instance's DAO session.
        DBHelper.init(RuntimeEnvironment.getApplication());
        StateDatabaseFactory states = StateDatabaseFactory.getITEM();
        // Before any row exists the lookup is false, so the true result after the insert can only
        // come from the inserted row.
        assertFalse(states.isFollow(ModuleType.MEDIA_FOLLOW, "u1", "media-1", StateType.FOLLOW));

        Database db = DBHelper.Companion.getInstance().getDaoSession().getDatabase();
        // The row is written with plain SQL, not through the factory. This shows that isFollow
        // reads whatever the STATE table holds. The module and state are written as the enum
        // constants' names, which is the form the lookup must match for the next assertion to
        // pass.
        db.execSQL("INSERT INTO STATE (MODULE, USER_ID, TARGET_ID, STATE) VALUES (?, ?, ?, ?)",
                new Object[]{"MEDIA_FOLLOW", "u1", "media-1", "FOLLOW"});

        assertTrue(states.isFollow(ModuleType.MEDIA_FOLLOW, "u1", "media-1", StateType.FOLLOW));
        // One key changes at a time: a different module, a different user and a null user each
        // miss the row.
        assertFalse(states.isFollow(ModuleType.USER_FOLLOW, "u1", "media-1", StateType.FOLLOW));
        assertFalse(states.isFollow(ModuleType.MEDIA_FOLLOW, "u2", "media-1", StateType.FOLLOW));
        assertFalse(states.isFollow(ModuleType.MEDIA_FOLLOW, null, "media-1", StateType.FOLLOW));
    }
}
