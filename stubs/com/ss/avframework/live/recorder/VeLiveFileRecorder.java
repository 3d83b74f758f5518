// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.live.recorder;

public interface VeLiveFileRecorder {
    static com.ss.avframework.live.recorder.VeLiveFileRecorder CreateAndStart(com.ss.avframework.live.VeLivePusherConfiguration p0, Object p1, String p2, Object p3, Object p4) { return null; }
    Object mDefaultListener = null;
    default void release() { }
    default void start(String p0, Object p1, Object p2) { }
    default void stop() { }
}
