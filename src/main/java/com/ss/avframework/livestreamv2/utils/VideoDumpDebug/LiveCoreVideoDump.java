/*
 * Subclass of LiveCoreImpl that adds only a constructor passing the builder through and a mode
 * constant of zero.
 */
package com.ss.avframework.livestreamv2.utils.VideoDumpDebug;

import com.ss.avframework.livestreamv2.core.LiveCore;
import com.ss.avframework.livestreamv2.core.LiveCoreImpl;

public class LiveCoreVideoDump extends LiveCoreImpl {
    public static final int DEFAULT_MODE = 0;

    public LiveCoreVideoDump(final LiveCore.Builder builder) {
        super(builder);
    }
}
