// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.live.filter.video;

public class VeLiveVideoWatermark {
    public Object process(Object p0) { return null; }
    public void release() { }
    public void updateWaterMark(android.graphics.Bitmap p0, float p1, float p2, float p3) { }
}
