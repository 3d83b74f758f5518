// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.engine;

public class VideoTrack {
    public void addVideoSink(Object p0) { }
    public void addVideoSink(com.ss.avframework.engine.VideoSink p0) { }
    public void addVideoSink(com.ss.avframework.live.render.VeLiveRenderView p0) { }
    public void addVideoSink(com.ss.avframework.livestreamv2.RenderView p0) { }
    public boolean containVideoSink(com.ss.avframework.engine.VideoSink p0) { return false; }
    public void getStaticsReport(Object p0) { }
    public String id() { return null; }
    public void release() { }
    public void removeVideoSink(Object p0) { }
    public void removeVideoSink(com.ss.avframework.engine.VideoSink p0) { }
    public void removeVideoSink(com.ss.avframework.live.render.VeLiveRenderView p0) { }
    public void setVideoProcessor(Object p0) { }
    public void setVideoProcessor(com.ss.avframework.engine.VideoProcessor p0) { }
    public void setVideoProcessor(com.ss.avframework.livestreamv2.filter.FilterManager p0) { }
}
