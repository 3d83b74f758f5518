// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.livestreamv2.core;

public interface IPushFrameAfterCapture {
    default void release() { }
    default void start(android.view.Surface p0) { }
    default void stop() { }
    default void toAddSurfaceViewCallback() { }
    default void toRemoveSurfaceViewCallback() { }
}
