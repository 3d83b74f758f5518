// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.engine;

public class VideoSink {
    public void OnDiscardedFrame() { }
    public void onFrame(com.ss.avframework.buffer.VideoFrame p0) { }
    public void onInfo(int p0, int p1, int p2) { }
    public void release() { }
}
