/*
 * Drives the login page. getCodePic creates a random key and publishes the captcha image address
 * built from it. login and loginBind each build a token request and hand it to loginWith, which
 * chains the token call into a user-info call, stores both, and sends the user to mEvent or
 * mBandPhoneEvent. A rejected login posts the server message and fetches a new captcha.
 * checkVersionInfo runs on its own and reports only the version code.
 */
package com.lorronex.news.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.lorronex.common.base.BaseViewModel;
import com.lorronex.common.base.UserInfoModel;
import com.lorronex.common.event.SingleLiveEvent;
import com.lorronex.common.http.BaseNetObserver;
import com.lorronex.common.http.BaseResponse;
import com.lorronex.common.http.ResponseException;
import com.lorronex.common.utils.OperatingEnvironmentUtil;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.common.utils.RxUtils;
import com.lorronex.news.model.AppVersionModel;
import com.lorronex.news.network.NetWorkModel;
import com.lorronex.news.network.entity.AppVersionData;
import com.lorronex.news.network.entity.TokenEntity;
import com.lorronex.news.network.entity.UserEntity;
import com.lorronex.news.utils.SysModelFactory;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * 登录：图形验证码、账号密码登录、第三方登录，以及新版本检查。
 * 登录成功后 token 与用户信息经 ResourcePreloadUtil 保存，用户由 mEvent 交给页面
 */
public class SettingLoginViewModel extends BaseViewModel {
    public SingleLiveEvent<UserInfoModel> mEvent = new SingleLiveEvent<>();
    /**
     * 登录的账号尚未绑定手机号
     */
    public SingleLiveEvent<UserInfoModel> mBandPhoneEvent = new SingleLiveEvent<>();
    /**
     * 图形验证码的地址
     */
    public SingleLiveEvent<String> mCodeEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> message = new SingleLiveEvent<>();
    public SingleLiveEvent<AppVersionModel> mAppVersionEvent = new SingleLiveEvent<>();
    private final NetWorkModel mNetWorkModel = new NetWorkModel();
    /**
     * 本次验证码的标识，登录时随验证码一起提交
     */
    private String randomStr;

    public SettingLoginViewModel(Application application) {
        super(application);
    }

    /**
     * 请求新的图形验证码
     */
    public void getCodePic() {
        // A new UUID on each request ties the image the page shows to the key sent with login; if
        // login runs before any getCodePic, randomStr is still null and goes into the params as
        // null.
        randomStr = UUID.randomUUID().toString();
        mCodeEvent.setValue(OperatingEnvironmentUtil.getBaseUrl() + "/ucs/api/v1/captcha?randomStr=" + randomStr);
    }

    /**
     * 手机号、密码与图形验证码登录
     */
    public void login(String phone, String password, String code) {
        Map<String, String> params = new HashMap<>();
        // Each call sends the randomStr of the latest getCodePic, so a code typed from an older
        // image is paired with the newer key.
        params.put("grant_type", "password");
        params.put("username", phone);
        params.put("password", password);
        params.put("code", code);
        params.put("randomStr", randomStr);
        loginWith(mNetWorkModel.getToken(params));
    }

    /**
     * 第三方平台授权后换取 token；map 为平台返回的用户信息，已带 sig
     */
    public void loginBind(SHARE_MEDIA platform, String mobile, Map<String, String> map, Activity activity, String authorization) {
        // The platform name is put into the caller's own map, so the caller sees the extra entry;
        // the sig is read from the same map and passed separately as well.
        map.put("platform", platform.name());
        loginWith(mNetWorkModel.loginBind(map.get("sig"), map, authorization));
    }

    /**
     * 保存 token，再读取并保存用户信息
     */
    private void loginWith(Observable<BaseResponse<TokenEntity>> tokenRequest) {
        // A failed token answer is rewrapped as a user-typed response with null data, so onNext
        // below handles failures of both stages in one place; only a usable token is saved and
        // used for the user call.
        tokenRequest.flatMap(response -> {
                    if (response.getCode() != 0 || response.getData() == null) {
                        return Observable.just(response.<UserEntity>withData(null));
                    }
                    // The token is stored before the user request, so it stays saved even if
                    // reading the user then fails.
                    ResourcePreloadUtil.getPreload().setToken(response.getData().getToken());
                    return mNetWorkModel.getUser(response.getData().getToken());
                })
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new BaseNetObserver<BaseResponse<UserEntity>>(stateLiveData) {
                    @Override
                    public void onNext(BaseResponse<UserEntity> response) {
                        if (response.getCode() == 0 && response.getData() != null) {
                            stateLiveData.postSuccess();
                            UserInfoModel user = SysModelFactory.getFactory().getUserInfo(response.getData());
                            ResourcePreloadUtil.getPreload().setUserInfoModel(user);
                            // An account without a mobile number goes to the bind-phone flow
                            // instead of finishing login; the user info has been saved in both
                            // cases.
                            if (TextUtils.isEmpty(user.getMobile())) {
                                mBandPhoneEvent.setValue(user);
                            } else {
                                mEvent.setValue(user);
                            }
                        } else {
                            stateLiveData.postError();
                            message.setValue(response.getMessage());
                            // A rejected login at either stage refreshes the captcha, so the next
                            // attempt uses a new key.
                            getCodePic();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // ResponseException carries its own message field, which is used instead
                        // of the throwable's message; a thrown error does not refresh the captcha.
                        message.setValue(e instanceof ResponseException ? ((ResponseException) e).message : e.getMessage());
                    }
                });
    }

    /**
     * 检查新版本，结果由 mAppVersionEvent 交给页面
     */
    public void checkVersionInfo() {
        mNetWorkModel.checkVersionInfo()
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new BaseNetObserver<BaseResponse<AppVersionData>>(stateLiveData) {
                    @Override
                    public void onNext(BaseResponse<AppVersionData> response) {
                        // Success is posted for any answer, even one with a non-zero code; only
                        // code 0 with data emits a model, and that model holds just the version
                        // code.
                        stateLiveData.postSuccess();
                        if (response.getCode() == 0 && response.getData() != null) {
                            AppVersionModel model = new AppVersionModel();
                            model.setCode(response.getData().getCode());
                            mAppVersionEvent.setValue(model);
                        }
                    }
                });
    }
}
