/*
 * Gathers the news app's shared constants: string keys, permission groups, paging defaults,
 * hard-coded column identifiers, and enums that map server codes to local types. The class extends
 * the common module's constant class, so callers reach both sets of constants through one name.
 * ArticleType, BlockContentShowType and IntegralType offer static lookups that scan values() in
 * declaration order and return the first match. On no match, the first two return their UNKNOWN
 * constant while IntegralType returns null. A few static fields are mutable and shared app-wide:
 * the page defaults, the last column position, the current Baidu location and the list of column
 * ids whose popup has already shown.
 */
package com.lorronex.news;

import android.Manifest;

import com.baidu.location.BDLocation;

import java.util.ArrayList;

/**
 * Extending the common Constant class lets code here and elsewhere use inherited constants
 * unqualified, alongside the news-specific ones below.
 */
public class Constant extends com.lorronex.common.utils.Constant {
    /**
     * The CONFIG_ values are keys, not settings; changing a literal means anything recorded under
     * the old text is no longer reached through this constant.
     */
    public static final String CONFIG_ABOUT_US = "config_about_us";
    public static final String CONFIG_SERVICE_AGREEMENT = "config_service_agreement";
    public static final String CONFIG_USER_AGREEMENT = "config_user_agreement";
    public static final String CONFIG_PRIVACY_AGREEMENT = "config_privacy_agreement";
    public static final String CONFIG_SHOW_CANCELLATION = "config_show_cancellation";
    public static final String PARAM_CONSOLE_WINDOW = "console_win";
    public static final String PARAM_NEWS_COLUMN = "column_model";
    public static final String JS_JAVA_INTERFACE_NAME = "app_call";
    public static final String USER_LIST_TYPE = "user_list_type";
    public static final String E_PAPER = "https://epaper.example/h5/layout.html";
    public static final String E_PAI_COLUMN_RECOMMEND = "e_pai_column_recommend";
    public static final String E_PAI_COLUMN_ACTIVITY = "e_pai_column_activity";
    public static final String E_PAI_COLUMN_FOLLOW = "e_pai_column_follow";
    public static final String CONFIG_PUSH_MODE = "PushMode";
    public static final String CONFIG_PUSH_ID = "app_push_client_id";
    public static final String CONFIG_PUSH_TOKEN = "app_push_token";
    public static final String CONFIG_STYLE_HEAD = "styleHead";
    public static final String CONFIG_NIGHT_MODE = "isNightMode";
    public static final String CONFIG_EMOTIONS = "comment_emotions";
    public static final String DEFAULT_TAB_COLOR = "#1690FF";
    public static final String DEFAULT_TAB_COLOR_FESTIVAL = "#FF1808";
    public static final String FROM_MATRIX = "is_from_martrix";
    /**
     * 切换选中的栏目颜色
     */
    public static final String NOTIFY_COLUMN_TAB_CHANGE_COLOR = "notifyColumnTabChangeColor";

    /**
     * 通知新闻列表切换颜色
     */
    public static final String NOTIFY_NEWS_LIST_CHANGE_COLOR = "notifyNewsListChangeColor";

    /**
     * 设置新闻列表当前所使用的颜色
     */
    public static final String SET_NEWSLIST_CURRENT_COLOR = "setNewsListCurrentColor";

    public static final String TAB_SELECTED_COLUMN_ID = "currentTabSelectedColumnId";

    /**
     * 通知返回上次滑动过的栏目
     */
    public static final String NOTIFY_RETURN_LAST_COLUMN = "notifyReturnLastColumn";
    /**
     * Paging is zero-based. DEFAULT_PAGE copies START_PAGE_NUM once at class initialisation and,
     * like PAGE_SIZE, is non-final, so runtime reassignment changes it for every reader without
     * touching START_PAGE_NUM.
     */
    public static final int START_PAGE_NUM = 0;
    public static int DEFAULT_PAGE = START_PAGE_NUM;
    public static int PAGE_SIZE = 10;
    public static final String PRIVACY_AGREEMENT = "first_pop_service";
    public static final String PRIVACY_USERINFO = "APP_LOGIN_USER_INFO";

