/*
 * Adds live-stream requests to NewsDetailsViewModel, reusing its mNetWorkModel and stateLiveData.
 * It loads chat pages into mChatEvent, and books, cancels or checks a booking for a live item
 * through mAppointEvent. appointLive and checkAppoint both post to mAppointEvent, so the event
 * alone does not tell an observer which call produced it. The requests share the transformer chain
 * and error mapping used by the other view models. Here, though, state moves to idle on subscribe,
 * to loading on each response and to success on completion.
 */
package com.lorronex.news.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import com.lorronex.common.event.SingleLiveEvent;
import com.lorronex.common.http.BaseResponse;
import com.lorronex.common.http.ResponseException;
import com.lorronex.common.utils.RxUtils;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.common.utils.Utils;
import com.lorronex.news.model.NewsImageModel;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.network.entity.AppointEntity;
import com.lorronex.news.network.entity.ChatData;
import com.lorronex.news.network.entity.RoomData;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

public class LiveCommonViewModel extends NewsDetailsViewModel {
    private final String TAG = Utils.getClassName(this);
    /**
     * Receives one page of chat data per successful getChatListById call; each page replaces the
     * previous value, and nothing is merged here.
     */
    public SingleLiveEvent<ChatData> mChatEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<List<RoomData.LiveBean>> mRoomEvent = new SingleLiveEvent<>();
    /**
     * Written with postValue by both appointLive and checkAppoint, each time only on code 0.
     */
    public SingleLiveEvent<AppointEntity> mAppointEvent = new SingleLiveEvent<>();

    public LiveCommonViewModel(Application application) {
        super(application);
    }

    /**
     * Requests one chat page for liveId. page and discussTime go into the query map beside three
     * fixed entries, and liveId is passed to the network call separately.
     */
    public void getChatListById(String liveId, int page, String discussTime) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("page", String.valueOf(page));
        params.put("discuss_time", discussTime);
        // type is always "1", while time and order_type are sent as empty strings. Only page and
        // discuss_time differ from one call to the next.
        params.put("type", "1");
        params.put("time", "");
        params.put("order_type", "");
        mNetWorkModel.getChatListById(liveId, params)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<ChatData>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        stateLiveData.postIdle();
                    }

                    @Override
                    public void onNext(BaseResponse<ChatData> response) {
                        // Loading is posted on each response, after idle on subscribe; onComplete
                        // then moves the state to success.
                        stateLiveData.postLoading();
                        if (response.getCode() == 0) {
                            mChatEvent.setValue(response.getData());
                        } else {
                            // A non-zero code with no message is ignored entirely: no chat data is
                            // posted and nothing is logged.
                            if (!TextUtils.isEmpty(response.getMsg())) {
                                ToastUtils.showShort(response.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Same mapping as the other requests: 1002, 1003 and 1005 lead to
                        // no-network, and everything else leads to error. No log is written first,
                        // unlike IntegralViewModel.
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

    public void getRoomListById(String liveId, int page, String discussTime, boolean isRefresh) {
        mRoomEvent.setValue(null);
    }

    /**
     * Books the live item when isAppoint is true (sent as "1") or cancels the booking when it is
     * false ("0"). A null newsModel makes the call a no-op, and no state is posted.
     */
    public void appointLive(NewsModel newsModel, boolean isAppoint) {
        if (newsModel != null) {
            HashMap<String, String> params = new HashMap<>(1);
            params.put("liveId", newsModel.getId());
            params.put("liveTitle", newsModel.getTitle());
            params.put("appointStatus", isAppoint ? "1" : "0");
            // Joins the thumbnail URLs with commas. URLs a.jpg and b.jpg first build
            // "a.jpg,b.jpg," and the trailing comma is then dropped, giving "a.jpg,b.jpg". A null
            // or empty thumbnail list leaves coverImage as an empty string.
            StringBuffer imgBuff = new StringBuffer();
            if (newsModel.getThumbnails() != null) {
                for (NewsImageModel model : newsModel.getThumbnails()) {
                    imgBuff.append(model.getImageUrl());
                    imgBuff.append(",");
                }
                // The length check keeps deleteCharAt away from index -1 on an empty buffer, which
                // would throw StringIndexOutOfBoundsException.
                if (imgBuff.length() > 0) {
                    imgBuff.deleteCharAt(imgBuff.length() - 1);
                }
            }
            params.put("coverImage", imgBuff.toString());
            // coverStyle is sent as its string form alongside the id, title and cover image, so
            // the server receives the whole card description with the booking.
            params.put("coverStyle", String.valueOf(newsModel.getCoverStyle()));
            mNetWorkModel.appointLive(params)
                    .compose(RxUtils.observableToMain())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(this)
                    .subscribe(new Observer<BaseResponse<AppointEntity>>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                            stateLiveData.postIdle();
                        }

                        @Override
                        public void onNext(BaseResponse<AppointEntity> response) {
                            stateLiveData.postLoading();
                            if (response.getCode() == 0) {
                                // Only on code 0 is the result posted and the server's message
                                // toasted; any other code passes with no toast and no event.
                                mAppointEvent.postValue(response.getData());
                                ToastUtils.showShort(response.getMessage());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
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
    }

    /**
     * Asks for the booking status of the item's id alone; a null model makes it a no-op.
     */
    public void checkAppoint(NewsModel newsModel) {
        if (newsModel != null) {
            HashMap<String, String> params = new HashMap<>(1);
            params.put("liveId", newsModel.getId());
            mNetWorkModel.checkAppoint(params)
                    .compose(RxUtils.observableToMain())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(this)
                    .subscribe(new Observer<BaseResponse<AppointEntity>>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                            stateLiveData.postIdle();
                        }

                        @Override
                        public void onNext(BaseResponse<AppointEntity> response) {
                            stateLiveData.postLoading();
                            // Uses the same event as appointLive but shows no toast, so a status
                            // check stays silent while still updating observers of mAppointEvent.
                            if (response.getCode() == 0) {
                                mAppointEvent.postValue(response.getData());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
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
                            // Success follows the loading posted in onNext, matching the other two
                            // requests in this class.
                            stateLiveData.postSuccess();
                        }
                    });

        }
    }
}
