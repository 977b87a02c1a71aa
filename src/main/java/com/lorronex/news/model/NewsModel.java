/*
 * Describes one row of a news list or detail screen. The int item type given to BaseItemModel
 * picks the layout from the constants below, and the fields hold whatever that layout reads:
 * article text, share links, video and live data, an ad, column ids and scroll state. Child rows
 * nest through listEntity and shortVideoEntity, so one row can hold a carousel or a horizontal
 * list. Apart from getters and setters, the only logic is equality, which looks at item type, id
 * and article type alone. Setters store lists and objects by reference, so a caller that later
 * mutates a list it passed in changes this row too.
 */
package com.lorronex.news.model;

import com.lorronex.ad.model.AdModel;
import com.lorronex.common.model.BaseItemModel;
import com.lorronex.news.Constant;
import com.lorronex.news.network.entity.LiveEntity;
import com.lorronex.news.network.entity.MediaEntity;
import com.lorronex.news.network.entity.NewsStoryEntity;
import com.lorronex.news.network.entity.PageMediaEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Both constructors require the item type and pass it straight to BaseItemModel, so every row has
 * its layout code from the moment it is built.
 */
public class NewsModel extends BaseItemModel {
    /**
     * Item type codes for the list layouts. Every constant in this class has a value no other
     * constant here uses, so a lookup from code to layout is unambiguous. A new type needs a value
     * that is not already taken, for example not 1000 or 999.
     */
    public static final int TYPE_SMALL_ITEM_LEFT_IMAGE = 1;
    public static final int TYPE_SMALL_ITEM_PICTURE_BOOK = 2;
    public static final int TYPE_SMALL_ITEM_PICTURE_BIG = 3;
    /**
     * Still declared though deprecated, so code 4 stays taken and is not free for a new layout.
     */
    @Deprecated
    public static final int TYPE_SMALL_ITEM_VIDEO = 4;
    public static final int TYPE_SMALL_ITEM_NO_PICTURE = 5;
    public static final int TYPE_SMALL_ITEM_SHORT_PICTURE = 6;
    public static final int TYPE_SMALL_ITEM_SQUARE_PICTURE = 7;
    public static final int TYPE_SMALL_ITEM_NEWS_FLASH = 8;
    public static final int TYPE_SMALL_ITEM_HORIZONTAL_PICTURE_BIG = 9;
    public static final int TYPE_SMALL_ITEM_HORIZONTAL_PICTURE_SMALL = 10;
    public static final int TYPE_SMALL_ITEM_SHORT_VIDEO = 11;
    public static final int TYPE_SMALL_ITEM_NEWS_TOP = 1005;//新的轮播图
    public static final int TYPE_ROLL_PREVIEW = 1006;//测试轮播预览icon
    /**
     * Each _SELECT code adds 200 to its plain counterpart. PICTURE_BIG 3 becomes 203 and
     * LEFT_IMAGE 1 becomes 201, and the same holds for 2, 5, 6 and 7. No 204 is declared, matching
     * the deprecated video code 4.
     */
    public static final int TYPE_SMALL_ITEM_PICTURE_BIG_SELECT = 203;

    public static final int TYPE_SMALL_ITEM_BANNER = 1004;//新的banner图
    public static final int TYPE_HOT_DISCUSS = 1003;//热门讨论
    public static final int TYPE_CPNN_TOP_LIST = 1007;
    public static final int TYPE_CPNN_TOP_ITEM = 1008;
    public static final int TYPE_ATTACHED_FILE_LIST = 1009;//顶部附件列表
    public static final int TYPE_ATTACHED_FILE_ITEM = 1010;
    public static final int MEDIA_STYLE_ITEM = 23;//媒体立方 滚动item 精选item
    public static final int SHORT_VIDEO_COLUMN_ITEM = 25;//短视频 标签item

    //mine
    public static final int USER_ITEM = 24;//用户账号item

