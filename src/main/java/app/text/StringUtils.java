package app.text;

/** Compiler outlines: string concatenations, plus the few small helpers merged into them. */
public final class StringUtils {
    private StringUtils() {
    }

    /** The value goes after the text: buildKey(7, "id=") is "id=7". */
    public static String buildKey(Object value, String text) {
        return text + value;
    }

    public static String concat(Object a, Object b) {
        return String.valueOf(a) + b;
    }

    public static String format(Object a, Object b) {
        return String.valueOf(a) + b;
    }

    public static String withPrefix(Object a, Object b) {
        return String.valueOf(a) + b;
    }

    public static void addAll(java.util.List<String> list, String a, String b, String c, String d) {
        list.add(a);
        list.add(b);
        list.add(c);
        list.add(d);
    }
}
