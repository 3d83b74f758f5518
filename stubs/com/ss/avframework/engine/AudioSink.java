// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.engine;

public class AudioSink {
    public void onData(Object p0, int p1, int p2, int p3, long p4) { }
    public void onNoData() { }
    public void release() { }
}