    /**
     * Coarse and fine location sit in one array so a single request asks for both levels together.
     */
    public static final String[] LOCATION_PERMISSION = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    public static final String[] HEARD_PERMISSION = {
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Same pair as HEARD_PERMISSION but with READ_MEDIA_IMAGES, a platform permission that exists
     * only from API level 33, in place of WRITE_EXTERNAL_STORAGE.
     */
    public static final String[] HEARD_PERMISSION13 = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_MEDIA_IMAGES
    };

    public static final String[] SCAN_PERMISSION = {
            Manifest.permission.CAMERA
    };

    public static final String[] CALL_PHONE = {
            Manifest.permission.CALL_PHONE
    };

    /**
     * Camera, storage and microphone grouped for capture that records audio as well as images.
     */
    public static final String[] MEDIA_PERMISSION = {
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO
    };

    public static final String APP_VERSION_CODE = "app_version_code";

    //上一次滑动到的栏目定位
    public static int LAST_SELECTED_COLUMN_POSITION = 0;

    public enum Gender {
        MALE,
        FEMALE,
        SECRECY
    }

    public enum Status {
        SUCCESS, FAIL
    }

    public enum ActivityType {
        LOGIN,
        USER_INFO,
        USER_SECURITY,
        NEWS_MORE,
        COLUMN_MANAGER,
        MY_SERVICE_MORE,
        WEB_VIEW,
        PAGE_WEB_VIEW,
        CITY_SWITCH,
        MY_SIGN,
        MY_CODE,
        REGISTER_PHONE,
        PHONE_CODE_LOGIN,
        BING_PHONE_NUM,
        VERIFY_MOBILE,
        MODIFY_PASSWORD,
        SETTING_FONT_SIZE,
        COMMENT_CHILD,
        COMMENT_ALL,
        FEED_BACK,
        ABOUT_US,
        MY_HISTORY,
        MESSAGE_PUSH,
        MESSAGE_APPOINT,
        MY_COLLECTION,
        MY_FOLLOW,
        MY_MESSAGE,
        MEDIA_MORE,
        STYLE_CARD_MORE,
        USER_SUBSCRIBE,
        MEDIA_SEARCH_DETAIL,
        MEDIA_DETAIL_MORE,
        MINE_COMMENT,
        REPLY_MINE,
        MINE_FANS,
        MINE_ACTIVITY,
        MINE_TRADE,
        LIST_AFFAIRS,
        CUSTOMIZED,
        PDF,
        MINE,
        POSTER,
        ELDERLY_ORIENTED_MODE,
        BAIDU_MAP,
        BAIDU_MAP_NAV,
        COLUMN_NEWS_LIST,
        COLUMN_LEVEL_TWO_NEWS_LIST,
        MORE_SERVICE,
    }

    /**
     * Links each content kind across four values: a local numeric id, a server content-type code,
     * a server story-type name, and a string resource for its label. Several constants share
     * values: SPECIAL and LINK both use story type "HREF", PICTURE and GALLERY both use content
     * code "1", and ALL_ARTICLE and SEARCH_NEWS both use id 999. Every lookup below therefore
     * resolves a shared value to whichever constant is declared first.
     */
    public enum ArticleType {
        /**
         * 未知类型
         */
        UNKNOWN(0, "-1", "UNKNOWN", R.string.type_unknown),
        /**
         * 稿件
         */
        MANUSCRIPT(1, "0", "COMPO", R.string.type_manuscritp),
        /**
         * 图集
         */
        PICTURE(2, "1", "PHOTO", R.string.type_picture),
        /**
         * 视频
         */
        VIDEO(3, "5", "VIDEO", R.string.type_video),

