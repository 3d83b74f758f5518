// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.livestreamv2;

public class TextureFrameAvailableSink {
    public Object getListener() { return null; }
    public void setListener(com.ss.avframework.livestreamv2.core.LiveCore.ILiveCoreVideoFrameAvailableListener p0) { }
}
