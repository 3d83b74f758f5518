package app.strings;

/** Compiler string-building outlines: each member is a plain string concatenation. */
public final class StringUtils {
    private StringUtils() {
    }

    /** The value goes after the text: buildMessage(7, "id=") is "id=7". */
    public static String buildMessage(Object value, String text) {
        return text + value;
    }

    public static String concat(Object a, Object b) {
        return String.valueOf(a) + b;
    }
}
