// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.utils;

public class SafeHandlerThreadPoolExecutor {
    public static com.ss.avframework.utils.SafeHandlerThread lockGLThread(String p0) { return null; }
    public static com.ss.avframework.utils.SafeHandlerThread lockThread(String p0) { return null; }
    public static Object setThreadPoolMode(Object p0, Object p1, Object p2, Object p3, Object p4) { return null; }
    public static void unlockThread(com.ss.avframework.opengl.GLThread p0) { }
    public static void unlockThread(com.ss.avframework.utils.SafeHandlerThread p0) { }
}
