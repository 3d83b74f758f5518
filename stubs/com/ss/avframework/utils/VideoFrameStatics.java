// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.utils;

public class VideoFrameStatics {
    public void add() { }
    public Object getRealRatePerSecond() { return null; }
    public void release() { }
}
