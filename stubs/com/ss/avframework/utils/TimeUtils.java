// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.utils;

public class TimeUtils {
    public static long currentTimeMs() { return 0; }
    public static long currentTimeUs() { return 0; }
    public static long nanoTime() { return 0; }
}
