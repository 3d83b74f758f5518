// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.ttvecamera;

/** Camera server: the stand-in owns no camera and runs posted work at once. */
public class TECameraServer {
    public static void a(TECameraServer server, Runnable task) {
        if (task != null) task.run();
    }
}
