/*
 * Runs a camera preview pipeline built from a work thread, a GL video capture thread, a capture
 * helper on the GL handler, and an effect helper whose filter manager processes captured video
 * before it reaches a render view. The constructor takes both threads from a pool and builds
 * capture and effects at once. startVideoCapture then creates the video track, wires it to the
 * filter manager and to any render view already set, and starts capture. Most lifecycle calls are
 * posted to the work thread and run in order there, while setDisplay and pushVideoFrame act on the
 * caller's thread. release posts the teardown, waits briefly for the work thread, and returns both
 * threads to the pool.
 */
package com.ss.avframework.livestreamv2.preview;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.ss.avframework.engine.MediaEngineFactory;
import com.ss.avframework.engine.VideoTrack;
import com.ss.avframework.livestreamv2.RenderView;
import com.ss.avframework.livestreamv2.core.IPushFrameAfterCapture;
import com.ss.avframework.livestreamv2.filter.FilterManager;
import com.ss.avframework.livestreamv2.render.RenderViewFactory;
import com.ss.avframework.opengl.GLThread;
import com.ss.avframework.utils.AVLog;
import com.ss.avframework.utils.SafeHandlerThread;
import com.ss.avframework.utils.SafeHandlerThreadPoolExecutor;
import com.ss.avframework.utils.TransportContextUtils;

import java.nio.ByteBuffer;

public class LivePreview implements View.OnTouchListener {
    private static final String TAG = "LivePreview";

    /**
     * View flags are bits combined with OR and passed to setDisplay. For example, 0x2 | 0x4 = 0x6
     * asks for fit mode and X mirroring. Only the fit and mirror bits are tested in this class;
     * the whole value is also handed to RenderViewFactory.
     */
    public static long VIEW_FLAG_WITHOUT_CALLBACK = 0x1;
    public static long VIEW_FLAG_RENDER_WITH_FIT_MODE = 0x2;
    public static long VIEW_FLAG_RENDER_X_MIRROR = 0x4;
    public static long VIEW_FLAG_RENDER_Y_MIRROR = 0x8;
    public static long VIEW_FLAG_RENDER_BY_CANVAS = 0x10;


    /**
     * Protected so that LivePreviewPushFrameAfterCapture can read mVideoCaptureHelper directly and
     * push frames into it.
     */
    protected EffectHelper mEffectHelper;
    protected VideoCaptureHelper mVideoCaptureHelper;

    /**
     * Capture size and rate given to the constructor. The setters below change only these fields,
     * not the capture and effects already initialized with them.
     */
    private int mVideoCaptureWidth;
    private int mVideoCaptureHeight;
    private int mVideoCaptureFPS;

    private String mEffectPath;

    private Context mContext;


    //worker thread
    private SafeHandlerThread mWorkThread;
    private Handler mWorkThreadHandler;

    private SurfaceHolder mSurfaceHolder;

    /**
     * Created on the first startVideoCapture and cleared by release.
     */
    private VideoTrack mVideoTrack = null;
    private MediaEngineFactory mediaEngineFactory;

    private GLThread mVideoCaptureThread;
    private Handler mVideoCaptureHandler;

    private RenderView mRenderView;
    private AssetManager mAssetMgr;
    private Object mResourceFinder;

    public LivePreview(int videoCaptureWidth, int videoCaptureHeight, int videoCaptureFPS, Context context, String effectPath,
                       AssetManager assetMgr, Object resourceFinder) {
        this.mVideoCaptureWidth = videoCaptureWidth;
        this.mVideoCaptureHeight = videoCaptureHeight;
        this.mVideoCaptureFPS = videoCaptureFPS;
        this.mEffectPath = effectPath;
        this.mAssetMgr = assetMgr;
        this.mResourceFinder = resourceFinder;

        // mediaEngineFactory is always null at this point in a new object, so each preview creates
        // its own factory.
        if (mediaEngineFactory == null) {
            mediaEngineFactory = MediaEngineFactory.create();
        }
        mContext = context;
        TransportContextUtils.initContext(mContext.getApplicationContext());

        // worker thread
        mWorkThread = SafeHandlerThreadPoolExecutor.lockThread("LSPreviewWorkThread");
        mWorkThread.start();
        mWorkThreadHandler = mWorkThread.getHandler();

        mVideoCaptureThread = SafeHandlerThreadPoolExecutor.lockGLThread("LSPreviewVideoCaptureThread");
        mVideoCaptureThread.start();
        mVideoCaptureHandler = mVideoCaptureThread.getHandler();

        // 初始化视频采集
        initVideoCapture(mVideoCaptureWidth, mVideoCaptureHeight, mVideoCaptureFPS);

        // 初始化特效
        initEffectHelper();
    }

