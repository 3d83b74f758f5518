package app.pair;

/** Compiler string-building outlines: each member is a plain string concatenation. */
public final class HashCombiner {
    private HashCombiner() {
    }

    public static String formatWithSuffix(Object a, Object b) {
        return String.valueOf(a) + b;
    }
}
