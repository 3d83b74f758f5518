// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.buffer;

public class GlTextureFrameBuffer {
    public int getFrameBufferId() { return 0; }
    public int getHeight() { return 0; }
    public int getTextureId() { return 0; }
    public int getWidth() { return 0; }
    public void release() { }
    public void setSize(int p0, int p1) { }
}
