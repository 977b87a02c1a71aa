/*
 * Registers the device's push token with the server. sendPush reads the stored client id and token
 * and works out the brand from the token's prefix. It then hands the brand key, the token without
 * its prefix and the client id to sendServerBrand, which posts them as a parameter map. onComplete
 * is set to true when that request ends, whether it succeeds or fails, so an observer can move on
 * either way.
 */
package com.lorronex.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.lorronex.common.base.BaseViewModel;
import com.lorronex.common.event.SingleLiveEvent;
import com.lorronex.common.utils.RxUtils;
import com.lorronex.coremodel.utils.RxDataStoreUtil;
import com.lorronex.network.NetWorkModel;
import com.lorronex.push.PushConstant;
import com.orhanobut.logger.Logger;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class PushViewModel extends BaseViewModel {

    private NetWorkModel mNetWorkModel;
    /**
     * Set only from the request callbacks, so if sendPush sends nothing, observers never get a
     * value.
     */
    public SingleLiveEvent<Boolean> onComplete = new SingleLiveEvent<>();

    public PushViewModel(
            @NotNull Application application
    ) {
        super(application);
        Logger.i("AppChannelModel", "AppChannelModel------>");
        mNetWorkModel = new NetWorkModel();
    }

    public void sendPush() {
        String cId = RxDataStoreUtil.Companion.getRxDataStoreUtil().getString("app_push_client_id");
        String token = RxDataStoreUtil.Companion.getRxDataStoreUtil().getString("app_push_token");
        // Logs only whether each value is present, not the values themselves.
        Log.d("sendPush", "clientid present:" + !TextUtils.isEmpty(cId) + ",push token present:" + !TextUtils.isEmpty(token));
        // Both values must be non-empty; otherwise nothing is sent.
        if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(cId)) {
            // Prefixes are tried in the order HW, XM, OPPO, VIVO, HO, and the first match wins. A
            // token that matches none of them is never sent.
            if(token.startsWith(PushConstant.PushBrand.HW.getStartStr())){
                // Only the leading prefix is cut off; the rest of the token is sent as it is.
                sendServerBrand(PushConstant.PushBrand.HW.getKey(),token.substring(PushConstant.PushBrand.HW.getStartStr().length()),cId);
            }
            else  if(token.startsWith(PushConstant.PushBrand.XM.getStartStr())){
                sendServerBrand(PushConstant.PushBrand.XM.getKey(),token.substring(PushConstant.PushBrand.XM.getStartStr().length()),cId);
            }
            else  if(token.startsWith(PushConstant.PushBrand.OPPO.getStartStr())){
                sendServerBrand(PushConstant.PushBrand.OPPO.getKey(),token.substring(PushConstant.PushBrand.OPPO.getStartStr().length()),cId);
            }
            else  if(token.startsWith(PushConstant.PushBrand.VIVO.getStartStr())){
                sendServerBrand(PushConstant.PushBrand.VIVO.getKey(),token.substring(PushConstant.PushBrand.VIVO.getStartStr().length()),cId);
            }
            else  if(token.startsWith(PushConstant.PushBrand.HO.getStartStr())){
                sendServerBrand(PushConstant.PushBrand.HO.getKey(),token.substring(PushConstant.PushBrand.HO.getStartStr().length()),cId);
            }
        }
    }

    /**
     * The stripped token is sent under the key "imei" and the client id under "cid", alongside the
     * brand key.
     */
    private void sendServerBrand(String brand,String imei,String pushid) {
        // A separate NetWorkModel is built for each call rather than using the field.
        NetWorkModel model = new NetWorkModel();
        Map<String, String> parameter = new HashMap<>();
        parameter.put("brand", brand);
        parameter.put("imei", imei);
        parameter.put("cid", pushid);
        model.addBrandPushId(parameter)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Object o) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request also reports true, so observers cannot tell success
                        // from failure through this event.
                        onComplete.setValue(true);
                    }

                    @Override
                    public void onComplete() {
                        onComplete.setValue(true);
                    }
                });
    }
}
