/*
 * Turns single logcat lines in threadtime format into log entry objects carrying a timestamp,
 * level, tag and message. It returns null for section markers, for lines that do not match, and
 * for any failure while parsing. The two matchers are reused per instance, so a single instance
 * must not parse on several threads at once.
 */
package app.logcat;

import popup.ChatPopup;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LogLineParser {
    static {
        TimeZone.getTimeZone("UTC");
    }

    public static final Pattern beginMarkerPattern = Pattern.compile("--------- beginning of (.*)");

    // logcat "threadtime" line:
    // 2            optional year
    // 3 and 4      month and day
    // 5 to 8       hour, minute, second, millisecond
    // 9 and 10     pid and tid
    // 11           level
    // 12           tag
    // 13           message
    public static final Pattern linePattern = Pattern.compile("((?:(\\d\\d\\d\\d)-)?(\\d\\d)-(\\d\\d)\\s+(\\d\\d):(\\d\\d):(\\d\\d)\\.(\\d\\d\\d)\\s+(\\d+)\\s+(\\d+)\\s+(.)\\s+)(.*?):\\s(.*)");

    /**
     * Reset for each line instead of creating a new Matcher per call, which is why instances are
     * not shareable across threads.
     */
    public final Matcher beginMarkerMatcher = beginMarkerPattern.matcher("");
    public final Matcher lineMatcher = linePattern.matcher("");

    public static GregorianCalendar parseTimestamp(Matcher matcher) {
        // Starts from the current time in the default time zone. Fields absent from the line, such
        // as the year when group 2 is missing, keep their current values.
        GregorianCalendar calendar = new GregorianCalendar();
        if (matcher.group(2) != null) {
            calendar.set(Calendar.YEAR, Integer.parseInt(matcher.group(2)));
        }
        // Calendar months are zero-based, so a month field of 03 is stored as 2.
        calendar.set(Calendar.MONTH, Integer.parseInt(matcher.group(3)) - 1);
        calendar.set(Calendar.DATE, Integer.parseInt(matcher.group(4)));
        calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(matcher.group(5)));
        calendar.set(Calendar.MINUTE, Integer.parseInt(matcher.group(6)));
        calendar.set(Calendar.SECOND, Integer.parseInt(matcher.group(7)));
        calendar.set(Calendar.MILLISECOND, Integer.parseInt(matcher.group(8)));
        return calendar;
    }

    public final ChatPopup parseLine(String s) {
        Matcher m;
        try {
            // Marker lines produce no entry, even though they could not match the line pattern
            // anyway.
            if (beginMarkerMatcher.reset(s).matches()) {
                return null;
            }
            // matches requires the whole line to fit. A line ending in "E MyTag: boom" gives level
            // error, tag MyTag and message boom.
            if (!lineMatcher.reset(s).matches()) {
                return null;
            }
            m = lineMatcher;
            ChatPopup line = new ChatPopup(10, false);
            line.timestamp = parseTimestamp(m);

            // Only the first character of group 11 matters. I, W, E and F map to named levels, and
            // every other letter, such as V or D, falls to debug.
            switch (m.group(11).charAt(0)) {
                case 'I':
                    line.level = "info";
                    break;
                case 'W':
                    line.level = "warn";
                    break;
                case 'E':
                case 'F':
                    line.level = "error";
                    break;
                default:
                    line.level = "debug";
            }
            // The lazy tag group stops at the first colon followed by whitespace, so a tag
            // containing ": " is split at that point.
            line.tag = m.group(12);
            line.message = m.group(13);

            return line;
        } catch (Throwable e) {
            return null;
        }
    }
}
