// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.opengl;

public class RendererCommon {
    public static float[] convertMatrixFromAndroidGraphicsMatrix(android.graphics.Matrix p0) { return null; }
    public static android.graphics.Matrix convertMatrixToAndroidGraphicsMatrix(float[] p0) { return null; }
    public static android.graphics.Matrix verticalFlipMatrix() { return null; }
}
