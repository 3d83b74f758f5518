package app.drasavio.utils;

/** Compiler string-building outlines: each member is a plain string concatenation. */
public final class StringUtils {
    private StringUtils() {
    }

    public static String concat(Object a, Object b) {
        return String.valueOf(a) + b;
    }
}
