// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.livestreamv2.modularization;

public class VideoTrackSourceFromJava {
    public com.ss.avframework.livestreamv2.modularization.VideoTrackSourceFromJava.VideoFrameCropAndScalier getCropAndScalier() { return null; }
    public static class VideoFrameCropAndScalier {
        public void adaptedFormat(int p0, int p1, int p2) { }
        public void onFrame(com.ss.avframework.buffer.VideoFrame.Buffer p0, int p1, int p2, int p3, long p4, boolean p5) { }
    }
}
