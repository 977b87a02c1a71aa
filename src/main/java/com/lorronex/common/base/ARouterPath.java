/*
 * Holds route path strings as public compile-time constants, grouped under comment headings for
 * news, affairs, media, settings, maps, search, workers, live and detail pages. Every value begins
 * with a slash and has at least two slash-separated segments, and no two constants here share a
 * value. Each is a static final String set from a literal, so the compiler copies the value into
 * every class that reads it, and changing one means recompiling its users.
 */
package com.lorronex.common.base;

/**
 * Holds no methods or mutable state. Callers read the values directly:
 * ARouterPath.NEWS_DETAIL_ACT, for example, gives "/news/detail/act".
 */
public  class ARouterPath {

    /**
     * 查看详情->cms新闻
     */
    public static final String NEWS_DETAIL_ACT = "/news/detail/act";
    /**
     * Marked deprecated. Its value "/short/list/fgt" differs from NEWS_SHORT_VIDEO_LIST_FRAGMENT's
     * "/video/short/list/fgt", so the two constants are not interchangeable.
     */
    @Deprecated
    public static final String NEWS_SHORT_LIST_FRAGMENT = "/short/list/fgt";//短视频列表fragment
    public static final String NEWS_SHORT_VIDEO_LIST_FRAGMENT = "/video/short/list/fgt";//短视频列表
    public static final String NEWS_SEARCH_ACT = "/news/search/act";
    /**
     * Ends in aty rather than act, as AD_ACT does, so a check on the final segment that expects
     * act would not match these two.
     */
    public static final String NEWS_TAB_ACT = "/tab/aty";
    public static final String NEWS_COLUMN_LIST_FRAGMENT = "/news/list/fgt";
    public static final String COLUMN_NEWS_LIST_FGT = "/column/news/list/fgt";
    public static final String NEWS_SPECIAL_LIST_FRAGMENT = "/special/list/fgt";
    /**
     * This value and NEWS_ACTIVITY_FLYING_CARD's share no prefix: "/flying/card/fgt" against
     * "/flyingcard/activity/act".
     */
    public static final String NEWS_COLUMN_FLYING_CARD_FRAGMENT= "/flying/card/fgt";
    public static final String NEWS_ACTIVITY_FLYING_CARD = "/flyingcard/activity/act";
    public static final String FGT_TAB_CONTAINER = "/tab/container/fgt";
    public static final String NEWS_ACTIVITY_CONTAINER = "/container/activity/act";
    public static final String NEWS_READ_NEWS_PAPER = "/news/read/fgt";
    public static final String NEWS_SJS_WORK_COLUMN_FRAGMENT = "/sjs/work/column/fgt";
    /**
     * Shares the first segment tab with NEWS_TAB_ACT and FGT_TAB_CONTAINER. Other TAB_ names, such
     * as TAB_LOCAL_NEWS_FRAGMENT, do not start with tab.
     */
    public static final String TAB_AFFAIRS = "/tab/affairs/fgt";//政务tab
    /**
     * 专题
     */
    public static final String DETAIL_SPECIAL_FRAGMENT = "/special/detail/fgt";//专题列表
    /**
     * 详情
     */
    public static final String DETAIL_SUBJECT_FRAGMENT = "/subject/detail/fgt";//主题列表
    /**
     * 政务
     */
    public static final String AFFAIRS_FGT = "/news/affairs/fgt";//新闻政务首页，集合了各个政务相关栏目的fragment
    /**
     * Distinct from both AFFAIRS_FGT and TAB_AFFAIRS, although all three names mention affairs,
     * and each has its own value.
     */
    public static final String TAB_GOVERNMENT_AFFAIRS_FRAGMENT = "/government/affairs/fgt";
    public static final String HOME_SEARCH_FGT = "/home/search/fgt";
    public static final String AFFAIRS_COLUMN_LIST_FRAGMENT = "/affairs/column/fgt";
    public static final String SERVICE_LIST_FRAGMENT = "/service/list/fgt";
    //服务－二级栏目页
    public static final String LEVEL_TWO_COLUMN_FRAGMENT = "/news/level/two/column/fgt";
    public static final String MEDIA_MORE_FRAGMENT = "/media/more/fgt";
    //服务－三级栏目页
    public static final String COLUMN_SPECIAL_FRAGMENT = "/news/colum/special/fgt";

    //申办
    public static final String CARD_NEWS_COLUMN_LIST_FRAGMENT = "/card/news/list/fgt";