    public static final int TYPE_SMALL_ITEM_LEFT_IMAGE_SELECT = 201;
    public static final int TYPE_SMALL_ITEM_PICTURE_BOOK_SELECT = 202;
    public static final int TYPE_SMALL_ITEM_NO_PICTURE_SELECT = 205;
    public static final int TYPE_SMALL_ITEM_SHORT_PICTURE_SELECT = 206;
    public static final int TYPE_SMALL_ITEM_SQUARE_PICTURE_SELECT = 207;
    /**
     * Codes 208 through 219 continue the 200 range but are not _SELECT variants. For example, 208
     * has nothing to do with NEWS_FLASH 8 despite the +200 offset.
     */
    public static final int TYPE_MULTI_ACT = 208;//多场活动列表
    public static final int TYPE_LIVE_TITLE_INNER = 209;//第一个直播链接
    public static final int TYPE_LIVE_TITLE_OUTER = 210;//下一个直播链接
    public static final int TYPE_LIVE_STATUS_BEFORE = 211;//直播状态topItem
    public static final int TYPE_ITEM_BANNER_MEDIA = 212;//媒体立方二级页面的顶部媒体宣传
    public static final int TYPE_ITEM_MEDIA_MENU = 213;//媒体立方二级页面的菜单栏部分
    public static final int TYPE_WORKER_ITEM = 214; //志愿者招募item
    public static final int TYPE_MINE_ACT = 215;
    public static final int TYPE_SJS_HORIZON = 216;//社交圈横向列表
    public static final int TYPE_RECOMMEND_FOLLOW = 217;//可能感兴趣的用户
    public static final int TYPE_SJS_WORK_COLUMN_LIST_ITEM = 218;//社交圈 媒体矩阵列表
    public static final int TYPE_SJS_MEDIA_MATRIX_TITLE = 219;//社交圈 媒体矩阵pagerTab
    public static final int TYPE_INTERVAL = 1000;//间隔
    /**
     * The skeleton placeholder is numbered 2001, apart from every content code, so it cannot
     * collide with any of them.
     */
    public static final int TYPE_SKELETON_ITEM_LEFT_IMAGE = 2001;

    public static final int TYPE_SMALL_COLUMN_HEAD_ITEM1 = 1001;
    public static final int TYPE_SMALL_COLUMN_HEAD_ITEM2 = 1002;

    public static final int TYPE_ACTIVITY_LIST_LIVE_TABLES = 13;
    public static final int TYPE_AUDIO_LIST_TABLES = 12;
    public static final int TYPE_GPS_LOCATION_CITY = 21;
    public static final int TYPE_SPECIAL_ITEM_LIST_4 = 19;
    public static final int TYPE_SPECIAL_ITEM_LIST_BIG_IMAGE = 20;
    public static final int MEDIA_STYLE_LIST = 1013;//媒体立方 滚动item 精选列表
    public static final int TYPE_VIDEO_ITEM_LIST_BIG_IMAGE = 26;
    public static final int TYPE_LIST_AD_ITEM = 999;//wind讯息流广告
    public static final int TYPE_LIST_AD_DETAIL_ITEM = 998;//详情流广告
    public static final int TYPE_HORIZONTAL_HOT_LIVE = 27;
    public static final int TYPE_ITEM_HORIZONTAL_HOT_LIVE = 28;
    /**
     * Ad payload. Nothing here ties it to the ad item types 999 and 998, so it stays null unless a
     * caller sets it.
     */
    private AdModel adModel;
    private String alias;
    private String id;
    private int index;
    private String title;
    /**
     * Child rows of this same class, used by container layouts to hold their items. The setter
     * keeps the caller's list rather than a copy, and a null list is stored as null.
     */
    private List<NewsModel> listEntity;
    private String description;
    private boolean isChecked;
    /**
     * The column this row belongs to. It is set by the two-argument constructor or the setter and
     * is otherwise null.
     */
    private NewsColumnModel columEntity;
    private String time;
    private String source;
    private AuthorModel authorModel;
    private int countCollect;
    private boolean original;
    private String appLinkId;
    //公共
    private Constant.ArticleType type;
    private String iconUrl;
    private String url;
    /**
     * Starts true, so the title shows unless a caller turns it off with setShowTitle(false).
     */
    private boolean isShowTitle = true;

    //新闻详情 操作
    private int isFollow;
    private int isCollect;
    private boolean isNoShare;
    private boolean isNoComment;
    private boolean encryption;
    private boolean preview;
    private String tempParams;

    //评论
    private CommentData commentData;
    //详情 分享
    private String shareUrl;
    private String shareDescription;
    private String posterShare;
    private String shareIcon;
    private int coverStyle;//布局样式

    private String publishTime;
    private List<NewsImageModel> thumbnails;
    private String channelId;