        /**
         * 专题
         */
        SPECIAL(4, "2", "HREF", R.string.type_special),
        /**
         * 链接
         */
        LINK(5, "", "HREF", R.string.type_link),
        /**
         * 多标题
         */
        MULTI_TITLE(6, "", "MULTI_TITLE", R.string.type_multi_title),
        /**
         * 图文直播
         */
        LIVE_VIDEO(7, "7", "LIVE_VIDEO", R.string.type_image_text_live),
        /**
         * 活动
         */
        ACTIVITY(8, "", "ACTIVITY", R.string.type_activity),
        /**
         * 广告
         */
        ADVERTISEMENT(9, "6", "ADVERISEMENT", R.string.type_advertisement),
        /**
         * 直播
         */
        LIVE(10, "3", "LIVE", R.string.type_live),
        /**
         * H5
         */
        H5(11, "", "H5", R.string.type_h5),
        /**
         * 提问
         */
        ASK(12, "", "ASK", R.string.type_ask),

        /**
         * 音频
         */
        AUDIO(13, "4", "AUDIO", R.string.type_audio),

        /**
         * 图集
         */
        GALLERY(14, "1", "GALLERY", R.string.type_gallery),
        /**
         * 短视频
         */
        SHORT(15, "15", "SHORT", R.string.type_short_video),
        /**
         * 分享海报
         */
        SHARE_POSTER(16, "16", "POSTER", R.string.type_share_poster),
        /**
         * 分享媒体号
         */
        MEDIA_NUMBER(17, "17", "MEDIA", R.string.type_share_media),
        /**
         * H5 小程序
         */
        H5_PROGRAM(18, "", "H5_PROGRAM", R.string.type_h5),
        /**
         * 动态
         */
        DYNAMIC(20, "", "", R.string.type_dynamic),
        /**
         * 样式卡片
         */
        STYLE_CARD(22, "", "STYLECARD", R.string.type_style_card),
        /**
         * 用户发布
         */
        COMMUNITY_GALLERY(23, "", "COMMUNITY_GALLERY", R.string.type_gallery),
        /**
         * 热门直播
         */
        HOT_LIVE(25, "13", "HOT_LIVE", R.string.hot_live),
        /**
         * 选择城市定位
         */
        GPS(181, "", "", R.string.change_city_button_hint),

        // 下列为自定义类型

        /**
         * 全部
         */
        ALL_ARTICLE(999, "-1", "UNKNOWN", R.string.type_all_article),

        /**
         * 搜索 pepar 类型
         */
        SEARCH_PEPAR(1001, "pepar", "pepar", R.string.pepar),
        /**
         * 媒体号
         */
        SEARCH_MEDIA(1002, "media", "media", R.string.media),
        /**
         * 搜索新闻
         */
        SEARCH_NEWS(999, "-1", "UNKNOWN", R.string.news),
        /**
         * 网页链接
         */
        WEB_URL(1003, "-1", "UNKNOWN", -1),
        /**
         * 栏目
         */
        COLUMN(1004, "-1", "", -1);

        /**
         * These fields are not final; contentType is the only one with a setter.
         */
        private int id;
        private String storyType;
        private String contentType;
        private int stringRes;

        public int getId() {
            return id;
        }

        /**
         * This writes to the enum singleton itself, so the new code is seen by every holder of the
         * constant. It also changes what getTypeByContentType and getTypeByContextType match for
         * the rest of the process.
         */
        public void setContentType(String contentType) {
            this.contentType = contentType;
        }

        public String getContentType() {
            return contentType;
        }

        /**
         * The second argument is the content code and the third the story type; for example,
         * VIDEO(3, "5", "VIDEO", …) gives contentType "5" and storyType "VIDEO".
         */
        ArticleType(int id, String contentType, String storyType, int stringRes) {
            this.id = id;
            this.contentType = contentType;
            this.storyType = storyType;
            this.stringRes = stringRes;
        }

        /**
         * Returns a resource id, except for WEB_URL and COLUMN, which carry -1 in its place, so
         * check before resolving it to text.
         */
        public int getString() {
            return stringRes;
        }

        public String getStoryType() {
            return storyType;
        }

