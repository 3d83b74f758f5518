/*
 * Stateless static helpers: layout inflation and copying a string through a sized builder.
 */
package utils;

/** Compiler outlines: string concatenations, plus the few small helpers merged into them. */
public final class StringUtils {
    private StringUtils() {
    }

    /**
     * With attachToRoot true and a non-null root, root is returned.
     */
    public static android.view.View inflate(android.view.ViewGroup parent, int layoutRes, android.view.ViewGroup root, boolean attachToRoot) {
        return android.view.LayoutInflater.from(parent.getContext()).inflate(layoutRes, root, attachToRoot);
    }

    /**
     * The result equals s whatever the capacity.
     */
    public static String withCapacity(int capacity, String s) {
        return new StringBuilder(capacity).append(s).toString();
    }

    public static String describe(int capacity, String s) {
        return new StringBuilder(capacity).append(s).toString();
    }
}
