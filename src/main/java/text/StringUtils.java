/*
 * Static helpers that join two or three values into one string, start a builder from a value, or
 * copy a string through a presized builder. Each call stands alone and shares no state.
 */
package text;

/** Compiler string-building outlines: each member is a plain string concatenation. */
public final class StringUtils {
    private StringUtils() {
    }

    /**
     * Joins left to right, and null becomes the text null: concatParts(1, null, "x") is "1nullx".
     */
    public static String concatParts(Object a, Object b, Object c) {
        return String.valueOf(a) + b + c;
    }

    public static String concat(Object a, Object b) {
        return String.valueOf(a) + b;
    }

    /**
     * Returns a new builder holding the value's String.valueOf text; the caller owns it and can
     * keep appending.
     */
    public static StringBuilder builderOf(Object text) {
        return new StringBuilder().append(text);
    }

    /**
     * The capacity only presizes; the result is s itself, so withCapacity(2, "abcdef") is
     * "abcdef", and a negative capacity throws NegativeArraySizeException.
     */
    public static String withCapacity(int capacity, String s) {
        return new StringBuilder(capacity).append(s).toString();
    }

    public static String format(int capacity, String s) {
        return new StringBuilder(capacity).append(s).toString();
    }

    public static String build(int capacity, String s) {
        return new StringBuilder(capacity).append(s).toString();
    }

    public static String buildWithCapacity(int capacity, String s) {
        return new StringBuilder(capacity).append(s).toString();
    }

    public static String buildString(int capacity, String s) {
        return new StringBuilder(capacity).append(s).toString();
    }

    public static String ofLength(int capacity, String s) {
        return new StringBuilder(capacity).append(s).toString();
    }

    public static String decode(int capacity, String s) {
        return new StringBuilder(capacity).append(s).toString();
    }

    public static String text(int capacity, String s) {
        return new StringBuilder(capacity).append(s).toString();
    }
}
