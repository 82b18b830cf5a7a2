/*
 * Static helpers that convert between date strings, Date and Calendar objects and epoch
 * milliseconds using SimpleDateFormat patterns, most of them from the constants below. Each
 * parsing or formatting method builds a new SimpleDateFormat per call, so no formatter is shared
 * between calls or threads. The JVM default time zone and locale apply unless a Locale is passed;
 * isToday fixes GMT+8 instead. Most methods print the stack trace and return null, 0 or an empty
 * or partial list rather than throw.
 */
package com.cyvidex.core.utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {

    /**
     * Text in single quotes, as 'T', is copied literally. FORMAT_DD_MM_YYYY uses underscores,
     * while getDate only compares against it to choose a dash-separated order.
     */
    public static final String FORMAT_YYYY_MM_DD = "yyyy-MM-dd";
    public static final String FORMAT_MM_DD = "MM.dd";
    public static final String FORMAT_HH_MM = "HH:mm";
    public static final String FORMAT_YYYY_MM_DD_HH_MM = "yyyy-MM-dd HH:mm";
    public static final String FORMAT_YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss";
    public static final String FORMAT_DD_MM_YYYY_HH_MM_SS_SA = "dd-MM-yyyy HH:mm:ss";
    public static final String FORMAT_DD_MM_YYYY_DIAGONAL = "dd/MM/yyyy";
    public static final String FORMAT_YYYY_MM_DD_T_HH_MM_SS = "yyyy-MM-dd'T'HH:mm:ss";
    public static final String FORMAT_DD_MM_YYYY = "dd_MM_yyyy";

    /**
     * Same values as Calendar.SUNDAY to Calendar.SATURDAY, so they compare directly with
     * Calendar.DAY_OF_WEEK.
     */
    public static final int SUNDAY = 1;
    public static final int MONDAY = 2;
    public static final int TUESDAY = 3;
    public static final int WEDNESDAY = 4;
    public static final int THURSDAY = 5;
    public static final int FRIDAY = 6;
    public static final int SATURDAY = 7;

    /**
     * 根据传入的某一个指定星期，获取该时间段内包含该指定星期的所有日期<br>
     * 如：changedWeek为{@link #MONDAY}则获取所有周一的日期<br>
     *
     * @param startCalendar
     *            开始时间
     * @param endCalendar
     *            结束时间
     * @param changedWeek
     *            指定的星期 {{@link #SUNDAY}到{@link #SATURDAY}
     * @return 包含所有星期的日期
     */
    public static List<Calendar> getDayOfWeekInRange(Calendar startCalendar, Calendar endCalendar, int changedWeek) {
        List<Calendar> dateList = new ArrayList<>();
        if (startCalendar == null || endCalendar == null) {
            return dateList;
        }
        // Copies the instants into fresh calendars so stepping forward leaves the caller's objects
        // unchanged; the copies use the default zone, which decides each weekday.
        Calendar startTime = Calendar.getInstance();
        startTime.setTime(startCalendar.getTime());
        Calendar endTime = Calendar.getInstance();
        endTime.setTime(endCalendar.getTime());

        // Steps one day at a time, keeping the start's time of day. Example: start Monday 10:00
        // and end the next Monday 09:00 give one Monday, because the second Monday is reached at
        // 10:00, past the end.
        while (startTime.getTime().getTime() <= endTime.getTime().getTime()) {
            if (startTime.get(Calendar.DAY_OF_WEEK) == changedWeek) {
                // A separate copy is stored because startTime keeps moving; adding startTime
                // itself would make every entry the same changing calendar.
                Calendar temp = Calendar.getInstance();
                temp.setTime(startTime.getTime());
                dateList.add(temp);
            }
            startTime.add(Calendar.DATE, 1);
        }
        return dateList;
    }

    /**
     * 获取当前日期的字符串
     *
     * @param format - 时间格式
     * @return - 日期的字符串，异常时则返回空
     */
    public static String getCurrentTime(String format) {
        // An invalid or null pattern makes the constructor throw, which ends here as null.
        try {
            SimpleDateFormat df = new SimpleDateFormat(format);
            return df.format(new Date());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 将字符串的时间类型转换为Date，其中字符串格式应符合@format指定的格式
     *
     * @param dateString 日期字符串
     * @param format     字符串时间的格式
     * @return Date 类型的日期
     */
    public static Date toDate(String dateString, String format) {
        // Returns null when the text does not match or either argument is null. Default parsing is
        // lenient and reads only from the start, so trailing text or a month 13 may still give a
        // Date.
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            return sdf.parse(dateString);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Keeps only the strings toDate can parse, so the result may be shorter than the input and its
     * indexes need not line up with it; a null list gives an empty list.
     */
    public static List<Calendar> toCalendars(List<String> dateStrings, String format) {
        List<Calendar> calendars = new ArrayList<>();
        if (dateStrings == null) {
            return calendars;
        }
        try {
            for (String dateString : dateStrings) {
                Date date = toDate(dateString, format);
                if (date != null) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    calendars.add(calendar);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return calendars;
    }

    /**
     * Like toCalendars but returns epoch milliseconds. The one UTC calendar is reused for every
     * entry, and its zone does not change the instant, so wall times are still read in the default
     * zone.
     */
    public static List<Long> toTime(List<String> dateStrings, String format) {
        List<Long> timeList = new ArrayList<>();
        if (dateStrings == null) {
            return timeList;
        }
        try {
            Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            for (String dateString : dateStrings) {
                Date date = toDate(dateString, format);
                if (date != null) {
                    calendar.setTime(date);
                    timeList.add(calendar.getTimeInMillis());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return timeList;
    }

    /**
     * 将Date转为String
     *
     * @param date   Date
     * @param format date转为String后的格式
     * @return String类型，异常时返回空
     */
    public static String toString(Date date, String format) {
        // A null date or invalid pattern yields null.
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            return sdf.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same as the overload above, but month and day names follow the given locale.
     */
    public static String toString(Date date, String format, Locale locale) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format, locale);
            return sdf.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Parsing and formatting with one pattern normalizes the text: with FORMAT_YYYY_MM_DD a day
     * written without its leading zero comes back padded, and lenient overflow rolls into the next
     * field.
     */
    public static String toString(String dateString, String format) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            return sdf.format(sdf.parse(dateString));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * @param dateString dateString格式必须和原来format相符
     * @param sFormat    原始format
     * @param dFormat    需要转换成的格式
     * @return 根据dFormat转换后的字符串
     */
    public static String toString(String dateString, String sFormat, String dFormat) {
        try {
            // Text that does not match sFormat gives null.
            SimpleDateFormat sdf = new SimpleDateFormat(sFormat);
            Date date = sdf.parse(dateString);
            SimpleDateFormat fDF = new SimpleDateFormat(dFormat);
            return fDF.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * @param dateString dateString格式必须和原来format相符
     * @param sFormat    原始format
     * @param dFormat    需要转换成的格式
     * @return 根据dFormat转换后的字符串
     */
    public static String toString(String dateString, String sFormat, String dFormat, Locale locale) {
        try {
            // The one locale applies to both patterns, so names are read and written in the same
            // language.
            SimpleDateFormat sdf = new SimpleDateFormat(sFormat, locale);
            Date date = sdf.parse(dateString);
            SimpleDateFormat fDF = new SimpleDateFormat(dFormat, locale);
            return fDF.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 获取当前的时区的表示id
     */
    public static String getCurrentTimeZoneID(){
        // A new Calendar carries the JVM default zone.
        return  Calendar.getInstance().getTimeZone().getID();
    }

    /**
     * 将年月日拼接为日期字符串，月份从0开始；
     * format为{@link #FORMAT_DD_MM_YYYY}时返回dd-MM-yyyy，否则返回yyyy-MM-dd
     */
    public static String getDate(int year, int month, int day, String format) {
        // month is zero-based as in Calendar, so it is shifted by one before padding. Example:
        // year 7, month 0, day 5 gives "7-01-05", or "05-01-7" with FORMAT_DD_MM_YYYY; the year is
        // never padded.
        String monthString = "" + (month + 1);
        if (monthString.length() == 1) {
            monthString = "0" + monthString;
        }
        String dayString;
        if (day < 10) {
            dayString = "0" + day;
        } else {
            dayString = "" + day;
        }
        if (FORMAT_DD_MM_YYYY.equals(format)) {
            return dayString + "-" + monthString + "-" + year;
        }
        return year + "-" + monthString + "-" + dayString;
    }

    /**
     * 比较两个空间的日期大小，两日期格式必须为{@link #FORMAT_YYYY_MM_DD}
     *
     * @return 返回日期的大小比较:1表示dateString2小，-1表示dateString2大，0表示两个日期等
     */
    public static int compareDate(String dateString1, String dateString2) {
        try {
            // Only the sign of the millisecond difference is returned. A parse failure also
            // returns 0, the same value as equal dates, so 0 alone does not prove equality.
            SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_YYYY_MM_DD);
            Date date1 = sdf.parse(dateString1);
            Date date2 = sdf.parse(dateString2);
            long time = date1.getTime() - date2.getTime();
            if (time == 0) {
                return 0;
            } else if (time > 0) {
                return 1;
            } else {
                return -1;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 比较两个空间的日期大小
     *
     * @return 返回日期的大小比较:1表示dateString2小，-1表示dateString2大，0表示两个日期等
     */
    public static int compareTime(String dateString1, String dateString2, String format) {
        try {
            // Fields absent from the pattern take their epoch defaults, so a time-only pattern
            // compares times as if on one day.
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            Date date1 = sdf.parse(dateString1);
            Date date2 = sdf.parse(dateString2);
            long time = date1.getTime() - date2.getTime();
            if (time == 0) {
                return 0;
            } else if (time > 0) {
                return 1;
            } else {
                return -1;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 从给定的时间开始，延后offset天后得日期
     *
     * @param date   date,格式由format指定
     * @param offset 日期偏移(正为之后,负为之前)
     * @return 格式由format指定 || null
     */

    public static String addDay(String date, int offset, String format) {
        try {
            // Calendar.add carries into month and year, so offset -1 from the first day of a month
            // yields the last day of the previous month, formatted with the same pattern.
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            Date d = sdf.parse(date);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(d);
            calendar.add(Calendar.DATE, offset);
            d = calendar.getTime();
            return new SimpleDateFormat(format).format(d);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 是否是同一天
     */
    public static boolean isSameDay(Date date1, Date date2) {
        // Compares calendar days in the default zone. A null date formats to null, so the result
        // is then false.
        String dateStr1 = DateUtils.toString(date1, DateUtils.FORMAT_YYYY_MM_DD);
        String dateStr2 = DateUtils.toString(date2, DateUtils.FORMAT_YYYY_MM_DD);
        return dateStr1 != null && dateStr1.equals(dateStr2);
    }

    /**
     * 根据传入的毫秒时间戳判断是是否为今天
     */
    public static boolean isToday(String seconds){
      // The string is read as epoch milliseconds; a non-numeric value makes Long.parseLong throw
      // NumberFormatException, which is not caught here. Both instants are viewed in GMT+8
      // whatever the device zone.
      Calendar current =Calendar.getInstance();
        current.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        current.setTime(new Date(System.currentTimeMillis()));
        Calendar value=Calendar.getInstance();
        value.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        value.setTime(new Date(Long.parseLong(seconds)));
        // Equal day-of-year numbers count only within the same year.
        if ((value.get(Calendar.YEAR) == current.get(Calendar.YEAR)))
        {
            //if value is today?day=0
            int day=value.get(Calendar.DAY_OF_YEAR)-current.get(Calendar.DAY_OF_YEAR);
            return (day==0);
        }
        return false;
    }

}
