// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.live.filter.video;

public class VeLiveVideoWatermark {
    public VeLiveVideoWatermark() { }
    public VeLiveVideoWatermark(com.ss.avframework.live.VeLiveObjectsBundle p0) { }
    public com.ss.avframework.live.VeLiveVideoFrame process(com.ss.avframework.live.VeLiveVideoFrame p0) { return p0; }
    public void release() { }
    public void updateWaterMark(android.graphics.Bitmap p0, float p1, float p2, float p3) { }
}
