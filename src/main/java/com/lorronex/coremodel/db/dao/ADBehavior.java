/*
 * Record of one ad behavior row that is fixed apart from its id: ADBehaviorDao builds it from a
 * cursor and, after insert, writes the new row id back through setId.
 */
package com.lorronex.coremodel.db.dao;

/**
 * 待上报的广告行为（greenDAO 实体，表 ADBEHAVIOR）：哪条广告、展示还是点击、何时
 */
public class ADBehavior {

    /**
     * Null until inserted; the database then assigns it.
     */
    private Long id;
    private String adId;
    private String action;
    private long time;

    public ADBehavior(Long id, String adId, String action, long time) {
        this.id = id;
        this.adId = adId;
        this.action = action;
        this.time = time;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAdId() {
        return this.adId;
    }

    public String getAction() {
        return this.action;
    }

    public long getTime() {
        return this.time;
    }
}
