/*
 * Serializable holder of one user's profile strings, contact handles, tag list and token, with
 * plain accessors and no checks. Every field has a setter, but only id, nick name, user name,
 * icon, mobile and token have getters in this class. Every field stays null until it is set.
 */
package com.lorronex.common.base;

import java.io.Serializable;
import java.util.List;

/**
 * 登录用户的信息，以 JSON 保存在本地
 */
public class UserInfoModel implements Serializable {
    /**
     * Plain string, neither parsed nor validated; the class keeps Object's equals, so two
     * instances with the same id are still unequal.
     */
    private String id;
    private String name;
    private String nickName;
    private String userName;
    private String icon;
    /**
     * leveName, scoreNow and the other set-only strings are stored verbatim, with no formatting or
     * conversion.
     */
    private String leveName;
    private String scoreNow;
    private String email;
    private String address;
    private String reporterID;
    private String sax;
    private String birthday;
    private String mobile;
    private String qqCode;
    private String qqName;
    private String wechatCode;
    private String wechatName;
    private String weiboCode;
    private String weiboName;
    private String grade;
    private String introduction;
    private String myCode;
    /**
     * Null until setTagList runs; its TagModel elements are Serializable too, which Java
     * serialization of this object needs whenever the list has entries.
     */
    private List<TagModel> tagList;
    /**
     * Stored exactly as given, with no prefix; getToken returns the same string.
     */
    private String token;
    private String socialPosition;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setLeveName(String leveName) {
        this.leveName = leveName;
    }

    public void setScoreNow(String scoreNow) {
        this.scoreNow = scoreNow;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setReporterID(String reporterID) {
        this.reporterID = reporterID;
    }

    public void setSax(String sax) {
        this.sax = sax;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setQqCode(String qqCode) {
        this.qqCode = qqCode;
    }

    public void setQqName(String qqName) {
        this.qqName = qqName;
    }

    public void setWechatCode(String wechatCode) {
        this.wechatCode = wechatCode;
    }

    public void setWechatName(String wechatName) {
        this.wechatName = wechatName;
    }

    public void setWeiboCode(String weiboCode) {
        this.weiboCode = weiboCode;
    }

    public void setWeiboName(String weiboName) {
        this.weiboName = weiboName;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setMyCode(String myCode) {
        this.myCode = myCode;
    }

    /**
     * Keeps the caller's list object, not a copy, so later changes to that list show up here.
     */
    public void setTagList(List<TagModel> tagList) {
        this.tagList = tagList;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setSocialPosition(String socialPosition) {
        this.socialPosition = socialPosition;
    }

    /**
     * 用户标签
     */
    public static class TagModel implements Serializable {
        /**
         * The three TagModel fields are set-only, with no getters, equals or hashCode in this
         * class.
         */
        private String id;
        private String name;
        private String url;

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