    /**
     * Creates the track only once. If the filter manager is missing at that moment, the track
     * gets no processor and no sink here. A later call does not retry, because mVideoTrack is already
     * set.
     */
    private void creatVideoTrack(){
        // Runs on the work thread from startVideoCapture. The track wraps the capture helper's
        // source, so a missing capture helper leaves mVideoTrack null.
        if(mVideoTrack == null) {
            if (mVideoCaptureHelper != null) {
                mVideoTrack = mediaEngineFactory.createVideoTrack(mVideoCaptureHelper.getVideoCapture());
            }
            if(mVideoTrack != null && mEffectHelper != null && mEffectHelper.getVideoFilterMgr() != null) {
                mVideoTrack.setVideoProcessor(mEffectHelper.getVideoFilterMgr());
                // If no view has been set yet, the sink is added later, because setDisplay
                // attaches any new render view to an existing track.
                if (mRenderView != null) {
                    mVideoTrack.addVideoSink(mRenderView);
                }
            }
        }
    }

    /**
     * Logs the thread state, then one line per stack frame, each to both AVLog.iow and AVLog.w
     * under identify plus ".ANR"; with TAG this becomes "LivePreview.ANR". A null thread logs
     * nothing, and any error from getStackTrace is swallowed so the dump cannot throw.
     */
    public static void dumpJavaThreadStackIfNeed(Thread thread, String identify) {
        if (thread == null) {
            return;
        }

        String threadInfo = "{status:" + thread.getState() + ",id:" + thread.getId() + ",name:" + thread.getName() + "}";
        identify = identify + ".ANR";
        AVLog.iow(identify, threadInfo);
        AVLog.w(identify, threadInfo);

        try {
            StackTraceElement[] trace = thread.getStackTrace();
            for (StackTraceElement e : trace) {
                threadInfo = "    at " + e.getClassName() + "." + e.getMethodName() + "(" + e.getFileName() + " :" + e.getLineNumber() + ")";
                AVLog.iow(identify, threadInfo);
                AVLog.w(identify, threadInfo);
            }
        } catch (Throwable e) {
        }
    }

    private void initEffectHelper() {
        mEffectHelper = new EffectHelper(mWorkThreadHandler, mVideoCaptureHandler, mContext, mEffectPath, mAssetMgr, mResourceFinder);
        // Audio is fixed at 2 channels and 44100 Hz, and the effect size follows the capture width
        // and height.
        mEffectHelper.init(mVideoCaptureWidth, mVideoCaptureHeight, 2, 44100);
    }

    private void initVideoCapture(int width, int height, int frameRate) {
        mVideoCaptureHelper = new VideoCaptureHelper(mVideoCaptureHandler, mContext);
        mVideoCaptureHelper.init(width, height, frameRate);
    }


    /**
     * Removes the view from the track before releasing it, so the track no longer delivers frames
     * to it. With no render view this does nothing.
     */
    private void releaseSurface() {
        if (mRenderView != null) {
            if (mVideoTrack != null) {
                mVideoTrack.removeVideoSink(mRenderView);
            }
            mSurfaceHolder = null;
            mRenderView.release();
            mRenderView = null;
        }
    }

    /**
     * The returned object keeps this preview and, once started, feeds texture frames into its
     * capture helper.
     */
    public IPushFrameAfterCapture createControlPushFrameAfterCapture(int width, int height) {
        LivePreviewPushFrameAfterCapture ret = new LivePreviewPushFrameAfterCapture(this,width,height);
        AVLog.iod(TAG,"createPushFrameAfterCapture, width: " + width + " height: " + height);
        return ret;
    }

