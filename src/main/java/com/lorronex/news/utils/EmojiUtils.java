/*
 * Returns an emoji comment's content as its image address through one shared instance; a null
 * commentData throws NullPointerException.
 */
package com.lorronex.news.utils;

import com.lorronex.news.model.CommentData;

/**
 * 表情评论：评论内容即表情图片地址
 */
public class EmojiUtils {

    private static final EmojiUtils INSTANCE = new EmojiUtils();

    public static EmojiUtils getInstance() {
        return INSTANCE;
    }

    public String getEmojiUrl(CommentData commentData) {
        return commentData.getContext();
    }
}
