/*
 * Converts the news service's network entities into the app's view models, which are NewsModel,
 * NewsPageModel, NewsDetailModel, NewsColumnModel, SpecialModel and UserInfoModel. The entities
 * cover story lists, content blocks, ads, comments, columns, specials, media accounts, follow
 * lists, favourites, login and sign-in data. Most page builders assemble block models, then
 * optional extra cards, then the converted story list, and call setData only when the result is
 * non-empty. Every story passes through getNewsModelByNewsStoryEntity, which refines the article
 * type with getType, picks an item type from the cover style or a forced style, and fills fields
 * in setAttribEntity. setAttribEntity recurses into linked targets and style-card items. Follow
 * flags are read from StateDatabaseFactory, keyed by the preloaded user id.
 */
package com.lorronex.news.utils;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorronex.common.base.UserInfoModel;
import com.lorronex.common.utils.DateUtil;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.common.utils.StringUtils;
import com.lorronex.coremodel.utils.StateDatabaseFactory;
import com.lorronex.news.Constant;
import com.lorronex.news.model.AuthorModel;
import com.lorronex.news.model.CollectModel;
import com.lorronex.news.model.CommentData;
import com.lorronex.news.model.NewsColumnModel;
import com.lorronex.news.model.NewsDetailModel;
import com.lorronex.news.model.NewsImageModel;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.model.NewsPageModel;
import com.lorronex.news.model.ServiceListModel;
import com.lorronex.news.model.SpecialModel;
import com.lorronex.news.network.entity.AdsData;
import com.lorronex.news.network.entity.CollectEntity;
import com.lorronex.news.network.entity.ColumnData;
import com.lorronex.news.network.entity.CommentEntity;
import com.lorronex.news.network.entity.CommentPageEntity;
import com.lorronex.news.network.entity.FollowMediaEntity;
import com.lorronex.news.network.entity.LoginData;
import com.lorronex.news.network.entity.MediaCategoryEntity;
import com.lorronex.news.network.entity.MediaEntity;
import com.lorronex.news.network.entity.NewsBlocksEntity;
import com.lorronex.news.network.entity.NewsMainData;
import com.lorronex.news.network.entity.NewsStoryEntity;
import com.lorronex.news.network.entity.PageEntity;
import com.lorronex.news.network.entity.PageFollowMedia;
import com.lorronex.news.network.entity.PageMediaEntity;
import com.lorronex.news.network.entity.SearchPage;
import com.lorronex.news.network.entity.SignData;
import com.lorronex.news.network.entity.SpecialChildrenEntity;
import com.lorronex.news.network.entity.SpecialEntity;
import com.lorronex.news.network.entity.StyleCardItem;
import com.lorronex.news.network.entity.UserListEntity;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NewsModelFactory {

    /**
     * Serves as the monitor that getFactory locks while creating the shared instance, besides
     * naming the class.
     */
    private static String TAG="NewsModelFactory";

    /**
     * Shared instance, created lazily by getFactory; getNewsModelFactory never reads or sets it.
     */
    private static  NewsModelFactory instance;
    private NewsModelFactory(){};

    /**
     * Returns a fresh factory on each call rather than the shared one. The factory keeps no
     * per-call state, so both entry points convert the same way.
     */
    public static NewsModelFactory getNewsModelFactory(){return new NewsModelFactory();}
    /**
     * Double-checked creation: the unlocked null test skips the lock once the instance exists. The
     * second test inside the lock stops two threads that both saw null from each building one.
     */
    public static NewsModelFactory getFactory(){
        if (instance == null) {
            synchronized (TAG){
                if (instance == null) {
                    instance = new NewsModelFactory();
                }
            }
        }
        return instance;
    }
    /**
     * 根据NewsMainData 返回类型Model
     * @param storyListBean
     * @return
     */
    public NewsPageModel<List<NewsModel>> getNewsPageModelByMediaNews(List<NewsStoryEntity> storyListBean){
        // Converts a raw story list with style 0, so each item type comes from the story's own
        // cover style. For a null list, an empty list, or one whose every story converts to null,
        // setData is never called on the returned page model.
        Logger.d("新闻列表页面返回");
        NewsPageModel<List<NewsModel>>  pageModel = new NewsPageModel<>();
        if(storyListBean != null) {
            List<NewsModel> list = new ArrayList<>();
            if(!storyListBean.isEmpty()) {
                getNewsModelByNewStoryEntity(storyListBean,0,list);
            }
            if(!list.isEmpty()) {
                pageModel.setData(list);
            }
        }
        return pageModel;
    }

    /**
     * Builds a media-news page in three parts: block models, then on page 0 one extra model of
     * item type 217, then the converted story list. getNewsModelByBlocks has already flattened any
     * item-type-1000 block into its children.
     */
    public NewsPageModel<List<NewsModel>> getNewsPageModelByMediaNewsMainData(int currentPage,NewsMainData newsMainData){
        NewsPageModel<List<NewsModel>>  pageModel = new NewsPageModel<>();
        if(newsMainData != null) {
            List<NewsModel> topBlack = new ArrayList<>();

            if(newsMainData.getBlocks() != null && ! newsMainData.getBlocks().isEmpty()){
                List<NewsModel> newsModels = getNewsModelByBlocks(newsMainData);
                if(newsModels!=null && !newsModels.isEmpty()){
                    for(NewsModel newsModel:newsModels){
                        // Each banner model (item type 1004) is inserted at index 0, so banners
                        // end up ahead of the other block models in reverse arrival order. For
                        // example, blocks A(1004), B, C(1004) give C, A, B.
                        if(newsModel.getItemType()== 1004){
                            topBlack.add(0, newsModel);
                        }else{
                            topBlack.add(newsModel);
                        }
                    }
                }
            }
            
            // Only currentPage 0 gets the 217 model, placed after the blocks and before the
            // stories, so later pages append stories without repeating it.
            if(currentPage == 0){
                NewsModel newsModel = new NewsModel(217);
                topBlack.add(newsModel);
            }
            
            if(newsMainData.getStoryList() != null && !newsMainData.getStoryList().isEmpty()) {
                List<NewsModel> newsModels = getOnlyNewsListByNewsMainData(newsMainData,0);
                if(newsModels != null && !newsModels.isEmpty())topBlack.addAll(newsModels);
            }
            if(!topBlack.isEmpty()) {
                pageModel.setData(topBlack);
            }
        }
        return pageModel;
    }

    /**
     * Same assembly as the two-argument overload. The only difference is that the page-0 model of
     * item type 217 carries recommend through setRecommendMediaData.
     */
    public NewsPageModel<List<NewsModel>> getNewsPageModelByMediaNewsMainData(int currentPage,NewsMainData newsMainData,PageMediaEntity recommend){
        NewsPageModel<List<NewsModel>>  pageModel = new NewsPageModel<>();
        if(newsMainData != null) {
            List<NewsModel> topBlack = new ArrayList<>();

            if(newsMainData.getBlocks() != null && ! newsMainData.getBlocks().isEmpty()){
                List<NewsModel> newsModels = getNewsModelByBlocks(newsMainData);
                if(newsModels!=null && !newsModels.isEmpty()){
                    for(NewsModel newsModel:newsModels){
                        if(newsModel.getItemType()== 1004){
                            topBlack.add(0, newsModel);
                        }else{
                            topBlack.add(newsModel);
                        }
                    }
                }
            }

            if(currentPage == 0){
                NewsModel newsModel = new NewsModel(217);
                // recommend is attached as given, null included, and only on page 0; other pages
                // ignore it.
                newsModel.setRecommendMediaData(recommend);
                topBlack.add(newsModel);
            }

            if(newsMainData.getStoryList() != null && !newsMainData.getStoryList().isEmpty()) {
                List<NewsModel> newsModels = getOnlyNewsListByNewsMainData(newsMainData,0);
                if(newsModels != null && !newsModels.isEmpty())topBlack.addAll(newsModels);
            }
            if(!topBlack.isEmpty()) {
                pageModel.setData(topBlack);
            }
        }
        return pageModel;
    }

    /**
     * 根据NewsMainData 返回类型Model
     * @param newsMainData
     * @return
     */
    public NewsPageModel<List<NewsModel>> getNewsPageModelByNewsMainData(NewsMainData newsMainData,boolean isTop){
        // Builds a column page from blocks converted one by one with getNewsModelByBlock, without
        // flattening, followed by the story list converted with style 0. A block with a null or
        // empty story list, or a show type other than banner or topping, yields null and is
        // dropped.
        Logger.d("新闻列表页面返回");
        NewsPageModel<List<NewsModel>>  pageModel = new NewsPageModel<>();
        if(newsMainData != null) {
            List<NewsModel> list = new ArrayList<>();

            List<NewsModel> blocksModels = null;
            if(newsMainData.getBlocks() != null && ! newsMainData.getBlocks().isEmpty()){
                blocksModels = new ArrayList<>();
                for (NewsBlocksEntity entity : newsMainData.getBlocks()){
                    NewsModel topBlack = getNewsModelByBlock(entity);
                    if(topBlack!=null) {
                        // When isTop is false, each topping model (item type 1007) jumps to index
                        // 0, giving reverse arrival order. When isTop is true, and for banner
                        // models, block order is kept. For example, with isTop false, blocks
                        // Banner, Top1, Top2 give Top2, Top1, Banner.
                        if(topBlack.getItemType()== 1007 && ! isTop){//置顶，
                            blocksModels.add(0, topBlack);
                        }else{
                            blocksModels.add(topBlack);
                        }
                    }
                }
            }
            if(blocksModels !=null && ! blocksModels.isEmpty()){
                list.addAll(blocksModels);
            }

            if(newsMainData.getStoryList() != null && !newsMainData.getStoryList().isEmpty()){
                List<NewsModel> newsModels = getOnlyNewsListByNewsMainData(newsMainData,0);
                if(newsModels != null && !newsModels.isEmpty())list.addAll(newsModels);
            }
            if(!list.isEmpty()) {
                pageModel.setData(list);
            }
        }
        return pageModel;
    }
    
    /**
     * Same as the two-argument overload, except that each block model is tagged with columnId
     * before it is placed.
     */
    public NewsPageModel<List<NewsModel>> getNewsPageModelByNewsMainData(NewsMainData newsMainData,boolean isTop,String columnId){
        Logger.d("新闻列表页面返回");
        NewsPageModel<List<NewsModel>>  pageModel = new NewsPageModel<>();
        if(newsMainData != null) {
            List<NewsModel> list = new ArrayList<>();

            List<NewsModel> blocksModels = null;
            if(newsMainData.getBlocks() != null && ! newsMainData.getBlocks().isEmpty()){
                blocksModels = new ArrayList<>();
                for (NewsBlocksEntity entity : newsMainData.getBlocks()){
                    NewsModel topBlack = getNewsModelByBlock(entity);
                    if(topBlack!=null) {
                        // Only the block container model gets columnId here; the child story
                        // models built inside getNewsModelByBlock are not tagged.
                        topBlack.setCurrentShowColumnId(columnId);
                        if(topBlack.getItemType()== 1007 && ! isTop){//置顶，
                            blocksModels.add(0, topBlack);
                        }else{
                            blocksModels.add(topBlack);
                        }
                    }
                }
            }
            if(blocksModels !=null && ! blocksModels.isEmpty()){
                list.addAll(blocksModels);
            }

            if(newsMainData.getStoryList() != null && !newsMainData.getStoryList().isEmpty()){
                List<NewsModel> newsModels = getOnlyNewsListByNewsMainData(newsMainData,0);
                if(newsModels != null && !newsModels.isEmpty())list.addAll(newsModels);
            }
            if(!list.isEmpty()) {
                pageModel.setData(list);
            }
        }
        return pageModel;
    }

    /**
     * Flattens every block into one list for the media-matrix page. Each block contributes a
     * header model of item type 219 carrying the block name, followed by its stories converted
     * with style 0.
     */
    public NewsPageModel<List<NewsModel>> getSjsMediaMatrixByNewsMainData(NewsMainData newsMainData){
        NewsPageModel<List<NewsModel>>  pageModel = new NewsPageModel<>();
        if(newsMainData != null) {
            List<NewsModel> list = new ArrayList<>();
            List<NewsModel> blocksModels = null;
            if(newsMainData.getBlocks() != null && ! newsMainData.getBlocks().isEmpty()){
                blocksModels = new ArrayList<>();
                for (NewsBlocksEntity entity : newsMainData.getBlocks()){
                    // Blocks named 轮播, 置顶 or 弹窗 get no header, but their stories are still
                    // appended after the previous block's entries. equals is called on getName, so
                    // every block name must be non-null.
                    if(!entity.getName().equals("轮播")&&!entity.getName().equals("置顶")&&!entity.getName().equals("弹窗")) {
                        NewsModel newsModel = new NewsModel(219);
                        newsModel.setMediaMatrixTitle(entity.getName());
                        blocksModels.add(newsModel);
                    }
                    if(entity.getStoryList() != null && !entity.getStoryList().isEmpty()){
                        List<NewsModel> newsModels = getSjsMediaMatrixNewsList(entity.getStoryList(),0);
                        if(newsModels != null && !newsModels.isEmpty())blocksModels.addAll(newsModels);
                    }
                }
            }
            if(blocksModels !=null && ! blocksModels.isEmpty()){
                list.addAll(blocksModels);
            }
            if(!list.isEmpty()) {
                pageModel.setData(list);
            }
        }
        return pageModel;
    }
    
    /**
     * Home-page variant: block models ordered as in getNewsPageModelByNewsMainData, then a
     * service-card model, then stories. Because the service card is always added, setData is
     * always called once newsMainData is non-null.
     */
    public NewsPageModel<List<NewsModel>> getSjsHomeNewsPageModelByNewsMainData(NewsMainData newsMainData,boolean isTop,ArrayList<ServiceListModel> serviceList){
        Logger.d("新闻列表页面返回");
        NewsPageModel<List<NewsModel>>  pageModel = new NewsPageModel<>();
        if(newsMainData != null) {
            List<NewsModel> list = new ArrayList<>();

            List<NewsModel> blocksModels = null;
            if(newsMainData.getBlocks() != null && ! newsMainData.getBlocks().isEmpty()){
                blocksModels = new ArrayList<>();
                for (int i = 0;i<newsMainData.getBlocks().size();i++){
                    NewsModel topBlack = getNewsModelByBlock(newsMainData.getBlocks().get(i));
                    if(topBlack!=null) {
                        if(topBlack.getItemType()== 1007 && ! isTop){//置顶，
                            blocksModels.add(0, topBlack);
                        }else{
                            blocksModels.add(topBlack);
                        }
                    }
                }
            }
            if(blocksModels !=null && ! blocksModels.isEmpty()){
                list.addAll(blocksModels);
            }
            // The model of item type 216 with id homeService is added even when serviceList is
            // null or empty. It always sits between the block models and the stories.
            NewsModel homeServiceModel = new NewsModel(216);
            homeServiceModel.setId("homeService");
            homeServiceModel.setServiceListModels(serviceList);
            list.add(homeServiceModel);
            if(newsMainData.getStoryList() != null && !newsMainData.getStoryList().isEmpty()){
                List<NewsModel> newsModels = getOnlyNewsListByNewsMainData(newsMainData,0);
                if(newsModels != null && !newsModels.isEmpty())list.addAll(newsModels);
            }
            if(!list.isEmpty()) {
                pageModel.setData(list);
            }
        }
        return pageModel;
    }
    
    /**
     * Same as the previous overload, except that each block model is also tagged with columnId
     * through setCurrentShowColumnId.
     */
    public NewsPageModel<List<NewsModel>> getSjsHomeNewsPageModelByNewsMainData(NewsMainData newsMainData,boolean isTop,ArrayList<ServiceListModel> serviceList,String columnId){
        Logger.d("新闻列表页面返回");
        NewsPageModel<List<NewsModel>>  pageModel = new NewsPageModel<>();
        if(newsMainData != null) {
            List<NewsModel> list = new ArrayList<>();

            List<NewsModel> blocksModels = null;
            if(newsMainData.getBlocks() != null && ! newsMainData.getBlocks().isEmpty()){
                blocksModels = new ArrayList<>();
                for (int i = 0;i<newsMainData.getBlocks().size();i++){
                    NewsModel topBlack = getNewsModelByBlock(newsMainData.getBlocks().get(i));
                    if(topBlack!=null) {
                        topBlack.setCurrentShowColumnId(columnId);
                        if(topBlack.getItemType()== 1007 && ! isTop){//置顶，
                            blocksModels.add(0, topBlack);
                        }else{
                            blocksModels.add(topBlack);
                        }
                    }
                }
            }
            if(blocksModels !=null && ! blocksModels.isEmpty()){
                list.addAll(blocksModels);
            }
            NewsModel homeServiceModel = new NewsModel(216);
            homeServiceModel.setId("homeService");
            homeServiceModel.setServiceListModels(serviceList);
            list.add(homeServiceModel);
            if(newsMainData.getStoryList() != null && !newsMainData.getStoryList().isEmpty()){
                List<NewsModel> newsModels = getOnlyNewsListByNewsMainData(newsMainData,0);
                if(newsModels != null && !newsModels.isEmpty())list.addAll(newsModels);
            }
            if(!list.isEmpty()) {
                pageModel.setData(list);
            }
        }
        return pageModel;
    }

    /**
     * Collects stories only from blocks whose show type resolves to POP_FULL_SCREEN and converts
     * them with style 0. Blocks with a null show type or any other type are skipped. entitys is
     * iterated directly, so it must not be null.
     */
    public List<NewsModel> getPopNewsByBlocks(List<NewsBlocksEntity> entitys) {
        List<NewsModel> popList = new ArrayList<>();
        for (NewsBlocksEntity entity : entitys){
            if(entity.getContentShowType() != null) {
                switch (Constant.BlockContentShowType.getBlockContentShowType(entity.getContentShowType())) {
                    case POP_FULL_SCREEN:
                        if(entity.getStoryList() != null){
                            for(NewsStoryEntity newsStoryEntity:entity.getStoryList()){
                                // Results are added unchecked. getNewsModelByNewsStoryEntity
                                // returns null for article types it does not list, and such a null
                                // lands in popList, so callers must allow null elements.
                                popList.add(getNewsModelByNewsStoryEntity(newsStoryEntity,0));
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        }
        return popList;
    }

    /**
     * 根据NewsMainData 返回类型Model
     * @param newsMainData
     * @return
     */
    public List<NewsModel> getNewsModelByBlocks(NewsMainData newsMainData){
        // Returns null, not an empty list, when newsMainData or its block list is null or empty;
        // the callers above test for both null and empty.
        if(newsMainData !=null && newsMainData.getBlocks() != null && ! newsMainData.getBlocks().isEmpty()){
            List<NewsModel> blocksModels = new ArrayList<>();
            for (NewsBlocksEntity entity : newsMainData.getBlocks()){
                NewsModel topBlack = getNewsModelByBlock(entity);
                if(topBlack!=null) {
                    // A block model of item type 1000 is replaced by its child models so that they
                    // appear inline. Every other non-null block model, banner and topping
                    // containers included, is added whole.
                    if(topBlack.getItemType()== 1000){
                        if(topBlack.getListEntity()!=null && !topBlack.getListEntity().isEmpty()){
                            blocksModels.addAll(topBlack.getListEntity());
                        }
                    }else{
                        blocksModels.add(topBlack);
                    }
                }
            }
            return blocksModels;
        }
        return null;
    }
    /**
     * 根据NewsMainData 返回类型Model
     * @param newsMainData
     * @return
     */
    public NewsPageModel<List<NewsModel>> getOnlyNewsPageModel(NewsMainData newsMainData,int style){
        // Unlike the other page builders, this one passes whatever getOnlyNewsListByNewsMainData
        // returns to setData. A non-null newsMainData therefore always yields a non-null, possibly
        // empty, data list. style is passed through and, when positive, forces the item type of
        // every story.
        Logger.d("新闻列表页面返回");
        NewsPageModel pageModel = new NewsPageModel();
        if(newsMainData!= null) {
            pageModel.setData(getOnlyNewsListByNewsMainData(newsMainData, style));
        }
        return pageModel;
    }


    /**
     * 根据NewsMainData 返回类型Model
     * @param newsMainData
     * @return
     */
    public List<NewsModel> getOnlyNewsListByNewsMainData(NewsMainData newsMainData,int style){
        // Always returns a new list, empty for null input or for a null or empty story list, so
        // callers can test isEmpty without a null check.
        ArrayList<NewsModel> listEntity = new ArrayList<>();
        if(newsMainData== null) {
            return listEntity;
        }else{

            if((newsMainData.getStoryList()) != null && ! newsMainData.getStoryList().isEmpty()) {
                getNewsModelByNewStoryEntity(newsMainData.getStoryList(),style,listEntity);
            }
            return listEntity;
        }
    }

    /**
     * 根据NewStoryEntity 返回类型Model
     * @param styleCardItems
     * @return
     */
    public List<NewsModel> getSjsMediaMatrixNewsList(List<NewsStoryEntity> styleCardItems, int style){
        // Converts a block's own story list through the shared helper; returns an empty list for
        // null or empty input.
        ArrayList<NewsModel> listEntity = new ArrayList<>();
        if(styleCardItems!= null && ! styleCardItems.isEmpty()) {
            getNewsModelByNewStoryEntity(styleCardItems,style,listEntity);
        }
        return listEntity;
    }


    /**
     * Appends converted stories to listEntity in input order, skipping those that convert to null.
     * The output can therefore be shorter than the input, and indices need not line up with it.
     * Callers that need each model paired with its story, such as the banner code in
     * getNewsModelByBlock, must track the pairing themselves.
     */
    public void getNewsModelByNewStoryEntity(List<NewsStoryEntity> newsStoryEntities, int style, List<NewsModel> listEntity) {
        for(int i = 0; i < newsStoryEntities.size(); i++) {
            NewsStoryEntity entity = newsStoryEntities.get(i);
            NewsModel newsModel = getNewsModelByNewsStoryEntity(entity, style);
            if(newsModel == null) continue;
            // Tab colour comes from the story's properties when set, otherwise from the default
            // #1690FF, so every added model has a colour.
            if(entity != null && entity.getProperties() != null && ! TextUtils.isEmpty(entity.getProperties().getColor())) {
                newsModel.setTabColor(entity.getProperties().getColor());
            }else{
                newsModel.setTabColor("#1690FF");
            }
            // Column ids are copied only when present and non-empty; otherwise the model keeps
            // whatever value it already had.
            if(entity.getColumnIds()!= null&&!entity.getColumnIds().isEmpty()){
                newsModel.setColumnIds(entity.getColumnIds());
            }
            listEntity.add(newsModel);
        }
    }

    /**
     * Converts search results with style 0 and records the total page count. Results that convert
     * to null are dropped, and data is set only when at least one model survives.
     */
    public NewsPageModel<List<NewsModel>> getSearchNewsPageModel(SearchPage page) {
        Logger.d("新闻列表页面返回");
        NewsPageModel pageModel = new NewsPageModel();
        if(page == null) {
            return pageModel;
        }else{
            ArrayList<NewsModel> models = new ArrayList<>();
            if(page.getContent() != null && !page.getContent().isEmpty()){
                for(NewsStoryEntity entity:page.getContent()){
                    NewsModel newsModel = getNewsModelByNewsStoryEntity(entity,0);
                    if(newsModel != null)models.add(newsModel);
                }
            }
            if(!models.isEmpty()){
                pageModel.setData(models);
            }
            // The total page count is set even when no result converted, so paging still knows
            // where to stop.
            pageModel.setTotalPage(page.getTotalPages());
            return pageModel;
        }
    }
    /**
     * Same as getSearchNewsPageModel but with style 25, which makes every result a model of item
     * type 25 whatever its cover style.
     */
    public NewsPageModel<List<NewsModel>> getSjsVideoSearchNewsPageModel(SearchPage page) {
        Logger.d("新闻列表页面返回");
        NewsPageModel pageModel = new NewsPageModel();
        if(page == null) {
            return pageModel;
        }else{
            ArrayList<NewsModel> models = new ArrayList<>();
            if(page.getContent() != null && !page.getContent().isEmpty()){
                for(NewsStoryEntity entity:page.getContent()){
                    NewsModel newsModel = getNewsModelByNewsStoryEntity(entity,25);
                    if(newsModel != null)models.add(newsModel);
                }
            }
            if(!models.isEmpty()){
                pageModel.setData(models);
            }
            pageModel.setTotalPage(page.getTotalPages());
            return pageModel;
        }
    }


    /**
     * 按权重随机选出一条广告并换到首位
     */
    private void getRandomAD(List<AdsData.AdsItem> adsItems) {
        // Weighted pick in one pass. sum holds the weight still in play; for each candidate a
        // random k in 1..sum is drawn, and the candidate wins if its weight is at least k,
        // otherwise its weight leaves the pool. With weights 3 and 1, sum is 4 and item 0 wins for
        // k from 1 to 3, a 3-in-4 chance. Otherwise sum becomes 1, k is 1, and item 1 wins.
        int sum = 0;
        for (AdsData.AdsItem adsItem : adsItems) {
            sum += Integer.valueOf(adsItem.getWeight());
        }
        int size = adsItems.size();
        int randomIndex = 0;
        while (true) {
            // If the index runs past the last item without a pick, as happens when every weight is
            // zero, the first item is kept.
            if (randomIndex >= size) {
                randomIndex = 0;
                break;
            }
            // Math.random() lies in [0,1), so floor(random*sum + 1) lies in 1..sum; with sum 4 it
            // takes the value 1, 2, 3 or 4.
            int k = (int) Math.floor(Math.random() * sum + 1.0);
            if (Integer.valueOf(adsItems.get(randomIndex).getWeight()) >= k) {
                break;
            }
            sum -= Integer.valueOf(adsItems.get(randomIndex).getWeight());
            randomIndex++;
        }

        // Moving the winner to index 0 makes it the first model built by getNewsModelByADS. The
        // item it displaces takes the winner's old slot, and the rest keep their positions.
        Collections.swap(adsItems,randomIndex,0);
    }

    /**
     * Merges the ad items of all AdsData entries into one list and, when isTop is set, moves a
     * weighted pick to the front. Each item then becomes a model of item type 1 whose id, url and
     * article type depend on its link type.
     */
    public List<NewsModel> getNewsModelByADS(List<AdsData> items,boolean isTop){
        List<NewsModel> list = new ArrayList<>();
        if(items != null&&!items.isEmpty()) {
            List<AdsData.AdsItem> adsItems = new ArrayList<>();
            for(AdsData ads:items){
                // Null AdsData entries are skipped. A non-null entry must return a non-null ad
                // list, since isEmpty is called on it.
                if(ads!= null&&!ads.getAds().isEmpty()){
                    adsItems.addAll(ads.getAds());
                }
            }
            // Only when isTop is set is the order changed; otherwise items keep the server order
            // across all AdsData entries.
            if(isTop && !adsItems.isEmpty()){  //根据权重返回广告数据
                getRandomAD(adsItems);
            }
            for(AdsData.AdsItem item:adsItems){
                NewsModel newsModel = new NewsModel(1);
                // Column ads carry the target column id in linkUrl and get no article type. An
                // unrecognised link type leaves id, url and type unset, but the model is still
                // added.
                if("column".equals(item.getAdLinkType())){  //栏目链接
                    newsModel.setId(item.getId());
                    NewsColumnModel columnModel = new NewsColumnModel();
                    columnModel.setId(item.getLinkUrl());
                    newsModel.setColumEntity(columnModel);
                }else if("normal".equals(item.getAdLinkType())){  //普通链接
                    newsModel.setId(item.getId());
                    newsModel.setUrl(item.getLinkUrl());
                    newsModel.setType(Constant.ArticleType.H5);
                }else if("article".equals(item.getAdLinkType())){   //文章链接
                    // Article ads use linkUrl as the model id, so the ad's own id is not stored in
                    // id for this link type.
                    newsModel.setId(item.getLinkUrl());
                    newsModel.setType(Constant.ArticleType.MANUSCRIPT);
                }else if("activity".equals(item.getAdLinkType())){  //活动链接
                    newsModel.setId(item.getId());
                    newsModel.setUrl(item.getLinkUrl());
                    newsModel.setType(Constant.ArticleType.ACTIVITY);
                }else if("personalpage".equals(item.getAdLinkType())){ //个人中心
                    newsModel.setId(item.getId());
                    newsModel.setUrl(item.getLinkUrl());
                    newsModel.setType(Constant.ArticleType.H5);
                }else if("detail".equals(item.getAdLinkType())){  //详情广告
                    newsModel.setId(item.getId());
                    newsModel.setUrl(item.getLinkUrl());
                    newsModel.setType(Constant.ArticleType.H5);
                }
                // The content field is used twice: as the single thumbnail image and, below, as
                // the description.
                if(!TextUtils.isEmpty(item.getContent())){  //广告图片
                    List<NewsImageModel> imageList = new ArrayList<>();
                    NewsImageModel imageModel = new NewsImageModel();
                    imageModel.setImageUrl(item.getContent());
                    imageList.add(imageModel);
                    newsModel.setThumbnails(imageList);
                }

                newsModel.setTitle(item.getName());  //广告名称
                newsModel.setDescription(item.getContent());

                // The ad's adId is carried in the posterShare field.
                newsModel.setPosterShare(item.getAdId());  //广告Id
                list.add(newsModel);
            }
        }
        
        return list;
    }
    /**
     * Copies login user fields into a UserInfoModel. A null userInfo yields an empty model rather
     * than null.
     */
    public UserInfoModel userInfoModel(LoginData.UserInfo userInfo){
        UserInfoModel model = new UserInfoModel();
        if(userInfo != null) {
            model.setId(userInfo.getId());
            model.setName(userInfo.getName());
            model.setNickName(userInfo.getNickName());
            model.setUserName(userInfo.getRelname());
            model.setIcon(userInfo.getHead());
            model.setLeveName(userInfo.getLevel_name());
            model.setScoreNow(userInfo.getScoreNow());
            model.setEmail(userInfo.getEmail());
            model.setAddress(userInfo.getAddress());
            model.setReporterID(userInfo.getReporterID());
            // Sex code 0 maps to 女; any other value maps to 男.
            model.setSax(userInfo.getSex()==0?"女":"男");
            model.setBirthday(userInfo.getBirthday());
            model.setMobile(userInfo.getMobile());
            // For each social account, both the code field and the name field are filled from its
            // name getter.
            model.setQqCode(userInfo.getQqName());
            model.setQqName(userInfo.getQqName());
            model.setWechatCode(userInfo.getWechatName());
            model.setWechatName(userInfo.getWechatName());
            model.setWeiboCode(userInfo.getWeiboName());
            model.setWeiboName(userInfo.getWeiboName());
            model.setGrade(userInfo.getLevel_name());
            model.setIntroduction(userInfo.getIntroduction());
            model.setMyCode(userInfo.getMyCode());
            if(userInfo.getLable() != null && !userInfo.getLable().isEmpty()){
                // Tags are copied only when the list is non-empty; otherwise the model's tag list
                // is left unset.
                List<UserInfoModel.TagModel> list = new ArrayList<>(userInfo.getLable().size());
                for(LoginData.LableModel tag:userInfo.getLable()){
                    UserInfoModel.TagModel model1 = new UserInfoModel.TagModel();
                    model1.setId(tag.getId());
                    model1.setName(tag.getLablename());
                    model1.setUrl(tag.getIconpath());
                    list.add(model1);
                }
                model.setTagList(list);
            }
        }
        return model;
    }

    /**
     * data must be non-null. User fields come from the overload above, or an empty model is used
     * when user info is absent. The token is added only when the token object exists, so a model
     * can carry a token without user info.
     */
    public UserInfoModel userInfoModel(LoginData data){
        UserInfoModel model = null;
        if(data.getUser_info() != null) {
            model = userInfoModel(data.getUser_info());
        }else{
            model = new UserInfoModel();
        }
        if(data.getToken() != null) {
            model.setToken(data.getToken().getToken());
        }
        return model;
    }

    /**
     * Builds a SpecialModel with exactly two tab columns: 简介 with an empty id at index 0, and 报道
     * keyed by the special's uuid after it.
     */
    public SpecialModel getWorkerData(SpecialEntity specialEntity) {
        SpecialModel specialModel = new SpecialModel();
        if(specialEntity != null) {
            specialModel.setId(specialEntity.getUuid());
            specialModel.setTitle(specialEntity.getName());
            specialModel.setHeadUrl(specialEntity.getIconUrl());
            specialModel.setShareUrl(specialEntity.getUrl());
            specialModel.setContext(specialEntity.getComment());
            specialModel.setAlias(specialEntity.getAlias());
            List<NewsColumnModel> models = new ArrayList<>();
            NewsColumnModel introduction = new NewsColumnModel();
            introduction.setId(specialEntity.getUuid());
            introduction.setTitle("报道");
            models.add(introduction);
            NewsColumnModel report = new NewsColumnModel();
            report.setId("");
            report.setTitle("简介");
            // Inserting at index 0 puts 简介 ahead of 报道 even though it is created second. The list
            // is never empty here, so the check below always passes.
            models.add(0,report);
            if(!models.isEmpty()){
                specialModel.setColumnModelList(models);
            }
        }
        return specialModel;
    }
    /**
     * Builds a SpecialModel whose tab columns are the special's children, in order. With no
     * children, a single tab named after the special and keyed by its uuid is used instead.
     */
    public SpecialModel getSpecialModel(SpecialEntity specialEntity) {
        SpecialModel specialModel = new SpecialModel();
        if(specialEntity != null) {
            specialModel.setId(specialEntity.getUuid());
            specialModel.setTitle(specialEntity.getName());
            specialModel.setHeadUrl(specialEntity.getCoverImageUrl());
            specialModel.setShareUrl(specialEntity.getUrl());
            specialModel.setContext(specialEntity.getComment());
            specialModel.setUnshared(specialEntity.getUnshared());
            List<NewsColumnModel> children = new ArrayList<>();
            if(specialEntity.getChildren() == null || specialEntity.getChildren().size() == 0){
                NewsColumnModel introduction = new NewsColumnModel();
                introduction.setId(specialEntity.getUuid());
                introduction.setTitle(specialEntity.getName());
                children.add(introduction);
            }else{
                for(SpecialChildrenEntity child:specialEntity.getChildren()){
                    NewsColumnModel columnModel = new NewsColumnModel();
                    columnModel.setId(child.getUuid());
                    columnModel.setTitle(child.getName());
                    children.add(columnModel);
                }
            }
            if(!children.isEmpty()){
                specialModel.setColumnModelList(children);
            }
        }
        return specialModel;
    }

    /**
     * Returns null, not an empty list, for null or empty input. Each top-level comment becomes a
     * model of item type 1003 whose comment data is marked as a reply and holds its child
     * comments.
     */
    public List<NewsModel> getNewsModelList2(List<CommentEntity> entities, String id){
        List<NewsModel> newsModels = null;
        if(entities!= null && entities.size()>0) {
            newsModels = new ArrayList<>(entities.size());
            for (CommentEntity entity : entities) {
                NewsModel model = new NewsModel(1003);
                model.setId(id);
                model.setCommentData(getAutherModelByHotDiscussData2(entity));
                // A null entity converts to null comment data and is skipped, so the output can be
                // shorter than the input.
                if(model.getCommentData() == null) continue;
                model.getCommentData().setReply(true);
                if(entity.getChild() != null && entity.getChild().size()>0){
                    List<CommentData> list = new ArrayList<>(entity.getChild().size());
                    for(CommentEntity child:entity.getChild()){
                        // Children are converted without a null check, so a null child becomes a
                        // null entry in the reply list.
                        list.add(getAutherModelByHotDiscussData2(child));
                    }
                    model.getCommentData().setList(list);
                }
                newsModels.add(model);
            }
        }
        return newsModels;
    }

    /**
     * page.getContent() must be non-null whenever page is. Data and page numbers are set only when
     * the content has at least one entry; an empty page returns a bare page model.
     */
    public NewsPageModel<List<NewsModel>> getDiscussList(CommentPageEntity page, String id) {
        NewsPageModel<List<NewsModel>> pageModel = new NewsPageModel();
        if(page != null && page.getContent().size()>0){
            List<NewsModel> newsModels = new ArrayList<>(page.getContent().size());
            for(CommentEntity entity:page.getContent()){
                NewsModel model = new NewsModel(1003);
                model.setId(id);
                model.setCommentData(getAutherModelByHotDiscussData2(entity));
                if(model.getCommentData()==null) continue;
                model.getCommentData().setReply(true);
                if(entity.getChild() != null && entity.getChild().size()>0){
                    List<CommentData> list = new ArrayList<>(entity.getChild().size());
                    for(CommentEntity child:entity.getChild()){
                        list.add(getAutherModelByHotDiscussData2(child));
                    }
                    model.getCommentData().setList(list);
                }
                newsModels.add(model);
            }
            pageModel.setData(newsModels);
            pageModel.setCurrentPage(page.getNumber());
            pageModel.setTotalPage(page.getTotalPages());
        }
        return pageModel;
    }

    /**
     * 获取评论列表
     * @param commentPageEntity
     * @return
     */
    public NewsPageModel<List<NewsModel>> getNewsModelListByCommentPageEntity(String id, CommentPageEntity commentPageEntity) {
        // Builds reply-level comment models. Unlike getDiscussList, it reads the reply like flag
        // and like count, marks each comment as not a reply, and attaches no children.
        NewsPageModel<List<NewsModel>> pageModel = new NewsPageModel();
        List<NewsModel> newsModels =null;
        if(commentPageEntity != null ) {
            if(commentPageEntity.getContent() != null && commentPageEntity.getContent().size() > 0) {
                newsModels = new ArrayList<>(commentPageEntity.getContent().size());
                for (CommentEntity entity : commentPageEntity.getContent()) {
                    NewsModel model = new NewsModel(1003);
                    model.setId(id);
                    CommentData commentData = new CommentData();
                    commentData.setId(entity.getUuid());
                    commentData.setName(entity.getNickname());
                    commentData.setContext(entity.getContent());
                    commentData.setCreateTime(entity.getCreated());
                    commentData.setPraise(entity.getReplyLikedFlag());
                    commentData.setCountPraise(entity.getReplyLikeCount());
                    // An isEmotion value of 1 marks the comment as an emoji comment; any other
                    // value does not.
                    commentData.setEmoj(entity.getIsEmotion() == 1);
                    commentData.setReply(false);
                    model.setCommentData(commentData);
                    newsModels.add(model);
                }
            }
            // Page numbers are set whenever the page is non-null, while data stays null when the
            // content is null or empty.
            pageModel.setCurrentPage(commentPageEntity.getNumber());
            pageModel.setTotalPage(commentPageEntity.getTotalPages());
            pageModel.setData(newsModels);
        }
        return pageModel;
    }

    /**
     * Maps one comment to CommentData using the comment-level like flag and like count. Returns
     * null only for a null entity.
     */
    private CommentData getAutherModelByHotDiscussData2(CommentEntity hotDiscussData){
        if(hotDiscussData != null) {
            CommentData newsImageModel = new CommentData();
            newsImageModel.setAvatar(hotDiscussData.getAvatar());
            newsImageModel.setId(hotDiscussData.getUuid());
            newsImageModel.setTitle(hotDiscussData.getTitle());
            // The article id falls back to itemId when articleId is null or empty.
            if (!TextUtils.isEmpty(hotDiscussData.getArticleId())) {
                newsImageModel.setArticleId(hotDiscussData.getArticleId());
            } else {
                newsImageModel.setArticleId(hotDiscussData.getItemId());
            }
            newsImageModel.setName(hotDiscussData.getNickname());
            newsImageModel.setContext(hotDiscussData.getContent());
            newsImageModel.setEmoj(hotDiscussData.getIsEmotion() == 1);
            newsImageModel.setCreateTime(hotDiscussData.getCreated());
            newsImageModel.setPraise(hotDiscussData.getCommentLikeFlag());
            newsImageModel.setCountPraise(hotDiscussData.getCommentLikeCount());
            return newsImageModel;
        }
        return null;
    }



    /**
     * Builds the detail view model. Several fields are written more than once in a fixed order, so
     * the last write wins. imageUrl starts as the first cover; audio articles then take the first
     * cover image, videos take a first frame, and live stories take the live cover. mediaUrl is
     * written by videos and then by live data.
     */
    public NewsDetailModel getNewsDetailModel(NewsStoryEntity entity){
        NewsDetailModel model = new NewsDetailModel();
        if(entity != null ) {
            model.setLinkTargetId(entity.getLinkTargetId());

            // A column whose storyContent is 2 marks the article as media content and records the
            // column code.
            if(entity.getColumn() != null) {
                if(2 == entity.getColumn().getStoryContent()) {
                    model.setMedia(true);
                    model.setMediaCode(entity.getColumn().getCode());
                }
            }
            if(entity.getColumn() != null) {
                model.setaColumnID(entity.getColumn().getUuid());
            }
            if(entity.getProperties() != null){
                if( entity.getProperties().getB_noShare()){
                    model.setNoShare(true);
                }
                if( entity.getProperties().getB_noComment()){
                    model.setNoComment(true);
                }
                model.setPageName(entity.getProperties().getS_pageName());
                model.setShareDescription(entity.getProperties().getS_shareDes());
            }

            model.setLinkUrl(entity.getLinkUrl());
            model.setFileList(entity.getAttachedFiles());
            model.setId(entity.getId());
            model.setTitle(entity.getTitle());
            model.setType(getType(entity));
            model.setContent(entity.getContent());
            model.setSource(entity.getSource());
            // The publish time is parsed by DateUtil and reformatted as yyyy-MM-dd HH:mm:ss.
            model.setCreatedTime(DateUtil.getStringDateTimeFromLong(DateUtil.getDateTime(entity.getPublishTime()), "yyyy-MM-dd HH:mm:ss"));
            model.setLeadinLine(entity.getLeadinLine());
            model.setSubtitle(entity.getSubtitle());
            model.setShareUrl(entity.getUrl());
            // Keywords are joined with 、 between entries and nothing at the ends, so [a, b, c]
            // gives a、b、c. The buffer is created on the first keyword, so a non-empty list always
            // yields a non-null tag.
            if(entity.getKeywords() != null && !entity.getKeywords().isEmpty()){
                StringBuffer stringBuffer = null;
                for(String str:entity.getKeywords()){
                    if(stringBuffer== null){
                        stringBuffer = new StringBuffer();
                    }else{
                        stringBuffer.append("、");
                    }
                    stringBuffer.append(str);
                }
                model.setTag(stringBuffer!=null?stringBuffer.toString():null);
            }
            model.setaColumnID(model.getaColumnID());
            model.setChannelId(entity.getChannelId());
            // A first cover URL beginning with // gets http: prefixed, and a missing cover gives
            // an empty string.
            model.setImageUrl(getBigImageByNewsBaseData(entity.getCovers()));
            model.setHtmlTitle(entity.getHtmlTitle());
            if (entity.getAuthors() != null) {
                List<AuthorModel> list = new ArrayList<>();
                for (NewsStoryEntity.Author item : entity.getAuthors()) {
                    AuthorModel temp = new AuthorModel();
                    temp.setName(item.getName());
                    list.add(temp);
                }
                model.setAuthor(list);
            }

            if (entity.getExecutiveEditors() != null) {
                List<AuthorModel> list = new ArrayList<>();
                for (NewsStoryEntity.Author item : entity.getExecutiveEditors()) {
                    AuthorModel temp = new AuthorModel();
                    temp.setName(item.getName());
                    list.add(temp);
                }
                model.setExecutiveEditors(list);
            }

            if (entity.getEditors() != null) {
                List<AuthorModel> list = new ArrayList<>();
                for (NewsStoryEntity.Author item : entity.getEditors()) {
                    AuthorModel temp = new AuthorModel();
                    temp.setName(item.getName());
                    list.add(temp);
                }
                model.setEditors(list);
            }

            if (entity.getReporters() != null) {
                List<AuthorModel> list = new ArrayList<>();
                for (NewsStoryEntity.Author item : entity.getReporters()) {
                    AuthorModel temp = new AuthorModel();
                    temp.setName(item.getName());
                    list.add(temp);
                }
                model.setReporters(list);
            }

            if (entity.getCorrespondents() != null) {
                List<AuthorModel> list = new ArrayList<>();
                for (NewsStoryEntity.Author item : entity.getCorrespondents()) {
                    AuthorModel temp = new AuthorModel();
                    temp.setName(item.getName());
                    list.add(temp);
                }
                model.setCorrespondents(list);
            }

            // Each contributor goes to the first matching role list, checked in the order photo,
            // video, cartographer, proofreader. A contributor with none of these roles is left
            // out. All four lists are set, possibly empty, whenever the contributor list exists.
            if (entity.getContributors() != null) {
                List<AuthorModel> photoReporters = new ArrayList<>();
                List<AuthorModel> videoReporters = new ArrayList<>();
                List<AuthorModel> cartographerReporters = new ArrayList<>();
                List<AuthorModel> proofreaderReporters = new ArrayList<>();

                for (NewsStoryEntity.Author item : entity.getContributors()) {
                    AuthorModel temp = new AuthorModel();
                    temp.setName(item.getName());
                    if (item.isPhotoReporter()) {
                        photoReporters.add(temp);
                    } else if (item.isVideoReporter()) {
                        videoReporters.add(temp);
                    } else if (item.isCartographer()) {
                        cartographerReporters.add(temp);
                    } else if (item.isProofreader()) {
                        proofreaderReporters.add(temp);
                    }
                }
                model.setCartographerReporters(cartographerReporters);
                model.setPhotoReporters(photoReporters);
                model.setVideoReporters(videoReporters);
                model.setProofreaderReporters(proofreaderReporters);
            }
            // The type stored just above by getType decides this branch. Audio articles take the
            // first cover image as imageUrl and build no image gallery; all other types build the
            // gallery from images.
            if (model.getType() == Constant.ArticleType.AUDIO) {
                if (entity.getCoverImages() != null) {
                    for (NewsStoryEntity.CoverImage image : entity.getCoverImages()) {
                        model.setImageUrl(image.getUrl());
                        break;
                    }
                }

            } else {
                if (entity.getImages() != null) {
                    List<NewsImageModel> images = new ArrayList<>();
                    for (NewsStoryEntity.CoverImage image : entity.getImages()) {
                        NewsImageModel temp = new NewsImageModel();
                        temp.setImageUrl(image.getUrl());
                        temp.setProportion(image.getType());
                        temp.setContent(image.getComment());
                        temp.setAuthor(model.getAuthor());
                        images.add(temp);
                    }
                    model.setImageModels(images);
                }
            }

            // Looks for a cover image tagged share. The break leaves only the tag loop, so if
            // several images carry the tag, the last one wins.
            if (entity.getCoverImages() != null) {
                for (NewsStoryEntity.CoverImage coverImage : entity.getCoverImages()) {
                    if (coverImage.getTags() != null) {
                        for (String tag : coverImage.getTags()) {
                            if ("share".equals(tag)) {
                                model.setShareIcon(coverImage.getUrl());
                                break;
                            }
                        }
                    }
                }
            }

            // The loop has no break, so with several videos the last one supplies the video
            // entity, mediaUrl and imageUrl.
            if (entity.getVideos() != null && !entity.getVideos().isEmpty()) {
                for (NewsStoryEntity.VideoEntity videoEntity:entity.getVideos()){
                    model.setVideoEntity(videoEntity);
                    model.setMediaUrl(videoEntity.getUrl());
                    model.setImageUrl(videoEntity.getFirstFrameUrl());
                }
            }

            // Each audio becomes a child detail, and children without a URL are left out. When an
            // audio has no first frame, its image falls back to the first gallery image. That
            // gallery, imageModels, is filled above only when the article type is not AUDIO.
            if (entity.getAudios() != null && !entity.getAudios().isEmpty()) {
                List<NewsDetailModel> list = new ArrayList<>();
                for (NewsStoryEntity.AudioEntity audioEntity:entity.getAudios()){
                    NewsDetailModel detailModel = new NewsDetailModel();
                    detailModel.setTitle(audioEntity.getFilename());
                    detailModel.setMediaUrl(audioEntity.getUrl());
                    if(TextUtils.isEmpty(audioEntity.getFirstFrameUrl())){

                        if (model.getImageModels() != null && model.getImageModels().size() > 0) {
                            detailModel.setImageUrl(model.getImageModels().get(0).getImageUrl());
                        }
                    }else{
                        detailModel.setImageUrl(audioEntity.getFirstFrameUrl());
                    }

                    if(!TextUtils.isEmpty(audioEntity.getUrl())){
                        list.add(detailModel);
                    }
                }
                model.setAudioChildren(list);
            }
            // Live stories set the created time again, format the start time as yyyy-MM-dd HH:mm,
            // choose a stream URL, and rebuild imageModels from the covers with aspect-ratio
            // types.
            if("LIVE".equals(entity.getStoryType())){
                if(entity.getLive()!= null) {
                    model.setCreatedTime(DateUtil.getStringDateTimeFromLong(DateUtil.getDateTime(entity.getPublishTime()), "yyyy-MM-dd HH:mm:ss"));
                    model.setLiveStartTime(DateUtil.getStringDateTimeFromLong(DateUtil.getDateTime(entity.getLive().getStartTime()), "yyyy-MM-dd HH:mm"));
                    String media = "";
                    // liveMode 2 picks the replay URL and 1 the live URL; any other mode leaves
                    // mediaUrl as an empty string.
                    if ("2".equals(entity.getLive().getLiveMode())) {
                        media = entity.getLive().getReplayUrl();
                    } else if ("1".equals(entity.getLive().getLiveMode())) {
                        media = entity.getLive().getLiveUrl();
                    }
                    model.setMediaUrl(media);

                    String liveImage = getLiveImageUrl(entity);
                    Log.d("liveDetail","封面图取大图:"+liveImage);
                    model.setImageUrl(liveImage);

                    // When the live status is 2, a stream URL beginning with // gets https:
                    // prefixed and is stored again.
                    if(("2").equals(entity.getLive().getStatus())){
                        if(!TextUtils.isEmpty(media)&&media.startsWith("//")){
                            media = "https:" + media;
                            model.setMediaUrl(media);
                        }
                    }
                    if (entity.getCovers() != null){
                        List<NewsImageModel> images = new ArrayList<>();
                        for (NewsStoryEntity.CoverImage image : entity.getCovers()){
                            NewsImageModel temp = new NewsImageModel();
                            temp.setImageUrl(image.getUrl());
                            temp.setProportion(image.getType());
                            temp.setContent(image.getComment());
                            temp.setAuthor(model.getAuthor());
                            // Covers without a type get I_NULL; typed covers are mapped by
                            // getImageRatioType.
                            boolean hasImageRatioType = image.getType()!=null;
                            getImageRatioType(hasImageRatioType,image,temp);
                            images.add(temp);
                        }
                        model.setImageModels(images);
                    }
                }
            }

            //编辑推荐
            if(entity.getEditorRecommends()!= null && !entity.getEditorRecommends().isEmpty()){
                // Editor recommendations become child details holding only id, title and share
                // URL.
                model.setChildren(new ArrayList<NewsDetailModel>(entity.getEditorRecommends().size()));
                for(NewsStoryEntity.EditorRecommendsEntity editorRecommendsEntity:entity.getEditorRecommends()){
                    NewsDetailModel detailModel = new NewsDetailModel();
                    detailModel.setId(editorRecommendsEntity.getId());
                    detailModel.setTitle(editorRecommendsEntity.getTitle());
                    detailModel.setShareUrl(editorRecommendsEntity.getUrl());
                    model.getChildren().add(detailModel);
                }
            }
            
            // Covers take precedence over cover images. Cover images are used only when the cover
            // list is null, not when it is merely empty.
            if (entity.getCovers() != null){
                List<NewsImageModel> images = new ArrayList<>();
                for (NewsStoryEntity.CoverImage image : entity.getCovers()){
                    NewsImageModel temp = new NewsImageModel();
                    temp.setImageUrl(image.getUrl());
                    temp.setProportion(image.getType());
                    temp.setContent(image.getComment());
                    temp.setAuthor(model.getAuthor());
                    images.add(temp);
                }
                model.setCovers(images);
            }else if(entity.getCoverImages() != null){
                List<NewsImageModel> images = new ArrayList<>();
                for (NewsStoryEntity.CoverImage image : entity.getCoverImages()){
                    NewsImageModel temp = new NewsImageModel();
                    temp.setImageUrl(image.getUrl());
                    temp.setProportion(image.getType());
                    temp.setContent(image.getComment());
                    temp.setAuthor(model.getAuthor());
                    images.add(temp);
                }
                model.setCovers(images);
            }
        }
        return model;
    }

    /**
     * Maps a ratio string such as 16:9 to the matching ImageRatioType. Any unlisted string, or
     * hasImageRatioType false, gives I_NULL. The flag lets callers skip the switch, which would
     * throw on a null string.
     */
    private void getImageRatioType(boolean hasImageRatioType,NewsStoryEntity.CoverImage image , NewsImageModel temp) {
        if(hasImageRatioType){
            switch (image.getType()){
                case "16:9":
                    temp.setImageRatioType(Constant.ImageRatioType.I_16T9);
                    break;

                case "1:1":
                    temp.setImageRatioType(Constant.ImageRatioType.I_1T1);
                    break;

                case "2:1":
                    temp.setImageRatioType(Constant.ImageRatioType.I_2T1);
                    break;

                case "3:1":
                    temp.setImageRatioType(Constant.ImageRatioType.I_3T1);
                    break;

                case "3:2":
                    temp.setImageRatioType(Constant.ImageRatioType.I_3T2);
                    break;

                case "4:1":
                    temp.setImageRatioType(Constant.ImageRatioType.I_4T1);
                    break;

                case "4:3":
                    temp.setImageRatioType(Constant.ImageRatioType.I_4T3);
                    break;
                default:
                    temp.setImageRatioType(Constant.ImageRatioType.I_NULL);
                    break;
            }
        }else {
            temp.setImageRatioType(Constant.ImageRatioType.I_NULL);
        }
    }

    /**
     * Converts column data to NewsColumnModel and returns null for null or empty input. Each
     * column gets flags from its position, its ids and order, a content show type, and its child
     * columns.
     */
    public List<NewsColumnModel> getNewsColumModel(List<ColumnData> data) {

        List<NewsColumnModel> models = null;
        if(data != null && !data.isEmpty()){
            for(ColumnData entity:data){
                if(models==null){
                    models = new ArrayList<>(data.size());
                }
                NewsColumnModel columnModel = new NewsColumnModel();
                columnModel.setCode(entity.getCode());
                columnModel.setImageUrl(entity.getIconUrl());
                // Position 9 marks the column hidden and leaves both can-be flags unset. Positions
                // 1 and 3 allow hiding and moving; position 2 and every other position allow
                // neither.
                if (entity.getPosition() == 9) {
                    columnModel.setHide("HIDE");
                } else {
                    switch (entity.getPosition()) {
                        case 1:
                            columnModel.setCanBeHide("1");
                            columnModel.setCanBeMove("1");
                            break;
                        case 2:
                            columnModel.setCanBeHide("0");
                            columnModel.setCanBeMove("0");
                            break;
                        case 3:
                            columnModel.setCanBeHide("1");
                            columnModel.setCanBeMove("1");
                            break;
                        default:
                            columnModel.setCanBeHide("0");
                            columnModel.setCanBeMove("0");
                            break;
                    }
                }

                columnModel.setId(entity.getUuid());
                columnModel.setApporder(entity.getDisplayOrder());
                columnModel.setOrder(entity.getDisplayOrder());
                columnModel.setTitle(entity.getName());
                columnModel.setType(String.valueOf(entity.getType()));
                columnModel.setParentId(entity.getParentId());
                // The locals column gets the location-list show type. Both locals and
                // lawsRegulations build their children here and, unlike other columns, take no
                // show type from the server; lawsRegulations gets none at all.
                if("locals".equals(entity.getCode())){  //本地频道设置类型
                    columnModel.setContentShowType(Constant.COLUMN_MODEL_CONTENT_SHOW_TYPE_LOCATION_LIST);
                    if(null != entity.getChildren()) {
                        List<NewsColumnModel> localChildrenList = new ArrayList<>();
                        for ( ColumnData childrenBean:entity.getChildren()){
                            NewsColumnModel localEntity = new NewsColumnModel();
                            localEntity.setId(childrenBean.getUuid());
                            localEntity.setTitle(childrenBean.getName());
                            localEntity.setParentId(entity.getUuid());
                            localEntity.setType(childrenBean.getCode());
                            localEntity.setDescription(childrenBean.getAdcode());
                            localChildrenList.add(localEntity);
                        }
                        columnModel.setChildren(localChildrenList);
                    }
                }else if("lawsRegulations".equals(entity.getCode())){  //法规栏目的子节点
                    if (null != entity.getChildren()) {
                        List<NewsColumnModel> childList = new ArrayList<>();
                        for ( ColumnData colBean:entity.getChildren()){
                            NewsColumnModel child = new NewsColumnModel();
                            child.setId(colBean.getUuid());
                            child.setTitle(colBean.getName());
                            child.setParentId(entity.getUuid());
                            child.setType(colBean.getCode());
                            child.setDescription(colBean.getAdcode());
                            childList.add(child);
                        }
                        columnModel.setChildren(childList);
                    }
                }else{
                    columnModel.setContentShowType(entity.getContentShowType());
                }

                // Runs for every column code. For locals and lawsRegulations it replaces the
                // children built above with a list of the same fields whenever children exist. A
                // column with an empty child list keeps whatever was set earlier.
                if (null != entity.getChildren() && entity.getChildren().size() > 0) {  //有栏目属性归属，列表展示子频道内容
                    List<NewsColumnModel> lst = new ArrayList<>();
                    for (ColumnData col : entity.getChildren()) {

                        NewsColumnModel child = new NewsColumnModel();
                        child.setId(col.getUuid());
                        child.setTitle(col.getName());
                        child.setParentId(entity.getUuid());
                        child.setType(col.getCode());
                        child.setDescription(col.getAdcode());
                        lst.add(child);
                    }
                    columnModel.setChildren(lst);
                }
                models.add(columnModel);
            }
        }
        return models;
    }

    /**
     * 设置NewsModel 的属性
     * @param entity
     * @param styleCardItem
     */
    private  void setAttribEntity( NewsModel entity,NewsStoryEntity styleCardItem){
        // Fills a model from a story, and the order of steps matters. Later steps overwrite id,
        // description and listEntity: link-target data replaces id and description, and style
        // cards replace listEntity. The video step relies on the type set by the storyType switch.
        // showCircle is true unless readArticle equals 1.
        entity.setShowCircle(styleCardItem.getReadArticle() != 1);
        entity.setId(styleCardItem.getId());
        entity.setTitle(styleCardItem.getTitle());
        if (styleCardItem.getLive()!= null){
            entity.setLive(styleCardItem.getLive());
        }
        // Both the formatted relative time and the raw publish time are kept.
        entity.setTime(DateUtil.getTimeFormatText(DateUtil.getDateTime(styleCardItem.getPublishTime())));
        entity.setPublishTime(styleCardItem.getPublishTime());
        entity.setCoverStyle(styleCardItem.getCoverStyle());
        entity.setOriginal(styleCardItem.isOriginal());
        // linkUrl is preferred, and the story url is used when linkUrl is null or empty.
        if(!TextUtils.isEmpty(styleCardItem.getLinkUrl())){
            entity.setUrl(styleCardItem.getLinkUrl());
        }else{
            entity.setUrl(styleCardItem.getUrl());
        }
        
        if (styleCardItem.getProperties()!=null){
            entity.setAppLinkId(styleCardItem.getProperties().getAppLinkId());
        }

        entity.setSource(styleCardItem.getSource());



        // Only the first author becomes the model's author.
        if (styleCardItem.getAuthors() != null && !styleCardItem.getAuthors().isEmpty()){
            AuthorModel temp = new AuthorModel();
            temp.setName(styleCardItem.getAuthors().get(0).getName());
            entity.setAuthorModel(temp);
        }

        if(!StringUtils.isEmpty(styleCardItem.getColumnId())){
            NewsColumnModel newsColumnModel = new NewsColumnModel();
            newsColumnModel.setId(styleCardItem.getColumnId());
            newsColumnModel.setTitle(styleCardItem.getColumnName());
            entity.setColumEntity(newsColumnModel);
        }

        if(styleCardItem.getMpsPublisher() != null){
            entity.setMediaEntity(styleCardItem.getMpsPublisher());
        }

        // getStoryType must be non-null, since a switch on a null string throws. This switch
        // overrides the type the caller set, deriving it from storyType and contentType; unlisted
        // story types keep the caller's type.
        switch (styleCardItem.getStoryType()){
            case "COMPO":

                entity.setType(Constant.ArticleType.MANUSCRIPT);
                break;
            case "PHOTO":
            case "GALLERY":
                entity.setType(Constant.ArticleType.GALLERY);
                break;
            // HREF stories branch on contentType. 2 is a special whose linked story list is
            // converted with style 0; 20 is an H5 page that records its content type; 30 is an H5
            // program; anything else, or null, is plain H5.
            case "HREF":
                if(styleCardItem.getContentType() != null) {
                    switch (styleCardItem.getContentType()) {
                        case "2":
                            entity.setType(Constant.ArticleType.SPECIAL);
                            if(styleCardItem.getLinkTarget() != null && styleCardItem.getLinkTarget().getStoryList() != null){
                                ArrayList<NewsModel> list = new ArrayList<>();
                                getNewsModelByNewStoryEntity( styleCardItem.getLinkTarget().getStoryList(),0,list);
                                entity.setListEntity(list);
                            }
                            break;
                        case "20":
                            entity.setType(Constant.ArticleType.H5);
                            entity.setHerfContentType(styleCardItem.getContentType());
                            break;
                        case "30":
                            entity.setType(Constant.ArticleType.H5_PROGRAM);
                            break;
                        default:
                            entity.setType(Constant.ArticleType.H5);
                            break;
                    }
                }else{
                    entity.setType(Constant.ArticleType.H5);
                }
                break;
            case "VIDEO":
                // VIDEO splits on the SHORT type's content-type code: a match gives SHORT, and
                // anything else, null included, gives VIDEO.
                if (Constant.ArticleType.SHORT.getContentType().equals(styleCardItem.getContentType())) {

                    entity.setType(Constant.ArticleType.SHORT);
                }else {

                    entity.setType(Constant.ArticleType.VIDEO);
                }

                break;
            case "AUDIO":
                entity.setType(Constant.ArticleType.AUDIO);
                break;
            case "LIVE":
                entity.setType(Constant.ArticleType.LIVE);
                if(styleCardItem.getLive() != null){

                    // A non-numeric or null live status falls back to 0.
                    try {
                        entity.setLiveStatus(Integer.parseInt(styleCardItem.getLive().getStatus()));
                    }catch (Exception e){
                        entity.setLiveStatus(0);
                    }
                    if(styleCardItem.getProperties() != null) {
                        entity.setLivePlayBackType(styleCardItem.getProperties().getS_livePlayBackType());
                    }
                    if(!TextUtils.isEmpty(styleCardItem.getLive().getStartTime())){

                        entity.setLiveTime(DateUtil.getStringDateTime(DateUtil.getDateTime(styleCardItem.getLive().getStartTime())));
                    }
                }
                break;
            default:
                break;
        }
        List<NewsImageModel> list = null;
        // Computed after the switch, so it sees the type just derived from storyType.
        boolean isVideo = Constant.ArticleType.VIDEO == entity.getType() || Constant.ArticleType.SHORT == entity.getType();
        // Thumbnails come from the covers when that list is non-empty, otherwise from the cover
        // images when that list is not null. Each thumbnail gets its URL, proportion and ratio
        // type.
        if(styleCardItem.getCovers() != null && ! styleCardItem.getCovers().isEmpty()){
            for (NewsStoryEntity.CoverImage image : styleCardItem.getCovers()){
                if(list == null)list = new ArrayList<>();
                NewsImageModel imageModel = new NewsImageModel();
                boolean hasImageRatioType = image.getType()!=null;
                getImageRatioType(hasImageRatioType,image,imageModel);
                imageModel.setImageUrl(image.getUrl());
                imageModel.setProportion(image.getType());
                list.add(imageModel);
            }
            if(list!= null)entity.setThumbnails(list);
        }else if(styleCardItem.getCoverImages() != null){
            for (NewsStoryEntity.CoverImage image : styleCardItem.getCoverImages()){
                if(list == null)list = new ArrayList<>();
                NewsImageModel imageModel = new NewsImageModel();
                boolean hasImageRatioType = image!=null&&image.getType()!=null;
                getImageRatioType(hasImageRatioType,image,imageModel);
                imageModel.setImageUrl(image.getUrl());
                imageModel.setProportion(image.getType());
                list.add(imageModel);
            }
            if(list!= null)entity.setThumbnails(list);
        }
        
        // Only the first video is used, since the loop breaks after one. The media cover prefers
        // the first cover and falls back to the first cover image, and the description becomes the
        // formatted duration.
        if(isVideo) {//设置视频
            if(styleCardItem.getVideos() != null && !styleCardItem.getVideos().isEmpty()) {
                for (NewsStoryEntity.VideoEntity videoEntity : styleCardItem.getVideos()) {
                    entity.setVideoEntity(videoEntity);
                    entity.setFirstFrameUrl(videoEntity.getFirstFrameUrl());
                    entity.setMediaUrl(videoEntity.getUrl());
                    if(styleCardItem.getCovers()!=null && styleCardItem.getCovers().size()>0){
                        entity.setMediaCoverImage(styleCardItem.getCovers().get(0).getUrl());
                    }
                    if(TextUtils.isEmpty(entity.getMediaCoverImage()) && styleCardItem.getCoverImages()!=null && styleCardItem.getCoverImages().size()>0){
                        entity.setMediaCoverImage(styleCardItem.getCoverImages().get(0).getUrl());
                    }
                    entity.setDescription(DateUtil.longTimeToStrTime(videoEntity.getDuration()));
                    break;
                }
            }
        }

        /**设置Entity*/

        if (null != styleCardItem.getLinkTarget()) {
            //设置媒体号头像
            if(styleCardItem.getLinkTarget() != null){
                // Link targets supply the icon, description and alias. This description replaces
                // the video duration set above, and the id set below replaces the story id with
                // the target's uuid.
                entity.setIconUrl(styleCardItem.getLinkTarget().getIconUrl());
                entity.setDescription(styleCardItem.getLinkTarget().getComment());
                entity.setAlias(styleCardItem.getLinkTarget().getAlias());
            }
            if (styleCardItem.getLinkTarget().getStoryList() != null && styleCardItem.getLinkTarget().getStoryList().size()>0) {
                List<NewsModel> list1 = new ArrayList<>();
                for (NewsStoryEntity model1 : styleCardItem.getLinkTarget().getStoryList()) {
                    // Linked stories are converted with style 9 when this model has item type 9,
                    // otherwise with their own cover style. This list replaces the one built for
                    // HREF specials above, and null conversions are added as they are.
                    list1.add(getNewsModelByNewsStoryEntity(model1, entity.getItemType() == 9 ? 9 : 0));
                }
                entity.setListEntity(list1);
            }
            entity.setId(styleCardItem.getLinkTarget().getUuid());
        }

        /**设置Entity*/
        if (null != styleCardItem.getStyleCard()) {
            // Style cards fill listEntity with child models according to the display type: media
            // cards, side-slip cards, short videos or hot lives. Other display types leave
            // listEntity untouched.
            if (Constant.StyleType.MEDIA_CARD.getDisplayType().equals(styleCardItem.getStyleCard().getDisplayType())) {

                List<StyleCardItem> items = styleCardItem.getStyleCard().getItems();
                List<NewsModel> list1 = new ArrayList<>();
                for(StyleCardItem item:items){
                    Constant.ArticleType type = Constant.ArticleType.getTypeByStoryType(item.getDataType());
                    NewsModel newsModel = new NewsModel(23);
                    if(Constant.ArticleType.UNKNOWN != type){
                        newsModel.setType(type);
                    }
                    newsModel.setIconUrl(item.getImgUrl());
                    newsModel.setTitle(item.getName());
                    newsModel.setId(item.getUuid());
                    // Follow state is read from StateDatabaseFactory for the preloaded user and
                    // the item uuid, and stored as 1 or 0.
                    newsModel.setIsFollow(StateDatabaseFactory.getITEM().isFollow(StateDatabaseFactory.ModuleType.MEDIA_FOLLOW,ResourcePreloadUtil.getPreload().getUserId(), item.getUuid(), StateDatabaseFactory.StateType.FOLLOW)?1:0);
                    Logger.d("列表刷新:"+newsModel.getTitle()+":"+(newsModel.getIsFollow()==1?"已订阅":"+订阅"));
                    list1.add(newsModel);
                }
                entity.setListEntity(list1);
            } else if (Constant.StyleType.SIDESLIIP_CARD.getDisplayType().equals(styleCardItem.getStyleCard().getDisplayType())) {

                if(styleCardItem.getStyleCard().getItems() != null){
                    // One type applies to every item in a side-slip card. An itemType of SPECIAL
                    // that getTypeByStoryType maps to UNKNOWN is forced to SPECIAL.
                    Constant.ArticleType type = Constant.ArticleType.getTypeByStoryType(styleCardItem.getStyleCard().getItemType());
                    if(Constant.ArticleType.UNKNOWN == type && "SPECIAL".equalsIgnoreCase(styleCardItem.getStyleCard().getItemType())){
                        type = Constant.ArticleType.SPECIAL;
                    }
                    List<NewsModel> list1 = new ArrayList<>(styleCardItem.getStyleCard().getItems().size());
                    for(StyleCardItem item:styleCardItem.getStyleCard().getItems()){
                        NewsModel newsModel;
                        NewsImageModel image = new NewsImageModel();
                        if(type == Constant.ArticleType.SPECIAL){
                            newsModel = new NewsModel(3);

                            if(!TextUtils.isEmpty(item.getCoverImageUrl())){
                                image.setImageUrl(item.getCoverImageUrl());
                            }else if(!TextUtils.isEmpty(item.getImgUrl())){
                                image.setImageUrl(item.getImgUrl());
                            }
                            newsModel.setType(type);
                        }else{
                            newsModel = new NewsModel(209);

                            // Live items get a status from the current clock: 0 before the start,
                            // 1 from the start until the end, 2 from the end on. With start 10:00,
                            // end 11:00 and the time now 10:30, the status is 1. Any exception,
                            // such as a missing live object, gives 0.
                            if(Constant.ArticleType.getTypeByStoryType(item.getStoryType()) ==  Constant.ArticleType.LIVE){
                                try {
                                    long start = DateUtil.getDateTime(item.getLive().getStartTime());
                                    long end = DateUtil.getDateTime(item.getLive().getEndTime());
                                    long currentTime = System.currentTimeMillis();
                                    int status = 0;
                                    if(currentTime >= start ){
                                        if(currentTime >= start && currentTime < end){
                                            status = 1;
                                        }else if(currentTime>=end){
                                            status = 2;
                                        }
                                    }
                                    newsModel.setLiveStatus(status);
                                }catch (Exception e){
                                    newsModel.setLiveStatus(0);
                                }
                            }


                            if(item.getCovers() != null && item.getCovers().size()>0){
                                image.setImageUrl(item.getCovers().get(0).getUrl());
                            }
                        }
                        // HREF items whose contentType is 2 and that have a link target use the
                        // target's uuid as id; all other items use their own uuid.
                        if("HREF".equals(item.getStoryType())){
                            if("2".equals(item.getContentType()) && item.getLinkTarget()!= null) {
                                newsModel.setId(item.getLinkTarget().getUuid());
                            }else{
                                newsModel.setId(item.getUuid());
                            }
                        }else{
                            newsModel.setId(item.getUuid());
                        }

                        newsModel.setTitle(item.getName());
                        // Non-special items, whose type was not set above, take their type from
                        // their own storyType.
                        if(newsModel.getType() == null) {
                            newsModel.setType(Constant.ArticleType.getTypeByStoryType(item.getStoryType()));
                        }
                        // A thumbnail is attached only when an image URL was found.
                        if(!TextUtils.isEmpty(image.getImageUrl())){
                            List<NewsImageModel> thumbnails = new ArrayList<>();
                            thumbnails.add(image);
                            newsModel.setThumbnails(thumbnails);
                        }
                        list1.add(newsModel);
                    }
                    if(!list1.isEmpty())entity.setListEntity(list1);
                    // The card model takes the card-wide type, even UNKNOWN, replacing the type
                    // from the storyType switch.
                    entity.setType(type);
                }

            }else if(Constant.StyleType.SHORT_VIDEO.getDisplayType().equals(styleCardItem.getStyleCard().getDisplayType())){  //短视频
                List<StyleCardItem> items = styleCardItem.getStyleCard().getItems();
                List<NewsModel> list1 = new ArrayList<>();
                for(StyleCardItem item:items){
                    NewsModel newsModel = new NewsModel(11);
                    // Short-video items are full story entities, converted recursively as item
                    // type 11 with a span size of 1.
                    setAttribEntity(newsModel,item);
                    newsModel.setSpanSize(1);
                    list1.add(newsModel);
                }
                entity.setListEntity(list1);
            }else if(Constant.StyleType.HOT_LIVE.getDisplayType().equals(styleCardItem.getStyleCard().getDisplayType())){  //热门直播
                // Hot-live items keep only the title and the cover image URL.
                List<StyleCardItem> items = styleCardItem.getStyleCard().getItems();
                List<NewsModel> list1 = new ArrayList<>();
                for(StyleCardItem item:items){
                    NewsModel newsModel = new NewsModel(28);
                    newsModel.setTitle(item.getTitle());
                    newsModel.setIconUrl(item.getCoverImageUrl());
                    list1.add(newsModel);
                }
                entity.setListEntity(list1);
            }
        }

        // A column with storyContent 2 replaces any column entity set earlier with one of type 2
        // that carries the column code.
        if(styleCardItem.getColumn() != null){
            if(2 == styleCardItem.getColumn().getStoryContent()) {
                NewsColumnModel column =  new NewsColumnModel();
                column.setId(styleCardItem.getColumnId());
                column.setType("2");
                column.setCode(styleCardItem.getColumn().getCode());
                column.setTitle(styleCardItem.getColumnName());
                entity.setColumEntity(column);
            }
        }

        // Models of item type 218 also get the first cover as their media cover image.
        if( entity.getItemType() == 218 && styleCardItem.getCovers()!=null && !styleCardItem.getCovers().isEmpty()){
            entity.setMediaCoverImage(styleCardItem.getCovers().get(0).getUrl());
        }
    }

    /**
     * Returns the first cover's URL, with http: prefixed when it starts with //. Returns an empty
     * string when there is no cover or the first cover's URL is empty.
     */
    private String getBigImageByNewsBaseData(List<NewsStoryEntity.CoverImage> images) {

        if(images != null && !images.isEmpty() && !TextUtils.isEmpty(images.get(0).getUrl())){
            String image = images.get(0).getUrl();
            if(images.get(0).getUrl().startsWith("//")){
                image = "http:"+images.get(0).getUrl();
            }
            return image;
        }
        return "";
    }


    /**
     * Returns null for article types outside the listed cases. Otherwise it builds a model whose
     * item type comes from the cover style, or from style when style is positive. It then sets the
     * type and fills the remaining fields through setAttribEntity.
     */
    public NewsModel getNewsModelByNewsStoryEntity(NewsStoryEntity styleCardItem,int style) {
        Constant.ArticleType type = getType(styleCardItem);
        NewsModel entity = null;
        switch (type){
            case PICTURE: /**图片稿件*/
            case MANUSCRIPT:   /**普通稿件*/
            case LINK:
            case H5:
            case H5_PROGRAM:
            case SPECIAL:  //专题
            case VIDEO:
            case LIVE:
            case GALLERY:
            case AUDIO:
            case SHORT:
            case ADVERTISEMENT:  //广告
                // Cover style maps to item type as follows: left image gives 1, big image 3 (20
                // for specials), three images 2, narrow image and narrow special 6, and special
                // horizontal 9. Text, short video and any other style give 5.
                if(Constant.CoverStyle.LEFT_IMAGE.getCoverStyleId() == styleCardItem.getCoverStyle()){  //左图右字
                    entity = new NewsModel(1);
                } else if (Constant.CoverStyle.BIG_IMAGE.getCoverStyleId() == styleCardItem.getCoverStyle()) {  /**大图*/
                    if(Constant.ArticleType.SPECIAL == type ) {
                        entity = new NewsModel(20);
                    }else {
                        entity = new NewsModel(3);
                    }
                } else if (Constant.CoverStyle.THREE_IMAGE.getCoverStyleId() == styleCardItem.getCoverStyle()) { //三图
                    entity = new NewsModel(2);
                } else if(Constant.CoverStyle.NARROW_IMAGE.getCoverStyleId() == styleCardItem.getCoverStyle()) { //右小图
                    entity = new NewsModel(6);
                } else if(Constant.CoverStyle.SPECIAL_HORIZONTAL.getCoverStyleId() == styleCardItem.getCoverStyle()) { //专题 横向展示
                    entity = new NewsModel(9);
                }else if (Constant.CoverStyle.TEXT.getCoverStyleId() == styleCardItem.getCoverStyle()){ //无图无专题
                    entity = new NewsModel(5);
                }else if (Constant.CoverStyle.NARROW_SPECIAL.getCoverStyleId() == styleCardItem.getCoverStyle()){  //右侧窄头图专题新闻
                    entity = new NewsModel(6);
                }else if (Constant.CoverStyle.SHORT_VIDEO.getCoverStyleId() == styleCardItem.getCoverStyle()){  //短视频
                    entity = new NewsModel(5);
                }else{
                    entity = new NewsModel(5);
                }
                break;
            case STYLE_CARD: // 如果是STYLE_CARD 读取数据
                // Style cards pick the item type from the display type: media card gives 1013,
                // side-slip 9, short video 10, hot live 27, and anything else 5. A missing style
                // card gives 5.
                if(null != styleCardItem.getStyleCard()){
                    if (Constant.StyleType.MEDIA_CARD.getDisplayType().equals(styleCardItem.getStyleCard().getDisplayType())) {  //新闻媒体号通栏
                        entity = new NewsModel(1013);
                    } else if (Constant.StyleType.SIDESLIIP_CARD.getDisplayType().equals(styleCardItem.getStyleCard().getDisplayType())) {
                        entity = new NewsModel(9);
                    } else if (Constant.StyleType.SHORT_VIDEO.getDisplayType().equals(styleCardItem.getStyleCard().getDisplayType())) {
                        entity = new NewsModel(10);
                    }else if(Constant.StyleType.HOT_LIVE.getDisplayType().equals(styleCardItem.getStyleCard().getDisplayType())){
                        entity = new NewsModel(27);
                    }
                    else{
                        entity = new NewsModel(5);
                    }
                    // The card icon is set on this model. When style is positive, the model is
                    // replaced below and the icon is not carried over.
                    entity.setIconUrl(styleCardItem.getStyleCard().getIcon());
                }else{
                    entity = new NewsModel(5);
                }
                break;
            default:
                break;
        }

        if(entity != null){
            // A positive style forces the item type for every story in the call, as the video
            // search does with 25.
            if(style>0) entity = new NewsModel(style);
            entity.setType(type);
            if(styleCardItem.getTitle().equals("热门直播")){
                Log.d("factory","type:"+type);
            }
            setAttribEntity(entity,styleCardItem);
        }
        return entity;
    }

    /**
     * Refines the type from storyType using contentType. LINK or SPECIAL becomes SPECIAL when
     * contentType is 2 and LINK otherwise; VIDEO becomes SHORT when contentType is 15 and VIDEO
     * otherwise.
     */
    private Constant.ArticleType getType(NewsStoryEntity styleCardItem) {
        Constant.ArticleType type = Constant.ArticleType.getTypeByStoryType(styleCardItem.getStoryType());
        if(type ==  Constant.ArticleType.LINK || type == Constant.ArticleType.SPECIAL ) {
            if ("2".equals(styleCardItem.getContentType())) {
                type = Constant.ArticleType.SPECIAL;
            } else {
                type = Constant.ArticleType.LINK;
            }
        }else if(type == Constant.ArticleType.VIDEO){  //区分长短视频
            if("15".equals(styleCardItem.getContentType())){
                type = Constant.ArticleType.SHORT;
            }else{
                type = Constant.ArticleType.VIDEO;
            }
        }
        return type;
    }

    /**
     * 获取显示模块
     * @param entity
     * @return
     */
    private NewsModel  getNewsModelByBlock(NewsBlocksEntity entity,String id) {
        // Same block conversion as the one-argument overload, except that the banner model is also
        // tagged with id as its current column. Banner thumbnails are not replaced here.
        List<NewsStoryEntity> itemList = entity.getStoryList();
        // Returns null for a null or empty story list, and also for any show type other than
        // banner or topping.
        if(itemList == null || entity.getStoryList().isEmpty())return null;
        NewsModel newsModel = null;

        if(entity.getContentShowType() != null){
            switch (Constant.BlockContentShowType.getBlockContentShowType(entity.getContentShowType())){
                case BANNER:  //轮播
                    newsModel = new NewsModel(1004);
                    newsModel.setId("articleBanner");
                    newsModel.setTitle(Constant.BlockContentShowType.BANNER.getTypeName());
                    newsModel.setCurrentShowColumnId(id);
                    if (!TextUtils.isEmpty(entity.getStoryList().get(0).getColumnId())) {
                        newsModel.setColumnId(entity.getStoryList().get(0).getColumnId());
                        Log.d("setColumnId","区块设置栏目Id:"+entity.getStoryList().get(0).getColumnId());
                    }
                    break;
                case TOPPING:  //置顶新闻
                    newsModel = new NewsModel(1007);
                    newsModel.setId("articleTop");
                    newsModel.setTitle(Constant.BlockContentShowType.TOPPING.getTypeName());
                    if (!TextUtils.isEmpty(entity.getStoryList().get(0).getColumnId())) {
                        newsModel.setColumnId(entity.getStoryList().get(0).getColumnId());
                        Log.d("setColumnId","区块设置栏目Id:"+entity.getStoryList().get(0).getColumnId());
                    }
                    break;
                default:
                    break;
            }
        }

        if(newsModel != null){
            newsModel.setListEntity(new ArrayList<NewsModel>());
            getNewsModelByNewStoryEntity(entity.getStoryList(),0,newsModel.getListEntity());
        }
        return newsModel;
    }
    /**
     * Builds a banner container (item type 1004, id articleBanner) or a topping container (item
     * type 1007, id articleTop) whose children are the converted stories. Other show types and
     * empty lists give null.
     */
    private NewsModel  getNewsModelByBlock(NewsBlocksEntity entity) {
        List<NewsStoryEntity> itemList = entity.getStoryList();
        if(itemList == null || entity.getStoryList().isEmpty())return null;
        NewsModel newsModel = null;

        if(entity.getContentShowType() != null){
            switch (Constant.BlockContentShowType.getBlockContentShowType(entity.getContentShowType())){
                case BANNER:  //轮播
                    newsModel = new NewsModel(1004);
                    newsModel.setId("articleBanner");
                    newsModel.setTitle(Constant.BlockContentShowType.BANNER.getTypeName());
                    if (!TextUtils.isEmpty(entity.getStoryList().get(0).getColumnId())) {
                        newsModel.setColumnId(entity.getStoryList().get(0).getColumnId());
                        Log.d("setColumnId","区块设置栏目Id:"+entity.getStoryList().get(0).getColumnId());
                    }
                    break;
                case TOPPING:  //置顶新闻
                    newsModel = new NewsModel(1007);
                    newsModel.setId("articleTop");
                    newsModel.setTitle(Constant.BlockContentShowType.TOPPING.getTypeName());
                    if (!TextUtils.isEmpty(entity.getStoryList().get(0).getColumnId())) {
                        newsModel.setColumnId(entity.getStoryList().get(0).getColumnId());
                        Log.d("setColumnId","区块设置栏目Id:"+entity.getStoryList().get(0).getColumnId());
                    }
                    break;
                default:
                    break;
            }
        }

        // builtStories keeps, in order, only the stories that produced a model, so
        // builtStories.get(i) is the source of child i.
        List<NewsStoryEntity> builtStories = new ArrayList<>();
        if(newsModel != null){
            newsModel.setListEntity(new ArrayList<NewsModel>());
            for(NewsStoryEntity story:entity.getStoryList()){
                // Converting one story at a time and comparing the list size before and after
                // shows whether that story was skipped as null.
                int before = newsModel.getListEntity().size();
                getNewsModelByNewStoryEntity(Collections.singletonList(story),0,newsModel.getListEntity());
                if(newsModel.getListEntity().size() > before) builtStories.add(story);
            }
        }
        
        
        // Banner items have their first thumbnail swapped for a cover image tagged "slider" or
        // "big". Each built item is paired with the story that produced it. Items with no such
        // tag keep their thumbnail.
        if(newsModel != null && newsModel.getId().equals("articleBanner") && newsModel.getListEntity() != null && !newsModel.getListEntity().isEmpty()){
            // For example, stories S1, S2, S3 where S2 converts to null give children M1, M3 and
            // builtStories S1, S3, so child 1 takes its banner image from S3.
            for (int i = 0 ;i <newsModel.getListEntity().size();i++){
                NewsModel item= newsModel.getListEntity().get(i);   // 改变item的封面图片
                String imageUrl = getBannerImageUrl(builtStories.get(i));
                Log.d("articleBanner","imageUrl:"+imageUrl);
                // Stories without a cover image tagged slider or big keep their existing
                // thumbnail. getThumbnails must be non-null for the check below.
                if(imageUrl.isEmpty())continue;
                if(item.getThumbnails().isEmpty())continue;
                item.getThumbnails().get(0).setImageUrl(imageUrl);
            }
        }
        return newsModel;
    }
    /**
     * Prefers a cover image tagged slider over one tagged big: all images are scanned for slider
     * first, then again for big. A tagged image with a null URL is passed over, and no match
     * returns an empty string.
     */
    private String getBannerImageUrl(NewsStoryEntity newsStoryEntity) {

        if(newsStoryEntity.getCoverImages()!=null&&!newsStoryEntity.getCoverImages().isEmpty()) {

            for (NewsStoryEntity.CoverImage entity : newsStoryEntity.getCoverImages()) {
                if (entity.getTags() != null && !entity.getTags().isEmpty())
                    for (String str : entity.getTags()) {
                        if (str.equals("slider")) {
                            if (entity.getUrl() != null) {
                                return entity.getUrl();
                            }
                        }
                    }
            }

            for (NewsStoryEntity.CoverImage entity : newsStoryEntity.getCoverImages()) {
                if (entity.getTags() != null && !entity.getTags().isEmpty())

                    for (String str : entity.getTags()) {
                        if (str.equals("big")) {
                            if (entity.getUrl() != null) {
                                return entity.getUrl();
                            }
                        }
                    }
            }
        }
        return "";
    }

    /**
     * Returns the URL of the first cover image tagged big, or a fixed fallback image address when
     * none matches.
     */
    private String getLiveImageUrl(NewsStoryEntity newsStoryEntity) {
        if(newsStoryEntity.getCoverImages()!=null&&!newsStoryEntity.getCoverImages().isEmpty()) {
            for (NewsStoryEntity.CoverImage entity : newsStoryEntity.getCoverImages()) {
                if (entity.getTags() != null && !entity.getTags().isEmpty())
                    for (String str : entity.getTags()) {
                        if (str.equals("big")) {
                            if (entity.getUrl() != null) {
                                return entity.getUrl();
                            }
                        }
                    }
            }
        }
        return "https://cos.newsroom.example/siteMap.png";
    }

    /**
     * 获取媒体类型
     * @param mediaCategoryEntities
     * @return
     */
    public List<NewsModel> getMediaCategory(List<MediaCategoryEntity> mediaCategoryEntities){
        // Only categories with a parent id become models. Each is item type 5, with both id and
        // column keyed by the category uuid; top-level categories are left out.
        List<NewsModel> newsModels = new ArrayList<>();
        if(mediaCategoryEntities != null && !mediaCategoryEntities.isEmpty()){

            for(MediaCategoryEntity entity:mediaCategoryEntities){
                if(!TextUtils.isEmpty(entity.getParentId())) {
                    NewsModel newsModel = new NewsModel(5);
                    newsModel.setId(entity.getUuid());
                    NewsColumnModel columnModel = new NewsColumnModel();
                    columnModel.setId(entity.getUuid());
                    columnModel.setTitle(entity.getName());
                    newsModel.setColumEntity(columnModel);
                    newsModels.add(newsModel);
                }
            }
        }
        return newsModels;
    }

    /**
     * Converts a media page. Page numbers are set whenever the page is non-null, and data only
     * when at least one media entry exists.
     */
    public NewsPageModel<List<NewsModel>> getMediaList(PageMediaEntity pageMediaEntities) {
        NewsPageModel<List<NewsModel>> pageModel = new NewsPageModel<>();
        if(pageMediaEntities != null ){
            ArrayList<NewsModel> newsModels = new ArrayList<>();
            if(pageMediaEntities.getContent()!=null&&!pageMediaEntities.getContent().isEmpty()){
                for(MediaEntity entity:pageMediaEntities.getContent()){
                    newsModels.add(getNewsModel(entity));
                }
            }
            pageModel.setCurrentPage(pageMediaEntities.getNumber());
            pageModel.setTotalPage(pageMediaEntities.getTotalPages());
            if(!newsModels.isEmpty()){
                pageModel.setData(newsModels);
            }
        }
        return pageModel;
    }

    /**
     * Unlike getMediaList, page numbers are set only when the content is non-empty. style is
     * passed to getNewsByUser as its click status.
     */
    public NewsPageModel<List<NewsModel>> getMyFollowUsers(PageEntity<UserListEntity> followMediaEntityPageEntity, int style){
        NewsPageModel<List<NewsModel>> pageModel = new NewsPageModel<>();
        if(followMediaEntityPageEntity != null ){
            ArrayList<NewsModel> newsModels = new ArrayList<>();
            if(followMediaEntityPageEntity.getContent()!=null&&!followMediaEntityPageEntity.getContent().isEmpty()){
                for(UserListEntity entity:followMediaEntityPageEntity.getContent()){
                    newsModels.add(getNewsByUser(entity, style));
                }
                pageModel.setCurrentPage(followMediaEntityPageEntity.getNumber());
                pageModel.setTotalPage(followMediaEntityPageEntity.getTotalPages());
            }
            if(!newsModels.isEmpty()){
                pageModel.setData(newsModels);
            }
        }
        return pageModel;
    }

    /**
     * Builds a model of item type 24 holding an author. onClickStatus 0 reads the followed user's
     * fields, and any other value reads the user's own fields. The follow flag is looked up for
     * the preloaded user and the chosen id.
     */
    public NewsModel getNewsByUser(UserListEntity entity,int onClickStatus) {
        NewsModel model = new NewsModel(24);

        AuthorModel authorModel = new AuthorModel();
        if (onClickStatus == 0) {
            authorModel.setAuthorAvatar(entity.getFollowUserHeadimg());
            authorModel.setId(entity.getFollowUserId());
            authorModel.setName(entity.getFollowUserNickname());
            authorModel.setContext(entity.getFollowUserComment());
            authorModel.setFollow(StateDatabaseFactory.getITEM().isFollow(StateDatabaseFactory.ModuleType.USER_FOLLOW, ResourcePreloadUtil.getPreload().getUserId(),entity.getFollowUserId(), StateDatabaseFactory.StateType.FOLLOW));
            authorModel.setImageUrl(entity.getFollowUserHeadimg());
        }else{
            authorModel.setAuthorAvatar(entity.getUserHeadimg());
            authorModel.setId(entity.getUserId());
            authorModel.setName(entity.getUserNickname());
            authorModel.setContext(entity.getUserComment());
            authorModel.setFollow(StateDatabaseFactory.getITEM().isFollow(StateDatabaseFactory.ModuleType.USER_FOLLOW,ResourcePreloadUtil.getPreload().getUserId(),entity.getUserId(), StateDatabaseFactory.StateType.FOLLOW));
            authorModel.setImageUrl(entity.getUserHeadimg());
        }

        model.setAuthorModel(authorModel);
        return model;
    }

    /**
     * Same page handling as getMyFollowUsers, mapping each followed media entry to a column-style
     * model.
     */
    public NewsPageModel<List<NewsModel>> getFollowMediaList(PageFollowMedia pageMediaEntities) {
        NewsPageModel<List<NewsModel>> pageModel = new NewsPageModel<>();
        if(pageMediaEntities != null ){
            ArrayList<NewsModel> newsModels = new ArrayList<>();
            if(pageMediaEntities.getContent()!=null&&!pageMediaEntities.getContent().isEmpty()){
                for(FollowMediaEntity entity:pageMediaEntities.getContent()){
                    newsModels.add(getNewsModel(entity));
                }
                pageModel.setCurrentPage(pageMediaEntities.getNumber());
                pageModel.setTotalPage(pageMediaEntities.getTotalPages());
            }
            if(!newsModels.isEmpty()){
                pageModel.setData(newsModels);
            }
        }
        return pageModel;
    }

    /**
     * Builds a model of item type 1 whose column entity carries the publisher's id, code, name,
     * avatar and introduction. The follow state is looked up in StateDatabaseFactory.
     */
    public NewsModel getNewsModel(FollowMediaEntity entity) {
        //已订阅
        NewsModel newsModel = new NewsModel(1);
        NewsColumnModel columnModel = new NewsColumnModel();
        columnModel.setId(entity.getPublisherId());
        columnModel.setCode(entity.getPublisherCode());
        columnModel.setTitle(entity.getPublisherName());
        columnModel.setImageUrl(entity.getPublisherAvatar());
        columnModel.setDescription(entity.getPublisherIntroduction());
        columnModel.setFollow(StateDatabaseFactory.getITEM().isFollow(StateDatabaseFactory.ModuleType.MEDIA_FOLLOW,ResourcePreloadUtil.getPreload().getUserId(),entity.getPublisherId(), StateDatabaseFactory.StateType.FOLLOW));
        newsModel.setColumEntity(columnModel);
        return newsModel;
    }

    /**
     * Same shape as the FollowMediaEntity overload; the avatar and description are set only when
     * their nested objects exist.
     */
    public NewsModel getNewsModel(MediaEntity entity){
        NewsModel newsModel = new NewsModel(1);
        NewsColumnModel columnModel = new NewsColumnModel();
        columnModel.setId(entity.getUuid());
        columnModel.setTitle(entity.getName());
        columnModel.setCode(entity.getCode());
        if(entity.getAvatar()!= null)columnModel.setImageUrl(entity.getAvatar().getUrl());
        if(entity.getProfile() != null)columnModel.setDescription(entity.getProfile().getIntroduction());
        columnModel.setFollow(StateDatabaseFactory.getITEM().isFollow(StateDatabaseFactory.ModuleType.MEDIA_FOLLOW,ResourcePreloadUtil.getPreload().getUserId(),entity.getUuid(), StateDatabaseFactory.StateType.FOLLOW));
        newsModel.setColumEntity(columnModel);
        return newsModel;
    }

    /**
     * Rebuilds favourites from stored JSON: jsonUrl holds the CollectModel fields, and coverUrl
     * holds a list of cover images. Entries are left out when jsonUrl is empty or unparsable, or
     * when they end up without an id, a type or a positive item type.
     */
    public NewsPageModel<List<NewsModel>> getCollectArticleList(PageEntity<CollectEntity> pageEntity) {
        Logger.d("新闻列表页面返回");
        NewsPageModel pageModel = new NewsPageModel();
        if(pageEntity == null) {
            return pageModel;
        }else{
            ArrayList<NewsModel> models = new ArrayList<>();
            if(pageEntity.getContent() != null && !pageEntity.getContent().isEmpty()){

                for(CollectEntity entity:pageEntity.getContent()){
                    CollectModel item = null;
                    NewsModel newsModel = null;
                    if(!TextUtils.isEmpty(entity.getJsonUrl())){
                        try{
                            item = new Gson().fromJson(entity.getJsonUrl(), CollectModel.class);
                        }catch (Exception e){

                        }
                        // A parse failure is swallowed and leaves item null, which skips the
                        // entry.
                        if(item == null) continue;
                        // 205 is used when coverStyle is empty or not an integer. Either way, the
                        // value then goes through getModelSelectByCoverStyle.
                        int style = 205;
                        if(!TextUtils.isEmpty(item.getCoverStyle())){
                            try{
                                style = Integer.parseInt(item.getCoverStyle());
                            }catch (Exception e){

                            }
                        }
                        // The item type comes from the cover-style mapping, not the raw style; the
                        // raw style is still stored as coverStyle below.
                        newsModel = new NewsModel(getModelSelectByCoverStyle(style));
                        newsModel.setId(entity.getItemId());
                        if (TextUtils.isEmpty(entity.getTitle())) {
                            newsModel.setTitle("");
                        } else {
                            newsModel.setTitle(entity.getTitle());
                        }
                        if(TextUtils.isEmpty(item.getSource())){
                            newsModel.setSource("");
                        }else{
                            newsModel.setSource(item.getSource());
                        }
                        if(TextUtils.isEmpty(item.getPublishTime())) {
                            newsModel.setTime("");
                        }else{
                            newsModel.setTime(DateUtil.getTimeFormatText(DateUtil.getDateTime(item.getPublishTime())));
                            newsModel.setPublishTime(item.getPublishTime());
                        }
                        newsModel.setOriginal(item.isOriginal());
                        newsModel.setCoverStyle(style);
                        if(!TextUtils.isEmpty(entity.getCoverUrl())){
                            try{
                                // Cover JSON is parsed with a Gson TypeToken for the list type. A
                                // parse failure leaves the thumbnails unset but keeps the entry.
                                List<NewsStoryEntity.CoverImage> entities = new Gson().fromJson(entity.getCoverUrl(),new TypeToken<List<NewsStoryEntity.CoverImage>>(){}.getType());
                                List<NewsImageModel> models1 = new ArrayList<>();
                                for(NewsStoryEntity.CoverImage coverImageEntity:entities){
                                    NewsImageModel imageModel = new NewsImageModel();
                                    imageModel.setImageUrl(coverImageEntity.getUrl());
                                    models1.add(imageModel);
                                }
                                newsModel.setThumbnails(models1);
                            }catch (Exception e){

                            }
                        }

                        // The type is derived from storyType and contentType together.
                        newsModel.setType(Constant.ArticleType.getTypeByContextType(item.getStoryType(),item.getContentType()));
                        if(TextUtils.isEmpty(newsModel.getId()) || newsModel.getType() == null || newsModel.getItemType() <= 0){

                            continue;
                        }
                        models.add(newsModel);
                    }

                }
            }
            if(!models.isEmpty()){
                pageModel.setData(models);
            }
            return pageModel;
        }
    }

    /**
     * Maps a cover style id to a favourites item type: left image gives 201, three images 202, big
     * image 203, text 205, narrow image 206, and any other value 205.
     */
    private int getModelSelectByCoverStyle(int style) {
        if (Constant.CoverStyle.LEFT_IMAGE.getCoverStyleId() == style) {  //左图右字
            style = 201;
        } else if (Constant.CoverStyle.THREE_IMAGE.getCoverStyleId() == style) { //三图
            style = 202;
        } else if (Constant.CoverStyle.BIG_IMAGE.getCoverStyleId() == style) {  /**大图*/
            style = 203;
        } else if (Constant.CoverStyle.TEXT.getCoverStyleId() == style) { //无图无专题
            style = 205;
        } else if (Constant.CoverStyle.NARROW_IMAGE.getCoverStyleId() == style) {  //右图
            style = 206;
        }else{
            style = 205;
        }
        return style;
    }

    /**
     * Builds eight items named 点赞, 评论, 收藏, 阅读, 发帖, 分享, 订阅 and 发圈, in that fixed order. It stores
     * them on the same data object and returns that object, so data must be non-null.
     */
    public SignData getSignModel(SignData data) {
        ArrayList<SignData.SignItem> signItems = new ArrayList<>();

        // For each activity, the item's score takes the count getter, its times takes the score
        // getter, and its sum takes the times getter.
        SignData.SignItem praiseItem = new SignData.SignItem();
        praiseItem.setScore(data.getPraise_count());
        praiseItem.setTimes(data.getPraise_score());
        praiseItem.setSum(data.getPraise_times());
        praiseItem.setName("点赞");

        SignData.SignItem discussItem = new SignData.SignItem();
        discussItem.setScore(data.getDiscuss_count());
        discussItem.setTimes(data.getComment_score());
        discussItem.setSum(data.getComment_times());
        discussItem.setName("评论");
        
        SignData.SignItem collectItem = new SignData.SignItem();
        collectItem.setScore(data.getCollect_count());
        collectItem.setTimes(data.getCollect_score());
        collectItem.setSum(data.getCollect_times());
        collectItem.setName("收藏");

        SignData.SignItem scanItem = new SignData.SignItem();
        scanItem.setScore(data.getRead_count());
        scanItem.setTimes(data.getRead_score());
        scanItem.setSum(data.getRead_times());
        scanItem.setName("阅读");

        SignData.SignItem blackItem = new SignData.SignItem();
        blackItem.setScore(data.getAnswer_count());
        blackItem.setTimes(data.getAnswer_score());
        blackItem.setSum(data.getAnswer_times());
        blackItem.setName("发帖");

        SignData.SignItem shareItem = new SignData.SignItem();
        shareItem.setScore(data.getShare_count());
        shareItem.setTimes(data.getShare_score());
        shareItem.setSum(data.getShare_times());
        shareItem.setName("分享");

        SignData.SignItem subscribeItem = new SignData.SignItem();
        subscribeItem.setScore(data.getOrder_count());
        subscribeItem.setTimes(data.getSubscribe_score());
        subscribeItem.setSum(data.getSubscribe_times());
        subscribeItem.setName("订阅");

        SignData.SignItem myDynamicItem = new SignData.SignItem();
        myDynamicItem.setScore(data.getDynamic_count());
        myDynamicItem.setTimes(data.getDynamic_score());
        myDynamicItem.setSum(data.getDynamic_times());
        myDynamicItem.setName("发圈");
        
        signItems.add(praiseItem);
        signItems.add(discussItem);
        signItems.add(collectItem);
        signItems.add(scanItem);
        signItems.add(blackItem);
        signItems.add(shareItem);
        signItems.add(subscribeItem);
        signItems.add(myDynamicItem);

        // Any items already on data are replaced by this list.
        data.setItems(signItems);
        
        return data;
    }
}
