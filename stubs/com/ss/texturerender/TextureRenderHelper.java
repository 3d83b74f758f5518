// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.texturerender;

public class TextureRenderHelper {
    public static Class getClzUsingPluginLoader(int p0, String p1) { return null; }
}
