package app.ui.window;

import kotlin.core.k_2;
import kotlin.core.l_2;
import kotlin.core.m_2;

/**
 * Both keys are assigned once, during class initialization, with mode NONE.
 */
public abstract class ScopeKeys {

    public static final k_2 KEY_PRIMARY;

    public static final k_2 KEY_SECONDARY;

    static {
        m_2 mode = m_2.NONE;
        KEY_PRIMARY = l_2.a(mode, ActionKeys.PRIMARY_KEY_INIT);
        KEY_SECONDARY = l_2.a(mode, ActionKeys.SECONDARY_KEY_INIT);
    }
}
