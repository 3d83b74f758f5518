// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.livestreamv2.filter;

/**
 * The context, GL handler and composer mode are kept but never used, every composer call returns
 * 0, and the constructor drops the EGL context, effect wrapper and audio module.
 */
public class FilterManager extends com.ss.avframework.engine.VideoProcessor {
    private final android.content.Context mContext;
    private final android.os.Handler mGlHandler;
    private int mMode;
    private int mOrderType;

    public FilterManager(Object eglContext, android.content.Context context, android.os.Handler glHandler, Object effectWrapper,
                         com.ss.avframework.engine.AudioDeviceModule adm, boolean edgeRender, int eglFlag, boolean requireSharedContext,
                         int pipelineMode, boolean asyncEffect, int blackFrameCheck, boolean forceOutput2D) {
        mContext = context;
        mGlHandler = glHandler;
    }

    /** No frame is ever looked at here, so no black frame is found. */
    public int getBlackFrameDetectResult() { return 0; }
    public int composerSetMode(int mode, int orderType) { mMode = mode; mOrderType = orderType; return 0; }
    public int composerSetNodes(String[] p0, int p1) { return 0; }
    public int composerUpdateMultipleNodes(int p0, String[] p1, String[] p2, float[] p3) { return 0; }
    public int composerUpdateNode(String p0, String p1, float p2) { return 0; }
    public void configEffect(int p0, int p1, String p2, String p3, boolean p4, boolean p5, String p6, android.content.res.AssetManager p7, Object p8) { }
    public static FilterManager create(Object eglContext, android.content.Context context, android.os.Handler glHandler, Object effectWrapper, com.ss.avframework.engine.AudioDeviceModule adm) {
        // The extra flags get fixed values: edge render, shared context, async effect and 2D
        // output are off.
        return new FilterManager(eglContext, context, glHandler, effectWrapper, adm, false, 0, false, 1, false, -1, false);
    }
    public static void d(com.ss.avframework.livestreamv2.filter.FilterManager p0, com.ss.avframework.buffer.VideoFrame.I420Buffer[] p1, com.ss.avframework.buffer.VideoFrame.TextureBuffer p2) { }
    public void enable(boolean p0) { }
    public void enableExtData(long p0, int p1) { }
    public void enableRoi(boolean p0) { }
    public Object forceOutput2DTex(boolean p0) { return null; }
    public void initEffectWrapper(com.ss.avframework.engine.AudioDeviceModule p0, boolean p1) { }
    public boolean mRoiEnabled;
    public void pauseEffect() { }
    /** No effect engine: frames pass through unchanged. */
    public com.ss.avframework.buffer.VideoFrame process(com.ss.avframework.buffer.VideoFrame frame) { return frame; }
    public void release() { }
    public void releaseEffectWrapper() { }
    public void resumeEffect() { }
    public void setBlackFrameDetectThreshold(int p0) { }
    public void setDumpFrameParams(Object p0) { }
    public void setEnableVideoBlackFrameCheck(boolean p0) { }
    public Object setErrorListener(Object p0) { return null; }
    /** Internal listener hand-over of the SDK; the stand-in engine reports no effect changes. */
    public static void c(FilterManager manager, com.ss.avframework.effect.IVideoEffectProcessor.IEffectInfoChangeListener listener) { }
}
