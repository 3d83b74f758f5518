// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.livestreamv2.utils;

public class VideoDumpProxy {
    public interface VideoDumpEventListener {
        default void onInfo(int p0, String p1) { }
    }
}
