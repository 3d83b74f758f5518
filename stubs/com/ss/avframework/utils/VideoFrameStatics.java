// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.utils;

public class VideoFrameStatics {
    public void add() { }
    public float getRealRatePerSecond() { return 0; }
    public void release() { }
}
