// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.opengl;

public class VideoColorRange {
    public static int checkRgb2YuvFormulaColorRange() { return 0; }
}
