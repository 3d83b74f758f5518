// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.texturerender;

public class TexGLUtils {
    public static void deleteTexture(Object p0) { }
    public static int genTexture(int p0) { return 0; }
}
