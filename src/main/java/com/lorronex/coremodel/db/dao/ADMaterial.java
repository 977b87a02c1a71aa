/*
 * Holds one ad material row, with id as the database key and md5 plus url as its identity for
 * equals and hashCode. ADMaterialDao fills it through the full constructor or, when refreshing,
 * through the setters.
 */
package com.lorronex.coremodel.db.dao;

import java.util.Objects;

/**
 * 已下载的广告素材（greenDAO 实体，表 ADMATERIAL）。md5 与 url 相同即为同一素材。
 */
public class ADMaterial {

    private Long id;
    private String md5;
    private String materialId;
    private String url;

    public ADMaterial(Long id, String md5, String materialId, String url) {
        this.id = id;
        this.md5 = md5;
        this.materialId = materialId;
        this.url = url;
    }

    public ADMaterial() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMd5() {
        return this.md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getMaterialId() {
        return this.materialId;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ADMaterial)) {
            return false;
        }
        ADMaterial other = (ADMaterial) o;
        // id and materialId are ignored, so (1, m, a, u) equals (2, m, b, u); a null field
        // compares equal to null.
        return Objects.equals(md5, other.md5) && Objects.equals(url, other.url);
    }

    @Override
    public int hashCode() {
        // Kept consistent with equals; changing md5 or url while the object sits in a HashSet or
        // as a HashMap key breaks lookups.
        return Objects.hash(md5, url);
    }
}
