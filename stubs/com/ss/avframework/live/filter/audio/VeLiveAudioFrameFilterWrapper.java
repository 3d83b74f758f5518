// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.live.filter.audio;

public class VeLiveAudioFrameFilterWrapper {
    public boolean isSameFilter(Object p0) { return false; }
}
