// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.livestreamv2.render;

public class RenderViewFactory {
    public static com.ss.avframework.livestreamv2.RenderView createRenderView(String p0, android.view.View p1, Object p2, Object p3, long p4) { return null; }
}