    //查办
    public static final String CUSTOMIZED_VERIFY_MOBILE = "/customized/verify/fgt";//展示单校验电话号码页
    /**
     * These two and CUSTOMIZED_VERIFY_MOBILE above all begin with the customized segment.
     */
    public static final String CUSTOMIZED_TAB_COLUMN_FRAGMENT = "/customized/column/fgt";//展示单结果确认页
    public static final String CUSTOMIZED_NEWS_LIST_FRAGMENT = "/customized/news/list/fgt";

    //媒体相关
    public static final String MEDIA_MATRIX_FGT = "/media/matrix/fgt";//报、刊、网、端
    /**
     * Differs from MEDIA_MATRIX_FGT only in the final segment, which is act instead of fgt.
     */
    public static final String MEDIA_MATRIX_ACT = "/media/matrix/act";//报、刊、网、端

    public static final String MEDIA_SEARCH_FRAGMENT  = "/medai/search/fgt";
    /**
     * 媒体详情页
     */
    public static final String MEDIA_DETAIL_FRAGMENT  = "/media/detail/fgt";
    /**
     * MEDIA_MORE_FRAGMENT and SETTING_MEDIA_LIST_FRAGMENT also start with the media segment and
     * end in fgt.
     */
    public static final String MEDIA_HOME_FRAGMENT  = "/media/home/fgt";


    //倡议
    public static final String HOT_RANK_RESULT_FGT = "/hot/rank/result/fgt";//倡议搜索结果
    public static final String SEARCH_RANK_FGT = "/search/rank/fgt";//倡议排行

    //活动

    public static final String AD_ACT = "/ad/aty";//闪屏页→引导页→广告页


    public static final String WELCOME_ACT = "/welcome/act";//启动页面

    /**
     * 主页→服务栏目
     */
    public static final String TAB_SERVICE_FGT = "/tabService/column/fgt";//服务二级栏目

    public static final String COLUMN_MANAGER_FGT = "/column/message/fgt";//栏目管理

    /**
     * Writing final static instead of static final only reorders the modifiers, so this constant
     * behaves like the rest.
     */
    public final static String NEWS_COLUMN_DOUBLE_LIST_FRAGMENT = "/newsDouble/list/fgt";

    /**
     * 设置相关
     */
    public static final String TAB_USER_SETTING_FRAG = "/my/setting/fgt";
    /**
     * Unlike its neighbours, this value has no fgt or act final segment.
     */
    public static final String SETTING_ELDERLY_ORIENTED = "/setting/elderly/oriented";//适老化设置
    /**
     * Not the same value as SETTING_COLLECTION_LIST_FRAGMENT's "/collection/setting/fgt". The two
     * share only the first segment.
     */
    public static final String COLLECTION_NEWS_LIST_FRAGMENT = "/collection/news/fgt";//"我"-》收藏列表/查看详情->新闻
    public static final String SETTING_FEED_BACK_FRAGMENT = "/feedback/setting/fgt";//反馈问题
    public static final String SETTING_HISTORY_FRAGMENT = "/history/setting/fgt";//历史记录
    public static final String SETTING_FONT_SIZE_FRAGMENT = "/fontSize/setting/fgt";//字体大小设置
    public static final String SETTING_MESSAGE_MAIN_FRAGMENT = "/message/setting/fgt";//推送和通知
    public static final String MESSAGE_PUSH_FRAGMENT = "/message/push/fgt";
    public static final String SETTING_MODIFY_PASSWORD_FRAGMENT = "/modify/password/fgt";//修改密码
    public static final String SETTING_PHONE_BING_FRAGMENT = "/phone/bing/fgt";//手机号绑定
    /**
     * Separate from ABOUT_FGT, whose value "/about/fgt" appears near the end of the class.
     */
    public static final String SETTING_ABOUT_FRAGMENT = "/about/we/fgt";//关于我们
    public static final String SETTING_REGISTER_USER_FRAGMENT = "/register/user/fgt";//登录系统--注册用户
    public static final String SETTING_LOGIN_FRAGMENT = "/login/system/fgt";//登录系统--登录
    public static final String SETTING_LOGIN_PHONE_CODE_FRAGMENT = "/phoneCode/logo/fgt";//登录系统--手机验证码登录
    public static final String SETTING_FOLLOW_FRAGMENT = "/follow/setting/fgt";//关注/ 取消关注列表
    public static final String SETTING_COLLECTION_LIST_FRAGMENT = "/collection/setting/fgt";//收藏列表  删除收藏
    public static final String SETTING_SIGN_LIST_FRAGMENT = "/sign/setting/fgt";//签到列表
    public static final String SETTING_COMMENT = "/comment/mine/fgt";//我的评论
    /**
     * Here act is the last segment, whereas ACT_MINE_FGT below has act as its first segment and
     * fgt as its last.
     */
    public static final String ACT_E_LOGIN = "/elogin/act";//电子身份证登录
    public static final String ACT_MINE_FGT = "/act/mine/fgt";//活动详情-》已报名-》我
    public static final String SETTING_FOLLOW_USER_LIST_FRAGMENT = "/follow/user/fgt";//我的关注
    public static final String SETTING_USER_INFO_FRAGMENT = "/user/info/fgt";//头像,姓名,性别
    public static final String SETTING_USER_SECURITY_FRAGMENT = "/user/security/fgt";//账号安全
    /**
     * The values of MODEL_COMMUNITY, MODEL_NEWS and MODEL_UPDATE_FILE end in community or news
     * rather than fgt or act.
     */
    public static final String MODEL_COMMUNITY = "/communityModel/community"; //社区模块引用
    public static final String MODEL_NEWS = "/newsModel/news"; //新闻模块引用
    public static final String SETTING_MEDIA_LIST_FRAGMENT = "/media/setting/fgt";//我的媒体
    public static final String SETTING_INVITE_CODE_FGT = "/invite/code/detail/fgt";//邀请码详情
    public static final String CITY_SWITCH_FRAGMENT = "/city/switch/fgt";//选择城市

