package app.strings;

/** Compiler string-building outlines: each member is a plain string concatenation. */
public final class HashCombiner {
    private HashCombiner() {
    }

    public static String concat(Object a, Object b) {
        return String.valueOf(a) + b;
    }

    public static String join(Object a, Object b) {
        return String.valueOf(a) + b;
    }
}
