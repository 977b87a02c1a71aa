/*
 * Plain pair of a story id and its column id; it is not among the entities DaoMaster registers, so
 * it has no table.
 */
package com.lorronex.coremodel.db.dao;

/**
 * 弹窗新闻记录：稿件 id 与所在栏目 id
 */
public class PopNews {

    private String storyId;
    private String columnId;

    public String getStoryId() {
        return storyId;
    }

    public String getColumnId() {
        return columnId;
    }

    public void setStoryId(String storyId) {
        this.storyId = storyId;
    }

    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }
}
