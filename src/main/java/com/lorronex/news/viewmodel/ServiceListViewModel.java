/*
 * Loads service lists and hands them to the UI. getServiceList and getServiceData both fill
 * mServiceListEvent, the first from the general list and the second from the tab services of the
 * site channel from OperatingEnvironmentUtil. getRecommendService fills mRecommendServiceEvent for
 * the same channel. Each request runs through NetWorkModel with the RxUtils transformers and
 * reports progress on stateLiveData. The inherited load hook does nothing, so data arrives only
 * through these three methods.
 */
package com.lorronex.news.viewmodel;

import android.app.Application;
import android.util.Log;

import com.lorronex.common.base.BaseListViewModel;
import com.lorronex.common.event.SingleLiveEvent;
import com.lorronex.common.http.BaseNetObserver;
import com.lorronex.common.http.BaseResponse;
import com.lorronex.common.http.ResponseException;
import com.lorronex.common.utils.OperatingEnvironmentUtil;
import com.lorronex.common.utils.RxUtils;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.common.utils.Utils;
import com.lorronex.news.model.ServiceListModel;
import com.lorronex.news.network.NetWorkModel;
import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ServiceListViewModel extends BaseListViewModel<ServiceListModel> {
    private final String TAG = Utils.getClassName(this);

    private final NetWorkModel mNetWorkModel = new NetWorkModel();

    /**
     * Filled by both getServiceList and getServiceData, so an observer cannot tell which request
     * produced a given list.
     */
    public SingleLiveEvent<List<ServiceListModel>> mServiceListEvent = new SingleLiveEvent<>();

    /**
     * Recommended services; it receives null when that request fails.
     */
    public SingleLiveEvent<List<ServiceListModel>> mRecommendServiceEvent = new SingleLiveEvent<>();

    public ServiceListViewModel(Application application) {
        super(application);
    }

    /**
     * Left empty: loading happens through the public methods below, not through this hook.
     */
    @Override
    protected void load(String... title) {

    }


    /**
     * Passes stateLiveData to BaseNetObserver and overrides only onNext, so subscribe, error and
     * completion handling come from that class.
     */
    public void getServiceList() {
        mNetWorkModel.getServiceList()
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(ServiceListViewModel.this)
                .subscribe(new BaseNetObserver<BaseResponse<ArrayList<ServiceListModel>>>(stateLiveData) {
                    @Override
                    public void onNext(BaseResponse<ArrayList<ServiceListModel>> response) {
                        // Only code 0 publishes the list. Any other code posts the error state and
                        // logs the code.
                        if (response.getCode() == 0) {
                            mServiceListEvent.setValue(response.getData());
                        } else {
                            stateLiveData.postError();
                            Logger.e(TAG + " 请求失败response.getCode():" + response.getCode());
                        }
                    }
                });
    }

    /**
     * 获取tab栏服务数据
     */
    public void getServiceData() {
        // Tab services for the site channel. Unlike getServiceList, this publishes the data
        // without checking the reply code.
        mNetWorkModel.getTabService(OperatingEnvironmentUtil.getSiteChannelId())
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<ArrayList<ServiceListModel>>>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                        Logger.d("进入onSubscribe");
                        // Loading is shown from subscription until completion or error.
                        stateLiveData.postLoading();
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull BaseResponse<ArrayList<ServiceListModel>> response) {
                        Logger.d("进入onNext:");
                        stateLiveData.postSuccess();
                        mServiceListEvent.postValue(response.getData());
                        stateLiveData.postSuccess();
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        Logger.e("进入onError:" + e.getMessage(), e);
                        // A failure posts the error state and, for a ResponseException, shows its
                        // message as a toast; mServiceListEvent is left unchanged.
                        stateLiveData.postError();
                        if (e instanceof ResponseException) {
                            ToastUtils.showShort(((ResponseException) e).message);
                        }
                    }

                    @Override
                    public void onComplete() {
                        Logger.d("进入onComplete");
                        // Completion moves the state to idle after the success posted in onNext.
                        stateLiveData.postIdle();
                    }
                });
    }

    /**
     * 获取推荐服务数据
     */
    public void getRecommendService() {
        // Recommended services for the site channel, published without a reply code check.
        mNetWorkModel.getRecommendService(OperatingEnvironmentUtil.getSiteChannelId())
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<ArrayList<ServiceListModel>>>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                        Logger.d("进入onSubscribe");
                        stateLiveData.postLoading();
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull BaseResponse<ArrayList<ServiceListModel>> response) {
                        Log.d("recommendService",response.toString());
                        // postValue hands the list to the main thread asynchronously.
                        mRecommendServiceEvent.postValue(response.getData());
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        Logger.e("进入onError:" + e.getMessage(), e);
                        Log.d("recommendService",String.valueOf(e.getMessage()));
                        stateLiveData.postError();
                        // Posting null means observers still receive a value when the request
                        // fails.
                        mRecommendServiceEvent.postValue(null);
                        if (e instanceof ResponseException) {
                            ToastUtils.showShort(((ResponseException) e).message);
                        }
                    }

                    @Override
                    public void onComplete() {
                        Logger.d("进入onComplete");
                        // Resets the loading state posted on subscribe.
                        stateLiveData.postIdle();
                    }
                });
    }

}
