/*
 * Maps each push brand to the prefix its token starts with and to the key sent to the server.
 */
package com.lorronex.push;

/**
 * 厂商推送
 */
public class PushConstant {

    /**
     * 厂商推送 token 以 startStr 开头，上报服务端时用 key 表示厂商
     */
    public enum PushBrand {
        /**
         * Matching a token by startStr works because no prefix here is the start of another.
         */
        HW("HW_", "huawei"), XM("XM_", "xiaomi"), OPPO("OPPO_", "oppo"), VIVO("VIVO_", "vivo"), HO("HO_", "honor");

        private final String startStr;
        private final String key;

        PushBrand(String startStr, String key) {
            this.startStr = startStr;
            this.key = key;
        }

        public String getStartStr() {
            return startStr;
        }

        public String getKey() {
            return key;
        }
    }
}