    //地图
    public static final String BAIDU_MAP_FRAG = "/baidu/map/fgt";
    /**
     * The three map values nest under "/baidu/map", and the detail and nav variants add one
     * segment before fgt.
     */
    public static final String BAIDU_MAP_DETAIL_FRAG = "/baidu/map/detail/fgt";
    public static final String BAIDU_MAP_NAV_FRAG = "/baidu/map/nav/fgt";

    //动态模块
    public static final String DETAIL_COMPO_FGT = "/compo/detail/fgt";

    public static final String COMMUNITY_DETAIL_PICTURE_FGT = "/community/picture/detail/fgt";
    public static final String MODEL_UPDATE_FILE = "/updateFileMoss/news"; //动态模块引用
    /**
     * Like CIRCLE_USER_DETAIL below, this value ends in neither fgt nor act.
     */
    public static final String TOPIC_DETAIL = "/detail/topic"; //话题详情

    public static final String COMMENT_LIST_FGT = "/comment/list/fgt";


    public static final String CIRCLE_USER_DETAIL = "/circle/user/detail"; //圈子用户详情
    public static final String SEARCH_ACT_FGT = "/searchAct/act/fgt"; //活动搜索
    public static final String SEARCH_NEWS_FGT = "/search/news/fgt"; //新闻搜索
    public static final String SEARCH_JSP_FGT = "/search/jsp/fgt"; //政民互动搜索
    public static final String SEARCH_NUMBER_FGT = "/searchNumber/number/fgt";//号搜索
    /**
     * The tab and result search variants use camel-case first segments such as searchTab and
     * searchResult. SEARCH_JSP_RESULT_FGT instead nests result under "/search/jsp".
     */
    public static final String SEARCH_NEWS_TAB_FGT = "/searchTab/news/fgt";
    public static final String SEARCH_NUMBER_TAB_FGT = "/searchNumberTab/number/fgt";
    public static final String SEARCH_NEWS_RESULT_FGT = "/searchResult/news/fgt";
    public static final String SEARCH_NUMBER_RESULT_FGT = "/searchNumberResult/number/fgt";

    public static final String SEARCH_JSP_RESULT_FGT = "/search/jsp/result/fgt";//政民互动搜索结果





    /**
     * ***********************************主页和其他模块*******************************************
     */


    //工作者列表
    public static final String WORKER_LIST_FGT = "/worker/list/fgt";
    /**
     * Every worker value begins with the worker segment and ends in fgt.
     */
    public static final String WORKER_TAB_FGT = "/worker/tab/fgt";// 工作者二级列表
    public static final String WORKER_PROFILE_FGT = "/worker/profile/fgt";//工作者简介
    public static final String WORKER_HOME_FGT = "/worker/home/fgt";//工作者主页