    public EffectHelper getEffectHelper() {
        return mEffectHelper;
    }

    public RenderView getRenderView(){
        return mRenderView;
    }

    public int getVideoCaptureFPS() {
        return mVideoCaptureFPS;
    }

    /**
     * Returns null once the capture helper has been cleared by release, even though the handler
     * field itself stays set.
     */
    public Handler getVideoCaptureHandler() {
        if (mVideoCaptureHelper != null) {
            return mVideoCaptureHandler;
        }

        return null;
    }

    public int getVideoCaptureHeight() {
        return mVideoCaptureHeight;
    }

    public VideoCaptureHelper getVideoCaptureHelper() {
        return mVideoCaptureHelper;
    }

    public int getVideoCaptureWidth() {
        return mVideoCaptureWidth;
    }

    public FilterManager getVideoFilterMgr() {

        if (mEffectHelper != null) {
            return mEffectHelper.getVideoFilterMgr();
        }

        return null;
    }

    public Handler getWorkThreadHandler() {
        return mWorkThreadHandler;
    }

    /**
     * Pauses capture and effects on the work thread, behind earlier posted tasks; resume undoes
     * both the same way.
     */
    public void pause() {
        AVLog.iod(TAG, "pause");
        mWorkThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mVideoCaptureHelper != null) {
                    mVideoCaptureHelper.pause();
                }

