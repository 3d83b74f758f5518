/*
 * Shared static state for mapping code: a converter callback, a retry count, a mapping list and
 * two fixed sets of integer codes used for membership checks.
 */
package app.cache.mapping;

import kotlin.collections.SetsKt;
import java.util.HashSet;
import java.util.List;


public abstract class MappingCodes {
    public static ActionCallback converter;
    public static int retryCount;
    public static List mappings;
    public static final HashSet SUCCESS_CODES = SetsKt.hashSetOf(new Integer[]{200, 202});
    public static final HashSet RETRY_CODES = SetsKt.hashSetOf(new Integer[]{503, 504, 429});
}
