// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.engine;

public class VideoFrameStatistics {
    public static void getStaticsReport(Object p0) { }
    public static void reset() { }
}
