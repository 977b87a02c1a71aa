/*
 * Holds one page-state LiveData fed by six post methods, one for each StateEnum value. Each uses
 * postValue, so it can be called off the main thread, but states posted before the main thread
 * runs collapse to the last one.
 */
package com.lorronex.common.event;

import androidx.lifecycle.MutableLiveData;

/**
 * 页面加载状态：view model 发出，BaseFragment 据此切换 LoadSir 页面
 */
public class StateLiveData {

    public enum StateEnum {
        Loading, Idle, Success, Error, NoData, NoNet
    }

    /**
     * Observed directly; a new observer receives the latest state at once.
     */
    public final MutableLiveData<StateEnum> stateEnumMutableLiveData = new MutableLiveData<>();

    public void postLoading() {
        stateEnumMutableLiveData.postValue(StateEnum.Loading);
    }

    public void postIdle() {
        stateEnumMutableLiveData.postValue(StateEnum.Idle);
    }

    public void postSuccess() {
        stateEnumMutableLiveData.postValue(StateEnum.Success);
    }

    public void postError() {
        stateEnumMutableLiveData.postValue(StateEnum.Error);
    }

    public void postNoData() {
        stateEnumMutableLiveData.postValue(StateEnum.NoData);
    }

    public void postNoNet() {
        stateEnumMutableLiveData.postValue(StateEnum.NoNet);
    }
}
