// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.opengl;

public class GLRenderVideoSink {
    public interface GlRenderInfoListener {
    }
    /** Internal surface hand-over of the SDK; the stand-in draws nothing. */
    public static void b(GLRenderVideoSink sink, android.view.Surface surface) { }
}