    //视频专属
    private NewsStoryEntity.VideoEntity videoEntity;
    private String firstFrameUrl;
    private String mediaUrl;//视频使用
    private String mediaCoverImage;//视频使用
    /**
     * Nested short-video rows, held like listEntity: a shared list reference that may be null.
     */
    private List<NewsModel> shortVideoEntity;
    //活动
    private String herfContentType;
    private boolean showCircle;
    private String liveTime;
    private boolean isLike;


    private String livePlayBackType;
    /**
     * Starts at -1 instead of Java's 0 default. That way a row whose live status was never set can
     * be told apart from one set to 0.
     */
    private int liveStatus = -1;
    private MediaEntity mediaEntity;

    private int page;
    private ArrayList<String> columnIds;//当前正在显示的标签
    private String currentShowColumnId;//当前正在显示的频道标签
    private String columnId;//当前正在显示的频道ID
    //横排新闻列表
    private List<ServiceListModel> serviceListModels;
    //tab色值
    private String tabColor;
    private String mediaMatrixTitle;
    private PageMediaEntity recommendMediaData;
    /**
     * Plain int that is 0 until set. Neither the getter nor the setter checks the range, so any
     * value, including a negative one, is kept as given.
     */
    private int scrollPosition;

    //直播流
    private LiveEntity live;
    /**
     * Leaves columEntity null. Use the two-argument form or setColumEntity when the row needs its
     * column.
     */
    public NewsModel(int itemType) {
        super(itemType);
    }

