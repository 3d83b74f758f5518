// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.utils;

public class LoadYUVHelper {
    public LoadYUVHelper() { }
    public LoadYUVHelper(int p0, int p1, com.ss.avframework.buffer.GlTextureFrameBuffer p2, com.ss.avframework.opengl.GlRenderDrawer p3) { }
    public Object loadYuvAndDraw(Object p0, Object p1, Object p2, int p3, int p4, int p5, Object p6) { return null; }
    public boolean loadYuvAndDraw(Object p0, Object p1, Object p2, int p3, int p4, int p5, android.graphics.Matrix p6) { return false; }
    public void release() { }
}
