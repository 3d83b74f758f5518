package app.kronos;

import app.holder.MultiTypeHolder;

/** Holds the SDK's own logger, used before any configured logger exists; it writes to logcat. */
public final class KronosHolder {
    public static final MultiTypeHolder defaultTarget = new MultiTypeHolder((app.core.LogHandler) null);

    private KronosHolder() {
    }
}
