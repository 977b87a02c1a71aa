/*
 * Works on two tables through the shared greenDAO session from DBHelper. Browsing history goes
 * through NewsDao: save writes one row per story id with the current read time, query checks that
 * a row exists, and delByTime drops rows read before a cutoff. Pop-up history lives in a raw-SQL
 * table created on demand, written by savePopNews and checked per story and column by
 * getPopHistory. All calls run synchronously on the calling thread.
 */
package com.lorronex.news.utils;

import android.database.Cursor;
import android.text.TextUtils;

import com.lorronex.common.utils.DateUtil;
import com.lorronex.coremodel.db.DBHelper;
import com.lorronex.coremodel.db.dao.News;
import com.lorronex.coremodel.db.dao.PopNews;
import com.lorronex.database.NewsDao;
import com.lorronex.news.model.NewsModel;

import org.greenrobot.greendao.database.Database;

import java.util.ArrayList;
import java.util.List;

/**
 * 浏览记录（表 NEWS）：打开稿件时记下，列表据此把读过的标题置灰；保留 7 天。
 * 弹窗新闻记录（表 POP_NEWS）：已在某栏目弹出过的新闻不再弹出
 */
public class DatabaseFactory {

    /**
     * 7 × 24 × 60 × 60 × 1000 = 604,800,000 ms; the 7L keeps the product in long arithmetic.
     */
    private static final long KEEP_MILLIS = 7L * 24 * 60 * 60 * 1000;
    private static final DatabaseFactory ITEM = new DatabaseFactory();

    private DatabaseFactory() {
    }

    public static DatabaseFactory getITEM() {
        return ITEM;
    }

    private NewsDao dao() {
        return DBHelper.Companion.getInstance().getDaoSession().getNewsDao();
    }

    private List<News> find(String storyId) {
        return dao().queryBuilder().where(NewsDao.Properties.StoryId.eq(storyId)).list();
    }

    /**
     * 记下（或更新）一条浏览记录的阅读时间
     */
    public void save(NewsModel newsModel) {
        if (newsModel == null || TextUtils.isEmpty(newsModel.getId())) {
            return;
        }
        List<News> list = find(newsModel.getId());
        // Reusing the first matching row keeps its key, so insertOrReplace overwrites that row
        // instead of adding another for the same story.
        News news = list.isEmpty() ? new News() : list.get(0);
        news.setStoryId(newsModel.getId());
        news.setTitle(newsModel.getTitle());
        news.setSource(newsModel.getSource());
        news.setTime(newsModel.getTime());
        news.setUrl(newsModel.getUrl());
        if (newsModel.getType() != null) {
            news.setType(newsModel.getType().getId());
        }
        news.setReadTime(DateUtil.getStringDateTime(System.currentTimeMillis()));
        dao().insertOrReplace(news);
    }

    /**
     * 是否读过
     */
    public boolean query(NewsModel newsModel) {
        return newsModel != null && !TextUtils.isEmpty(newsModel.getId()) && !find(newsModel.getId()).isEmpty();
    }

    /**
     * 删除在 time 之前 7 天以上的浏览记录
     */
    public void delByTime(long time) {
        // The cutoff passes through the same DateUtil formatter that save uses, so lt compares two
        // strings of one format.
        dao().queryBuilder().where(NewsDao.Properties.ReadTime.lt(DateUtil.getStringDateTime(time - KEEP_MILLIS)))
                .buildDelete().executeDeleteWithoutDetachingEntities();
    }

    private Database popDb() {
        Database db = DBHelper.Companion.getInstance().getDaoSession().getDatabase();
        // IF NOT EXISTS makes this run harmlessly on every access, so the table exists before the
        // first insert or query.
        db.execSQL("CREATE TABLE IF NOT EXISTS POP_NEWS (STORY_ID TEXT, COLUMN_ID TEXT)");
        return db;
    }

    public void savePopNews(PopNews popNews) {
        // Values are bound, not concatenated; nothing enforces uniqueness, so the same pair saved
        // twice gives two rows, which getPopHistory treats like one.
        popDb().execSQL("INSERT INTO POP_NEWS (STORY_ID, COLUMN_ID) VALUES (?, ?)", new Object[]{popNews.getStoryId(), popNews.getColumnId()});
    }

    /**
     * list 中已在该栏目弹出过的新闻
     */
    public List<NewsModel> getPopHistory(String columnId, List<NewsModel> list) {
        List<NewsModel> history = new ArrayList<>();
        for (NewsModel newsModel : list) {
            // One query per story, each cursor closed by try-with-resources; a story counts when
            // any row matches both its id and the column.
            try (Cursor cursor = popDb().rawQuery("SELECT 1 FROM POP_NEWS WHERE STORY_ID = ? AND COLUMN_ID = ?", new String[]{newsModel.getId(), columnId})) {
                if (cursor.moveToFirst()) {
                    history.add(newsModel);
                }
            }
        }
        return history;
    }
}
