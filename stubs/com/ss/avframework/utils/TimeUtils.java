// Stand-in for the streaming SDK (no public Maven): the monotonic clock the engine stamps frames with.
package com.ss.avframework.utils;

public class TimeUtils {
    public static long nanoTime() { return System.nanoTime(); }

    public static long currentTimeUs() { return System.nanoTime() / 1000L; }

    public static long currentTimeMs() { return System.nanoTime() / 1000_000L; }
}
