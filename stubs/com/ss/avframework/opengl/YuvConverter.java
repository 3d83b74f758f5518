// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.opengl;

public class YuvConverter {
    /** Reading a texture back needs a GL context, which the stand-in has not: no buffer comes back. */
    public com.ss.avframework.buffer.VideoFrame.I420Buffer convert(com.ss.avframework.buffer.VideoFrame.TextureBuffer p0) { return null; }
    public void release() { }
}
