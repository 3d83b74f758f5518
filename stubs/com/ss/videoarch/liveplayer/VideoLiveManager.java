// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.videoarch.liveplayer;

public class VideoLiveManager {
    public void destroy() { }
    public void setObserver(Object p0) { }
    public void stop() { }
}