        /**
         * The match ignores case and takes the first hit. "href" returns SPECIAL, never LINK, and
         * "" returns DYNAMIC ahead of GPS and COLUMN. A null argument matches nothing, because
         * equalsIgnoreCase(null) is false, so it yields UNKNOWN.
         */
        public static ArticleType getTypeByStoryType(String storyType) {
            for (ArticleType type : ArticleType.values()) {
                if (type.getStoryType().equalsIgnoreCase(storyType)) {
                    return type;
                }
            }
            // 未知类型
            return UNKNOWN;
        }

        /**
         * Because ALL_ARTICLE is declared first, getTypeById(999) returns it, and SEARCH_NEWS is
         * unreachable by id. An unused id such as 19 falls through to UNKNOWN.
         */
        public static ArticleType getTypeById(int id) {
            for (ArticleType type : ArticleType.values()) {
                if (type.getId() == id) {
                    return type;
                }
            }
            // 未知类型
            return UNKNOWN;
        }

        /**
         * Unlike the other lookups, this comparison is case-sensitive: "pepar" finds SEARCH_PEPAR
         * but "PEPAR" gives UNKNOWN. Content code "" returns LINK as the first empty code, "1"
         * returns PICTURE, and "-1" returns UNKNOWN itself.
         */
        public static ArticleType getTypeByContentType(String contentType) {

            for (ArticleType type : ArticleType.values()) {
                if (type.getContentType().equals(contentType)) {
                    return type;
                }
            }

            // 未知类型
            return UNKNOWN;
        }
        /**
         * Picks the search key from the story type. If it equals LINK's "HREF" in any case, the
         * content code decides, so ("href", "2") gives SPECIAL, ("HREF", "") gives LINK and
         * ("HREF", "5") gives VIDEO. Any other story type is matched on story type alone, so
         * ("VIDEO", "x") gives VIDEO. When nothing matches, the result is UNKNOWN.
         */
        public static ArticleType getTypeByContextType(String storyType,String contentType) {
            ArticleType[] types = ArticleType.values();
            if(ArticleType.LINK.getStoryType().equalsIgnoreCase(storyType)){
                for(ArticleType type:types){
                    if(type.getContentType().equalsIgnoreCase(contentType)){
                        return type;
                    }
                }
            }else {
                for(ArticleType type:types){
                    if(type.getStoryType().equalsIgnoreCase(storyType)){
                        return type;
                    }
                }
            }
            // 未知类型
            return UNKNOWN;
        }


    }

    // 填写图片比例的格式
    public enum ImageRatioType {
        // 正方形 1：1
        I_1T1,
        // 4：1
        I_4T1,
        // 4：3
        I_4T3,
        // 2：1
        I_2T1,
        // 3：1
        I_3T1,
        // 3：2
        I_3T2,
        // 16：9
        I_16T9,
        // 608:54
        I_608T54,
        // 无
        I_NULL
    }

    /**
     * 首页封面样式
     */
    public enum CoverStyle {

        // 左图右文
        LEFT_IMAGE(0, 0, "左图右文"),
        // 大图
        BIG_IMAGE(1, 1, "大图"),
        // 三图 后台返回3，客户端需要-1处理
        THREE_IMAGE(2, 3, "三图"),
        // 文本
        TEXT(3, 9, "文本"),
        // 窄图
        NARROW_IMAGE(4, 4, "窄图"),
        // 小视频
        SHORT_VIDEO(6, 6, "小视频"),
        // 专题窄图
        NARROW_SPECIAL(11, 11, "专题窄图"),
        // 专题横滑
        SPECIAL_HORIZONTAL(3, 101, "专题横滑");

        /**
         * coverStyleId holds the backend code, and id holds the client value after the adjustment
         * noted for THREE_IMAGE (3 becomes 2). They also differ for TEXT (9 versus 3) and
         * SPECIAL_HORIZONTAL (101 versus 3). TEXT and SPECIAL_HORIZONTAL share id 3, so anything
         * keyed by id alone can't tell them apart.
         */
        private int id;
        private int coverStyleId;
        private String value;

