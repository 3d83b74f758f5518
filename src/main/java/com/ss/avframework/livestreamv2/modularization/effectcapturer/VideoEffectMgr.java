/*
 * Adapts the shared FilterManager video filter pipeline to the capturer's video effect interface
 * and configures the effect engine lazily from the builder. Construction only wires up the GL
 * handler, audio device module, error listener and black-frame checks. config runs on the first
 * process, composerSetNodes or composerUpdateNode call, and runs again after initEffectWrapper.
 * The mConfig flag limits configuration to one run per wrapper, and a composer mode set before
 * that run is stored and applied at the end of config.
 */
package com.ss.avframework.livestreamv2.modularization.effectcapturer;

import android.content.res.AssetManager;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import com.ss.avframework.buffer.VideoFrame;
import com.ss.avframework.effect.VideoEffectUtilsWrapper;
import com.ss.avframework.engine.AudioDeviceModule;
import com.ss.avframework.livestreamv2.filter.FilterManager;
import com.ss.avframework.livestreamv2.filter.IFilterManager;

class VideoEffectMgr extends FilterManager implements IEffectCapturer.IVideoCapturerEffect {

    /**
     * True once config has completed; cleared by initEffectWrapper so the new wrapper is
     * configured again.
     */
    private boolean mConfig;
    private EffectCapturerObserver mObserver;
    private EffectCapturerBuilder mBuilder;

    /**
     * Defaults of mode 1 and order 0 are applied by config unless composerSetMode has stored other
     * values first.
     */
    private int mMode = 1;
    private int mOrderType = 0;

    /**
     * This overload uses EGL flag 4 and no shared EGL context.
     */
    public static IEffectCapturer.IVideoCapturerEffect create(EffectCapturerBuilder builder, Handler glHandler, EffectCapturerObserver observer, AudioDeviceModule admM) {
        return new VideoEffectMgr(builder, glHandler, observer, admM, 4, false);
    }

    public static IEffectCapturer.IVideoCapturerEffect create(EffectCapturerBuilder builder, Handler glHandler, EffectCapturerObserver observer, AudioDeviceModule admM, int flag, boolean useSharedEglContext) {
        return new VideoEffectMgr(builder, glHandler, observer, admM, flag, useSharedEglContext);
    }

    public VideoEffectMgr(EffectCapturerBuilder builder, Handler glHandler, EffectCapturerObserver observer, AudioDeviceModule admM, int eglFlag, boolean requireSharedContext) {
        // Only the builder's context and edge-render flag and the caller's handler, device module,
        // EGL flag and shared-context choice vary here; the other superclass arguments are fixed.
        super(null, builder.getContext(), glHandler, null, admM, builder.isEdgeEffectRender(), eglFlag, requireSharedContext,
                1, false, -1, false);

        mObserver = observer;
        mBuilder = builder;

        setListener();
        setEnableVideoBlackFrameCheck(builder.isEnableVideoBlackFrameCheck());
        setBlackFrameDetectThreshold(builder.getBlackVideoCheckThreshold());
    }

    private void config(EffectCapturerBuilder builder) {
        if (!mConfig) {
            AssetManager assets = builder.getContext().getAssets();
            Object resourceFinder = builder.getResourceFinder();

            // Missing both a resource finder and a model path only reports kEventVideoEffectError;
            // configuration still goes ahead.
            if (resourceFinder == null) {
                if (TextUtils.isEmpty(builder.getEffectModePath())) {
                    if (mObserver != null) {
                        mObserver.onEffectCaptureError(null, IEffectCaptureObserver.CodeType.kEventVideoEffectError, 0, 0,
                                new Exception("Invalid effect resourceFinder or model path."));
                    }
                }
            }

            // Without a builder-supplied finder, one is created from the app's assets with an
            // empty path.
            resourceFinder = resourceFinder == null ? VideoEffectUtilsWrapper.createResourceFinder(assets, "") : resourceFinder;

            configEffect(builder.getCaptureWidth(), builder.getCaptureHeight(), builder.getEffectModePath(),
                    Build.MODEL, builder.isUseTTFaceDetect(), builder.isUseNewEffectEngine(), builder.getEffectPlatformConfig(), assets, resourceFinder);

            // Calls the superclass directly so the stored mode is applied without being stored
            // again.
            super.composerSetMode(mMode, mOrderType);

            // Set only after configEffect returns, so if it throws, the next triggering call tries
            // again.
            mConfig = true;
        }
    }

    private void setListener() {
        setErrorListener(new IFilterManager.ErrorListener() {
            @Override
            public void onError(int error, String fileName) {
                // The failing file name travels as the exception message and the error code as the
                // fourth argument.
                if (mObserver != null) {
                    mObserver.onEffectCaptureError(null, IEffectCaptureObserver.CodeType.kEventVideoEffectError, 0,
                            error, new Exception(fileName));
                }
            }
        });
    }

    public boolean isConfig() { return mConfig; }

    @Override
    public void enableVideoExtData(long bufAddr, int bufSize) {
        enableExtData(bufAddr, bufSize);
    }

    @Override
    public boolean isEnableRoi() {
        return mRoiEnabled;
    }

    @Override
    public void enableVideoRoi(boolean enable) {
        enableRoi(enable);
    }

    @Override
    public VideoFrame process(final VideoFrame frame) {
        // The first frame triggers configuration on whichever thread delivers it.
        if (!mConfig) {
            config(mBuilder);
        }
        return super.process(frame);
    }

    @Override
    public int getBlackFrameDetectResult() {
        return super.getBlackFrameDetectResult();
    }

    @Override
    public int composerSetMode(int mode, int orderType) {
        mMode = mode;
        mOrderType = orderType;

        // Before configuration the values are only stored and 0 is returned; config applies them
        // later.
        if (mConfig) {
            return super.composerSetMode(mode, orderType);
        }

        return 0;
    }

    @Override
    public int composerSetNodes(final String[] nodes, int size) {
        if (!mConfig) config(mBuilder);
        return super.composerSetNodes(nodes, size);
    }

    @Override
    public int composerUpdateMultipleNodes(int size, String[] path, String[] key, float[] value) {
        // Not forwarded: always returns 0 without touching the effect engine.
        return 0;
    }

    @Override
    public int composerUpdateNode(final String nodePath, final String key, final float value) {
        if (!mConfig) config(mBuilder);
        return super.composerUpdateNode(nodePath, key, value);
    }

    @Override
    public void releaseEffectWrapper() {
        super.releaseEffectWrapper();
    }

    @Override
    public void initEffectWrapper(AudioDeviceModule audioDeviceModule, boolean audioBl) {
        super.initEffectWrapper(audioDeviceModule, audioBl);
        // Clears the flag before calling config, because config returns early while mConfig is
        // true.
        mConfig = false;
        config(mBuilder);
    }

    @Override
    public synchronized void release() {
        super.release();
    }
}
