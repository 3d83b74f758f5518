// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.texturerender.effect;

public class FrameBuffer {
    public void bindTexture2D(Object p0) { }
    public void unbindTexture2D() { }
}
