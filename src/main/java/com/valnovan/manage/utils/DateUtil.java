/*
 * Converts between Unix seconds, Date objects and pattern-formatted strings, formats durations as
 * clock text or HTML, and pulls single date fields out of strings. Each conversion builds a new
 * SimpleDateFormat with the default locale and time zone. The field getters parse with the given
 * pattern, format the result again with that pattern, and read fixed character positions. Parsing
 * failures turn into 0 or null rather than exceptions, except in the field getters' substring and
 * integer steps.
 */
package com.valnovan.manage.utils;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 时间戳的工具类
 */
public class DateUtil {

    /**
     * 时间戳转时间 单位为秒
     */
    public static String timeStamp2Date(long seconds, String format) {
        // A null or empty format falls back to the full date-time pattern.
        if (TextUtils.isEmpty(format))
            format = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        // Converts seconds to milliseconds: 1 becomes 1000 ms.
        return simpleDateFormat.format(new Date(seconds * 1000L));
    }

    public static String timeStamp2Date(Date seconds, String format) {
        if (TextUtils.isEmpty(format))
            format = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        return simpleDateFormat.format(seconds);
    }

    /**
     * 日期转时间戳 单位为秒
     */
    public static long date2TimeStamp(String dateStr, String format) {
        try {
            if (TextUtils.isEmpty(format))
                format = "yyyy-MM-dd HH:mm:ss";
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
            // parse gives milliseconds, and integer division drops the sub-second part. Any
            // exception, such as unparseable text, a null string or a bad pattern, falls through
            // to return 0, which cannot be told apart from the epoch itself.
            return simpleDateFormat.parse(dateStr).getTime() / 1000L;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0L;
    }


    /**
     * 获取当前时间戳 单位为秒
     */
    public static long timeStamp() {
        return System.currentTimeMillis() / 1000L;
    }


    /**
     * Formats a duration in seconds: 3725 gives sec 5 and min 62, then hour 1 and min 2, so the
     * result is "01:02:05". Under an hour the result is "MM:SS". Hours are not capped, so 100
     * hours give "100:00:00".
     */
    public static String getTimeString(long second) {
        long sec, min;
        long hour;
        sec = second % 60;
        min = second / 60L;
        hour = 0L;
        if (min >= 60) {
            hour = min / 60;
            min %= 60;
        }
        // Pads each part below 10 with a leading zero, so 5 becomes "05".
        String secStr = sec < 10 ? "0" + sec : "" + sec;
        String minStr = min < 10 ? "0" + min : "" + min;
        String hourStr = hour < 10 ? "0" + hour : "" + hour;
        if (hour != 0) {
            return hourStr + ":" + minStr + ":" + secStr;
        } else {
            return minStr + ":" + secStr;
        }
    }
    public static String getTimeStringHtml(long second) {
        long sec, min;
        long hour;
        long day;
        sec = second % 60;
        min = second / 60L;
        hour = 0L;
        day = 0L;
        if (min >= 60) {
            hour = min / 60;
            min %= 60;
        }
        // Carries whole days out of the hours: 90061 seconds give 25 h 1 min 1 s, which becomes
        // day 1 and hour 1. The day count is shown without padding.
        if (hour >= 24) {
            day = hour / 24;
            hour %= 24;
        }
        String secStr = sec < 10 ? "0" + sec : "" + sec;
        String minStr = min < 10 ? "0" + min : "" + min;
        String hourStr = hour < 10 ? "0" + hour : "" + hour;
        if(day!=0){
            // Each number, together with its colon, is wrapped in a font tag of the same colour,
            // while the day character between them stays untagged.
            return "<font color='#22D39C'>"+day+"</font>"+"天"+"<font color='#22D39C'>"+hourStr+":"+"</font>"+
                    "<font color='#22D39C'>"+minStr+":"+"</font>"+"<font color='#22D39C'>"+secStr+"</font>";
        }else if(hour!=0){
            return "<font color='#22D39C'>"+hourStr+":"+"</font>"+"<font color='#22D39C'>"+minStr+":"+"</font>"+
                    "<font color='#22D39C'>"+secStr+"</font>";
        }else{
            return "<font color='#22D39C'>"+minStr+":"+"</font>"+
                    "<font color='#22D39C'>"+secStr+"</font>";
        }
    }

    //将指定格式的日期字符串转成Date
    public static Date parseTimeString2Date(String strDate, String mPatten) {
        // A null or empty string returns null before parsing; a parse failure also returns null,
        // because myDate is never assigned.
        if ((strDate == null) || (strDate.equals("")))
            return null;
        DateFormat mDataFormat = new SimpleDateFormat(mPatten);
        Date myDate = null;
        try {
            myDate = new Date(mDataFormat.parse(strDate).getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return myDate;
    }

    //将指定日期Date按照指定格式转成字符串
    public static String convertDate2String(Date myDate, String mPatten) {
        // A null date gives null, which the field getters below check for.
        if (myDate == null)
            return null;
        SimpleDateFormat sdf = new SimpleDateFormat(mPatten);
        return sdf.format(myDate);
    }

    //得到指定日期Date的字符串形式yyyy-MM-dd格式年份的值
    public static int getYear(String strDate, String mPatten) {
        Date myDate = null;
        String dateString = null;
        int myYear = 0;

        // Round-trips the string through the pattern and reads characters 0 to 3. This assumes the
        // formatted text starts with yyyy, as in yyyy-MM-dd HH:mm:ss. Unparseable input returns 0.
        myDate = parseTimeString2Date(strDate, mPatten);
        dateString = convertDate2String(myDate, mPatten);
        if (dateString == null) return myYear;
        myYear = Integer.parseInt(dateString.substring(0, 4));
        myDate = null;

        return myYear;
    }


    //得到指定日期Date的字符串形式yyyy-MM-dd格式月份的值
    public static int getMonth(String strDate, String mPatten) {
        Date myDate = null;
        String dateString = null;
        int myMonth = 0;

        myDate = parseTimeString2Date(strDate, mPatten);
        dateString = convertDate2String(myDate, mPatten);

        if (dateString == null) return myMonth;
        // Reads characters 5 to 6, the MM slot of yyyy-MM-dd. A shorter formatted text throws
        // StringIndexOutOfBoundsException, and non-digits throw NumberFormatException.
        myMonth = Integer.parseInt(dateString.substring(5, 7));

        myDate = null;
        return myMonth;
    }

    //得到指定日期Date的字符串形式yyyy-MM-dd格式日的值
    public static int getDay(String strDate, String mPatten) {
        Date myDate = null;
        String dateString = null;
        int myDay = 0;

        myDate = parseTimeString2Date(strDate, mPatten);
        dateString = convertDate2String(myDate, mPatten);

        if (dateString == null) return myDay;
        // Reads characters 8 to 9, the dd slot of yyyy-MM-dd.
        myDay = Integer.parseInt(dateString.substring(8, 10));

        myDate = null;

        return myDay;
    }

    //得到指定日期Date的字符串形式yyyy-MM-dd格式HH的值
    public static int getHour(String strDate, String mPatten) {
        Date myDate = null;
        String dateString = null;
        int myHour = 0;

        myDate = parseTimeString2Date(strDate, mPatten);
        dateString = convertDate2String(myDate, mPatten);

        if (dateString == null) return myHour;
        // Reads characters 11 to 12, the HH slot of yyyy-MM-dd HH:mm:ss.
        myHour = Integer.parseInt(dateString.substring(11, 13));

        myDate = null;

        return myHour;
    }

    //得到指定日期Date的字符串形式yyyy-MM-dd格式mm的值
    public static int getMinute(String strDate, String mPatten) {
        Date myDate = null;
        String dateString = null;
        int myMinute = 0;

        myDate = parseTimeString2Date(strDate, mPatten);
        dateString = convertDate2String(myDate, mPatten);

        if (dateString == null) return myMinute;
        // Reads characters 14 to 15, the mm slot of yyyy-MM-dd HH:mm:ss.
        myMinute = Integer.parseInt(dateString.substring(14, 16));

        myDate = null;

        return myMinute;
    }

    //得到指定日期Date的字符串形式yyyy-MM-dd格式ss的值
    public static int getSecond(String strDate, String mPatten) {
        Date myDate = null;
        String dateString = null;
        int mySecond = 0;

        myDate = parseTimeString2Date(strDate, mPatten);
        dateString = convertDate2String(myDate, mPatten);

        if (dateString == null) return mySecond;
        // Reads characters 17 to 18, the ss slot of yyyy-MM-dd HH:mm:ss, so the pattern must run
        // through to seconds.
        mySecond = Integer.parseInt(dateString.substring(17, 19));

        myDate = null;

        return mySecond;
    }
}
