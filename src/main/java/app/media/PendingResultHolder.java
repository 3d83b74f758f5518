/*
 * Holds one static pending result that takePendingResult hands out once and clears, plus a static
 * shared map.
 */
package app.media;

import java.util.LinkedHashMap;

public abstract class PendingResultHolder {
    public static final LinkedHashMap cache = new LinkedHashMap();
    public static Object pendingResult;

    /**
     * Reads and clears in one step, so a second call returns null until a new value is stored.
     */
    public static Object takePendingResult() {
        Object result = pendingResult;
        pendingResult = null;
        return result;
    }
}
