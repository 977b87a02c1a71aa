/*
 * Picks a cover image address from a NewsModel's thumbnails through one shared instance. Every
 * public method ends in getThumbnailUrl(newsModel, ratioType) or getThumbnailImageUrl, so the big,
 * book and plain variants return the same address, and none returns null.
 */
package com.lorronex.news.utils;

import android.text.TextUtils;

import com.lorronex.news.Constant;
import com.lorronex.news.model.NewsImageModel;
import com.lorronex.news.model.NewsModel;

/**
 * 列表封面图地址：按比例取稿件的封面图，无封面时为空串
 */
public class NewsModelUtil {

    private static final NewsModelUtil UTIL = new NewsModelUtil();

    public static NewsModelUtil getNewsModelUtil() {
        return UTIL;
    }

    /**
     * 第一张封面图
     */
    public String getThumbnailUrl(NewsModel newsModel) {
        return getThumbnailUrl(newsModel, Constant.ImageRatioType.I_NULL);
    }

    /**
     * 比例相符的封面图，没有相符的取第一张
     */
    public String getThumbnailUrl(NewsModel newsModel, Constant.ImageRatioType ratioType) {
        if (newsModel == null || newsModel.getThumbnails() == null || newsModel.getThumbnails().isEmpty()) {
            return "";
        }
        // Starting from the first thumbnail makes it the fallback when no ratio matches or the
        // ratio is I_NULL.
        NewsImageModel image = newsModel.getThumbnails().get(0);
        for (NewsImageModel thumbnail : newsModel.getThumbnails()) {
            // I_NULL matches nothing, not even a thumbnail whose own type is I_NULL; with
            // thumbnails of ratios [X, Y], asking for Y returns the second and I_NULL the first.
            if (ratioType != Constant.ImageRatioType.I_NULL && ratioType == thumbnail.getImageRatioType()) {
                image = thumbnail;
                break;
            }
        }
        return getThumbnailImageUrl(image.getImageUrl());
    }

    public String getThumbnailImageUrl(String imageUrl) {
        return imageUrl == null ? "" : imageUrl;
    }

    public String getBigThumbnailImageUrl(String imageUrl) {
        return getThumbnailImageUrl(imageUrl);
    }

    public String getBigThumbnailUrl(NewsModel newsModel, Constant.ImageRatioType ratioType) {
        return getThumbnailUrl(newsModel, ratioType);
    }

    public String getThumbnailBookUrl(NewsModel newsModel, Constant.ImageRatioType ratioType) {
        return getThumbnailUrl(newsModel, ratioType);
    }

    /**
     * True only when a thumbnail exists and the first one has a non-empty address.
     */
    public boolean isThumbnailUrl(NewsModel newsModel) {
        return !TextUtils.isEmpty(getThumbnailUrl(newsModel));
    }
}
