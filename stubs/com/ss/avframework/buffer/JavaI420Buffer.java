// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.buffer;

public class JavaI420Buffer {
    public static com.ss.avframework.buffer.JavaI420Buffer allocate(int p0, int p1, Runnable p2) { return null; }
    public java.nio.ByteBuffer getDataU() { return null; }
    public java.nio.ByteBuffer getDataV() { return null; }
    public java.nio.ByteBuffer getDataY() { return null; }
    public void updateCaptureMs(long p0) { }
    public static com.ss.avframework.buffer.JavaI420Buffer wrap(int p0, int p1, Object p2, int p3, Object p4, int p5, Object p6, int p7, long p8, Runnable p9) { return null; }
}
