// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.utils;

public class ThreadUtils {
    public static Object invokeAtFrontUninterruptibly(android.os.Handler p0, Object p1) { return null; }
    public static void invokeAtFrontUninterruptibly(android.os.Handler p0, Runnable p1) { }
}
