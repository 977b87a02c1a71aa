/*
 * Tests the greenDAO session that DBHelper builds from the application before each test, covering
 * three tables: search keyword history, reading history rows and stored advertising material.
 * saveKeyword repeats the delete-then-insert steps named in its comment. history() reads keywords
 * in descending id order, which is how the newest-first rule is checked.
 */
package com.lorronex.coremodel.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lorronex.coremodel.db.dao.ADMaterial;
import com.lorronex.coremodel.db.dao.News;
import com.lorronex.coremodel.db.dao.Search;
import com.lorronex.database.DaoSession;
import com.lorronex.database.SearchDao;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DBHelperTest {

    private DaoSession session;

    @Before
    public void setUp() {
        DBHelper.init(RuntimeEnvironment.getApplication());
        // DBHelper.init must run before getInstance, because the instance is expected to exist by
        // the time the session is fetched.
        session = DBHelper.Companion.getInstance().getDaoSession();
    }

    /** the steps of SearchNewsViewModel / SearchJspViewModel: one row per keyword, newest first */
    private void saveKeyword(String keyword) {
        SearchDao dao = session.getSearchDao();
        List<Search> same = dao.queryBuilder().where(SearchDao.Properties.Keyword.eq(keyword)).build().list();
        // Deleting any earlier rows with the same keyword keeps one row per keyword. The insert
        // that follows gets a higher id, so the keyword moves to the front of the history.
        dao.deleteInTx(same);
        Search search = new Search();
        search.setKeyword(keyword);
        dao.insert(search);
    }

    private List<String> history() {
        List<String> keywords = new ArrayList<>();
        for (Search search : session.getSearchDao().queryBuilder().orderDesc(SearchDao.Properties.Id).list()) {
            keywords.add(search.getKeyword());
        }
        return keywords;
    }

    @Test
    public void searchHistoryKeepsOneRowPerKeywordNewestFirst() {
        saveKeyword("天气");
        saveKeyword("地铁");
        saveKeyword("天气");
        // Traced through: 天气 gets id 1 and 地铁 gets id 2. The second 天气 deletes id 1 and is
        // inserted as id 3, so the descending order is 天气, 地铁.
        assertEquals(List.of("天气", "地铁"), history());

        List<Search> rows = session.getSearchDao().queryBuilder().orderDesc(SearchDao.Properties.Id).list();
        // Row 0 in descending id order is the newest keyword, so deleting it leaves only the older
        // one.
        session.getSearchDao().delete(rows.get(0));
        assertEquals(List.of("地铁"), history());

        session.getSearchDao().deleteAll();
        assertEquals(List.of(), history());
    }

    @Test
    public void readingHistoryRowKeepsEveryField() {
        News news = new News();
        news.setStoryId("s-1");
        news.setSource("新闻中心");
        news.setIsChecked(false);
        news.setTime("2025-07-02 10:00");
        news.setTitle("标题");
        news.setType(22);
        news.setUrl("https://example.invalid/s-1");
        news.setReadTime("2025-07-02 11:00:00");
        session.getNewsDao().insertOrReplace(news);
        // detachAll clears the DAO's identity scope, so loadAll builds new objects from the stored
        // columns instead of returning the instance just inserted; each field is then checked as
        // read back.
        session.getNewsDao().detachAll();

        List<News> rows = session.getNewsDao().loadAll();
        assertEquals(1, rows.size());
        News read = rows.get(0);
        assertEquals("s-1", read.getStoryId());
        assertEquals("新闻中心", read.getSource());
        assertFalse(read.getIsChecked());
        assertEquals("2025-07-02 10:00", read.getTime());
        assertEquals("标题", read.getTitle());
        assertEquals(22, read.getType());
        assertEquals("https://example.invalid/s-1", read.getUrl());
        assertEquals("2025-07-02 11:00:00", read.getReadTime());
    }

    @Test
    public void storedAdMaterialIsFoundByMd5AndUrl() {
        // A null id lets the DAO assign one on insert.
        session.getADMaterialDao().insert(new ADMaterial(null, "md5-a", "m-1", "https://example.invalid/a.png"));
        session.getADMaterialDao().detachAll();
        List<ADMaterial> stored = session.getADMaterialDao().loadAll();

        ADMaterial same = new ADMaterial();
        same.setMd5("md5-a");
        same.setMaterialId("m-2");
        same.setUrl("https://example.invalid/a.png");
        ADMaterial changed = new ADMaterial();
        changed.setMd5("md5-b");
        changed.setMaterialId("m-1");
        changed.setUrl("https://example.invalid/a.png");

        // contains uses equals, so a row with the same md5 and url but a different material id
        // counts as equal, while a different md5 with the same material id and url does not.
        assertTrue(stored.contains(same));
        assertFalse(stored.contains(changed));
    }
}
