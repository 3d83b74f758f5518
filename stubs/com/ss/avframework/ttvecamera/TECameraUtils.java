// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.ttvecamera;

public class TECameraUtils {
    public static Object createCameraInstance(String p0, int p1, android.content.Context p2, Object p3, android.os.Handler p4, Object p5) { return null; }
}
