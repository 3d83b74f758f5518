/*
 * Turns epoch-millisecond times into display text. The static formatDate formats a time with a
 * SimpleDateFormat pattern, using the locale from SharedPrefsStore and the device's default time
 * zone, and the instance methods build on it. formatFullDateTime and formatShortDateTime join a
 * date part and an HH:mm part through string resources. formatTimeLeft turns the distance to a
 * future time into minute, hour or day text. The last three need the Context passed to the
 * constructor.
 */
package app.date;

import android.content.Context;
import android.content.res.Resources;

import app.prefs.SharedPrefsStore;

import app.util5.DateFormatter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

public final class DateTextFormatter {
    public static final DateFormatter DEFAULT = new DateFormatter(0);
    // DEFAULT under the names that callers use.
    public static final DateFormatter INSTANCE = DEFAULT, formatter = DEFAULT, dateFormatter = DEFAULT, dateTextFormat = DEFAULT;
    public final Context context;

    public DateTextFormatter(Context context) {
        this.context = context;
    }

    public static String formatDate(long timeMillis, String pattern) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        SharedPrefsStore sharedPrefsStore = SharedPrefsStore.instance;
        // A new SimpleDateFormat is built on every call, so no formatter instance is shared
        // between callers. The locale is read from SharedPrefsStore.instance at the moment of the
        // call.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, sharedPrefsStore.getLocale());
        simpleDateFormat.setTimeZone(TimeZone.getDefault());
        return simpleDateFormat.format(calendar.getTime());
    }

    /** The static formatDate for callers that hold an instance. */
    public final String formatDate(Long timeMillis, String pattern) {
        // Unboxing means a null Long throws NullPointerException here.
        return formatDate(timeMillis.longValue(), pattern);
    }

    public final String formatFullDateTime(long timeMillis) {
        try {
            Resources resources = this.context.getResources();
            return resources.getString(R.string.app_longDateTime, formatDate(timeMillis, "EEE, dd MMM yyyy"), formatDate(timeMillis, "HH:mm"));
        } catch (Exception e) {
            // Any failure, such as a missing string resource, yields an empty string instead of an
            // exception.
            return "";
        }
    }

    public final String formatShortDateTime(long timeMillis) {
        try {
            String dateString = formatDate(timeMillis, "MMM dd, yyyy");
            String timeString = formatDate(timeMillis, "HH:mm");
            Context context = this.context;
            return context.getString(R.string.app_shortDateTime, new Object[]{dateString, timeString});
        } catch (Exception e) {
            return "";
        }
    }

    public final String formatTimeLeft(long timeMillis) {
        // A negative difference means the time has passed. Example: 5,400,000 ms (90 minutes) left
        // fails the one-hour test and passes the one-day test, and floor(1.5) gives "1" for the
        // hours text.
        long remaining = timeMillis - System.currentTimeMillis();
        Context context = this.context;
        if (remaining < 0L) {
            return context.getString(R.string.eventLayout_timeLeft_minutes, "0");
        }
        String string;
        // Below one hour (3,600,000 ms), minutes are shown rounded down, so 59,999 ms shows 0.
        if (remaining < 3600000) {
            string = context.getString(R.string.eventLayout_timeLeft_minutes, String.valueOf((int) Math.floor((double) remaining / 60000)));
        } else if (remaining < 86400000) {
            string = context.getString(R.string.eventLayout_timeLeft_hours, String.valueOf((int) Math.floor((double) remaining / 3600000)));
        } else if (remaining < 604800000) {
            int days = (int) Math.floor((double) remaining / 86400000);
            // Exactly one whole day picks the singular resource, and 2 to 6 days pick the plural
            // one; for example, 172,800,000 ms gives 2 and the plural text.
            if (days == 1) {
                string = context.getResources().getString(R.string.eventLayout_timeLeft_day, String.valueOf(days));
            } else {
                string = context.getResources().getString(R.string.eventLayout_timeLeft_days, String.valueOf(days));
            }
        } else {
            // At a week (604,800,000 ms) or more, this fixed English text is returned instead of a
            // resource string.
            string = "More than a week";
        }
        return string;
    }
}
