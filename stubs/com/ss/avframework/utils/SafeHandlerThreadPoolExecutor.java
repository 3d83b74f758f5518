// Stand-in for the streaming SDK (no public Maven): no pool, each lock gives a new unstarted thread and unlock quits it.
package com.ss.avframework.utils;

public class SafeHandlerThreadPoolExecutor {
    public static void setThreadPoolMode(Object enable, Object nativeThread, Object aliveTimeMs, Object crashWhiteList, Object checkLeak) { }

    public static com.ss.avframework.opengl.GLThread lockGLThread(String name) { return new com.ss.avframework.opengl.GLThread(name); }

    public static SafeHandlerThread lockThread(String name) { return new SafeHandlerThread(name); }

    public static void unlockThread(SafeHandlerThread thread) {
        if (thread != null) thread.quitSafely();
    }
}
