// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.live.capture;

public class VeLiveMediaProjection {
    public android.media.projection.MediaProjection addRef() { return null; }
    public void decRef() { }
    public static com.ss.avframework.live.capture.VeLiveMediaProjection getInstance() { return null; }
    public void registerCallback(Object p0) { }
    public static void setContextIntent(Object p0, android.content.Intent p1) { }
    public void unregisterCallback(Object p0) { }
}
