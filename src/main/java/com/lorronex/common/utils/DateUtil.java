/*
 * Converts server time strings to epoch milliseconds, and formats milliseconds back as dates,
 * relative publish times and durations. Formatters are built on each call with Locale.CHINA and
 * the device's default time zone.
 */
package com.lorronex.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式
 */
public class DateUtil {
    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /**
     * 服务端时间转毫秒：毫秒数字或 yyyy-MM-dd HH:mm:ss；无法解析时为 0
     */
    public static long getDateTime(String time) {
        if (StringUtils.isEmpty(time)) {
            return 0;
        }
        // Digits only: a minus sign or a decimal point falls through to date parsing, and a digit
        // string too large for a long throws NumberFormatException, which is not caught here.
        if (time.matches("\\d+")) {
            return Long.parseLong(time);
        }
        try {
            return new SimpleDateFormat(DATE_TIME, Locale.CHINA).parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    public static String getStringDateTimeFromLong(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    public static String getStringDateTime(long time) {
        return getStringDateTimeFromLong(time, DATE_TIME);
    }

    public static String getStringCurrentDateTime() {
        return getStringDateTime(System.currentTimeMillis());
    }

    /**
     * 发布时间的显示：刚刚、n分钟前、n小时前、n天前，一周以上显示日期
     */
    public static String getTimeFormatText(long time) {
        long diff = System.currentTimeMillis() - time;
        // A future time gives a negative diff and also shows 刚刚, while a 0 from an unparsable
        // string falls to the date branch. For example, a diff of 125000 ms gives 125000 / 60000 =
        // 2, which shows as 2分钟前.
        if (diff < MINUTE) {
            return "刚刚";
        } else if (diff < HOUR) {
            return diff / MINUTE + "分钟前";
        } else if (diff < DAY) {
            return diff / HOUR + "小时前";
        } else if (diff < 7 * DAY) {
            return diff / DAY + "天前";
        }
        return getStringDateTimeFromLong(time, "yyyy-MM-dd");
    }

    public static String getTimeFormatText(String time) {
        return getTimeFormatText(getDateTime(time));
    }

    /**
     * 时长（毫秒）显示为 mm:ss，一小时以上为 HH:mm:ss
     */
    public static String longTimeToStrTime(long time) {
        long seconds = time / 1000;
        // For example, 3725000 ms is 3725 s, so h = 1, m = 2 and s = 5, giving 01:02:05; 125000 ms
        // gives 02:05.
        long h = seconds / 3600;
        long m = seconds % 3600 / 60;
        long s = seconds % 60;
        if (h > 0) {
            return String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        }
        return String.format(Locale.CHINA, "%02d:%02d", m, s);
    }
}
