// Stand-in for a ByteDance SDK class (not served): plain class, no real service here.
package com.bytedance.realx.video;

public class EglRenderer {
    public static void g(com.bytedance.realx.video.EglRenderer p0, Object p1, com.bytedance.realx.video.EglRenderer.FrameListener p2) { }
    public interface FrameListener {
    }
}
