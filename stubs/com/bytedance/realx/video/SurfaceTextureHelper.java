// Stand-in for a ByteDance SDK class (not served): plain class, no real service here.
package com.bytedance.realx.video;

public class SurfaceTextureHelper {
    public static void a(com.bytedance.realx.video.SurfaceTextureHelper p0) { }
    public static void c(com.bytedance.realx.video.SurfaceTextureHelper p0) { }
    public static void d(com.bytedance.realx.video.SurfaceTextureHelper p0) { }
    public static void e(com.bytedance.realx.video.SurfaceTextureHelper p0, android.graphics.SurfaceTexture p1) { }
    public static void g(com.bytedance.realx.video.SurfaceTextureHelper p0) { }
    /** Internal state callback of the SDK; the stand-in has nothing to update. */
    public static void b(SurfaceTextureHelper helper, int value) { }
}
