// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.engine;

public class AudioTrack {
    public void addAudioSink(Object p0) { }
    public void getStaticsReport(Object p0) { }
    public String id() { return null; }
    public void release() { }
    public void removeAudioSink(Object p0) { }
    public void setAudioProcessor(Object p0) { }
    public void setAudioProcessor(com.ss.avframework.live.filter.audio.VeLiveAudioFrameFilterWrapper p0) { }
}
