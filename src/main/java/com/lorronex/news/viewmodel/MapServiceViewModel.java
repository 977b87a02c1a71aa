/*
 * Loads seven lists of nearby service places, one method per category, each delivering to its own
 * SingleLiveEvent. All seven methods follow the same pattern. The NetWorkModel Observable goes
 * through the two RxUtils transformers, the view model receives the Disposable through
 * doOnSubscribe, loading is posted on subscribe, and a code-0 response posts its list with
 * postValue. A non-zero code or a failure posts the error state, and a ResponseException's message
 * is also toasted. onComplete posts no state. All seven methods share one stateLiveData, so when
 * several run together the state shows whichever call posted last.
 */
package com.lorronex.news.viewmodel;

import android.app.Application;

import com.lorronex.common.base.BaseViewModel;
import com.lorronex.common.event.SingleLiveEvent;
import com.lorronex.common.http.BaseResponse;
import com.lorronex.common.http.ResponseException;
import com.lorronex.common.utils.RxUtils;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.news.model.map.BusinessModel;
import com.lorronex.news.model.map.CommunityCanteenModel;
import com.lorronex.news.model.map.CommunityMedicalModel;
import com.lorronex.news.model.map.CommunitySupermarketModel;
import com.lorronex.news.model.map.CultureModel;
import com.lorronex.news.model.map.MedicalModel;
import com.lorronex.news.model.map.SchoolModel;
import com.lorronex.news.network.NetWorkModel;
import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class MapServiceViewModel extends BaseViewModel {
    /**
     * Each event field is written only by its matching get...List method, and only on code 0, with
     * the server's list passed on unchanged.
     */
    public SingleLiveEvent<ArrayList<CommunityCanteenModel>> communityCanteenEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<ArrayList<CommunityMedicalModel>> communityMedicalEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<ArrayList<CultureModel>> cultureEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<ArrayList<MedicalModel>> medicalEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<ArrayList<SchoolModel>> schoolEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<ArrayList<BusinessModel>> businessEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<ArrayList<CommunitySupermarketModel>> communitySupermarketEvent = new SingleLiveEvent<>();
    /**
     * Each instance creates its own NetWorkModel, used by all seven loaders.
     */
    private NetWorkModel mNetWorkModel = new NetWorkModel();

    public MapServiceViewModel(Application application) {
        super(application);
    }

    /**
     * Loads community canteens into communityCanteenEvent.
     */
    public void getCommunityCanteenList() {
        mNetWorkModel.getCommunityCanteenList()
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<ArrayList<CommunityCanteenModel>>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Loading is posted as soon as the request subscribes; the success path
                        // posts no state of its own.
                        stateLiveData.postLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<ArrayList<CommunityCanteenModel>> response) {
                        // A non-zero code posts error with no toast and no log, so the server's
                        // message is not shown to the user.
                        if (response.getCode() == 0) {
                            communityCanteenEvent.postValue(response.getData());
                        } else {
                            stateLiveData.postError();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error state is posted for every failure, and the toast is added only
                        // when a ResponseException supplies a message. No code is mapped to the
                        // no-network state here, unlike the other view models.
                        Logger.e("进入onError:" + e.getMessage(), e);
                        stateLiveData.postError();
                        if (e instanceof ResponseException) {
                            ResponseException exception = (ResponseException) e;
                            ToastUtils.showShort(exception.message);
                        }
                    }

                    // Empty: completion posts no state and emits no event.
                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Loads community medical places into communityMedicalEvent; same flow as
     * getCommunityCanteenList.
     */
    public void getCommunityMedicalList() {
        mNetWorkModel.getCommunityMedicalList()
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<ArrayList<CommunityMedicalModel>>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Posted on subscribe, so starting this load while another finishes can
                        // replace that call's error state with loading.
                        stateLiveData.postLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<ArrayList<CommunityMedicalModel>> response) {
                        // The list is posted only on code 0; any other code sends the shared state
                        // to error.
                        if (response.getCode() == 0) {
                            communityMedicalEvent.postValue(response.getData());
                        } else {
                            stateLiveData.postError();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The exception is logged with its stack trace before the state changes.
                        Logger.e("进入onError:" + e.getMessage(), e);
                        stateLiveData.postError();
                        if (e instanceof ResponseException) {
                            ResponseException exception = (ResponseException) e;
                            ToastUtils.showShort(exception.message);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Loads culture places into cultureEvent; same flow as the other loaders.
     */
    public void getCultureList() {
        mNetWorkModel.getCultureList()
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<ArrayList<CultureModel>>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        stateLiveData.postLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<ArrayList<CultureModel>> response) {
                        // postValue delivers the list as received, so an empty list reaches
                        // observers as-is and is not treated as an error.
                        if (response.getCode() == 0) {
                            cultureEvent.postValue(response.getData());
                        } else {
                            stateLiveData.postError();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("进入onError:" + e.getMessage(), e);
                        // Error is posted before the toast, so the state is set even when the
                        // throwable is not a ResponseException.
                        stateLiveData.postError();
                        if (e instanceof ResponseException) {
                            ResponseException exception = (ResponseException) e;
                            ToastUtils.showShort(exception.message);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Loads medical places into medicalEvent, kept separate from the community medical list.
     */
    public void getMedicalList() {
        mNetWorkModel.getMedicalList()
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<ArrayList<MedicalModel>>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        stateLiveData.postLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<ArrayList<MedicalModel>> response) {
                        // The code-0 check is the only test of the response; its data is not
                        // inspected before posting.
                        if (response.getCode() == 0) {
                            medicalEvent.postValue(response.getData());
                        } else {
                            stateLiveData.postError();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("进入onError:" + e.getMessage(), e);
                        // Every failure sets the error state first; the toast follows only for a
                        // ResponseException.
                        stateLiveData.postError();
                        if (e instanceof ResponseException) {
                            ResponseException exception = (ResponseException) e;
                            ToastUtils.showShort(exception.message);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Loads schools into schoolEvent.
     */
    public void getSchoolList() {
        mNetWorkModel.getSchoolList()
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<ArrayList<SchoolModel>>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        stateLiveData.postLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<ArrayList<SchoolModel>> response) {
                        // Code 0 posts the schools, and any other code only changes the shared
                        // state.
                        if (response.getCode() == 0) {
                            schoolEvent.postValue(response.getData());
                        } else {
                            stateLiveData.postError();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("进入onError:" + e.getMessage(), e);
                        // The shared state turns to error, which other loaders watching the same
                        // stateLiveData will also see.
                        stateLiveData.postError();
                        if (e instanceof ResponseException) {
                            ResponseException exception = (ResponseException) e;
                            ToastUtils.showShort(exception.message);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Loads businesses into businessEvent.
     */
    public void getBusinessList() {
        mNetWorkModel.getBusinessList()
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<ArrayList<BusinessModel>>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        stateLiveData.postLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<ArrayList<BusinessModel>> response) {
                        // On success the state is left as posted on subscribe, loading, because
                        // neither this branch nor onComplete posts another value.
                        if (response.getCode() == 0) {
                            businessEvent.postValue(response.getData());
                        } else {
                            stateLiveData.postError();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("进入onError:" + e.getMessage(), e);
                        // No no-network branch: codes that IntegralViewModel maps to no-network
                        // end in error here.
                        stateLiveData.postError();
                        if (e instanceof ResponseException) {
                            ResponseException exception = (ResponseException) e;
                            ToastUtils.showShort(exception.message);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Loads community supermarkets into communitySupermarketEvent.
     */
    public void getCommunitySupermarketList() {
        mNetWorkModel.getCommunitySupermarketList()
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<ArrayList<CommunitySupermarketModel>>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        stateLiveData.postLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<ArrayList<CommunitySupermarketModel>> response) {
                        // Only code 0 reaches communitySupermarketEvent; any other code posts
                        // error without a toast.
                        if (response.getCode() == 0) {
                            communitySupermarketEvent.postValue(response.getData());
                        } else {
                            stateLiveData.postError();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("进入onError:" + e.getMessage(), e);
                        // Failure handling matches the six other loaders: log, error state, then a
                        // toast for a ResponseException.
                        stateLiveData.postError();
                        if (e instanceof ResponseException) {
                            ResponseException exception = (ResponseException) e;
                            ToastUtils.showShort(exception.message);
                        }
                    }

                    // Completion adds nothing, so the last state this request posted stands.
                    @Override
                    public void onComplete() {
                    }
                });
    }
}
