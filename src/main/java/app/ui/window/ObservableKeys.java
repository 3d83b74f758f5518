package app.ui.window;

import kotlin.core.k_2;
import kotlin.core.l_2;
import kotlin.core.m_2;

/**
 * All three keys are assigned once, during class initialization, from l_2.a with mode NONE.
 */
public final class ObservableKeys {

    public static final k_2 KEY_FIRST;

    public static final k_2 KEY_SECOND;

    public static final k_2 KEY_THIRD;

    static {
        m_2 mode = m_2.NONE;
        KEY_FIRST = l_2.a(mode, ActionKeys.FIRST_KEY_INIT);
        KEY_SECOND = l_2.a(mode, ActionKeys.SECOND_KEY_INIT);
        KEY_THIRD = l_2.a(mode, ActionKeys.THIRD_KEY_INIT);
    }
}