                if (mEffectHelper != null) {
                    mEffectHelper.getVideoFilterMgr().pauseEffect();
                }
            }
        });
    }

    /**
     * Called directly on the caller's thread, not posted. A frame is dropped once the capture
     * helper is null.
     */
    public void pushVideoFrame(ByteBuffer yuvBuffer, int nStride, int nHeight, int nRotation, long ts) {
        if (mVideoCaptureHelper != null) {
            mVideoCaptureHelper.pushVideoFrame(yuvBuffer, nStride, nHeight, nRotation, ts);
        }
    }

    /**
     * The track loses its processor and is released first, so no frame reaches the filter manager
     * or the view while they are torn down; then the view, the effects and the capture follow.
     */
    public void release() {
        AVLog.iod(TAG, "release");
        mWorkThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                if(mVideoTrack != null) {
                    mVideoTrack.setVideoProcessor(null);
                    mVideoTrack.release();
                    mVideoTrack = null;
                }
                releaseSurface();
                if (mEffectHelper != null) {
                    mEffectHelper.release();
                    mEffectHelper = null;
                }

                if (mVideoCaptureHelper != null) {
                    mVideoCaptureHelper.release();
                    mVideoCaptureHelper = null;
                }
            }
        });

        // Wait up to 500 ms for the work thread to drain; dump its stack if it does not.
        Object quitFence = new Object();
        // A one-element array lets the anonymous Runnable write the flag. It stays true unless the
        // signal task has run.
        boolean[] quitTimeout = new boolean[] {true};
        // The lock is held while posting, so the signal task cannot notify before wait starts, and
        // wait releases the lock. Because the handler runs tasks in order, the signal comes only
        // after the teardown task above. The effect teardown that EffectHelper.release posts from
        // inside that task is queued behind this signal, so the wait does not cover it.
        synchronized (quitFence) {
            mWorkThreadHandler.post(new Runnable() {
                @Override
                public void run() {
                    synchronized (quitFence) {
                        quitTimeout[0] = false;
                        quitFence.notifyAll();
                    }
                }
            });

            try {
                quitFence.wait(500L);

                // Example: if the teardown task takes 800 ms, wait returns after 500 ms with the
                // flag still true, and the work thread's stack is logged. Either way release
                // carries on.
                if (quitTimeout[0]) {
                    Looper looper = mWorkThreadHandler.getLooper();
                    if (looper != null) {
                        Thread anrThread = looper.getThread();
                        if (anrThread != null) {
                            dumpJavaThreadStackIfNeed(anrThread, TAG);
                        }
                    }
                }
            } catch (InterruptedException e) {
            }
        }

        // The threads go back to the pool right after the wait, whether or not it timed out.
        SafeHandlerThreadPoolExecutor.unlockThread(mWorkThread);
        SafeHandlerThreadPoolExecutor.unlockThread(mVideoCaptureThread);
    }

    public void resume() {
        AVLog.iod(TAG, "resume");
        mWorkThreadHandler.post(new Runnable() {
            @Override
            public void run() {

                if (mVideoCaptureHelper != null) {
                    mVideoCaptureHelper.resume();
                }

                if (mEffectHelper != null) {
                    mEffectHelper.getVideoFilterMgr().resumeEffect();
                }
            }
        });
    }

    /**
     * Runs on the caller's thread. A null view only detaches and releases the current render view.
     * Otherwise a new render view is built from the flags and replaces the old one.
     */
    public void setDisplay(View view, long flag) {
        AVLog.iod(TAG, "setDisplay, view: " + view + " flags: " + flag);
        if (view == null) {
            releaseSurface();
            return;
        }

        RenderView rv = RenderViewFactory.createRenderView(TAG,view,null,null,flag);
        if ((flag & VIEW_FLAG_RENDER_WITH_FIT_MODE) != 0) {
            rv.setFitMode(true);
        }else{
            rv.setFitMode(false);
        }

        // The X mirror bit decides the call whose second argument is true, and the Y bit decides
        // the call with false. Each axis is set explicitly, so a clear bit turns that mirror off.
        if((flag & VIEW_FLAG_RENDER_X_MIRROR) != 0){
            rv.setMirror(true, true);
        }else{
            rv.setMirror(false, true);
        }

        if((flag & VIEW_FLAG_RENDER_Y_MIRROR) != 0){
            rv.setMirror(true, false);
        }else{
            rv.setMirror(false, false);
        }

        if(view instanceof SurfaceView) {
            mSurfaceHolder = ((SurfaceView) view).getHolder();
        }

        // The old view is removed from the track before it is released, and then the new one is
        // added, so the track never feeds a released view. If no track exists yet, creatVideoTrack
        // adds this view later.
        if(mRenderView != null){
            if(mVideoTrack != null){
                mVideoTrack.removeVideoSink(mRenderView);
            }
            mRenderView.release();
        }
        mRenderView = rv;
        if(mVideoTrack != null){
            mVideoTrack.addVideoSink(rv);
        }



        // onTouch returns false, so touches on the view are not consumed.
        view.setOnTouchListener(this);
    }


    public void setVideoCaptureFPS(int fps) {
        mVideoCaptureFPS = fps;
    }

    public void setVideoCaptureHeight(int height) {
        mVideoCaptureHeight = height;
    }

    public void setVideoCaptureWidth(int width) {
        mVideoCaptureWidth = width;
    }

    /**
     * Returns -1 only when the effect helper is null; otherwise it returns the 0 from
     * EffectHelper, which comes before the player has started.
     */
    public int startAudioPlayer() {
        if (mEffectHelper != null) {
            return mEffectHelper.startAudioPlayer();
        } else {
            AVLog.ioe(TAG, "mEffectHelper is null, can't start Audio Player!");
            return -1;
        }
    }

    /**
     * The track is created on the work thread just before capture starts, and repeated calls reuse
     * the existing track.
     */
    public void startVideoCapture() {
        AVLog.iod(TAG, "startVideoCapture");
        mWorkThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                creatVideoTrack();
                if (mVideoCaptureHelper != null) {
                    mVideoCaptureHelper.start();
                }
            }
        });
    }

    public int stopAudioPlayer() {
        if (mEffectHelper != null) {
            return mEffectHelper.stopAudioPlayer();
        } else {
            AVLog.ioe(TAG, "mEffectHelper is null, can't stop Audio Player!");
            return -1;
        }
    }

    /**
     * Stops capture only; the track, effects and view stay in place for a later startVideoCapture.
     */
    public void stopVideoCapture() {
        AVLog.iod(TAG, "stopVideoCapture");
        mWorkThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mVideoCaptureHelper != null) {
                    mVideoCaptureHelper.stop();
                }
            }
        });
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
