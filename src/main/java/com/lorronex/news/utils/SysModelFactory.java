/*
 * Converts network entities into the app's view models. A list of affairs entities becomes titled
 * groups of AffairsModel entries. A user entity becomes a UserInfoModel that also carries the
 * stored login token. The factory is a lazily created singleton reached through getFactory and
 * keeps no state between conversions. Two private helpers copy a service entry into ServiceData
 * and look up a service type by its value.
 */
package com.lorronex.news.utils;

import com.lorronex.common.base.UserInfoModel;
import com.lorronex.coremodel.utils.RxDataStoreUtil;
import com.lorronex.news.entity.AffairsEntity;
import com.lorronex.news.model.AffairsModel;
import com.lorronex.news.model.AffairsServiceModel;
import com.lorronex.news.network.entity.ServiceData;
import com.lorronex.news.network.entity.TabServiceData;
import com.lorronex.news.network.entity.UserEntity;

import java.util.ArrayList;
import java.util.List;

public class SysModelFactory {

    /**
     * Set on the first getFactory call; later calls read it without taking the lock.
     */
    private static SysModelFactory instance = null;
    private static String TAG = "SysModelFactory";

    private SysModelFactory() {
    }

    public static SysModelFactory getFactory() {
        if (instance == null) {
            // Checks again inside the lock so that two threads racing on the first call create
            // only one instance.
            synchronized (TAG) {
                if (instance == null) {
                    instance = new SysModelFactory();
                }
            }
        }
        return instance;
    }


    /**
     * affairsEntityList must not be null. Output keeps input order, minus the skipped entities.
     */
    public List<AffairsServiceModel> getAffairsServiceModel(List<AffairsEntity> affairsEntityList) {
        List<AffairsServiceModel> affairsServiceModelList = new ArrayList<>();

        for (AffairsEntity affairsEntity : affairsEntityList) {
            AffairsServiceModel affairsServiceModel = new AffairsServiceModel();
            affairsServiceModel.setTitle(affairsEntity.getName());

            int type;
            // Titles are matched exactly; each recognized title maps to a fixed type code, which
            // is passed to every AffairsModel in that group.
            if ("政策通知".equals(affairsServiceModel.getTitle())) {
                type = 1001;
            } else if ("在线办事".equals(affairsServiceModel.getTitle())) {
                type = 1003;
            } else if ("留言板".equals(affairsServiceModel.getTitle())) {
                type = 1004;
            } else {
                type = 0;
            }
            // An entity with an unrecognized title is skipped; the entities after it are still mapped.
            if (type == 0) {
                continue;
            }
            // showMore is always false for the groups produced here.
            affairsServiceModel.setShowMore(false);
            List<AffairsModel> affairsModelList = new ArrayList<>();
            // Each service entry becomes one AffairsModel, so an entity with an empty service list
            // yields a group with an empty data list.
            for (TabServiceData.ServiceData serviceData : affairsEntity.getServices()) {
                AffairsModel affairsModel = new AffairsModel(type, serviceData.getName(), serviceData.getNote(), serviceData.getImageUrl(), serviceData.getUrl());
                affairsModelList.add(affairsModel);
            }
            affairsServiceModel.setData(affairsModelList);
            affairsServiceModelList.add(affairsServiceModel);
        }
        return affairsServiceModelList;
    }

    /**
     * Copies one service entry field by field; the note is stored as the authentication value.
     */
    private ServiceData getServiceData(TabServiceData.ServiceData serviceData) {
        ServiceData serviceDataTemp = new ServiceData();
        serviceDataTemp.setId(serviceData.getAppid());
        serviceDataTemp.setUrl(serviceData.getUrl());
        serviceDataTemp.setIsAuthentication(serviceData.getNote());
        serviceDataTemp.setOrder(serviceData.getOrder());
        serviceDataTemp.setName(serviceData.getName());
        serviceDataTemp.setIconPath(serviceData.getImageUrl());
        serviceDataTemp.setUrlType(serviceData.getUrlType());
        return serviceDataTemp;
    }

    /**
     * Returns the first type whose value equals isAuthentication, or null when none matches or the
     * list is empty; isAuthentication must not be null.
     */
    private TabServiceData.ServiceType getServiceType(List<TabServiceData.ServiceType> serviceTypeList, String isAuthentication) {
        for (TabServiceData.ServiceType serviceType : serviceTypeList) {
            if (isAuthentication.equals(serviceType.getValue())) {
                return serviceType;
            }
        }
        return null;
    }

    //UserEntity转UserInfoModel
    public UserInfoModel getUserInfo(UserEntity userEntity) {
        // A null entity yields an empty UserInfoModel rather than null, so callers can read from
        // the result without a null check.
        UserInfoModel userInfoModel = new UserInfoModel();
        if (userEntity != null) {
            userInfoModel.setId(userEntity.getUuid());
            userInfoModel.setAddress(userEntity.getAddress());
            userInfoModel.setUserName(userEntity.getFullName());
            userInfoModel.setEmail(userEntity.getEmail());
            // The uuid is passed to resetNullNickname as the fallback value, and that method
            // decides what to use when the nickname is null.
            userInfoModel.setNickName(DataUtil.INSTANCE.resetNullNickname(userEntity.getNicknamePublish(), userEntity.getUuid().isEmpty() ? "" : userEntity.getUuid()));
            userInfoModel.setSax(userEntity.getSex());
            // The token comes from the local data store under key "token", not from the entity,
            // and is empty when none is stored.
            userInfoModel.setToken(RxDataStoreUtil.Companion.getRxDataStoreUtil().getString("token", ""));
            userInfoModel.setIcon(userEntity.getHeadImgPublishUrl());
            userInfoModel.setMobile(userEntity.getMobile());
            userInfoModel.setIntroduction(userEntity.getComment());
            userInfoModel.setBirthday(userEntity.getBirthday());
            userInfoModel.setIcon(userEntity.getHeadImgPublishUrl());
            userInfoModel.setSocialPosition(userEntity.getSocialPosition());
        }

        return userInfoModel;
    }


}
