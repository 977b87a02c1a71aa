package com.lorronex.news.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;
import androidx.lifecycle.MutableLiveData;

import com.lorronex.common.base.BaseViewModel;
import com.lorronex.common.event.SingleLiveEvent;
import com.lorronex.common.http.BaseNetObserver;
import com.lorronex.common.http.BaseResponse;
import com.lorronex.common.utils.RxUtils;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.news.model.NewsDetailModel;
import com.lorronex.news.network.NetWorkModel;
import com.lorronex.news.utils.NewsModelFactory;

import io.reactivex.Observable;

/**
 * 稿件详情：按 id 取稿件（加密、预览或已发布），转成 NewsDetailModel 后交给 mEvent，失败时交 null
 */
public class NewsDetailsViewModel extends BaseViewModel {
    protected final NetWorkModel mNetWorkModel = new NetWorkModel();

    public SingleLiveEvent<NewsDetailModel> mEvent = new SingleLiveEvent<>();

    public NewsDetailsViewModel(@NonNull Application application) {
        super(application);
    }

    public void getNewsDetail(String id, boolean preview, boolean encryption) {
        loadDetail(id, preview, encryption, mEvent);
    }

    /**
     * The audio files of a story carry no id of their own: each gets its story's id, under which
     * the audio page asks for it again.
     */
    protected void loadDetail(String id, boolean preview, boolean encryption, MutableLiveData<NewsDetailModel> event) {
        request(this, mNetWorkModel.getNewsDetail(id, preview, encryption), story -> {
            NewsDetailModel model = NewsModelFactory.getFactory().getNewsDetailModel(story);
            model.setPreview(preview);
            model.setEncryption(encryption);
            if (model.getAudioChildren() != null) {
                for (NewsDetailModel child : model.getAudioChildren()) {
                    child.setId(model.getId());
                }
            }
            event.setValue(model);
        }, () -> event.setValue(null));
    }

    /**
     * Sends a request for vm: the page state follows it, the data of an answer with code 0 goes
     * to onData; another code or a failure shows the message and runs onFail.
     */
    static <T> void request(BaseViewModel vm, Observable<BaseResponse<T>> call, Consumer<T> onData, Runnable onFail) {
        call.compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(vm)
                .subscribe(new BaseNetObserver<BaseResponse<T>>(vm.getSubscribeState()) {
                    @Override
                    public void onNext(BaseResponse<T> response) {
                        if (response.getCode() == 0) {
                            vm.getSubscribeState().postSuccess();
                            onData.accept(response.getData());
                        } else {
                            vm.getSubscribeState().postError();
                            ToastUtils.showShort(response.getMessage());
                            onFail.run();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.showShort(e.getMessage());
                        onFail.run();
                    }
                });
    }
}
