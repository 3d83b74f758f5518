// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.engine;

public class VideoProcessor {
    public boolean isEnabled() { return false; }
    public com.ss.avframework.buffer.VideoFrame process(com.ss.avframework.buffer.VideoFrame p0) { return null; }
    public void release() { }
}
