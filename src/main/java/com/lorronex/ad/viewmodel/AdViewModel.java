/*
 * Serves ads to the UI and keeps the local ad cache in step with the server. The display calls
 * getAdItem and getADListByColumn read ads through ADHelper, record a "show" behavior for each ad
 * returned, and post the result on one of two SingleLiveEvents. getADList first uploads pending
 * behavior records through updateAD, then fetches every ad space, stores the response as JSON and
 * downloads missing GPA materials. getAdSpace is a deprecated entry that leads into getADList
 * after its own request delivers a response. The three network calls share one NetWorkModel and
 * hand their subscriptions to this view model through doOnSubscribe.
 */
package com.lorronex.ad.viewmodel;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;

import com.lorronex.ad.ADConstant;
import com.lorronex.ad.model.AdModel;
import com.lorronex.ad.net.NetWorkModel;
import com.lorronex.ad.net.entity.ADEntity;
import com.lorronex.ad.net.entity.ADItem;
import com.lorronex.ad.net.entity.ADSpaceList;
import com.lorronex.ad.utils.ADHelper;
import com.lorronex.ad.utils.DownAdManager;
import com.lorronex.common.base.BaseViewModel;
import com.lorronex.common.event.SingleLiveEvent;
import com.lorronex.common.http.BaseResponse;
import com.lorronex.common.utils.JsonUtils;
import com.lorronex.common.utils.RxUtils;
import com.lorronex.coremodel.db.DBHelper;
import com.lorronex.coremodel.db.dao.ADMaterial;
import com.lorronex.coremodel.utils.RxDataStoreUtil;
import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class AdViewModel extends BaseViewModel {
    /**
     * Carries a single ad for the GPA space; it is posted even when no ad is found, in which case
     * the value is null.
     */
    public SingleLiveEvent<AdModel> adModelEvent = new SingleLiveEvent<>();
    /**
     * Shared by the DPA branch of getAdItem and by getADListByColumn, so observers get lists from
     * both with nothing marking which call produced them; a null list is posted as is.
     */
    public SingleLiveEvent<List<AdModel>> adListEvent = new SingleLiveEvent<>();

    private NetWorkModel mNetWorkModel;

    public AdViewModel(@NonNull Application application) {
        super(application);
        Logger.i("ADS", "GirlsViewModel------>");
        // This one NetWorkModel is reused by getAdSpace, getADList and updateAD.
        mNetWorkModel = new NetWorkModel();
    }

    /**
     * 按广告位类型获取广告
     */
    public void getAdItem(ADConstant.AdSpaceType adSpaceType) {
        // GPA is matched case-sensitively and DPA case-insensitively; any other space type posts
        // nothing to either event.
        if (ADConstant.AdSpaceType.GPA.getTypeCode().equals(adSpaceType.getTypeCode())) {
            AdModel adModel = ADHelper.getADModelBySpace(adSpaceType.getTypeCode());
            if (adModel != null) {
                // A show is recorded only for a non-null ad, but the event is set either way so
                // the observer also learns about an empty slot.
                ADHelper.recordAD(adModel, "show");
            }
            adModelEvent.setValue(adModel);
        } else if (ADConstant.AdSpaceType.DPA.getTypeCode().equalsIgnoreCase(adSpaceType.getTypeCode())) {
            List<AdModel> adModels = ADHelper.getADModelListBySpace(adSpaceType.getTypeCode());
            // 广告数据埋点
            if (adModels != null) {
                // One show record is written per ad in the list before the list is handed to the
                // event.
                for (AdModel adModel : adModels) {
                    ADHelper.recordAD(adModel, "show");
                }
            }
            adListEvent.setValue(adModels);
        }

    }

    public void getADListByColumn(String columnId) {
        // Same recording and posting as the DPA branch of getAdItem, but the list is looked up by
        // column id instead of by space type.
        List<AdModel> adModels = ADHelper.getADModelList(columnId);
        // 广告数据埋点
        if (adModels != null) {
            for (AdModel adModel : adModels) {
                ADHelper.recordAD(adModel, "show");
            }

        }
        adListEvent.setValue(adModels);
    }

    /**
     * 获取全部广告
     */
    @Deprecated
    public void getAdSpace() {
        // doOnSubscribe(this) passes the request's Disposable to this view model as the consumer.
        mNetWorkModel.getADSpace()
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<ADEntity>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseResponse<ADEntity> response) {
                        if (response != null) {
                            response.getData();
                        }
                        // Each delivered response leads to getADList; an error only prints the
                        // trace, so no ad list is requested after a failed call.
                        getADList();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void getADList() {
        // 在请求广告之前上传广告行为
        updateAD();
        Log.d("testAd","请求接口");
        mNetWorkModel.getADList()
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<List<ADSpaceList>>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseResponse<List<ADSpaceList>> baseResponse) {
                        // Only an ok response gets its items tagged with their space, so each
                        // ADItem carries its web ad space when the response is serialized below.
                        if (baseResponse.isOk()){
                            if (baseResponse.getData()!=null){
                                for (ADSpaceList adSpaceList : baseResponse.getData()){
                                    List<ADItem> adItemList = adSpaceList.getAdItems();
                                    // 为广告位赋值
                                    for (ADItem adItem : adItemList){
                                        adItem.setWebAdSpace(adSpaceList.getWebAdSpace());
                                    }
                                }
                            }
                        }
                        // The whole response is saved under the key newsroom_ad whether or not it
                        // was ok.
                        RxDataStoreUtil.Companion.getRxDataStoreUtil().put("newsroom_ad", JsonUtils.objectToJson(baseResponse));
                        // 下载广告图片
                        List<ADMaterial> datas = DBHelper.Companion.getInstance().getDaoSession().getADMaterialDao().loadAll();
                        DownAdManager downAdManager = new DownAdManager();
                        if (baseResponse != null && baseResponse.getData() != null) {
                            for (ADSpaceList adSpaceList : baseResponse.getData()) {
                                // Only GPA spaces have their materials downloaded here; items of
                                // other space types are stored in the JSON but not fetched.
                                if (adSpaceList.getWebAdSpace().getTypeCode().equals(ADConstant.AdSpaceType.GPA.getTypeCode())) {
                                    for (ADItem adItem : adSpaceList.getAdItems()) {
                                        if (adItem.getPublishUrls() == null || adItem.getMd5s() == null || adItem.getPublishUrls().size() != adItem.getMd5s().size()) {
                                            // 素材地址与MD5数量不一致时跳过该广告
                                            continue;
                                        }
                                        // URLs and MD5s are paired by index: URLs [u0, u1] with
                                        // MD5s [m0, m1] give two materials, (m0, u0) and (m1, u1),
                                        // both with the item's material id.
                                        for (int i = 0; i < adItem.getPublishUrls().size(); i++) {
                                            ADMaterial adMaterial = new ADMaterial();
                                            adMaterial.setMd5(adItem.getMd5s().get(i));
                                            adMaterial.setMaterialId(adItem.getMaterialId());
                                            adMaterial.setUrl(adItem.getPublishUrls().get(i));
                                            //检查数据库是否有该记录
                                            boolean isExist = datas.contains(adMaterial);
                                            if (!isExist) {
                                                downAdManager.downFile(getApplication(), adMaterial);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 上传广告行为
     */
    public void updateAD() {
        // A null result means nothing to upload and the method returns; an empty list is still
        // sent.
        final List adLogEntityList = ADHelper.getADBehavior();
        if (adLogEntityList == null) {
            return;
        }
        Logger.d("广告行为数据 ： " + adLogEntityList.size());
        mNetWorkModel.updateAD(adLogEntityList)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<Integer>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseResponse<Integer> response) {
                        // Rows are cleared only after an ok response, using the same list that was
                        // uploaded; after an error or a not-ok response they stay stored for a
                        // later upload.
                        if (response.isOk()) {
                            // 清空数据库操作
                            DBHelper.Companion.getInstance().clearADBehavior(adLogEntityList);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
