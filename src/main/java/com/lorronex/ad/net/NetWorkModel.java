package com.lorronex.ad.net;

import com.lorronex.ad.net.entity.ADEntity;
import com.lorronex.ad.net.entity.ADSpaceList;
import com.lorronex.common.http.BaseResponse;
import com.lorronex.common.utils.OperatingEnvironmentUtil;

import java.util.List;

import io.reactivex.Observable;

import static com.lorronex.common.network.NetWorkModel.createService;

/**
 * The ad requests of the site: the ad spaces with their ads, and the upload of the recorded ad
 * behaviour.
 */
public class NetWorkModel {
    private final AdServiceI mService = createService(AdServiceI.class);

    public Observable<BaseResponse<ADEntity>> getADSpace() {
        return mService.getADSpace(OperatingEnvironmentUtil.getSiteChannelId());
    }

    public Observable<BaseResponse<List<ADSpaceList>>> getADList() {
        return mService.getADList(OperatingEnvironmentUtil.getSiteChannelId());
    }

    /**
     * Sends the recorded behaviour; the answer's data is the number of records taken.
     */
    public Observable<BaseResponse<Integer>> updateAD(List behaviors) {
        return mService.updateAD(behaviors);
    }
}
