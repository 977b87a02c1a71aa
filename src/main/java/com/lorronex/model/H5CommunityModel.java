/*
 * Serializable holder of four string parameters; type and channel have setters but no getters
 * here, though they are still serialized with the object.
 */
package com.lorronex.model;

import java.io.Serializable;

/**
 * 社区分享链接的参数：ctype 1 帖子、2 圈子、3 话题、4 用户
 */
public class H5CommunityModel implements Serializable {
    private String type;
    private String ctype;
    private String id;
    private String channel;

    public void setType(String type) {
        this.type = type;
    }

    public String getCtype() {
        return ctype;
    }

    public void setCtype(String ctype) {
        this.ctype = ctype;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }
}
