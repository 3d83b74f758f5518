/*
 * Static helpers that join values into strings: two-value joins through String.valueOf, appends
 * onto a builder the caller passes in, and presized builders that return their one string
 * unchanged. No state is kept between calls.
 */
package strings;

/** Compiler string-building outlines: each member is a plain string concatenation. */
public final class StringUtils {
    private StringUtils() {
    }

    /**
     * A null on either side shows as the text null: concat(null, 5) is "null5".
     */
    public static String concat(Object a, Object b) {
        return String.valueOf(a) + b;
    }

    /**
     * The caller's builder keeps the appended text, so a second call adds after the first.
     */
    public static String appendAndBuild(StringBuilder sb, Object value, String s) {
        return sb.append(value).append(s).toString();
    }

    public static String withPrefix(Object a, Object b) {
        return String.valueOf(a) + b;
    }

    public static String prefixWith(Object a, Object b) {
        return String.valueOf(a) + b;
    }

    /**
     * The capacity only presizes the builder: withCapacity(2, "abc") is still "abc".
     */
    public static String withCapacity(int capacity, String s) {
        return new StringBuilder(capacity).append(s).toString();
    }

    public static String buildString(int capacity, String s) {
        return new StringBuilder(capacity).append(s).toString();
    }

    public static String build(int capacity, String s) {
        return new StringBuilder(capacity).append(s).toString();
    }

    public static String describeLine(int capacity, String s) {
        return new StringBuilder(capacity).append(s).toString();
    }

    public static String text(int capacity, String s) {
        return new StringBuilder(capacity).append(s).toString();
    }
}
