// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.opengl;

public class GlUtil {
    public static void checkAnyGLES2Error(String p0) { }
    public static void checkNoGLES2Error(String p0) { }
    public static int generateTexture(int p0) { return 0; }
    public static boolean nativeIsOpenGlThread() { return false; }
}
