// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.live.filter.video;

public class VeLiveVideoBufferPool {
    public com.ss.avframework.live.filter.video.VeLiveVideoBufferPool.Recycle getBuffer(int p0, int p1) { return null; }
    public com.ss.avframework.live.filter.video.VeLiveVideoBufferPool.Recycle pop() { return null; }
    public Object size() { return null; }
    public static class Recycle {
        public void decRef() { }
        public com.ss.avframework.buffer.GlTextureFrameBuffer getBuffer() { return null; }
        public Object getRefCounts() { return null; }
        public void release() { }
        public void run() { }
    }
}
