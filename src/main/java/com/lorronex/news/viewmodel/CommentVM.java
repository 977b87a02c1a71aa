package com.lorronex.news.viewmodel;

import android.app.Application;

import com.lorronex.common.base.BaseListViewModel;
import com.lorronex.common.http.BaseNetObserver;
import com.lorronex.common.http.BaseResponse;
import com.lorronex.common.utils.RxUtils;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.network.NetWorkModel;
import com.lorronex.news.network.entity.CommentPageEntity;
import com.lorronex.news.utils.NewsModelFactory;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * 评论：登录用户的评论（"mine"，第二个参数为评论类型）与回复我的（"replyMine"），按页加载
 */
public class CommentVM extends BaseListViewModel<NewsModel> {
    private final NetWorkModel mNetWorkModel = new NetWorkModel();

    public CommentVM(Application application) {
        super(application);
    }

    @Override
    protected void load(String... params) {
        if ("mine".equals(params[0])) {
            Map<String, String> map = new HashMap<>();
            map.put("page", String.valueOf(pageNo));
            map.put("size", String.valueOf(pageSize));
            map.put("type", params[1]);
            loadComments(mNetWorkModel.getMineComment(map));
        } else if ("replyMine".equals(params[0])) {
            loadComments(mNetWorkModel.getReplyMine(pageNo, pageSize));
        }
    }

    private void loadComments(Observable<BaseResponse<CommentPageEntity>> request) {
        request.compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new BaseNetObserver<BaseResponse<CommentPageEntity>>(stateLiveData) {
                    @Override
                    public void onNext(BaseResponse<CommentPageEntity> response) {
                        if (response.getCode() == 0) {
                            onLoadListSuccess(NewsModelFactory.getFactory().getDiscussList(response.getData(), null).getData());
                        } else {
                            stateLiveData.postError();
                        }
                    }
                });
    }
}
