// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.live.recorder;

public class VeLiveIndependentFileRecorder {
    public static void notifyRecordInfo(com.ss.avframework.live.recorder.VeLiveIndependentFileRecorder p0, int p1, int p2, long p3, String p4) { }
}
