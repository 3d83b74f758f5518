/*
 * Small static string helpers for callers that need a single method call: concatenation, appending
 * to a given builder, presized builders and view inflation.
 */
package app.util;

/** Compiler outlines: string concatenations, plus the few small helpers merged into them. */
public final class StringUtils {
    private StringUtils() {
    }

    public static String concat(Object a, Object b) {
        return String.valueOf(a) + b;
    }

    /**
     * Mutates sb: with sb holding "a", value 1 and s "b", it returns "a1b" and sb keeps that text.
     */
    public static String appendTo(StringBuilder sb, Object value, String s) {
        return sb.append(value).append(s).toString();
    }

    public static android.view.View inflate(android.view.ViewGroup parent, int layoutRes, android.view.ViewGroup root, boolean attachToRoot) {
        return android.view.LayoutInflater.from(parent.getContext()).inflate(layoutRes, root, attachToRoot);
    }

    public static String prefix(Object a, Object b) {
        return String.valueOf(a) + b;
    }

    /**
     * Capacity only presizes the buffer, so the result is the text of s; a negative capacity
     * throws.
     */
    public static String buildWithCapacity(int capacity, String s) {
        return new StringBuilder(capacity).append(s).toString();
    }

    public static String generatedAdapterName(int capacity, String s) {
        return new StringBuilder(capacity).append(s).toString();
    }

    public static String withCapacity(int capacity, String s) {
        return new StringBuilder(capacity).append(s).toString();
    }
}
