/*
 * Follows or unfollows a media account: followMedia and removeMedia both go through follow, which
 * sends the request through the shared request helper of NewsDetailsViewModel. Only an answer with
 * code 0 writes the new state to the local state database, keyed by the current user id and the
 * account id, and then emits that id. A failure emits nothing.
 */
package com.lorronex.news.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.lorronex.common.base.BaseViewModel;
import com.lorronex.common.event.SingleLiveEvent;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.coremodel.utils.StateDatabaseFactory;
import com.lorronex.news.network.NetWorkModel;

/**
 * 关注、取消关注媒体号：成功后记下本地关注状态，并以媒体号 id 通知
 */
public class FollowVM extends BaseViewModel {
    private final NetWorkModel mNetWorkModel = new NetWorkModel();
    public SingleLiveEvent<String> followEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> cancelFollowEvent = new SingleLiveEvent<>();

    public FollowVM(@NonNull Application application) {
        super(application);
    }

    public void followMedia(String id) {
        follow(id, true);
    }

    public void removeMedia(String id) {
        follow(id, false);
    }

    private void follow(String id, boolean follow) {
        NewsDetailsViewModel.request(this, mNetWorkModel.followMedia(id, follow), result -> {
            // The local flag is written before the event fires, so an observer that reads the
            // database on the event already sees the new state.
            StateDatabaseFactory.getITEM().setFollow(StateDatabaseFactory.ModuleType.MEDIA_FOLLOW,
                    ResourcePreloadUtil.getPreload().getUserId(), id, StateDatabaseFactory.StateType.FOLLOW, follow);
            (follow ? followEvent : cancelFollowEvent).setValue(id);
        }, () -> { });
    }
}
