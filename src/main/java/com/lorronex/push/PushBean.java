/*
 * Plain holder of a push message: its type string and the data object that carries the story id.
 */
package com.lorronex.push;

/**
 * 推送消息：type 为 news 或 customize
 */
public class PushBean {
    private String type;
    private DataBean data;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }
}
