// Stand-in for the streaming SDK (no public Maven): a video sink tied to a view; it draws nothing, it keeps its
// settings and counts the frames it is given.
package com.ss.avframework.livestreamv2;

import android.os.SystemClock;
import android.view.View;

import com.ss.avframework.buffer.VideoFrame;
import com.ss.avframework.engine.VideoSink;
import com.ss.avframework.opengl.GLRenderVideoSink;

/**
 * Mirror, fit, aspect and listener settings are stored but change nothing, and
 * getRealRatePerSeconds gives the rate at which frames arrive, not a drawn rate: 30 frames over
 * 1500 ms give 20.
 */
public class RenderView extends VideoSink {
    protected final View mView;
    private boolean mirrorHorizontal;
    private boolean mirrorVertical;
    private boolean fitMode;
    private boolean autoFullAspectRatioOnFit;
    private GLRenderVideoSink.GlRenderInfoListener infoListener;
    private long firstFrameMs = -1;
    private long frames;

    public RenderView(View view) { mView = view; }

    public float getRealRatePerSeconds() {
        long elapsed = firstFrameMs < 0 ? 0 : SystemClock.elapsedRealtime() - firstFrameMs;
        return elapsed <= 0 ? 0f : frames * 1000f / elapsed;
    }

    public boolean isFitMode() { return fitMode; }

    public boolean isMirror(boolean horizontal) { return horizontal ? mirrorHorizontal : mirrorVertical; }

    @Override
    public void onFrame(VideoFrame frame) {
        if (firstFrameMs < 0) firstFrameMs = SystemClock.elapsedRealtime();
        frames++;
    }

    @Override
    public void release() { infoListener = null; }

    public void setAutoFullAspectRatioOnFit(boolean enable) { autoFullAspectRatioOnFit = enable; }

    public void setFitMode(boolean fit) { fitMode = fit; }

    public void setGlRenderInfoListener(GLRenderVideoSink.GlRenderInfoListener listener) { infoListener = listener; }

    public void setMirror(boolean horizontal, boolean vertical) {
        mirrorHorizontal = horizontal;
        mirrorVertical = vertical;
    }
}