        CoverStyle(int id, int coverStyleId, String value) {
            this.id = id;
            this.coverStyleId = coverStyleId;
            this.value = value;
        }

        public int getId() {
            return id;
        }

        /**
         * Setters on an enum constant change the single shared instance for the whole process, not
         * a copy.
         */
        public void setId(int id) {
            this.id = id;
        }

        public int getCoverStyleId() {
            return this.coverStyleId;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Pairs a local id with a four-digit display code kept as a string, so leading zeros such as
     * "0103" survive. value is a string resource; SIDESLIIP_CARD and MEDIA_CARD share
     * R.string.media, so their labels read the same.
     */
    public enum StyleType {
        SIDESLIIP_CARD(2, "0103", R.string.media),
        MEDIA_CARD(1, "0104", R.string.media),
        SHORT_VIDEO(3, "0501", R.string.small_video),
        HOT_LIVE(4, "0000", R.string.hot_live);

        private int id;
        private String displayType;
        private int value;

        StyleType(int id, String displayType, int value) {
            this.id = id;
            this.displayType = displayType;
            this.value = value;
        }

        public int getId() {
            return id;
        }

        /**
         * Each setter here mutates the shared constant, so a change made by one caller is seen by
         * all others.
         */
        public void setId(int id) {
            this.id = id;
        }

        public String getDisplayType() {
            return displayType;
        }

        public void setDisplayType(String displayType) {
            this.displayType = displayType;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }

    /* 内容展示样式 */
    public enum BlockContentShowType {
        // 未知
        UNKNOWN(999, "未知区块定义"),
        // 轮播
        BANNER(0, "轮播"),
        // 置顶
        TOPPING(1, "置顶"),
        // 预告
        PREVIEW(2, "预告"),
        // 快讯
        FLASH(3, "快讯"),
        // 合辑
        COLLECTIONS(5, "合辑"),
        // 全屏弹窗
        POP_FULL_SCREEN(6, "全屏弹窗"),
        // 16:9弹窗
        POP_16_9_SCREEN(7, "16:9弹窗"),
        // 3:2弹窗
        POP_3_2_SCREEN(8, "3:2弹窗"),
        // 简介
        PROFILE(9, "简介");

        /**
         * UNKNOWN's id 999 lies outside the range 0 to 9 used by the real types, and id 4 is not
         * assigned to any type.
         */
        private int id;
        private String typeName;

        BlockContentShowType(int id, String typeName) {
            this.id = id;
            this.typeName = typeName;
        }

        public String getTypeName() {
            return typeName;
        }

        public int getId() {
            return id;
        }

        /**
         * A linear scan over values(); an unassigned id such as 4 or 10 returns UNKNOWN, never
         * null.
         */
        public static BlockContentShowType getBlockContentShowType(int id) {
            BlockContentShowType[] blockContentShowTypes = BlockContentShowType.values();
            for (BlockContentShowType type : blockContentShowTypes) {
                if (type.getId() == id) {
                    return type;
                }
            }
            return BlockContentShowType.UNKNOWN;
        }
    }

    //栏目内容展示类型
    public static final int COLUMN_MODEL_CONTENT_SHOW_TYPE_DOUBLE_LIST = 4;
    public static final int COLUMN_MODEL_CONTENT_SHOW_TYPE_LOCATION_LIST = 5;

    public enum CommType {
        /**
         * 文章评论
         */
        ARTICLE_COMM,
        /**
         * 回复评论
         */
        ARTICLE_REPLY_COMM;
    }

    /**
     * A static field with no initialiser, so it is null until something assigns a location, and
     * readers must handle that case. Every screen shares the one value.
     */
    public static BDLocation mCurrentBdLocation;

    // 全局变量用于记录哪些栏目的弹窗已经显示
    public static ArrayList<String> showPopColumnIdList = new ArrayList<>();

    /**
     * Performs an equals scan equivalent to List.contains. A null columnId returns false, because
     * id.equals(null) is false, but every list entry must be non-null since each one is
     * dereferenced. The size check only skips the loop when the list is empty, which would return
     * false anyway.
     */
    public static boolean isPopWindowShowed(String columnId){
        if(showPopColumnIdList.size() > 0){
            for (String id : showPopColumnIdList){
                if(id.equals(columnId)){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Arguments are id, display name, point and taskNum; for example, INTEGRAL_READ_ARTICLE has
     * point 30 and taskNum 10. Ids are not in declaration order (COLLECT is 12 and PUBLISH_CIRCLE
     * is 10), and 1, 3, 5 and 7 are unused.
     */
    public enum IntegralType {
        INTEGRAL_SIGN(2, "每日签到", 10,1),
        INTEGRAL_READ_ARTICLE(4, "阅读", 30,10),
        INTEGRAL_SHARE(6, "分享", 10,2),
        INTEGRAL_PRAISE(8, "点赞", 2,1),
        INTEGRAL_SUBSCRIBE(9, "订阅", 2,5),
        INTEGRAL_COLLECT(12, "收藏", 2,5),
        INTEGRAL_PUBLISH_CIRCLE(10, "发圈", 2,5),
        INTEGRAL_PUBLISH_POST(11, "发帖", 2,5),
        INTEGRAL_LOGIN(13, "登录", 2,5),
        INTEGRAL_COMMENT(14, "评论", 10,5),
        INTEGRAL_LIVE(15, "直播",10,2);

        private int id;
        private String name;
        private int point;
        private int taskNum;

        IntegralType(int id, String name, int point,  int taskNum) {
            this.id = id;
            this.name = name;
            this.point = point;
            this.taskNum = taskNum;
        }

        public int getId() {
            return id;
        }

        /**
         * Like the other enum setters, these rewrite the shared constant for every caller in the
         * process.
         */
        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getPoint() {
            return point;
        }

        public void setPoint(int point) {
            this.point = point;
        }

        public int getTaskNum() {
            return taskNum;
        }

        public void setTaskNum(int taskNum) {
            this.taskNum = taskNum;
        }

        /**
         * Unlike the ArticleType lookups, a miss returns null rather than a fallback constant, so
         * getIntegralTypeById(3) is null and callers must check before use.
         */
        public static IntegralType getIntegralTypeById(int id) {
            IntegralType[] list = IntegralType.values();
            for (IntegralType type : list) {
                if (type.getId() == id) {
                    return type;
                }
            }
            return null;
        }
    }

    public static final String KEY_COLUMN_SELECT = "keyColumnIsSelect_";
    public static final String KEY_COLUMN_NO_SELECT = "keyColumnIsNotSelect_";
    public static final String KEY_COLUMN_SELECT_NUM = "keyColumnSelectNUM_";
    public static final String KEY_LOCATION_SELECT = "key_location_select";
    public static final String KEY_SHORT_VIDEO = "short_video_";
    public static final String KEY_SUBSCRIBED = "subscribed_";

    /**
     * Milliseconds in seven days: 7 × 24 × 60 × 60 × 1000 = 604,800,000. This fits in an int,
     * whose maximum is about 2.147 billion, but multiplying it by 4 or more would overflow unless
     * widened to long first.
     */
    public static final int WEEK_DATE = 7 * 24 * 60 * 60 * 1000;

    public static final String SJS_WEATHER_URL = "https://www.qweather.com";

    /**
     * value runs from 0 to 6 in declaration order. title carries a code string, for example
     * "knowledgeQuiz" for KNOW, and sName the display label. The fields are declared after the
     * constructor, which Java permits.
     */
    public enum NewsActivityType {

        SIGN(0, "sign", "签到"),
        VOTE(1, "vote", "投票"),
        ENROLL(2, "enroll", "报名"),
        LOTTERY(3, "lottery", "抽奖"),
        SURVEY(4, "survey", "问卷"),
        KNOW(5, "knowledgeQuiz", "答题"),
        COLLECT(6, "collect", "征集");

        NewsActivityType(int value, String title, String sName){
            this.value = value;
            this.title = title;
            this.sName = sName;
        }

        private int value;

        private String title;
        private String sName;

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getsName() {
            return sName;
        }

        public void setsName(String sName) {
            this.sName = sName;
        }
    }

    /**
     * Status codes are strings "0", "1" and "2", so compare them with equals against getValue(),
     * not numerically.
     */
    public enum ActivityStatus {
        BEFORE("0"), NOW("1"), AFTER("2");

        ActivityStatus(String value) {
            this.value = value;
        }

        private String value;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    // 地图服务标题
    public static final String MAP_SERVICE_MORE = "更多服务";
    public static final String MAP_SERVICE_TITLE_MEDICAL = "医疗服务";
    public static final String MAP_SERVICE_TITLE_COMMUNITY = "社区服务";
    public static final String MAP_SERVICE_TITLE_SCHOOL = "教育服务";
    public static final String MAP_SERVICE_TITLE_BUSINESS = "商业服务";
    public static final String MAP_SERVICE_TITLE_CULTURE = "文旅服务";

    /**
     * id and value hold the same number, once as an int and once as a string. The two setters are
     * independent, so keeping them in step is up to the caller, and any change affects the shared
     * constant.
     */
    public enum ServiceType {
        //生活服务
        LIFE_SERVICE(0,"0", R.string.service_life),
        //教育服务
        EDUCATION_SERVICE(1,"1", R.string.service_education),
        //交通服务
        TRANSPORTATION_SERVICE(2,"2", R.string.service_transportation),
        //人社服务
        PEOPLE_SERVICE(3,"3", R.string.service_people),
        //法务服务
        LEGAL_SERVICE(4,"4", R.string.service_legal),
        //政务服务
        GOVERNMENT_SERVICE(5,"5", R.string.service_government);

        private int id;
        private String value;
        private int name;

        public void setId(int id) {
            this.id = id;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public void setName(int name) {
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public String getValue() {
            return value;
        }

        public int getName() {
            return name;
        }

        ServiceType(int id, String value, int name) {
            this.id = id;
            this.value = value;
            this.name = name;
        }
    }

    /**
     * This follows the same pattern as ServiceType: an int id mirrored by a string value, plus a
     * string resource for the label, all settable on the shared constant.
     */
    public enum ServiceLinkType {
        GENERAL(0, "0", R.string.general),
        BAIDU(1, "1", R.string.program_baidu),
        WECHAT(2, "2", R.string.program_wechat),
        ALIPAY(3, "3", R.string.program_alipay);

        private int id;
        private String value;
        private int name;

        ServiceLinkType(int id, String value, int name) {
            this.id = id;
            this.value = value;
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public int getName() {
            return name;
        }

        public void setName(int name) {
            this.name = name;
        }
    }

    /**
     * Both fields are final and there are no setters, so unlike most enums here these values
     * cannot change at runtime.
     */
    public enum ReportType {
        MANUSCRIPT(0,"manuscript"),
        CIRCLE(1,"circle"),
        SHOT(2,"shot"),
        ACTIVITY(3,"activity");

        private final int index;

        private final String value;

        ReportType(int index, String value) {
            this.index = index;
            this.value = value;
        }

        public int getIndex() {
            return index;
        }

        public String getValue() {
            return value;
        }
    }

    public enum ConsoleWin {
        NO_BAR,
        SHOW_BAR
    }

    /**
     * These column identifiers and codes are fixed literals rather than configuration, so
     * replacing any of them requires rebuilding the app.
     */
    public static final String SJS_WORK_COLUMN_ID = "66f69930e4b0d4c41f2fa4dd";

    public static final String SJS_WORK_COLUMN_CODE = "shijingshangongzuo";

    public static final String SJS_SJYW_COLUMN_CODE = "shizhengyaowen";

    public static final String SJS_VIDEO_COLUMN_ID = "66f6995ee4b064c002b94355";

    public static final String SJS_MEDIA_MATRIX_ID = "671657c9e4b0487319edb9a9";
    public static final String SJS_SZYW_COLUMN_URL = "https://www.district.example/ywdt/mtbd";
}
