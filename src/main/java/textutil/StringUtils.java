/*
 * Static helpers that join two values or copy a string through a presized builder, with no shared
 * state.
 */
package textutil;

/** Compiler string-building outlines: each member is a plain string concatenation. */
public final class StringUtils {
    private StringUtils() {
    }

    public static String concat(Object a, Object b) {
        return String.valueOf(a) + b;
    }

    /**
     * The builder grows past its capacity: ofCapacity(0, "ab") is "ab", and a null s gives "null".
     */
    public static String ofCapacity(int capacity, String s) {
        return new StringBuilder(capacity).append(s).toString();
    }

    public static String buildString(int capacity, String s) {
        return new StringBuilder(capacity).append(s).toString();
    }

    public static String withLength(int capacity, String s) {
        return new StringBuilder(capacity).append(s).toString();
    }

    public static String build(int capacity, String s) {
        return new StringBuilder(capacity).append(s).toString();
    }
}
