/*
 * Turns a chart x value into an axis label by using it as an index into a list of
 * epoch-millisecond timestamps. In hour mode it prints the time of day, with 24-hour or 12-hour
 * form chosen by the device setting. Otherwise it prints the day of the month, and adds the month
 * name only when the month changes or at the first index. The month last printed is kept between
 * calls, so the result depends on the order in which the axis asks for labels.
 */
package app.analytics;

import android.text.format.DateFormat;

import app.feature.helpers.AppHelpers;
import app.format.NumberFormatter;
import app.prefs.SharedPrefsHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.collections.CollectionsKt;

public final class DateAxisFormatter extends NumberFormatter {
    /**
     * Long epoch-millisecond values, indexed by chart x position; an index outside the list yields
     * an empty label.
     */
    public List timestamps;
    /**
     * Calendar month (0 to 11) of the last label that printed a month name; it starts at 0 and is
     * updated only in date mode.
     */
    public int lastMonth;
    /**
     * True selects time-of-day labels; false selects day-of-month labels.
     */
    public boolean hourMode;


    @Override
    public final String format(float value) {
        List list = this.timestamps;
        // The float is truncated, so 2.9f reads index 2; getOrNull gives null for a negative or
        // too-large index, which leads to the empty string below.
        Long timestamp = (Long) CollectionsKt.getOrNull(list, (int) value);
        if (timestamp != null) {
            long longValue = timestamp;
            Calendar instance = Calendar.getInstance();
            // Shown if the chosen pattern throws while formatting.
            String str = "--:--";
            if (this.hourMode) {
                // The 12/24-hour setting is read again on every call.
                boolean is24HourFormat = DateFormat.is24HourFormat(AppHelpers.getAppContext());
                instance.setTimeInMillis(longValue);
                int hour = instance.get(Calendar.HOUR_OF_DAY);
                String str2 = "HH:mm";
                if (is24HourFormat) {
                    Locale locale = SharedPrefsHelper.INSTANCE.getLocale();
                    try {
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(str2, locale);
                        TimeZone timeZone = TimeZone.getDefault();
                        simpleDateFormat.setTimeZone(timeZone);
                        str = simpleDateFormat.format(timestamp);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                } else if (hour == 0 || hour == 12 || value == 0.0f) {
                    Locale locale2 = SharedPrefsHelper.INSTANCE.getLocale();
                    try {
                        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("hh:mma", locale2);
                        TimeZone timeZone2 = TimeZone.getDefault();
                        simpleDateFormat2.setTimeZone(timeZone2);
                        str = simpleDateFormat2.format(timestamp);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                } else {
                    Locale locale3 = SharedPrefsHelper.INSTANCE.getLocale();
                    try {
                        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("hh:mm", locale3);
                        TimeZone timeZone3 = TimeZone.getDefault();
                        simpleDateFormat3.setTimeZone(timeZone3);
                        str = simpleDateFormat3.format(timestamp);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
            } else {
                instance.setTimeInMillis(longValue);
                int month = instance.get(Calendar.MONTH);
                // Because lastMonth starts at 0, a January first label would otherwise print only
                // its day. Example: Jan 30, Jan 31, Feb 1 give "Jan 30", "31", "Feb 01".
                if (month != this.lastMonth || value == 0.0f) {
                    this.lastMonth = month;
                    Locale locale4 = SharedPrefsHelper.INSTANCE.getLocale();
                    try {
                        // LLL is the standalone short month name in the locale read from
                        // preferences.
                        SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat("LLL dd", locale4);
                        TimeZone timeZone4 = TimeZone.getDefault();
                        simpleDateFormat4.setTimeZone(timeZone4);
                        str = simpleDateFormat4.format(timestamp);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                } else {
                    Locale locale5 = SharedPrefsHelper.INSTANCE.getLocale();
                    try {
                        SimpleDateFormat simpleDateFormat5 = new SimpleDateFormat("dd", locale5);
                        TimeZone timeZone5 = TimeZone.getDefault();
                        simpleDateFormat5.setTimeZone(timeZone5);
                        str = simpleDateFormat5.format(timestamp);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
            }
            return str;
        }
        return "";
    }
}
