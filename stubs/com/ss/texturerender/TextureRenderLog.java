// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.texturerender;

public class TextureRenderLog {
    public static void e(int p0, String p1, String p2) { }
    public static void i(int p0, String p1, String p2) { }
    public static void w(int p0, String p1, String p2) { }
}
