// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.opengl;

public class GLThreadManager {
    public static void addRefWithEnableAutoGlRecycler(boolean p0) { }
    public static void dispose() { }
    public static void enableForceGLFence(Object p0, Object p1) { }
    public static void enableForceGLFinish(Object p0) { }
    public static android.opengl.EGLContext getEGLContext() { return null; }
    private static GLThread mainGlThread;

    /** The handler of the shared GL thread, started on first use. */
    public static synchronized android.os.Handler getMainGlHandle() {
        if (mainGlThread == null) {
            mainGlThread = new GLThread("MainGlThread");
            mainGlThread.start();
        }
        return mainGlThread.getHandler();
    }
    public static boolean isNeedFinish() { return false; }
    public static Object setGLVersion(int p0) { return null; }
    public static Object setSharedEGLContext(android.opengl.EGLContext p0) { return null; }
}
