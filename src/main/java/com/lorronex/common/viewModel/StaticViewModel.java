/*
 * Sends reporting calls that need no result, plus logout, through one NetWorkModel. startApp picks
 * its endpoint by whether a token is stored, and behavior posts a statistics record for a story.
 * logOut sends an empty cid binding and then wipes the stored user data. Each request is moved to
 * the main thread, passed through RxUtils.exceptionTransformer and handed to this view model
 * through doOnSubscribe(this). Results are ignored except that logOut clears the user once its
 * request completes.
 */
package com.lorronex.common.viewModel;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.lorronex.common.base.BaseViewModel;
import com.lorronex.common.http.BaseResponse;
import com.lorronex.common.network.NetWorkModel;
import com.lorronex.common.utils.Constant;
import com.lorronex.common.utils.EventFactory;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.common.utils.RxUtils;
import com.lorronex.coremodel.utils.RxDataStoreUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class StaticViewModel extends BaseViewModel {

    private NetWorkModel mNetWorkModel = new NetWorkModel();

    public StaticViewModel(Application application) {
        super(application);
    }

    /**
     * 调用启动app接口
     */
    public void startApp(){
        // An empty or missing stored token selects the no-login start call; any non-empty token
        // selects the logged-in call.
        String token = RxDataStoreUtil.Companion.getRxDataStoreUtil().getString("token");
        Observable<Void> observable ;
        if (TextUtils.isEmpty(token)){
            observable = mNetWorkModel.startAppNoLogin();
        }else {
            observable = mNetWorkModel.startAppLogin();
        }

        observable.compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<Void>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Void aVoid) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only failures are logged, under the tag "startApp"; a successful start
                        // needs no handling.
                        Log.d("startApp", e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 行为统计接口
     * @param storyId 文章id
     * @param title 文章标题
     * @param original original字段的值
     * @param behavior 行为类型
     */
    public void behavior(String storyId, String title, boolean original,Constant.Behavior behavior) {

        // Each behaviour is mapped to the numeric code the server expects and sent as a string,
        // e.g. COLLECT becomes "5"; any constant without a case sends "0".
        int behaviorType;
        switch (behavior) {
            case PARIS:
                behaviorType = 1;
                break;
            case SHARE:
                behaviorType = 2;
                break;
            case COMMENT:
                behaviorType = 3;
                break;
            case COLLECT:
                behaviorType = 5;
                break;
            default:
                behaviorType = 0;
                break;
        }

        Map<String, Object> params = new HashMap<>();
        // A missing or empty storyId returns before any request, so such actions are not reported
        // even though the code above has run.
        if (TextUtils.isEmpty(storyId)){
            return;
        }

        params.put("storyId", storyId);
        params.put("original", original);
        // channelType is always sent as the literal "0".
        params.put("channelType", "0");
        params.put("title", title);
        params.put("behaviorType", String.valueOf(behaviorType));

        mNetWorkModel.behavior(params)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<Void>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Void aVoid) {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 退出登录
     */

    public void logOut() {
        // Logout sends an empty cid binding; local data is cleared only in onComplete, so if the
        // stream ends in onError the user stays logged in locally.
        mNetWorkModel.bindCid("")
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        clearUser();
                    }
                });
    }

    /**
     * 退出登录时，清除记录的用户数据
     */
    private void clearUser() {
        // The user id key is read from the preload before the in-memory user is nulled below. The
        // token and user info entries are then deleted, and the in-memory copies are reset so
        // later reads see a logged-out state. Finally followers of the follow list are told to
        // refresh.
        RxDataStoreUtil.Companion.getRxDataStoreUtil().delete(ResourcePreloadUtil.getPreload().getUserId());
        RxDataStoreUtil.Companion.getRxDataStoreUtil().delete("token");
        RxDataStoreUtil.Companion.getRxDataStoreUtil().delete("APP_LOGIN_USER_INFO");
        ResourcePreloadUtil.getPreload().setToken(null);
        ResourcePreloadUtil.getPreload().setUserInfoModel(null);
        EventFactory.getEventFactory().refreshFollow();
    }
}