    public NewsModel(int itemType, NewsColumnModel columEntity) {
        super(itemType);
        this.columEntity = columEntity;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public boolean isShowCircle() {
        return showCircle;
    }

    public void setShowCircle(boolean showCircle) {
        this.showCircle = showCircle;
    }

    public NewsStoryEntity.VideoEntity getVideoEntity() {
        return videoEntity;
    }

    public void setVideoEntity(NewsStoryEntity.VideoEntity videoEntity) {
        this.videoEntity = videoEntity;
    }

    public String getLivePlayBackType() {
        return livePlayBackType;
    }

    public void setLivePlayBackType(String livePlayBackType) {
        this.livePlayBackType = livePlayBackType;
    }

    public MediaEntity getMediaEntity() {
        return mediaEntity;
    }

    public void setMediaEntity(MediaEntity mediaEntity) {
        this.mediaEntity = mediaEntity;
    }

    public String getShareIcon() {
        return shareIcon;
    }

    public void setShareIcon(String shareIcon) {
        this.shareIcon = shareIcon;
    }

    public String getShareDescription() {
        return shareDescription;
    }

    public void setShareDescription(String shareDescription) {
        this.shareDescription = shareDescription;
    }

    public String getFirstFrameUrl() {
        return firstFrameUrl;
    }

    public void setFirstFrameUrl(String firstFrameUrl) {
        this.firstFrameUrl = firstFrameUrl;
    }

    public String getHerfContentType() {
        return herfContentType;
    }

    public void setHerfContentType(String herfContentType) {
        this.herfContentType = herfContentType;
    }

    public String getLiveTime() {
        return liveTime;
    }

    public void setLiveTime(String liveTime) {
        this.liveTime = liveTime;
    }

    public boolean isLike() {
        return isLike;
    }

    public void setLike(boolean like) {
        isLike = like;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    public boolean isNoShare() {
        return isNoShare;
    }

    public void setNoShare(boolean noShare) {
        isNoShare = noShare;
    }

    public boolean isNoComment() {
        return isNoComment;
    }

    public void setNoComment(boolean noComment) {
        isNoComment = noComment;
    }

    public boolean isEncryption() {
        return encryption;
    }

    public void setEncryption(boolean encryption) {
        this.encryption = encryption;
    }

    public boolean isPreview() {
        return preview;
    }

    public void setPreview(boolean preview) {
        this.preview = preview;
    }

    public String getTempParams() {
        return tempParams;
    }

    public void setTempParams(String tempParams) {
        this.tempParams = tempParams;
    }

    public CommentData getCommentData() {
        return commentData;
    }

    public void setCommentData(CommentData commentData) {
        this.commentData = commentData;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public int getCountCollect() {
        return countCollect;
    }

    public void setCountCollect(int countCollect) {
        this.countCollect = countCollect;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public NewsColumnModel getColumEntity() {
        return columEntity;
    }

    public void setColumEntity(NewsColumnModel columEntity) {
        this.columEntity = columEntity;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public Constant.ArticleType getType() {
        return type;
    }

    public void setType(Constant.ArticleType type) {
        this.type = type;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isShowTitle() {
        return isShowTitle;
    }

    public void setShowTitle(boolean showTitle) {
        isShowTitle = showTitle;
    }

    public List<NewsModel> getListEntity() {
        return listEntity;
    }

    public void setListEntity(List<NewsModel> listEntity) {
        this.listEntity = listEntity;
    }

    public AuthorModel getAuthorModel() {
        return authorModel;
    }

    public void setAuthorModel(AuthorModel authorModel) {
        this.authorModel = authorModel;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPosterShare() {
        return posterShare;
    }

    public void setPosterShare(String posterShare) {
        this.posterShare = posterShare;
    }

    public List<NewsImageModel> getThumbnails() {
        return thumbnails;
    }

    public void setThumbnails(List<NewsImageModel> thumbnails) {
        this.thumbnails = thumbnails;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public AdModel getAdModel() {
        return adModel;
    }

    public void setAdModel(AdModel adModel) {
        this.adModel = adModel;
    }

    public boolean isOriginal() {
        return original;
    }

    public void setOriginal(boolean original) {
        this.original = original;
    }

    public int getCoverStyle() {
        return coverStyle;
    }

    public void setCoverStyle(int coverStyle) {
        this.coverStyle = coverStyle;
    }

    public List<NewsModel> getShortVideoEntity() {
        return shortVideoEntity;
    }

    public void setShortVideoEntity(List<NewsModel> shortVideoEntity) {
        this.shortVideoEntity = shortVideoEntity;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public String getMediaCoverImage() {
        return mediaCoverImage;
    }

    public void setMediaCoverImage(String mediaCoverImage) {
        this.mediaCoverImage = mediaCoverImage;
    }

    /**
     * Two rows are equal when item type, id and article type match, whatever their titles, urls or
     * children. For example, two rows of type 1 with id "42" and the same article type are equal
     * even if only one has a title. Objects.equals lets two null ids match, and the getClass check
     * makes a subclass instance unequal to a plain NewsModel.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        NewsModel that = (NewsModel) o;
        return getItemType() == that.getItemType() && Objects.equals(id, that.id) && type == that.type;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields equals reads, so equal rows hash alike. Because id and type
        // can change through setters, changing them on a row inside a HashSet, or on one used as a
        // HashMap key, leaves that entry unreachable.
        return Objects.hash(getItemType(), id, type);
    }

    public int getScrollPosition() {
        return scrollPosition;
    }

    public void setScrollPosition(int scrollPosition) {
        this.scrollPosition = scrollPosition;
    }

    public void setRecommendMediaData(PageMediaEntity recommendMediaData) {
        this.recommendMediaData = recommendMediaData;
    }

    public PageMediaEntity getRecommendMediaData() {
        return recommendMediaData;
    }

    public List<ServiceListModel> getServiceListModels() {
        return serviceListModels;
    }

    public void setServiceListModels(List<ServiceListModel> serviceListModels) {
        this.serviceListModels = serviceListModels;
    }

    public String getTabColor() {
        return tabColor;
    }

    public void setTabColor(String tabColor) {
        this.tabColor = tabColor;
    }

    public String getMediaMatrixTitle() {
        return mediaMatrixTitle;
    }

    public void setMediaMatrixTitle(String mediaMatrixTitle) {
        this.mediaMatrixTitle = mediaMatrixTitle;
    }

    public LiveEntity getLive() {
        return live;
    }

    /**
     * Stores the live stream entity as given. Setting it leaves liveStatus and liveTime unchanged,
     * so those need their own setter calls.
     */
    public void setLive(LiveEntity live) {
        this.live = live;
    }

    public String getColumnId() {
        return columnId;
    }

    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }

    /**
     * Returns the stored list itself, not a copy, so edits made through it alter this row's state.
     */
    public ArrayList<String> getColumnIds() {
        return columnIds;
    }

    public void setColumnIds(ArrayList<String> columnIds) {
        this.columnIds = columnIds;
    }

    public String getCurrentShowColumnId() {
        return currentShowColumnId;
    }

    public void setCurrentShowColumnId(String currentShowColumnId) {
        this.currentShowColumnId = currentShowColumnId;
    }

    public String getAppLinkId() {
        return appLinkId;
    }

    public void setAppLinkId(String appLinkId) {
        this.appLinkId = appLinkId;
    }
}
