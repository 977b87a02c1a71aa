/*
 * Exercises the DatabaseFactory singleton under Robolectric: saving and looking up read history
 * with time-based expiry, and filtering a story list by popped-news records kept per column.
 */
package com.lorronex.news.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lorronex.coremodel.db.dao.PopNews;
import com.lorronex.news.model.NewsModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class DatabaseFactoryTest {
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000; the long suffix keeps the product
     * in long arithmetic.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    /**
     * Builds a NewsModel with only an id and a title set.
     */
    private static NewsModel story(String id) {
        NewsModel model = new NewsModel(1);
        model.setId(id);
        model.setTitle("标题" + id);
        return model;
    }

    @Test
    public void readHistoryIsKeptForSevenDays() {
        DatabaseFactory history = DatabaseFactory.getITEM();
        NewsModel read = story("s-1");
        // Saving the same story twice must still leave a single lookup answering true.
        history.save(read);
        history.save(read);
        assertTrue(history.query(read));
        assertFalse(history.query(story("s-2")));

        // delByTime is given a time in the future: at six days ahead the entry survives and at
        // eight days it is gone, so the cut-off lies between the two, matching the seven days in
        // the test name.
        history.delByTime(System.currentTimeMillis() + 6 * DAY);
        assertTrue(history.query(read));
        history.delByTime(System.currentTimeMillis() + 8 * DAY);
        assertFalse(history.query(read));
    }

    @Test
    public void aPoppedStoryIsHistoryInItsOwnColumnOnly() {
        PopNews popped = new PopNews();
        popped.setStoryId("s-1");
        popped.setColumnId("home");
        DatabaseFactory.getITEM().savePopNews(popped);
        NewsModel first = story("s-1");
        NewsModel second = story("s-2");
        // The popped record ties s-1 to column "home", so only first comes back for home and
        // nothing at all for hot.
        assertEquals(Collections.singletonList(first), DatabaseFactory.getITEM().getPopHistory("home", Arrays.asList(first, second)));
        assertTrue(DatabaseFactory.getITEM().getPopHistory("hot", Arrays.asList(first, second)).isEmpty());
    }
}
