// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.live.filter.video;

public class VeLiveVideoBufferPool {
    public com.ss.avframework.live.filter.video.VeLiveVideoBufferPool.Recycle getBuffer(int p0, int p1) { return null; }
    public com.ss.avframework.live.filter.video.VeLiveVideoBufferPool.Recycle pop() { return null; }
    public int size() { return 0; }
    public static class Recycle {
        public void decRef() { }
        public com.ss.avframework.buffer.GlTextureFrameBuffer getBuffer() { return null; }
        public int getRefCounts() { return 0; }
        public void release() { }
        public void run() { }
    }
}
