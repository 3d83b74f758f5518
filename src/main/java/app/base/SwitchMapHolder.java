/*
 * A static initializer fills int arrays indexed by enum ordinal. The public field ends up with the
 * DeepLinkResult.Status table: FOUND is case 1, NOT_FOUND case 2, ERROR case 3, and any other
 * status 0, which matches no case.
 */
package app.base;

import com.appsflyer.deeplink.DeepLinkResult;

import app.callback.AnalyticsLogger;

// Ordinal lookup tables used by when-expressions.
public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$app$base$Environment2;

    static {
        int[] environmentMap = new int[Environment2.values().length];
        try {
            environmentMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            AnalyticsLogger factory = Environment2.factory;
            environmentMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        int[] statusMap = new int[DeepLinkResult.Status.values().length];
        try {
            // Each write sits in its own try, so a constant missing at run time (NoSuchFieldError)
            // leaves only its own slot at 0 and the remaining entries are still filled.
            statusMap[DeepLinkResult.Status.FOUND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            statusMap[DeepLinkResult.Status.NOT_FOUND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            statusMap[DeepLinkResult.Status.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$base$Environment2 = statusMap;
    }
}
