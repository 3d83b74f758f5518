// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.buffer;

public class GlTextureFrameBuffer {
    public int getFrameBufferId() { return 0; }
    public Object getHeight() { return null; }
    public int getTextureId() { return 0; }
    public Object getWidth() { return null; }
    public void release() { }
    public void setSize(int p0, int p1) { }
}
