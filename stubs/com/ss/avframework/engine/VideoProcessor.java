// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.engine;

public class VideoProcessor {
    public boolean isEnabled() { return false; }
    /** The base processor passes frames through unchanged. */
    public com.ss.avframework.buffer.VideoFrame process(com.ss.avframework.buffer.VideoFrame frame) { return frame; }
    public void release() { }
}
