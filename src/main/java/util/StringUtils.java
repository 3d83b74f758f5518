/*
 * Stateless static helpers that join values into text, copy a string through a sized builder, or
 * inflate a layout using a parent's context.
 */
package util;

/** Compiler outlines: string concatenations, plus the few small helpers merged into them. */
public final class StringUtils {
    private StringUtils() {
    }

    /**
     * a comes first: concat(7, "x") is "7x"; a null a or b becomes the text "null".
     */
    public static String concat(Object a, Object b) {
        return String.valueOf(a) + b;
    }

    /**
     * The inflater takes the parent's context but attaches to root; with attachToRoot true and a
     * non-null root, root is returned instead of the new view.
     */
    public static android.view.View inflate(android.view.ViewGroup parent, int layoutRes, android.view.ViewGroup root, boolean attachToRoot) {
        return android.view.LayoutInflater.from(parent.getContext()).inflate(layoutRes, root, attachToRoot);
    }

    /**
     * capacity only sizes the builder's first buffer, so the result equals s (a null s gives
     * "null"); a negative capacity throws.
     */
    public static String withCapacity(int capacity, String s) {
        return new StringBuilder(capacity).append(s).toString();
    }

    public static String build(int capacity, String s) {
        return new StringBuilder(capacity).append(s).toString();
    }

    public static String describe(int capacity, String s) {
        return new StringBuilder(capacity).append(s).toString();
    }

    public static String wrapp(int capacity, String s) {
        return new StringBuilder(capacity).append(s).toString();
    }

    public static String buildString(int capacity, String s) {
        return new StringBuilder(capacity).append(s).toString();
    }

    public static String unscramble(int capacity, String s) {
        return new StringBuilder(capacity).append(s).toString();
    }

    public static String text(int capacity, String s) {
        return new StringBuilder(capacity).append(s).toString();
    }

    public static String format(int capacity, String s) {
        return new StringBuilder(capacity).append(s).toString();
    }

    public static String decodeString(int capacity, String s) {
        return new StringBuilder(capacity).append(s).toString();
    }

    /**
     * Gives the same result as withCapacity.
     */
    public static String d(int capacity, String s) {
        return new StringBuilder(capacity).append(s).toString();
    }
}
