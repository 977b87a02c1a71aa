/*
 * Reads ads from the cached ad-list response stored under "newsroom_ad" and turns them into
 * AdModel objects. getItems parses that cache again on every call and collects the ads of every
 * space with the given type code, in cache order. The public methods then pick from that list: the
 * first ready splash ad, all ads of a type, or the DPA ads of one column. Behaviour records go
 * into the local ADBehavior table and are read back in full.
 */
package com.lorronex.ad.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorronex.ad.ADConstant;
import com.lorronex.ad.model.AdModel;
import com.lorronex.ad.net.entity.ADItem;
import com.lorronex.ad.net.entity.ADSpaceList;
import com.lorronex.common.http.BaseResponse;
import com.lorronex.common.utils.Utils;
import com.lorronex.coremodel.db.DBHelper;
import com.lorronex.coremodel.db.dao.ADBehavior;
import com.lorronex.coremodel.utils.RxDataStoreUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 广告缓存（"newsroom_ad"，AdViewModel.getADList 写入）的读取与广告行为记录
 */
public class ADHelper {

    /**
     * 开屏广告：该广告位中第一条素材已下载完成的广告，url 为本地素材文件；没有时为 null
     */
    public static AdModel getADModelBySpace(String spaceCode) {
        for (ADItem item : getItems(spaceCode)) {
            // Ads without material URLs or checksums are skipped; only the first checksum is used,
            // because the material file is named by that md5.
            if (item.getPublishUrls() == null || item.getMd5s() == null || item.getMd5s().isEmpty()) {
                continue;
            }
            File file = DownAdManager.getFile(Utils.getContext(), item.getMd5s().get(0));
            // A missing file means the download has not finished or failed its check, so the next
            // ad is tried. Example: with ads A and B where only B's file exists, the result is B
            // with its local path.
            if (file.exists()) {
                AdModel model = toModel(item);
                // Overwrites the remote URL that toModel set, so the image loads from disk.
                model.setUrl(file.getAbsolutePath());
                return model;
            }
        }
        return null;
    }

    /**
     * 该类型广告位中的全部广告
     */
    public static List<AdModel> getADModelListBySpace(String spaceCode) {
        List<AdModel> models = new ArrayList<>();
        for (ADItem item : getItems(spaceCode)) {
            models.add(toModel(item));
        }
        return models;
    }

    /**
     * 投放到该栏目列表中的广告
     */
    public static List<AdModel> getADModelList(String columnId) {
        List<AdModel> models = new ArrayList<>();
        // Only DPA spaces are searched; TextUtils.equals treats two nulls as equal, so a null
        // columnId matches ads that have no column.
        for (ADItem item : getItems(ADConstant.AdSpaceType.DPA.getTypeCode())) {
            if (TextUtils.equals(columnId, item.getColumnId())) {
                models.add(toModel(item));
            }
        }
        return models;
    }

    /**
     * 记录一次广告行为（show 展示、click 点击），下次请求广告前上报
     */
    public static void recordAD(AdModel model, String action) {
        // Each call inserts one row, so repeated shows or clicks are counted one by one, stamped
        // with System.currentTimeMillis.
        DBHelper.Companion.getInstance().getDaoSession().getADBehaviorDao()
                .insert(new ADBehavior(null, model.getId(), action, System.currentTimeMillis()));
    }

    public static List<ADBehavior> getADBehavior() {
        // Returns every stored record, not only those added since the last read.
        return DBHelper.Companion.getInstance().getDaoSession().getADBehaviorDao().loadAll();
    }

    private static List<ADItem> getItems(String spaceCode) {
        List<ADItem> items = new ArrayList<>();
        // Parsed fresh on each call; a missing stored value makes Gson return null, which the next
        // check handles.
        BaseResponse<List<ADSpaceList>> cache = new Gson().fromJson(RxDataStoreUtil.Companion.getRxDataStoreUtil().getString("newsroom_ad"),
                new TypeToken<BaseResponse<List<ADSpaceList>>>() {
                }.getType());
        if (cache == null || cache.getData() == null) {
            return items;
        }
        for (ADSpaceList space : cache.getData()) {
            // spaceCode must not be null, since equals is called on it; spaces with no descriptor
            // or no ads are skipped.
            if (space.getWebAdSpace() != null && spaceCode.equals(space.getWebAdSpace().getTypeCode()) && space.getAdItems() != null) {
                items.addAll(space.getAdItems());
            }
        }
        return items;
    }

    private static AdModel toModel(ADItem item) {
        AdModel model = new AdModel();
        model.setId(item.getId());
        model.setOpenUrl(item.getOpenUrl());
        model.setListNum(item.getListNum());
        model.setWidth(item.getWidth());
        model.setHeight(item.getHeight());
        // Takes the first material URL; with none, url stays null.
        if (item.getPublishUrls() != null && !item.getPublishUrls().isEmpty()) {
            model.setUrl(item.getPublishUrls().get(0));
        }
        return model;
    }
}
