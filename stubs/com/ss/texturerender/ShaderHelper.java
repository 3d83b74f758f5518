// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.texturerender;

public class ShaderHelper {
    public static int compileShader(int p0, String p1) { return 0; }
    public static int createAndLinkProgram(int p0, int p1, Object p2) { return 0; }
}
