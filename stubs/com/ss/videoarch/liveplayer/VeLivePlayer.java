// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.videoarch.liveplayer;

public class VeLivePlayer {
    public void destroy() { }
    public static void setLogConfig(Object p0) { }
    public void setObserver(Object p0) { }
    public void stop() { }
}
