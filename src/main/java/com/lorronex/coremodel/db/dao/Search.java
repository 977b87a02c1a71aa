/*
 * One search history row holding only a keyword, with id null until insert; without an equals
 * override, two objects with the same keyword stay distinct in collections.
 */
package com.lorronex.coremodel.db.dao;

/**
 * 搜索历史（greenDAO 实体，表 SEARCH）
 */
public class Search {

    private Long id;
    private String keyword;

    public Search(Long id, String keyword) {
        this.id = id;
        this.keyword = keyword;
    }

    public Search() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getKeyword() {
        return this.keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