    //本地新闻
    public static final String TAB_LOCAL_NEWS_FRAGMENT = "/local/news/fgt";//新闻列表
    public static final String LIVE_STATUS_FGT = "/live/status/fgt";//直播状态
    /**
     * Its value starts with gdy, not live, unlike the live constants around it.
     */
    public static final String LIVE_WEB_URL_FRAGMENT = "/gdy/web/url/fgt";
    public static final String LIVE_WEB_FGT = "/live/web/fgt";//直播网页
    public static final String LIVE_VIDEO_FGT = "/live/video/fgt";//直播视频
    /**
     * ***********************************详情页*******************************************
     */

    public static final String DETAIL_WEB_VIEW_FGT = "/webview/detail/fgt";//h5 webview
    public static final String DETAIL_ACTIVITY_WEB_VIEW_FGT = "/activityWebview/detail/fgt";
    public static final String DIALOG_SERVICE_PAPER_FRAGMENT = "/dialogService/system/fgt";
    public static final String DETAIL_TOOLS_FGT = "/tools/detail/fgt";//h5 工具箱详情
    public static final String DETAIL_NO_SUPPORT_FGT = "/noSupport/detail/fgt";//h5不支持按钮点击 通用
    /**
     * DETAIL_WEB_VIEW_SWD_FGT adds an swd segment to this value, but the two remain separate
     * strings.
     */
    public static final String DETAIL_WEB_VIEW_PAGE_FGT = "/pageWebView/detail/fgt";//分页 webview第2，3，4 页面
    public static final String DETAIL_HREF_FGT = "/href/detail/fgt";//h5点击Href刷新页面

    public static final String DETAIL_WEB_VIEW_SWD_FGT = "/pageWebView/detail/swd/fgt";//webview
    public static final String PDF_WEB_VIEW_FGT = "/pdf/detail/fgt";//pdf webview
    public static final String DETAIL_LIVE_FGT = "/live/detail/fgt";//活动详情
    /**
     * The room, chat and about values each add one segment after DETAIL_LIVE_FGT's "/live/detail",
     * before fgt.
     */
    public static final String DETAIL_LIVE_FGT_ROOM = "/live/detail/room/fgt";//房间信息
    public static final String DETAIL_LIVE_FGT_CHAT = "/live/detail/chat/fgt";//聊天窗口
    public static final String DETAIL_LIVE_FGT_ABOUT = "/live/detail/about/fgt";//关于（详情，参会名单）
    public static final String STYLE_CARD_MORE_FGT = "/style/card/more/fgt";

    public static final String COMMENT_ALL_FRAGMENT = "/comment/all/fgt";//全部回复
    public static final String COMMENT_CHILD_FRAGMENT = "/comment/child/fgt";//子回复

    public static final String DETAIL_GALLERY_FGT = "/gallery/detail/fgt";//h5 gallery
    public static final String DETAIL_H5_FGT = "/h5/detail/fgt";//h5
    public static final String DETAIL_SHOT_VIDEO_FGT = "/shotVideo/detail/fgt";//短视频详情
    public static final String DETAIL_VIDEO_FGT = "/video/detail/fgt";//视频详情

    public static final String DETAIL_AUDIO_FGT = "/audio/detail/fgt";//荔枝fm  音频详情
    public static final String DETAIL_AUDIO_RECOMMEND_LIST_FGT = "/audio/detail/recommend/list/fgt";//荔枝fm 音频推荐列表
    public static final String DETAIL_AUDIO_SHOW_LIST_FGT = "/audio/detail/show/list/fgt";//节目单
    public static final String DETAIL_PICTURE_FGT = "/picture/detail/fgt";//图片详情
    public static final String TAB_VIDEO_FRAGMENT = "/video/news/fgt";//视频新闻
    public static final String TAB_COLUMN_FRAGMENT = "/news/column/fgt";//栏目新闻列表
    /**
     * This is the only value whose last segment is the word fragment instead of fgt.
     */
    public static final String EMPTY_ROUTE_FRAGMENT = "/empty/route/fragment";
    public static final String TAB_WEB_VIEW_FGT = "/tabWebview/detail/fgt";//tab  webview
    public static final String DETAIL_PHOTO_FGT = "/photo/detail/fgt";//照片详情
    public static final String MINE_TRADE = "/mine/trade/fgt";//账户交易记录
    public static final String        ABOUT_FGT                      = "/about/fgt";


    /**
     * One declaration split over two lines. The extra whitespace in these last declarations does
     * not change the values.
     */
    public static final String
            NEWS_ACTIVITY_DIALOG       = "/dialog/container/act";
    public static final String          REPORT_DETAIL_ACT             = "/report/detail/act";
}
