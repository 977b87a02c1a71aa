/*
 * Loads news column lists from NetWorkModel through Rx chains and publishes them to the UI through
 * the SingleLiveEvent fields, while stateLiveData carries loading, success, idle, error or
 * no-network states. The main column path starts with a server list. removeHideColumn drops
 * entries by position or code, and NewsModelFactory converts the rest to NewsColumnModel.
 * removeHideColumnModelByLocal then drops columns flagged locally, and sortColumnModel applies
 * locally stored order before mEvent is set. getCustomizedColumnList, getColumnListByShow and
 * getChildrenColumnList all share that path through getColumnList. Local flags and order are read
 * from RxDataStoreUtil under the keys "keyColumnIsNotSelect_" or "keyColumnSelectNUM_" followed by
 * the column id.
 */
package com.lorronex.news.viewmodel;

import android.app.Application;

import com.lorronex.common.base.BaseViewModel;
import com.lorronex.common.event.SingleLiveEvent;
import com.lorronex.common.http.BaseResponse;
import com.lorronex.common.http.ResponseException;
import com.lorronex.common.utils.OperatingEnvironmentUtil;
import com.lorronex.common.utils.RxUtils;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.common.utils.Utils;
import com.lorronex.coremodel.utils.RxDataStoreUtil;
import com.lorronex.news.model.DrawerLayoutModel;
import com.lorronex.news.model.NewsColumnModel;
import com.lorronex.news.network.NetWorkModel;
import com.lorronex.news.network.entity.ColumnData;
import com.lorronex.news.network.entity.CustomizedReadEntity;
import com.lorronex.news.utils.NewsModelFactory;
import com.orhanobut.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class NewsColumnViewModel extends BaseViewModel {
    private final String TAG = Utils.getClassName(this);
    /**
     * Receives column lists from initColumn, getColumnList, getColumnListAll, getNewsLocationList
     * and getNewsCloumnList alike, so an observer cannot tell from the value which call produced
     * it.
     */
    public SingleLiveEvent<List<NewsColumnModel>> mEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<List<NewsColumnModel>> mNoSelectColumnEvent = new SingleLiveEvent<>();
    /**
     * Set to true only when the server's unread count is exactly 1; a count of 0 or 2 posts false.
     */
    public SingleLiveEvent<Boolean> mUnReaderEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<List<NewsColumnModel>> mDrawerLayoutChildrenColumnEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<List<DrawerLayoutModel>> mDrawerLayoutEvent = new SingleLiveEvent<>();

    private NetWorkModel mNetWorkModel;

    public NewsColumnViewModel(Application application) {
        super(application);
        Logger.i(TAG, "ViewModel init------>");
        mNetWorkModel = new NetWorkModel();
    }

    /**
     * Publishes a one-element list holding only the home channel id, with no network call, and
     * reports success straight away.
     */
    public void initColumn(){
        List<NewsColumnModel> rooms = new ArrayList<>();
        NewsColumnModel newsColumnModel = new NewsColumnModel();
        newsColumnModel.setId(OperatingEnvironmentUtil.getHomeChannelId());
        rooms.add(newsColumnModel);
        mEvent.setValue(rooms);
        stateLiveData.postSuccess();
    }

    /**
     * 查询未读订阅内容
     */
    public void getCustomizedRead(){
        // All callbacks except onNext are empty, so a failed request changes no state, and a null
        // response or null data posts nothing.
        mNetWorkModel.checkCustomizedRead()
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<CustomizedReadEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<CustomizedReadEntity> data) {
                        if(data!=null && data.getData()!=null){
                            mUnReaderEvent.postValue(1 == data.getData().getUnReads());
                        }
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
     * 侧拉折
     */
    public void getDrawerLayoutList(){
        mNetWorkModel.getDrawerLayoutList()
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<List<DrawerLayoutModel>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse<List<DrawerLayoutModel>> response) {
                        // Both 0 and 200 count as success; a null data list on success leaves
                        // every event and state untouched.
                        if(response.getCode()==0 || response.getCode() == 200){
                            if(response.getData() != null) {
                                mDrawerLayoutEvent.setValue(response.getData());
                            }
                        }else{
                            stateLiveData.postError();
                            Logger.e("请求失败response.getCode():" + response.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("进入onError:" + e.getMessage(), e);
                        stateLiveData.postError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 从网络获取栏目菜单
     */
    public void getCustomizedColumnList(){
        Logger.d("进入网络请求");
        // Delegates to the shared getColumnList pipeline, so the result is filtered, locally
        // filtered and sorted before reaching mEvent.
        getColumnList(mNetWorkModel.encColumnList());
    }


    /**
     * 从网络获取栏目菜单
     *
     * @param observable
     */
    private void getColumnList(Observable observable) {

        observable.compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<List<ColumnData>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.d("进入onSubscribe");
                    }

                    @Override
                    public void onNext(BaseResponse<List<ColumnData>> response) {
                        Logger.d("进入onNext:");
                        if (response.getCode() == 0 || response.getCode() == 200) {
                            if(response.getData() != null) {
                                // The server-side hidden entries are removed from the raw list
                                // before conversion, so they never become models.
                                removeHideColumn(response.getData());
                                List<NewsColumnModel> rooms = NewsModelFactory.getNewsModelFactory().getNewsColumModel(response.getData());
                                // Local hiding runs before sorting, so the indices that
                                // sortColumnModel writes into apporder run contiguously over the
                                // visible columns only.
                                removeHideColumnModelByLocal(rooms);
                                sortColumnModel(rooms);
                                mEvent.setValue(rooms);
                                stateLiveData.postSuccess();
                            }
                        }else{
                            stateLiveData.postError();
                            Logger.e("请求失败response.getCode():" + response.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("进入onError:" + e.getMessage(), e);
                        // Only the four listed ResponseException codes map to the no-network
                        // state; any other code, and any other throwable, posts a plain error.
                        if (e instanceof ResponseException) {
                            ResponseException responseException = (ResponseException) e;
                            // 网络类错误码显示无网络状态
                            if (1002 == responseException.code ||
                                    1003 == responseException.code ||
                                    1005 == responseException.code ||
                                    1006 == responseException.code) {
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
                        Logger.d("进入onComplete");
                    }
                });
    }

    /**
     * 侧拉折
     * 根据固定展示栏目id 获取所有展示栏目
     */
    public void getColumnListByShow(){
        Logger.d("进入网络请求");
        getColumnList(mNetWorkModel.getNewColumnList());
    }

    /**
     * 根据父Id获取展示栏目
     *
     * @param rootId
     */
    public void getChildrenColumnList(String rootId) {
        Logger.d("进入网络请求");
        getColumnList(mNetWorkModel.getChildrenColumnList(rootId));
    }

    /**
     * 侧拉折数据
     *
     * @param rootId
     */
    public void getDrawerLayoutChildrenColumnList(String rootId) {
        Logger.d("进入网络请求");
        // Unlike getChildrenColumnList on the same endpoint, this applies no hidden-column
        // filtering or local sorting. It publishes to its own event and moves the state from
        // loading on subscribe to idle on completion or error.
        mNetWorkModel.getChildrenColumnList(rootId)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<List<ColumnData>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.d("进入onSubscribe");
                        stateLiveData.postLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<List<ColumnData>> response) {
                        Logger.d("进入onNext:");
                        // Only code 0 is success here; a 200 reply goes to the error branch,
                        // unlike in getColumnList.
                        if (response.getCode() == 0) {
                            if (response.getData() != null) {
                                List<NewsColumnModel> newsColumnModels = NewsModelFactory.getNewsModelFactory().getNewsColumModel(response.getData());
                                mDrawerLayoutChildrenColumnEvent.postValue(newsColumnModels);
                            }
                        }else{
                            stateLiveData.postError();
                            Logger.e("请求失败response.getCode():" + response.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("进入onError:" + e.getMessage(), e);
                        stateLiveData.postIdle();
                        if (e instanceof ResponseException) {
                            ResponseException responseException = (ResponseException) e;
                            // Only a ResponseException shows its message as a toast; any other
                            // error just returns the state to idle.
                            ToastUtils.showShort(responseException.message);
                        }
                    }

                    @Override
                    public void onComplete() {
                        Logger.d("进入onComplete");
                        stateLiveData.postIdle();
                    }
                });
    }

    /**
     * 获取全部栏目
     */
    public void getColumnListAll(){
        Logger.d("进入网络请求");
        // Same endpoint as getColumnListByShow, but it applies only the server-side hidden filter,
        // with no local filter or ordering, and ends in idle rather than success.
        mNetWorkModel.getNewColumnList()
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<List<ColumnData>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.d("进入onSubscribe");
                        stateLiveData.postLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<List<ColumnData>> response) {
                        Logger.d("进入onNext:");
                        if (response.getCode() == 0) {
                            if (response.getData() != null) {
                                removeHideColumn(response.getData());
                                List<NewsColumnModel> newsColumnModels = NewsModelFactory.getNewsModelFactory().getNewsColumModel(response.getData());
                                mEvent.setValue(newsColumnModels);
                            }
                        }else{
                            stateLiveData.postError();
                            Logger.e("请求失败response.getCode():" + response.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("进入onError:" + e.getMessage(), e);
                        stateLiveData.postIdle();
                        if (e instanceof ResponseException) {
                            ResponseException responseException = (ResponseException) e;
                            ToastUtils.showShort(responseException.message);
                        }
                    }

                    @Override
                    public void onComplete() {
                        Logger.d("进入onComplete");
                        stateLiveData.postIdle();
                    }
                });
    }

    /**
     * 获取地区栏目
     */
    public void getNewsLocationList(){
        Logger.d("进入网络请求");
        mNetWorkModel.getNewColumnList()
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<List<ColumnData>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.d("进入onSubscribe");
                        stateLiveData.postLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<List<ColumnData>> response) {
                        Logger.d("进入onNext:");
                        // With this combined test, a code-0 reply with null data also takes the
                        // error branch.
                        if (response.getCode() == 0 && response.getData() != null) {
                            // Only the first entry whose uuid matches the fixed id, ignoring case,
                            // is used, and its children become the published list. If no entry
                            // matches, neither mEvent nor an error is posted.
                            for (ColumnData data : response.getData()) {
                                if (data != null && "60a3806460b25e809c488c3e".equalsIgnoreCase(data.getUuid())) {
                                    mEvent.setValue(NewsModelFactory.getFactory().getNewsColumModel(data.getChildren()));
                                    break;
                                }
                            }
                        }else{
                            stateLiveData.postError();
                            Logger.e("请求失败response.getCode():" + response.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("进入onError:" + e.getMessage(), e);
                        stateLiveData.postIdle();
                        if (e instanceof ResponseException) {
                            ResponseException responseException = (ResponseException) e;
                            ToastUtils.showShort(responseException.message);
                        }
                    }

                    @Override
                    public void onComplete() {
                        Logger.d("进入onComplete");
                        stateLiveData.postIdle();
                    }
                });
    }

    /**
     * 根据ID获取出栏目下的数据
     */
    public void getNewsCloumnList(){
        Logger.d("进入网络请求");
        mNetWorkModel.getNewColumnList()
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<List<ColumnData>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.d("进入onSubscribe");
                        stateLiveData.postLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<List<ColumnData>> response) {
                        Logger.d("进入onNext:");
                        // The hidden filter runs only on non-null data, while conversion and
                        // mEvent.setValue run for every code-0 reply.
                        if (response.getCode() == 0) {
                            if (response.getData() != null) {
                                removeHideColumn(response.getData());
                            }
                            mEvent.setValue(NewsModelFactory.getFactory().getNewsColumModel(response.getData()));
                        }else{
                            stateLiveData.postError();
                            Logger.e("请求失败response.getCode():" + response.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("进入onError:" + e.getMessage(), e);
                        stateLiveData.postIdle();
                        if (e instanceof ResponseException) {
                            ResponseException responseException = (ResponseException) e;
                            ToastUtils.showShort(responseException.message);
                        }
                    }

                    @Override
                    public void onComplete() {
                        Logger.d("进入onComplete");
                        stateLiveData.postIdle();
                    }
                });
    }

    /**
     * 移除本地标记为不可选的栏目
     * @param rooms 要过滤的集合
     */
    public void removeHideColumnModel(List<NewsColumnModel> rooms){
        if(rooms != null && !rooms.isEmpty()){
            Iterator<NewsColumnModel> it = rooms.iterator();
            while(it.hasNext()){
                NewsColumnModel room = it.next();
                // 本地存储是否不可选的值
                boolean isNotSelect = RxDataStoreUtil.Companion.getRxDataStoreUtil().getBoolean("keyColumnIsNotSelect_".concat(room.getId()),false);
                if(isNotSelect){
                    it.remove();
                }
            }
        }
    }

    /**
     * 移除隐藏的栏目
     * @param list 要过滤的集合
     */
    private void removeHideColumn(List<ColumnData> list){
        // Removes, in place, entries at position 9 and entries whose code equals "bjghswd" or
        // "songs". Entries not at position 9 must have a non-null code, since equals is called on
        // it.
        if(list != null && !list.isEmpty()){
            Iterator<ColumnData> it = list.iterator();
            while(it.hasNext()){
                ColumnData room = it.next();
                if ( room.getPosition() == 9){
                    it.remove();
                } else if(room.getCode().equals("bjghswd")){
                    it.remove();
                } else if ( room.getCode().equals("songs")){
                    it.remove();
                }
            }
        }
    }

    /**
     * 栏目排序
     * @param list 要排序的集合
     */
    public void sortColumnModel(List<NewsColumnModel> list){
        // A null list is ignored; an empty one passes through unchanged.
        if(list != null){
            List<NewsColumnModel> listPx = new ArrayList<>();//要排序的集合
            List<NewsColumnModel> listNoPx = new ArrayList<>();//无需排序的集合
            Iterator<NewsColumnModel> it = list.iterator();
            while(it.hasNext()){
                NewsColumnModel room = it.next();
                // Every column, movable or not, first gets its stored order, or -1 when none is
                // stored; the final loop then overwrites this value.
                room.setApporder(RxDataStoreUtil.Companion.getRxDataStoreUtil().getInteger("keyColumnSelectNUM_".concat(room.getId()), -1));
                // Columns whose canBeMove is "1" stay in place at the front of the list; every
                // other column is pulled out and appended after them.
                if(!"1".equals(room.getCanBeMove())){ // 将必选栏目过滤出来
                    // A negative stored order marks a column that has no saved position; such
                    // columns keep their relative order and go after the sorted ones.
                    if(room.getApporder()<0){
                        listNoPx.add(room);
                    }else {
                        listPx.add(room);
                    }
                    it.remove();//将要排序的移除
                }
            }
            //排序
            Collections.sort(listPx, (x, y) -> {
                return x.getApporder() - y.getApporder();
            });

            //将排好序的重新添加进来
            if(!listPx.isEmpty()){
                list.addAll(listPx);
            }
            if(!listNoPx.isEmpty()){
                list.addAll(listNoPx);
            }

            // Renumbers apporder to each column's final index. For example, A (canBeMove "1"), B
            // (stored 2), C (none) and D (stored 0) end as A, D, B, C with orders 0, 1, 2, 3.
            int len = list.size();
            for (int i = 0; i < len; i++) {
                NewsColumnModel room = list.get(i);
                room.setApporder(i);
            }
        }
    }

    /**
     * 过滤本地已经隐藏栏目
     * @param channelList 要过滤的集合
     */
    public void removeHideColumnModelByLocal(List<NewsColumnModel> channelList){
        // Uses the same stored-flag check as removeHideColumnModel; getColumnList calls it on
        // freshly converted models before sorting.
        if(channelList != null && !channelList.isEmpty()){
            Iterator<NewsColumnModel> it = channelList.iterator();
            while(it.hasNext()){
                NewsColumnModel data = it.next();
                // 本地存储是否不可选的值
                boolean isNotSelect = RxDataStoreUtil.Companion.getRxDataStoreUtil().getBoolean("keyColumnIsNotSelect_".concat(data.getId()),false);
                if(isNotSelect){
                    it.remove();
                }
            }
        }
    }
}
