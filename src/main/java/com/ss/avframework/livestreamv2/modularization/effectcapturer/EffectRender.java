/*
 * Acts as a video sink that draws incoming frames into a RenderView built from an Android View,
 * and exposes fit and mirror controls that act on whichever RenderView is current. setDisplay and
 * release are synchronized and are the only places that replace mRenderView. Every other method
 * reads the field once into a local and null-checks it, so a concurrent swap gives it either the
 * old view or the new one. Until setDisplay is called, frames are dropped and the getters return
 * false or 0. As the render view's info listener, it passes the first-render time on to the
 * reporter.
 */
package com.ss.avframework.livestreamv2.modularization.effectcapturer;

import android.os.Handler;
import android.view.View;

import com.ss.avframework.buffer.VideoFrame;
import com.ss.avframework.engine.VideoSink;
import com.ss.avframework.livestreamv2.RenderView;
import com.ss.avframework.livestreamv2.render.RenderViewFactory;
import com.ss.avframework.opengl.GLRenderVideoSink;

class EffectRender extends VideoSink implements IEffectCapturer.IVideoRender, GLRenderVideoSink.GlRenderInfoListener {
    private RenderView mRenderView;
    private final EffectCaptureReporter mReport;
    private IEffectCaptureObserver mObserver;
    private Handler mHandler;
    private boolean mAutoFullMode;

    public EffectRender(IEffectCaptureObserver observer, Handler handler, EffectCaptureReporter report) {
        mObserver = observer;
        mHandler = handler;
        mReport = report;
    }

    @Override
    public synchronized void release() {
        // The field is cleared before the view is released, so later onFrame calls find null
        // rather than a released view; the sink itself is released last.
        RenderView renderView = mRenderView;
        mRenderView = null;
        if (renderView != null)
            renderView.release();

        super.release();
    }

    @Override
    public void setDisplay(View view, long renderFlag) {
        // The previous view is released before the new one is created, so an EffectRender holds
        // one RenderView at a time. Fit and mirror values set earlier through the setters are not
        // carried over; the new view takes them only from renderFlag.
        synchronized (this) {
            RenderView renderView = mRenderView;
            if (renderView != null) {
                renderView.release();
                mRenderView = null;
            }
            renderView = RenderViewFactory.createRenderView("EffectRender", view, null, null, renderFlag);

            // fit mode flags
            if ((renderFlag & 0x2L) != 0 || (renderFlag & 0x20L) != 0) {
                renderView.setFitMode(true);
            } else {
                renderView.setFitMode(false);
            }

            // horizontal mirror flags
            if ((renderFlag & 0x4L) != 0
                    || (renderFlag & 0x40L) != 0) {
                renderView.setMirror(true, true);
            } else {
                renderView.setMirror(false, true);
            }

            // vertical mirror flags
            if ((renderFlag & 0x8L) != 0
                    || (renderFlag & 0x80L) != 0) {
                renderView.setMirror(true, false);
            } else {
                renderView.setMirror(false, false);
            }

            renderView.setGlRenderInfoListener(this);
            mRenderView = renderView;
        }
    }

    @Override
    public void onFrame(VideoFrame videoFrame) {
        RenderView renderView = mRenderView;
        if (renderView != null) {
            renderView.onFrame(videoFrame);
        }
    }

    @Override
    public void OnDiscardedFrame() {

    }

    @Override
    public void setFitMode(boolean enable) {
        RenderView renderView = mRenderView;
        if (renderView != null) {
            renderView.setFitMode(enable);
        }
    }

    @Override
    public boolean isRenderFitMode() {
        RenderView renderView = mRenderView;
        if (renderView != null) {
            return renderView.isFitMode();
        }
        return false;
    }

    @Override
    public void setHorizontalMirror(boolean open) {
        RenderView renderView = mRenderView;
        if (renderView != null) {
            renderView.setMirror(open, true);
        }
    }

    @Override
    public boolean isHorizontalMirror() {
        RenderView renderView = mRenderView;
        return renderView != null && renderView.isMirror(true);
    }


    @Override
    public void setVerticalMirror(boolean open) {
        RenderView renderView = mRenderView;
        if (renderView != null) {
            renderView.setMirror(open, false);
        }
    }

    @Override
    public boolean isVerticalMirror() {
        RenderView renderView = mRenderView;
        return renderView != null && renderView.isMirror(false);
    }

    @Override
    public float getRenderFps() {
        RenderView renderView = mRenderView;
        if (renderView != null) {
            return renderView.getRealRatePerSeconds();
        }
        return 0;
    }

    @Override
    public void onInfo(int what, int a1, int a2) {
        // Only info code 3 is handled: its first argument is passed on as the first-render elapsed
        // milliseconds, and all other codes are ignored.
        if (what == 3) {
            EffectCaptureReporter reporter = mReport;
            if (reporter != null) {
                reporter.reportVideoFrameFirstRenderElapseMs(a1);
            }
        }
    }

    @Override
    public void setAutoFullAspectRatioOnFit(boolean enable) {
        RenderView renderView = mRenderView;
        if (renderView != null) {
            renderView.setAutoFullAspectRatioOnFit(enable);
            mAutoFullMode = enable;
        }
    }

    @Override
    public boolean isAutoFullAspectRatioOnFit() {
        // Returns the recorded flag rather than asking the view, and setDisplay does not reset it.
        return mAutoFullMode;
    }
}
