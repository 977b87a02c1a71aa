/*
 * Fetches and awards the user's points through NetWorkModel and hands the results to the UI
 * through three SingleLiveEvent fields. getMineIntegral and addIntegral both write the point total
 * to integralEvent, while getIntegralList fills mListEvent and mTodayEvent. Every request has the
 * same shape: the Observable from mNetWorkModel goes through the two RxUtils transformers, and the
 * view model itself receives the Disposable through doOnSubscribe. The inherited stateLiveData
 * moves to idle on subscribe, then to success on each response and again on completion. Only a
 * response code of 0 counts as success.
 */
package com.lorronex.news.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.lorronex.common.base.BaseViewModel;
import com.lorronex.common.event.SingleLiveEvent;
import com.lorronex.common.http.BaseResponse;
import com.lorronex.common.http.ResponseException;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.common.utils.RxUtils;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.common.utils.Utils;
import com.lorronex.news.Constant;
import com.lorronex.news.network.NetWorkModel;
import com.lorronex.news.network.entity.IntegralEntity;
import com.lorronex.news.network.entity.IntegralListEntity;
import com.lorronex.news.network.entity.IntegralUpdate;
import com.lorronex.news.network.entity.SignData;
import com.lorronex.news.utils.IntegralModelFactory;
import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 积分
 */
public class IntegralViewModel extends BaseViewModel {
    private final String TAG = Utils.getClassName(this);
    /**
     * Written by both getMineIntegral and addIntegral, so an observer sees whichever point total
     * arrived last; neither writes it unless the code is 0.
     */
    public SingleLiveEvent<Integer> integralEvent = new SingleLiveEvent<>();
    /**
     * Sign-in task list that IntegralModelFactory builds from the task points in the
     * getIntegralList response; it is set just before mTodayEvent from the same response.
     */
    public SingleLiveEvent<List<SignData.SignItem>> mListEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> mTodayEvent = new SingleLiveEvent<>();
    /**
     * Each instance creates its own NetWorkModel, and all three requests in this class go through
     * it.
     */
    private NetWorkModel mNetWorkModel = new NetWorkModel();

    public IntegralViewModel(Application application) {
        super(application);
    }

    public void getIntegralList() {
        // Loads the task list and today's points in one request; on code 0 it sets mListEvent
        // first, then mTodayEvent.
        mNetWorkModel.getIntegralList()
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(IntegralViewModel.this)
                .subscribe(new Observer<BaseResponse<IntegralListEntity>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Idle, not loading, is posted when the request starts, so stateLiveData
                        // shows no loading state while this call is in flight.
                        stateLiveData.postIdle();
                    }

                    @Override
                    public void onNext(BaseResponse<IntegralListEntity> response) {
                        // Success is posted before the code is checked, so a non-zero code still
                        // ends in the success state, marked only by the toast and the log.
                        stateLiveData.postSuccess();
                        if (response.getCode() == 0) {
                            mListEvent.setValue(IntegralModelFactory.getFactory().getSignList(response.getData().getTaskPoint()));
                            mTodayEvent.setValue(response.getData().getTodayPoint());
                        } else {
                            // The toast is skipped when the server message is null or empty; the
                            // log entry is written either way.
                            if (!TextUtils.isEmpty(response.getMsg())) {
                                ToastUtils.showShort(response.getMsg());
                            }
                            Logger.e(TAG + " 请求失败response.getCode():" + response.getCode() + ":" + response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("进入onError:" + e.getMessage(), e);
                        // Only a ResponseException carries a code and message. Codes 1002, 1003
                        // and 1005 switch to the no-network state, and any other code or any other
                        // Throwable switches to the error state. The exception message is toasted
                        // in both ResponseException branches.
                        if (e instanceof ResponseException) {
                            ResponseException exception = (ResponseException) e;
                            ToastUtils.showShort(exception.message);
                            if (1002 == exception.code || 1003 == exception.code
                                    || 1005 == exception.code) {
                                stateLiveData.postNoNet();
                            } else {
                                stateLiveData.postError();
                            }
                        } else {
                            stateLiveData.postError();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Posted again after onNext already did, so a normal stream always
                        // finishes in the success state.
                        stateLiveData.postSuccess();
                    }
                });
    }

    public void getMineIntegral() {
        // Fetches the current point total into integralEvent, with state handling that matches
        // getIntegralList step for step.
        mNetWorkModel.getMineIntegral()
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(IntegralViewModel.this)
                .subscribe(new Observer<BaseResponse<IntegralEntity>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        stateLiveData.postIdle();
                    }

                    @Override
                    public void onNext(BaseResponse<IntegralEntity> response) {
                        stateLiveData.postSuccess();
                        if (response.getCode() == 0) {
                            integralEvent.setValue(response.getData().getPoint());
                        } else {
                            if (!TextUtils.isEmpty(response.getMsg())) {
                                ToastUtils.showShort(response.getMsg());
                            }
                            Logger.e(TAG + " 请求失败response.getCode():" + response.getCode() + ":" + response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("进入onError:" + e.getMessage(), e);
                        if (e instanceof ResponseException) {
                            ResponseException exception = (ResponseException) e;
                            ToastUtils.showShort(exception.message);
                            if (1002 == exception.code || 1003 == exception.code
                                    || 1005 == exception.code) {
                                stateLiveData.postNoNet();
                            } else {
                                stateLiveData.postError();
                            }
                        } else {
                            stateLiveData.postError();
                        }
                    }

                    @Override
                    public void onComplete() {
                        stateLiveData.postSuccess();
                    }
                });
    }

    /**
     * 积分接口
     */
    public void addIntegral(Constant.IntegralType type, String... itemIds) {
        // When the preloaded user id is null or empty, no request is made and nothing is posted.
        if (TextUtils.isEmpty(ResourcePreloadUtil.getPreload().getUserId())) {
            return;
        }

        if (type == null) {
            return;
        }
        Map<String, String> map = new HashMap<>();

        // The type is sent as its id converted to a string.
        map.put("type", String.valueOf(type.getId()));

        // Only the first item id is sent. For addIntegral(type, "a", "b") the map holds type and
        // itemId "a", and with no ids it holds type alone.
        if (itemIds != null && itemIds.length > 0) {
            map.put("itemId", itemIds[0]);
        }
        Log.d("addIntegral", "积分接口调用,type = " + type.getId());
        mNetWorkModel.addIntegral(map)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(IntegralViewModel.this)
                .subscribe(new Observer<BaseResponse<IntegralUpdate>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        stateLiveData.postIdle();
                    }

                    @Override
                    public void onNext(BaseResponse<IntegralUpdate> response) {
                        stateLiveData.postSuccess();
                        // Unlike the fetch methods, a non-zero code or missing data is dropped
                        // with no toast and no log, and integralEvent keeps its previous value.
                        if (response.getCode() == 0 && response.getData() != null) {
                            IntegralUpdate data = response.getData();
                            int point = data.getPoint();
                            integralEvent.setValue(point);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure, including a ResponseException, only sets the error state;
                        // no toast or log is produced here.
                        stateLiveData.postError();
                    }

                    @Override
                    public void onComplete() {
                        stateLiveData.postSuccess();
                    }
                });
    }
}
