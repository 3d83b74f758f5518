/*
 * Holds two static Lazy keys that take their values from ActionKeys initializers on first read,
 * with mode NONE doing no locking.
 */
package app.ui.window;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public abstract class ScopeKeys {

    public static final Lazy KEY_PRIMARY;

    public static final Lazy KEY_SECONDARY;

    static {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        KEY_PRIMARY = LazyKt.lazy(mode, ActionKeys.PRIMARY_KEY_INIT);
        KEY_SECONDARY = LazyKt.lazy(mode, ActionKeys.SECONDARY_KEY_INIT);
    }
}
