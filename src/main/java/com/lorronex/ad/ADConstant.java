/*
 * Names the two ad space kinds; getTypeCode gives the string that is compared with the typeCode
 * the server sends for each space.
 */
package com.lorronex.ad;

/**
 * 广告常量
 */
public class ADConstant {

    /**
     * 广告位类型：GPA 开屏广告，DPA 列表与稿件中的广告
     */
    public enum AdSpaceType {
        GPA("GPA"), DPA("DPA");

        private final String typeCode;

        AdSpaceType(String typeCode) {
            this.typeCode = typeCode;
        }

        public String getTypeCode() {
            return typeCode;
        }
    }
}
