// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.opengl;

public class YuvConverter {
    public Object convert(com.ss.avframework.buffer.VideoFrame.TextureBuffer p0) { return null; }
    public void release() { }
}
