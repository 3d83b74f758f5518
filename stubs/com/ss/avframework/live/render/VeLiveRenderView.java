// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.live.render;

public class VeLiveRenderView {
    public void onFrame(com.ss.avframework.buffer.VideoFrame p0) { }
    public void release() { }
    public void setMirror(boolean p0, boolean p1) { }
    public void setRenderMode(Object p0) { }
    public interface VeLiveRenderListener {
    }
}
