package app.ui.window;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * All three keys are assigned once, during class initialization, from LazyKt.lazy with mode NONE.
 */
public final class ObservableKeys {

    public static final Lazy KEY_FIRST;

    public static final Lazy KEY_SECOND;

    public static final Lazy KEY_THIRD;

    static {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        KEY_FIRST = LazyKt.lazy(mode, ActionKeys.FIRST_KEY_INIT);
        KEY_SECOND = LazyKt.lazy(mode, ActionKeys.SECOND_KEY_INIT);
        KEY_THIRD = LazyKt.lazy(mode, ActionKeys.THIRD_KEY_INIT);
    }
}
