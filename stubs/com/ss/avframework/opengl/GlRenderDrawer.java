// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.opengl;

public class GlRenderDrawer {
    public Object drawOes(int p0, Object p1, float[] p2, int p3, int p4, int p5, int p6) { return null; }
    public Object drawRgb(int p0, Object p1, float[] p2, int p3, int p4, int p5, int p6) { return null; }
    public void release() { }
}
