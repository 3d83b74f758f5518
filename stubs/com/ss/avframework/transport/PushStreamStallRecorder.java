// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.transport;

public class PushStreamStallRecorder {
    public void release() { }
    public void start() { }
    public void stop() { }
    public interface Listener {
        default void onMessage(int p0, int p1, long p2, String p3) { }
    }
}
