/*
 * Exposes through one shared instance the item list that NewsModelFactory.getSignModel builds from
 * a SignData, so this list and getSignModel cannot drift apart.
 */
package com.lorronex.news.utils;

import com.lorronex.news.network.entity.SignData;

import java.util.List;

/**
 * 积分任务列表：各项的次数与分数，顺序同 NewsModelFactory.getSignModel
 */
public class IntegralModelFactory {

    private static final IntegralModelFactory FACTORY = new IntegralModelFactory();

    public static IntegralModelFactory getFactory() {
        return FACTORY;
    }

    public List<SignData.SignItem> getSignList(SignData data) {
        return NewsModelFactory.getFactory().getSignModel(data).getItems();
    }
}
