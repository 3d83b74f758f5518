// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.transport;

public class RTMPReconnectHelper {
    public void OnEvent(int p0, int p1, long p2, String p3) { }
    public Object getCurrentRetryCount() { return null; }
    public Object getStreamRetryCount() { return null; }
    public void release() { }
    public void resetLightWeightReconnectParams() { }
    public static class Listener {
    }
}
