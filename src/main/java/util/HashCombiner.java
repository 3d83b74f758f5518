package util;

/** Compiler string-building outlines: each member is a plain string concatenation. */
public final class HashCombiner {
    private HashCombiner() {
    }

    /** The value goes after the text: concat(7, "id=") is "id=7". */
    public static String concat(Object value, String text) {
        return text + value;
    }

    /** The value goes after the text: withPrefix(7, "id=") is "id=7". */
    public static String withPrefix(Object value, String text) {
        return text + value;
    }

    /** The value goes after the text: buildMessage(7, "id=") is "id=7". */
    public static String buildMessage(Object value, String text) {
        return text + value;
    }

    /** The value goes after the text: describeTag(7, "id=") is "id=7". */
    public static String describeTag(Object value, String text) {
        return text + value;
    }

    /** The value goes after the text: combine(7, "id=") is "id=7". */
    public static String combine(Object value, String text) {
        return text + value;
    }
}
