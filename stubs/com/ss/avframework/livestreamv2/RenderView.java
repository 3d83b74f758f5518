// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.livestreamv2;

public class RenderView {
    public float getRealRatePerSeconds() { return 0; }
    public boolean isFitMode() { return false; }
    public Object isMirror(boolean p0) { return null; }
    public void onFrame(com.ss.avframework.buffer.VideoFrame p0) { }
    public void release() { }
    public void setAutoFullAspectRatioOnFit(boolean p0) { }
    public void setFitMode(boolean p0) { }
    public void setGlRenderInfoListener(Object p0) { }
    public void setMirror(boolean p0, boolean p1) { }
}
