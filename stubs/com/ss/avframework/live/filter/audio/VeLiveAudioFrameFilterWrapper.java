// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.live.filter.audio;

public class VeLiveAudioFrameFilterWrapper {
    public VeLiveAudioFrameFilterWrapper() { }
    public VeLiveAudioFrameFilterWrapper(com.ss.avframework.live.VeLiveObjectsBundle p0, com.ss.avframework.live.VeLivePusherDef.VeLiveAudioFrameFilter p1) { }
    public boolean isSameFilter(Object p0) { return false; }
}
