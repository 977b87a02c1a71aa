/*
 * Posts EventModel messages on one LiveEventBus channel, keyed by EventModel.class. Every public
 * method builds a model with its EventType plus, optionally, an id, a follow flag or a number,
 * then posts it. All events therefore share one channel and are told apart only by getType() and
 * the fields that are filled in. The factory is a single shared instance, and it is the only way
 * to create EventModel objects.
 */
package com.lorronex.common.utils;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * 事件总线工厂类
 */
public class EventFactory {

    private static final EventFactory EVENT_FACTORY = new EventFactory();

    private EventFactory() {
    }

    public static EventFactory getEventFactory() {
        return EVENT_FACTORY;
    }

    /**
     * A non-static inner class with private constructors, so only EventFactory can create models.
     * Every constructor chains to the five-argument one, and unset fields default to null, false
     * or 0.
     */
    public class EventModel implements LiveEvent {
        private final EventType type;
        private final String id;
        private final String value;
        private final boolean follow;
        private final int number;

        /**
         * Example: (FOLLOW_MEDIA, "42", true) gives value null, follow true and number 0.
         */
        private EventModel(EventType type, String id, boolean follow) {
            this(type, id, null, follow);
        }

        /**
         * The (String) cast picks the (type, id, value) constructor, leaving value null and follow
         * false.
         */
        private EventModel(EventType type, String id) {
            this(type, id, (String) null);
        }

        /**
         * Number-only events have a null id; for example, TURN_TAB with 2 gives id null and number
         * 2.
         */
        private EventModel(EventType type, int number) {
            this(type, null, number);
        }

        private EventModel(EventType type, String id, int number) {
            this(type, id, null, false, number);
        }

        private EventModel(EventType type, String id, String value) {
            this(type, id, value, false);
        }

        private EventModel(EventType type, String id, String value, boolean follow) {
            this(type, id, value, follow, 0);
        }

        private EventModel(EventType type, String id, String value, boolean follow, int number) {
            this.type = type;
            this.id = id;
            this.value = value;
            this.follow = follow;
            this.number = number;
        }

        public EventType getType() {
            return type;
        }

        public String getId() {
            return id;
        }

        public String getValue() {
            return value;
        }

        public boolean isFollow() {
            return follow;
        }

        public int getNumber() {
            return number;
        }
    }

    //事件总线类型
    public enum EventType {
        /**
         * Receivers read a different field depending on the type: number for TURN_TAB and
         * ACCESS_POINTS, id and follow for FOLLOW_MEDIA, and id for SEND_PROFILE.
         */
        TURN_TAB, FONT_SIZE, FOLLOW_MEDIA, REFRESH, ACCESS_POINTS, HIDE_MAIN, SHOW_MAIN,
        REFRESH_COMMENT, THEME, SEND_PROFILE, GRAY_MODE
    }


    /**
     * 跳转到哪个导航栏
     */
    public void getTabMain(int index) {
        // The tab index travels in number; id stays null.
        LiveEventBus.get(EventModel.class).post(new EventModel(EventType.TURN_TAB, index));
    }

    /**
     * 字体大小的总线
     */
    public void refreshFontSize() {
        // The id is a fixed label equal to the type name; value stays null.
        LiveEventBus.get(EventModel.class).post(new EventModel(EventType.FONT_SIZE, "FONT_SIZE"));
    }

    /**
     * 评论页刷新的总线
     */
    public void refreshCommentEvent() {
        LiveEventBus.get(EventModel.class).post(new EventModel(EventType.REFRESH_COMMENT, "REFRESH_COMMENT"));
    }

    /**
     * 灰色模式的总线
     */
    public void refreshGrayEvent() {
        LiveEventBus.get(EventModel.class).post(new EventModel(EventType.GRAY_MODE, "GRAY_MODE"));
    }

    /**
     * 更新积分
     */
    public void sendAccessPoints(int value) {
        // The points value travels in number, not value.
        LiveEventBus.get(EventModel.class).post(new EventModel(EventType.ACCESS_POINTS, value));
    }

    /**
     * 发送个人资料
     */
    public void sendProfile(String profile) {
        // The profile string is stored in id, not value, because the two-argument String
        // constructor is used.
        LiveEventBus.get(EventModel.class).post(new EventModel(EventType.SEND_PROFILE, profile));
    }

    /**
     * 抛出一个隐藏的总线
     */
    public void sendHideMain() {
        LiveEventBus.get(EventModel.class).post(new EventModel(EventType.HIDE_MAIN, "hide"));
    }

    /**
     * 抛出一个显示的总线
     */
    public void sendShowMain() {
        LiveEventBus.get(EventModel.class).post(new EventModel(EventType.SHOW_MAIN, "show"));
    }

    //关注媒体状态变化的总线
    public void refreshFollowMedia(String id, boolean value) {
        // The media id goes in id, and the new follow state goes in follow.
        LiveEventBus.get(EventModel.class).post(new EventModel(EventType.FOLLOW_MEDIA, id, value));
    }

    //刷新的总线
    public void refreshFollow() {
        // Posts REFRESH with an empty id, not null, and no other data.
        LiveEventBus.get(EventModel.class).post(new EventModel(EventType.REFRESH, ""));
    }


    /**
     * Posts THEME with an empty id; the event carries no theme data.
     */
    public void refreshTheme() {
        LiveEventBus.get(EventModel.class).post(new EventModel(EventType.THEME, ""));
    }

}
