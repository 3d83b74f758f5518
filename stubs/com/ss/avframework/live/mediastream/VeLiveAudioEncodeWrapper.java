// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.live.mediastream;

public class VeLiveAudioEncodeWrapper {
    public VeLiveAudioEncodeWrapper() { }
    public VeLiveAudioEncodeWrapper(com.ss.avframework.live.VeLivePusherConfiguration p0, com.ss.avframework.live.VeLiveObjectsBundle p1) { }
    public void processEncodeEvent(int p0, int p1, long p2, String p3, com.ss.avframework.engine.Transport p4, Object p5) { }
    public void release() { }
    public void setupEncodeParameter(Object p0) { }
    public void setupTransportParameter(Object p0) { }
}
