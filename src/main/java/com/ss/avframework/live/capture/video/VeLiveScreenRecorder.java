/*
 * Captures the device screen through MediaProjection into a SurfaceTexture-backed VirtualDisplay,
 * throttles the frames to the configured fps, and fans them out to ScreenCaptureObserver instances
 * on the video-capture handler thread. One process-wide recorder is made by create() and torn down
 * by destroy(). The first observer starts an IntermediateVideoSource, which pushes a black RGBA
 * framebuffer at the configured rate, and launches AssistantActivity to ask for projection
 * permission. On Android O and above the activity starts and binds a foreground service before
 * handing the result back to the recorder; the recorder then builds the display, stops the
 * placeholder source and listens for textures. Removing the last observer tears down the display,
 * the projection and the service, and ScreenVideoCapturer adapts the recorder into the generic
 * capture pipeline.
 */
package com.ss.avframework.live.capture.video;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.hardware.display.VirtualDisplay;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.opengl.GLES20;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.util.AndroidRuntimeException;
import android.util.Log;
import android.view.Surface;
import android.view.Window;

import com.ss.avframework.buffer.GlTextureFrameBuffer;
import com.ss.avframework.buffer.SurfaceTextureHelper;
import com.ss.avframework.buffer.VideoFrame;
import com.ss.avframework.capture.video.VideoCapturer;
import com.ss.avframework.live.VeLiveObjectsBundle;
import com.ss.avframework.live.VeLivePusherConfiguration;
import com.ss.avframework.live.VeLivePusherDef;
import com.ss.avframework.live.capture.VeLiveMediaProjection;
import com.ss.avframework.live.sdkparams.CaptureBase;
import com.ss.avframework.live.statistics.VeLiveObserverWrapper;
import com.ss.avframework.opengl.GLThreadManager;
import com.ss.avframework.opengl.GlRenderDrawer;
import com.ss.avframework.opengl.GlUtil;
import com.ss.avframework.opengl.RendererCommon;
import com.ss.avframework.utils.AVLog;
import com.ss.avframework.utils.ThreadUtils;
import com.ss.avframework.utils.TimeUtils;

import java.util.ArrayList;

/**
 * Passed to SurfaceTextureHelper.startListening, so each new screen image arrives through
 * onTextureFrameAvailable.
 */
public class VeLiveScreenRecorder implements SurfaceTextureHelper.OnTextureFrameAvailableListener {
    private static final String TAG = "VeLiveScreenRecorder";
    /**
     * Passed unchanged as the flags argument of createVirtualDisplay.
     */
    private static final int DISPLAY_FLAGS = 3;
    /**
     * Checked before MediaProjection work; when false, addObserver reports a not-supported error
     * and AssistantActivity finishes at once.
     */
    private static  final boolean SupportMediaProjection = true;
    /**
     * Density handed to createVirtualDisplay together with mWidth and mHeight.
     */
    private static final int VIRTUAL_DISPLAY_DPI = 400;

    /**
     * Recording state. isRecording treats 1 as running, stopScreenRecording resets it to 0,
     * release sets 2, and startScreenRecording leaves -4 when no projection is available or -7
     * when building the display throws.
     */
    int mStatus;
    private final VeLivePusherConfiguration mConfig;
    private final CaptureBase.VideoCaptureParams mCaptureConfig;
    final VeLiveObjectsBundle mObjBundle;
    /**
     * Read and changed on the capture handler thread; addObserver and removeObserver re-post
     * themselves there when called from elsewhere.
     */
    private final ArrayList<ScreenCaptureObserver> mObservers = new ArrayList<>();
    /**
     * Non-null only while a recording session holds resources; stop and stopSafely use it as their
     * guard.
     */
    private SurfaceTextureHelper mSurfaceTextureHelper;
    private VirtualDisplay mVirtualDisplay;
    /**
     * Reference-counted holder: startScreenRecording takes a reference with addRef and
     * stopScreenRecording gives it back with decRef.
     */
    private VeLiveMediaProjection mMediaProjection;
    /**
     * Created once, so the same object that is registered on start is the one unregistered on
     * stop.
     */
    private final MediaProjection.Callback mMediaProjectionCallback;
    /**
     * Size of the virtual display and of the buffers given to observers; changeCaptureFormat
     * overwrites both values.
     */
    private int mWidth;
    private int mHeight;
    // 帧率。
    private int mFps;
    // 屏幕采集帧时间间隔。
    private int mFrameInterval;
    /**
     * Stands in for the screen while permission is pending, and its frames reach observers through
     * dispatchFrame.
     */
    private IntermediateVideoSource mIntermediateVideoSource;
    // 重复帧交给采集线程执行。
    private final Runnable mDupFrameTask;
    // 下一帧的期望时间戳，单位：毫秒。
    private long mNextFrameTimeStamp = 0L;
    // 保活服务。
    private ServiceConnection mServiceConnection;
    /**
     * Null means ForegroundService is used.
     */
    private Class<?> mForegroundService;

    /**
     * Extra key shared by addObserver, which writes the service class, and AssistantActivity,
     * which reads it back.
     */
    private static final String INTENT_KEY_FOREGROUND_SERVICE_CLASS = "foregroundServiceClass";

    public interface ScreenCaptureObserver extends VideoCapturer.VideoCapturerObserver {
        /**
         * 屏幕视频采集帧回调接口
         * @param ts 时间戳，单位：微秒。
         */
        int onFrame(VideoFrame.Buffer b, int width, int height, int rotation, long ts);
    }

    /**
     * Registers itself in the bundle so that getScreenRecorder returns it. The fps falls back to
     * 30 when the config value is 0 or negative, and the interval uses integer division: 30 fps
     * gives 33 ms and 24 fps gives 41 ms.
     */
    private VeLiveScreenRecorder(VeLivePusherConfiguration config, VeLiveObjectsBundle bundle) {
        mConfig = config;
        mCaptureConfig = config.getExtraParams().captureBase.videoCapture;
        mObjBundle = bundle;
        bundle.setScreenRecorder(this);

        mWidth = mCaptureConfig.getWidth();
        mHeight = mCaptureConfig.getHeight();
        mFps = (mCaptureConfig.fps > 0) ? mCaptureConfig.fps : 30;
        mFrameInterval = 1000 / mFps;
        mMediaProjectionCallback = SupportMediaProjection ? new VeLiveScreenRecorderClosure(this) : null;
        // Kept as one Runnable so removeCallbacks can cancel exactly the task that postDelayed
        // queued; a fresh method reference would not match it.
        mDupFrameTask = this::insertTextureFrame;
        // The IntermediateVideoSource constructor blocks until its framebuffer is set up on the
        // capture thread.
        mIntermediateVideoSource = new IntermediateVideoSource(config, bundle);
    }

    /**
     * Later calls return the existing instance and ignore their arguments.
     */
    public static VeLiveScreenRecorder create(VeLivePusherConfiguration config, VeLiveObjectsBundle bundle) {
        synchronized (VeLiveScreenRecorder.class) {
            if (instance == null) {
                instance = new VeLiveScreenRecorder(config, bundle);
            }
            return instance;
        }
    }

    /**
     * Uses the same class lock as AssistantActivity.notifyScreenIntentResult, so a permission
     * result can't reach an instance while it is being released.
     */
    public static void destroy() {
        synchronized (VeLiveScreenRecorder.class) {
            if (instance != null) {
                instance.release();
                instance = null;
            }
        }
    }

    /**
     * Also read by AssistantActivity, which is how the permission result finds the recorder.
     */
    private static volatile VeLiveScreenRecorder instance;

    /**
     * 设置录屏采集使用的前台服务，若不指定则使用{@link ForegroundService}。
     * @param clz Service class.
     */
    public void setForegroundServiceClass(Class<?> clz) {
        // Must be called before addObserver launches AssistantActivity, because the class is
        // copied into the activity intent at that point.
        mForegroundService = clz;
    }

    private Class<?> getForegroundServiceClass() {
        if (mForegroundService != null) {
            return mForegroundService;
        }
        return ForegroundService.class;
    }

    /**
     * Runs on the capture thread. It ignores duplicates and only adds when already recording.
     * Otherwise it starts the placeholder source and requests permission, unless that source
     * already reports status 1, in which case no second activity is launched.
     */
    public void addObserver(ScreenCaptureObserver ob) {
        // in case of absence of ScreenRecorder Android API, this function maybe will be called, so we intercept this behavior.
        if (!SupportMediaProjection) {
            mObjBundle.getObserverWrapper().onError(VeLivePusherDef.VeLivePusherErrorCode.VeLivePusherScreenCaptureNotSupportError.value(),  0, null, null);
            return;
        }

        if (ob == null) {
            throw new AndroidRuntimeException("addObserver while observer is null");
        }
        // Calls from other threads are posted to the capture handler, and the method returns
        // before the observer is added.
        if (mObjBundle.getVCapHandler().getLooper().getThread() != Thread.currentThread()) {
            mObjBundle.getVCapHandler().post(() -> postAddObserver(ob));
            return;
        }
        if (mObservers.contains(ob)) {
            return;
        }
        mObservers.add( ob);
        if (mStatus == 1) {
            // Already running
            return;
        }
        int status = mIntermediateVideoSource.status();
        if (status != 1) {
            // Placeholder frames are routed to every observer through dispatchFrame until the real
            // display takes over.
            mIntermediateVideoSource.setFrameListener(this::dispatchFrame);
            mIntermediateVideoSource.start(mCaptureConfig.getWidth(), mCaptureConfig.getHeight(), mCaptureConfig.fps);

            Intent intent = new Intent(mConfig.getContext(), AssistantActivity.class);
            intent.putExtra(INTENT_KEY_FOREGROUND_SERVICE_CLASS, getForegroundServiceClass());
            // NEW_TASK is required because the configured context may not be an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mConfig.getContext().startActivity(intent);
        }
    }

    void postAddObserver(ScreenCaptureObserver ob) {
        addObserver(ob);
    }

    /**
     * When the observer being removed is the last one, recording and the placeholder source stop
     * first. onVideoCaptureStopped is then called on that observer after it leaves the list.
     */
    public void removeObserver(ScreenCaptureObserver ob) {
        if (mObjBundle.getVCapHandler().getLooper().getThread() != Thread.currentThread()) {
            // post to 屏幕采集线程
            mObjBundle.getVCapHandler().post(() -> removeObserverSafe(ob));
            return;
        }
        if (!mObservers.contains(ob)) {
            return;
        }

        // Only the sole remaining observer triggers a full stop; other observers just leave the
        // list.
        if (mObservers.size() == 1 && mObservers.get(0) == ob) {
            stopScreenRecording();

            if ( mIntermediateVideoSource != null && mIntermediateVideoSource.status() == 1) {
                mIntermediateVideoSource.stop();
            }
        }

        mObservers.remove(ob);
        ob.onVideoCaptureStopped();
    }

    void removeObserverSafe(ScreenCaptureObserver ob) {
        removeObserver(ob);
    }

    public boolean isRecording() {
        return (mStatus == 1);
    }

    /**
     * Blocks the caller until stopSafely has run at the front of the capture queue. It returns at
     * once when no session exists.
     */
    public void stop() {
        if (mSurfaceTextureHelper == null) {
            return;
        }
        // 同步线程：录屏采集启动状态改变需要在采集线程上完成
        ThreadUtils.invokeAtFrontUninterruptibly(mObjBundle.getVCapHandler(), this::stopSafely);
    }

    void stopSafely() {
        if (mSurfaceTextureHelper == null) {
            return;
        }
        stopScreenRecording();
    }


    /**
     * Called from AssistantActivity while the class lock is held. It blocks until
     * handleScreenIntentResult finishes on the capture thread.
     */
    private void onScreenIntentResult(int r, Intent d, ServiceConnection conn) {
        ThreadUtils.invokeAtFrontUninterruptibly(mObjBundle.getVCapHandler(), () -> handleScreenIntentResult(r, d, conn));
    }

    /**
     * A denied or empty result is reported as a start error carrying the activity result code. A
     * granted result stores the service connection, hands the data to VeLiveMediaProjection and
     * starts recording, and observers hear onVideoCaptureStarted only if the status reached 1.
     */
    private void handleScreenIntentResult(int result, Intent data, ServiceConnection conn) {
        // 需要用户先发起录屏采集请求，并允许了系统层面的录屏请求后才能获取采集流。
        if (result != Activity.RESULT_OK || data == null) {
            mObjBundle.getObserverWrapper().onError(VeLivePusherDef.VeLivePusherErrorCode.VeLivePusherScreenCaptureStartError.value(),  result, null, null);
            return;
        }

        mServiceConnection = conn;
        // Must run before startScreenRecording, which asks VeLiveMediaProjection for its instance.
        VeLiveMediaProjection.setContextIntent(mConfig.getContext(), data);

        // A leftover state, such as -4 or -7 from an earlier failed attempt, is logged and reset
        // so that the new start begins from 0.
        if (mStatus != 0) {
            AVLog.iow(TAG, "onScreenIntentResult, mStatus: " + mStatus);
            mStatus = 0;
        }

        startScreenRecording();
        // On failure, onScreenRecordingError has already passed the negative code set in
        // startScreenRecording (-4 or -7) on to each observer.
        if (mStatus == 1) {
            for (ScreenCaptureObserver ob : mObservers) {
                ob.onVideoCaptureStarted();
            }
        }
    }

    /**
     * Both failure paths in startScreenRecording set e, so e.getMessage() has an object to read
     * here.
     */
    final void onScreenRecordingError(int err, Exception e) {
        AVLog.ioe(TAG, "onScreenRecordingError: errorCode " + err + ", exception: " + e.getMessage() + ", stack: " + Log.getStackTraceString(e));

        // 如果启动了保活服务则停止掉。
        stopForegroundService();

        //通知采集线程以外的状态。
        for (ScreenCaptureObserver ob : mObservers) {
            ob.onVideoCaptureError(err, e);
        }
    }

    /**
     * Informs the pusher-level observer wrapper, not the ScreenCaptureObserver list.
     */
    private void onScreenRecordingStarted() {
        AVLog.iow(TAG, "onScreenRecordingStarted");
        //通知采集线程以外的状态。
        VeLiveObserverWrapper observerWrapper = mObjBundle.getObserverWrapper();
        if (observerWrapper != null) {
            observerWrapper.onInfo(202, 0, VeLivePusherDef.VeLiveVideoCaptureType.VeLiveVideoCaptureScreen.name());
        }
    }

    /**
     * Also stops the foreground service, since the session that needed it has ended.
     */
    private void onScreenRecordingStopped() {
        AVLog.iow(TAG, "onScreenRecordingStopped");
        // 如果启动了保活服务则停止掉。
        stopForegroundService();

        //通知采集线程以外的状态。
        VeLiveObserverWrapper observerWrapper = mObjBundle.getObserverWrapper();
        if (observerWrapper != null) {
            observerWrapper.onInfo(203, 0, VeLivePusherDef.VeLiveVideoCaptureType.VeLiveVideoCaptureScreen.name());
        }
    }

    /**
     * Sets status 2 before stop(). The IntermediateVideoSource is released only after any screen
     * session has been torn down.
     */
    private synchronized void release() {
        mStatus = 2;
        stop();
        mIntermediateVideoSource.release();
    }

    /**
     * Takes a projection reference, registers the callback, reuses or creates the texture helper,
     * builds the display, stops the placeholder source and begins listening. It finishes with
     * either the started or the error notification, depending on mStatus.
     */
    private void startScreenRecording() {
        mMediaProjection = VeLiveMediaProjection.getInstance();
        // addRef yields the MediaProjection to use, or null, which takes the -4 path.
        MediaProjection projection = (mMediaProjection != null) ? mMediaProjection.addRef() : null;
        Exception e = null;
        if (projection == null) {
            e = new AndroidRuntimeException("MediaProjection is null");
            mStatus = -4;
        } else {
            mMediaProjection.registerCallback(mMediaProjectionCallback);
            if (mSurfaceTextureHelper == null) {
                // The helper is bound to the capture handler, where the texture callbacks and
                // mDupFrameTask run.
                mSurfaceTextureHelper = new SurfaceTextureHelper(mObjBundle.getVCapHandler());
            }
            try {
                // The display is built before the placeholder source stops. If this throws, the
                // stop below is skipped and placeholder frames keep flowing.
                createVirtualDisplay(projection);
                if (mIntermediateVideoSource != null) {
                    mIntermediateVideoSource.stop();
                }
                mSurfaceTextureHelper.startListening(this);
                mStatus = 1;
            } catch (Exception ex) {
                mStatus = -7;
                e = ex;
            }
        }
        if (mStatus == 1) {
            onScreenRecordingStarted();
        } else {
            onScreenRecordingError(mStatus, e);
        }
    }

    /**
     * Does nothing once a display exists. The buffer size is set first so the texture matches
     * mWidth by mHeight.
     */
    private void createVirtualDisplay(MediaProjection projection) {
        if (projection == null) {
            return;
        }
        if (mVirtualDisplay == null && SupportMediaProjection) {
            mSurfaceTextureHelper.getSurfaceTexture().setDefaultBufferSize(mWidth, mHeight);
            mVirtualDisplay = projection.createVirtualDisplay("VeLiveScreenRecorder",
                    mWidth, mHeight, VIRTUAL_DISPLAY_DPI, DISPLAY_FLAGS,
                    new Surface(mSurfaceTextureHelper.getSurfaceTexture()),
                    null, null);
        }
    }

    /**
     * Cancels the pending duplicate-frame task, then stops listening, releases the display and its
     * surface, drops the projection and disposes the helper. The stopped notification fires only
     * if a helper existed, and the status ends at 0 in every case, including after release has set
     * 2.
     */
    private void stopScreenRecording() {
        if (mSurfaceTextureHelper != null) {
            // 先从handler中移除掉再停止，避免停止异步释放。
            mObjBundle.getVCapHandler().removeCallbacks(mDupFrameTask);
            mSurfaceTextureHelper.stopListening();
        }

        if (SupportMediaProjection && mVirtualDisplay != null) {
            // The surface is read before the display is released, so it can still be released
            // afterwards.
            Surface surface = mVirtualDisplay.getSurface();
            mVirtualDisplay.release();
            mVirtualDisplay = null;
            if (surface != null) {
                surface.release();
            }
        }
        if (mMediaProjection != null) {
            mMediaProjection.unregisterCallback(mMediaProjectionCallback);
            mMediaProjection.decRef();
            mMediaProjection = null;
        }

        // Remembers whether a session existed before the helper is nulled, because the stopped
        // notification depends on it.
        boolean helperIsNull = (mSurfaceTextureHelper == null);
        if (!helperIsNull) {
            mSurfaceTextureHelper.dispose();
            mSurfaceTextureHelper = null;
        }
        if (!helperIsNull) {
            onScreenRecordingStopped();
        }

        mStatus = 0;
    }

    /**
     * Unbinds through the application context, the same context AssistantActivity binds with.
     * stopService is sent even when no connection was stored.
     */
    private void stopForegroundService() {
        if (mServiceConnection != null) {
            mConfig.getContext().getApplicationContext().unbindService(mServiceConnection);
            mServiceConnection = null;
        }


        Intent intent = new Intent(mConfig.getContext(), getForegroundServiceClass());
        mConfig.getContext().stopService(intent);
    }

    /**
     * Only stores width and height; fps is not applied. When a display exists it is rebuilt at the
     * new size on the capture thread before the call returns.
     */
    public synchronized void changeCaptureFormat(int width, int height, int fps) {
        mWidth = width;
        mHeight = height;
        if (mVirtualDisplay == null) {
            return;
        }
        ThreadUtils.invokeAtFrontUninterruptibly(mObjBundle.getVCapHandler(),
                this::applyCaptureFormat);
    }

    /**
     * Releases the current display and its surface, then builds a new display at mWidth by
     * mHeight, holding an extra projection reference during creation.
     */
    void applyCaptureFormat() {
        // 以新的尺寸重新创建VirtualDisplay
        if (SupportMediaProjection && mVirtualDisplay != null) {
            Surface surface = mVirtualDisplay.getSurface();
            mVirtualDisplay.release();
            mVirtualDisplay = null;
            if (surface != null) {
                surface.release();
            }
        }

        if (mSurfaceTextureHelper != null && mMediaProjection != null) {
            // addRef and decRef bracket createVirtualDisplay, so the projection holds an extra
            // reference while the new display is made.
            final MediaProjection projection = mMediaProjection.addRef();
            if (projection != null) {
                createVirtualDisplay(projection);
            }
            mMediaProjection.decRef();
        }
    }


    /**
     * Every new texture pushes the duplicate-frame task one interval into the future. So
     * insertTextureFrame runs only after mFrameInterval ms pass without a new screen image.
     */
    @Override
    public void onTextureFrameAvailable(int oesTextureId, float[] transformMatrix, long timestampNs) {
        mObjBundle.getVCapHandler().removeCallbacks(mDupFrameTask);
        mObjBundle.getVCapHandler().postDelayed(mDupFrameTask, mFrameInterval);
        // Nanoseconds to milliseconds for keepFrame, e.g. 2_000_000_000 ns becomes 2000 ms;
        // observers get microseconds instead.
        long realPts = timestampNs / 1000_000L;
        if (!keepFrame(realPts)) {
            // A dropped frame is still handed back to the helper so the next image can be
            // delivered.
            mSurfaceTextureHelper.returnTextureFrame(true);
            return;
        }
        final VideoFrame.Buffer buffer = mSurfaceTextureHelper.createTextureBuffer(
                mWidth, mHeight, RendererCommon.convertMatrixToAndroidGraphicsMatrix(transformMatrix));
        for (ScreenCaptureObserver ob : mObservers) {
            ob.onFrame(buffer, mWidth, mHeight, 0, timestampNs / 1000L);
        }
        // The buffer is released once, after every observer has had it.
        buffer.release();
    }

    // - realPts 毫秒
    private boolean keepFrame(long realPts) {
        long interval = mFrameInterval;
        if (mNextFrameTimeStamp > 0) {
            long delta = Math.abs(mNextFrameTimeStamp - realPts);
            boolean nearby = (delta < interval * 2);
            if (nearby) {
                if (mNextFrameTimeStamp - realPts > 0) {
                    // 帧来得过早，丢弃。
                    return false;
                } else {
                    // 此帧已到期，推进下一帧的期望时间戳。
                    mNextFrameTimeStamp += interval;
                    return true;
                }
            }
        }
        // Resynchronise half an interval after this frame, so the next camera-independent frame
        // near one interval later is accepted.
        mNextFrameTimeStamp = realPts + interval / 2;
        return true;
    }

    /**
     * Listener for IntermediateVideoSource frames. It reports the recorder's mWidth and mHeight in
     * place of the width and height it receives.
     */
    void dispatchFrame(VideoFrame.Buffer buffer, int width, int height, int rotation, long ts) {
        for (ScreenCaptureObserver ob : mObservers) {
            ob.onFrame(buffer, mWidth, mHeight, rotation, ts);
        }
    }

    public static void callCopyFrameToBuffer(VeLiveScreenRecorder recorder, GlRenderDrawer drawer, GlTextureFrameBuffer fbo) {
        recorder.copyFrameToBuffer(drawer, fbo);
    }

    /**
     * Draws the latest OES screen texture into fbo at mWidth by mHeight. The helper is read once
     * into a local so the null check and the draw see the same object.
     */
    private void copyFrameToBuffer(GlRenderDrawer drawer, GlTextureFrameBuffer fbo) {
        SurfaceTextureHelper helper = mSurfaceTextureHelper;
        if (drawer == null || fbo == null || helper == null) {
            return;
        }

        // 上下翻转的变换矩阵。
        float[] matrix = new float[] {
               1f,   0,    0,  0,
               0,   -1f,   0,  0,
               0,    0 ,   1f, 0,
               0,    1f,   0,  1f
        };

        // In column-major order the matrix maps texture y to 1 − y, e.g. 0.25 becomes 0.75, and
        // leaves x unchanged.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, fbo.getFrameBufferId());
        drawer.drawOes(helper.getTextureId(), null, matrix, 0, 0, mWidth, mHeight);
        // glFinish waits for the draw to complete when GLThreadManager requests it; glFlush only
        // submits the commands.
        if (GLThreadManager.isNeedFinish()) {
            GLES20.glFinish();
        } else {
            GLES20.glFlush();
        }
        GlUtil.checkNoGLES2Error("copy screen frame failed with background.");
        // Restores the default framebuffer so later drawing on this thread does not land in fbo.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }

    /**
     * Runs as mDupFrameTask on the capture handler, and only while a session is recording.
     */
    void insertTextureFrame() {
        if (mSurfaceTextureHelper != null && mStatus == 1) {
            mSurfaceTextureHelper.insertTextureFrameIfNeed();
        }
    }

    /**
     * Asynchronous: the copy runs on the capture thread, which owns the texture helper.
     */
    private void copyCurrentFrame(GlRenderDrawer drawer, GlTextureFrameBuffer frameBuffer) {
        // post到采集线程执行。
        mObjBundle.getVCapHandler().post(() -> copyFrameToBuffer(drawer, frameBuffer));
    }

    /**
     * When captureBase is a ScreenVideoCapturer, this posts copyFrameToBuffer. That draws the
     * latest screen image into the framebuffer that IntermediateVideoSource keeps pushing.
     */
    public void copyLastFrame(VeLiveVideoCapture.VeLiveVideoCaptureBase captureBase) {
        captureBase.copyCurrentFrame(mIntermediateVideoSource.mDrawer, mIntermediateVideoSource.mFrameBuffer);
    }

    /**
     * Off the capture thread, both calls post themselves in this order, so the release still
     * precedes the re-creation on the queue. The new framebuffer takes the configured width and
     * height and starts black.
     */
    public void resetInterMediateVideoSource() {
        mIntermediateVideoSource.releaseFrameBuffer();
        mIntermediateVideoSource.initFrameBuffer();
    }

    /**
     * Capture-pipeline adapter that subscribes to the shared recorder and re-stamps its frames.
     * Its mStatus moves 0 → 1 on start and 1 → 2 on stop.
     */
    public static class ScreenVideoCapturer extends VeLiveVideoCapture.VeLiveVideoCaptureBase implements ScreenCaptureObserver {

        /**
         * Ensures the first-capture-frame event is sent only once for this capturer.
         */
        private boolean mFirstFrame = true;

        public ScreenVideoCapturer(VeLivePusherConfiguration config, VeLiveObjectsBundle bundle) {
            super(config, bundle);
            mStatus = 0;
        }

        /**
         * Width, height and fps are ignored; the capture format comes from the recorder's
         * configuration.
         */
        @Override
        public void start(int width, int height, int fps) {
            mObjBundle.getVCapHandler().post(this::startCapture);
        }

        /**
         * Sets status 1 before subscribing so that onFrame accepts the first delivered frame.
         */
        void startCapture() {
            if (mStatus == 1) {
                return;
            }
            mStatus = 1;
            VeLiveScreenRecorder screenRecorder = mObjBundle.getScreenRecorder();
            screenRecorder.addObserver(this);
        }

        @Override
        public void stop() {
            mObjBundle.getVCapHandler().post(this::stopCapture);
        }

        /**
         * Returns early when never started or already stopping; otherwise it unsubscribes from the
         * recorder.
         */
        void stopCapture() {
            if (mStatus == 0 || mStatus == 2) {
                return;
            }
            mStatus = 2;

            VeLiveScreenRecorder screenRecorder = mObjBundle.getScreenRecorder();
            screenRecorder.removeObserver(this);
        }

        /**
         * stop only posts stopCapture, so super.release runs before the observer is actually
         * removed.
         */
        @Override
        public void release() {
            stop();
            super.release();
        }

        @Override
        public void copyCurrentFrame(GlRenderDrawer drawer, GlTextureFrameBuffer frameBuffer) {
            VeLiveScreenRecorder recorder = mObjBundle.getScreenRecorder();
            if (recorder != null) {
                // 复制最近的屏幕帧
                recorder.copyCurrentFrame(drawer, frameBuffer);
            }
        }

        /**
         * Frames arriving while not running return -1. Accepted frames feed the rate statistics
         * and get their microsecond timestamp rewritten by getUnifiedPtsUs before reaching the
         * base class.
         */
        @Override
        public int onFrame(VideoFrame.Buffer b, int width, int height, int rotation, long ts) {
            if (mStatus != 1) {
                return -1;
            }
            if (mFirstFrame) {
                mObjBundle.getObserverWrapper().onFirstFrame(true, VeLivePusherDef.VeLiveFirstFrameType.VeLiveFirstCaptureFrame, System.currentTimeMillis());
                mFirstFrame = false;
            }
            if (mRealRateStatics != null) {
                mRealRateStatics.add();
            }
            long newTs = getUnifiedPtsUs(ts);
            return super.onFrame(b, width, height, rotation, newTs);
        }

        /**
         * Recorder events are forwarded to the bundle's VeLiveVideoCapture when one exists.
         */
        @Override
        public void onVideoCaptureStarted() {
            VeLiveVideoCapture cap = mObjBundle.getVideoCapture();
            if (cap != null) {
                cap.onVideoCaptureStarted();
            }
        }

        @Override
        public void onVideoCaptureError(int errCode, Exception e) {
            VeLiveVideoCapture cap = mObjBundle.getVideoCapture();
            if (cap != null) {
                cap.onVideoCaptureError(errCode, e);
            }
        }

        @Override
        public void onVideoCaptureStopped() {
            VeLiveVideoCapture cap = mObjBundle.getVideoCapture();
            if (cap != null) {
                // Marks the screen as the device being stopped before the stopped callback is
                // delivered.
                cap.mOnStoppingDevice = VeLivePusherDef.VeLiveVideoCaptureType.VeLiveVideoCaptureScreen;
                cap.onVideoCaptureStopped();
            }
        }

        @Override
        public void onVideoCaptureInfo(int code, int preview, int content, String mode) {
            // 什么都不用做
        }
    }

    /**
     * Emits the contents of its RGBA framebuffer at the configured rate from the capture looper,
     * independent of any screen frames. Those frames, including ones copied into the framebuffer
     * by copyLastFrame, flow back through onFrame to the listener.
     */
    public static class IntermediateVideoSource extends VeLiveVideoCapture.VeLiveVideoCaptureBase {

        // 帧缓存。
        GlTextureFrameBuffer mFrameBuffer;
        // 主要用于执行复刻帧时，从OES到RGBA的颜色格式转换。
        GlRenderDrawer mDrawer;
        private OnFrameAvailableListener mOnFrameAvailableListener;
        /**
         * Field initializers run after super(config, bundle) returns and before the constructor
         * body, so this handler exists when initFrameBuffer is invoked.
         */
        private Handler mVideoCaptureThreadHandler= mObjBundle.getVCapHandler();
        // 消息派送队列。
        private final EventHandler mEventHandler;

        /**
         * Blocks until the framebuffer exists. The interval is kept as a double, e.g. 1000.0 / 30
         * ≈ 33.333 ms, so the cumulative schedule in EventHandler does not drift the way a 33 ms
         * integer step would.
         */
        public IntermediateVideoSource(VeLivePusherConfiguration config, VeLiveObjectsBundle bundle) {
            super(config, bundle);

            ThreadUtils.invokeAtFrontUninterruptibly(mVideoCaptureThreadHandler, this::initFrameBuffer);
            // 创建EventHandler。
            int fps = (mCaptureConfig.fps > 0) ? mCaptureConfig.fps : 30;
            double interval = 1000.0 / fps;
            mEventHandler = new EventHandler(mVideoCaptureThreadHandler.getLooper(), interval);
        }

        /**
         * Must create GL objects on the capture thread, so other callers are redirected there.
         * Repeat calls keep the existing framebuffer and drawer.
         */
        void initFrameBuffer() {
            if (mVideoCaptureThreadHandler.getLooper().getThread() != Thread.currentThread()) {
                mVideoCaptureThreadHandler.post(this::initFrameBuffer);
                return;
            }
            // RGBA frame buffer.
            if (mFrameBuffer == null) {
                mFrameBuffer = new GlTextureFrameBuffer(GLES20.GL_RGBA);
                mFrameBuffer.setSize(mCaptureConfig.getWidth(), mCaptureConfig.getHeight());

                // Clear frame buffer texture content before return.
                clearFrameBufferTexture();
            }

            if (mDrawer == null) {
                mDrawer = new GlRenderDrawer();
            }
        }

        /**
         * Fills the texture with opaque black. glFinish makes sure the clear has completed before
         * the texture is first pushed.
         */
        private void clearFrameBufferTexture() {
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, mFrameBuffer.getFrameBufferId());
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mFrameBuffer.getTextureId());

            GLES20.glClearColor(0, 0, 0, 1f);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

            GLES20.glFinish();

            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
            GlUtil.checkNoGLES2Error("clearFrameBufferTexture");
        }

        /**
         * Like initFrameBuffer, it runs on the capture thread and posts itself there from any
         * other thread.
         */
        void releaseFrameBuffer() {
            if (mVideoCaptureThreadHandler.getLooper().getThread() != Thread.currentThread()) {
                mVideoCaptureThreadHandler.post(this::releaseFrameBuffer);
                return;
            }

            if (mFrameBuffer != null) {
                mFrameBuffer.release();
                mFrameBuffer = null;
            }

            if (mDrawer != null) {
                mDrawer.release();
                mDrawer = null;
            }
        }

        public void setFrameListener(OnFrameAvailableListener listener) {
            mOnFrameAvailableListener = listener;
        }

        /**
         * Left empty; this source is the copy target, never the source.
         */
        @Override
        public void copyCurrentFrame(GlRenderDrawer drawer, GlTextureFrameBuffer frameBuffer) {
        }

        /**
         * pts is in microseconds. Nothing is pushed after the framebuffer has been released.
         */
        private void pushFrame(long pts) {
            GlTextureFrameBuffer fbo = mFrameBuffer;
            if (fbo == null) {
                return;
            }

            int rotation = 0;
            pushTextureFrame(fbo.getTextureId(), false, fbo.getWidth(), fbo.getHeight(), rotation, isMirrorEnabled(), false, null, pts, TimeUtils.currentTimeMs());
        }

        /**
         * Arguments are ignored. Any pending message is removed before sending one immediate
         * message, so only one self-rescheduling chain exists.
         */
        @Override
        public void start(int width, int height, int fps) {
            if (mStatus == 1) {
                return;
            }
            mStatus = 1;

            mEventHandler.removeMessages(EventHandler.MSG_PUSH_STATIC_IMAGE);
            mEventHandler.sendEmptyMessage(EventHandler.MSG_PUSH_STATIC_IMAGE);
        }

        /**
         * Setting status 2 also makes an already-dispatched message stop without rescheduling.
         */
        @Override
        public void stop() {
            if (mStatus == 0 || mStatus == 2) {
                return;
            }
            mStatus = 2;

            mEventHandler.removeMessages(EventHandler.MSG_PUSH_STATIC_IMAGE);
        }

        @Override
        public void release() {
            stop();
            releaseFrameBuffer();
            super.release();
        }

        /**
         * Routes frames to the listener, which is the recorder's dispatchFrame, and always returns
         * 0.
         */
        @Override
        public int onFrame(VideoFrame.Buffer b, int width, int height, int rotation, long ts) {
            if (mOnFrameAvailableListener != null) {
                mOnFrameAvailableListener.onFrameAvailable(b, width, height, rotation, ts);
            }
            return 0;
        }

        public interface OnFrameAvailableListener {
            void onFrameAvailable(VideoFrame.Buffer buffer, int width, int height, int rotation, long timestamp);
        }

        /**
         * Schedules each frame at mFirstMsgTime + mMsgCount × mIntervalMs, which keeps the average
         * rate exact despite integer delays.
         */
        public class EventHandler extends Handler {
            private static final int MSG_PUSH_STATIC_IMAGE = 871;

            // 基准时间
            private long mFirstMsgTime = 0;
            // 帧数
            private long mMsgCount = 0;
            // 帧间隔
            private final double mIntervalMs;

            /**
             * Trace at 33.333 ms: the first message finds nowFrameMs 0 and calibrates to now =
             * 10000, pushes 10000000 µs, and schedules count 1 after 33 ms. Handled at 10035, it
             * pushes the scheduled time 10033 and waits 31 ms for 10066. A schedule that falls
             * behind or jumps more than 3000 ms is recalibrated to the current time.
             */
            @Override
            public void handleMessage(Message msg) {
                if (MSG_PUSH_STATIC_IMAGE == msg.what) {
                    // Clears any duplicate queued by start, so each pass leaves exactly one
                    // pending message.
                    mEventHandler.removeMessages(MSG_PUSH_STATIC_IMAGE);

                    if (mStatus != 1) {
                        return;
                    }
                    long now = TimeUtils.currentTimeMs();
                    long nowFrameMs = (long)(mFirstMsgTime + mMsgCount * mIntervalMs);
                    if (nowFrameMs == 0 || Math.abs(nowFrameMs - now) > 3000 /*3s*/) {
                        // 缺少基准数据或出现较大的时间差时，校准
                        mFirstMsgTime = now;
                        mMsgCount = 0;
                        nowFrameMs = now;
                    }
                    // Milliseconds to microseconds, the unit pushFrame expects.
                    pushFrame((long)(nowFrameMs)*1000);

                    // 按帧间隔安排下一次发送。
                    Message message = mEventHandler.obtainMessage(MSG_PUSH_STATIC_IMAGE);

                    ++mMsgCount;
                    // Measured from now, taken before pushFrame. A remainder under 5 ms is sent
                    // immediately so a late chain can catch up.
                    long pendingMs = (long)(mFirstMsgTime + mMsgCount * mIntervalMs - now);
                    if (pendingMs < 5) {
                        mEventHandler.sendMessage(message);
                    } else {
                        mEventHandler.sendMessageDelayed(message, pendingMs);
                    }
                }
            }

            private EventHandler(Looper looper, double interval) {
                super(looper);
                mIntervalMs = interval;
            }
        }

    }

    /**
     * Keeps the process in the foreground during projection. On Android Q and above it declares
     * the media-projection service type when it starts in the foreground.
     */
    public static class ForegroundService extends Service {

        private static final String TAG = "ForegroundService";
        /**
         * Returned from onBind; AssistantActivity binds to it and waits for the connection before
         * reporting success.
         */
        private final Binder mBinder = new Binder();

        @Override
        public IBinder onBind(Intent intent) {
            return mBinder;
        }

        @Override
        public void onCreate() {
            super.onCreate();
            AVLog.ioi(TAG, "onCreate.");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                startForeground(61680, getNotification(), android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION);
            } else {
                startForeground(61680, getNotification());
            }
        }

        @Override
        public void onDestroy() {
            AVLog.ioi(TAG, "onDestroy.");
            stopForeground(true);
            super.onDestroy();
        }

        /**
         * On Android O and above a notification channel is required, so a low-importance channel
         * is created and the notification is marked ongoing.
         */
        private Notification getNotification() {
            Notification.Builder notificationBuilder = new Notification.Builder(this);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManager notificationManager = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
                notificationManager.createNotificationChannel(new android.app.NotificationChannel(NOTIFICATION_ID, NOTIFICATION_NAME, NotificationManager.IMPORTANCE_LOW));
                notificationBuilder.setChannelId(NOTIFICATION_ID).setOngoing(true);
            }
            return notificationBuilder.build();
        }

        public class Binder extends android.os.Binder {
            public ForegroundService getService() {
                return ForegroundService.this;
            }
        }

        private static final String NOTIFICATION_ID = "ScreenRecord_NotificationId";
        private static final String NOTIFICATION_NAME = "ScreenRecord_NotificationName";
    }

    /**
     * Transparent bridge that shows the system screen-capture consent and returns the result to
     * the recorder instance, then finishes.
     */
    public static class AssistantActivity extends Activity {

        private static final String TAG = "AssistantActivity";
        public static final int REQUEST_CODE_FROM_PROJECTION_SERVICE = 110;

        private ServiceConnection mServiceConnection;

        /**
         * If launching the consent screen throws, the activity finishes without reporting a result
         * to the recorder.
         */
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (!SupportMediaProjection) {
                finish();
                return;
            }
            MediaProjectionManager mpm = (MediaProjectionManager) getApplicationContext()
                    .getSystemService(Context.MEDIA_PROJECTION_SERVICE);
            if (mpm != null) {
                Intent intent = mpm.createScreenCaptureIntent();
                int requestCode = REQUEST_CODE_FROM_PROJECTION_SERVICE;
                try {
                    startActivityForResult(intent, requestCode);
                } catch (Throwable e) {
                    AVLog.ioe(TAG, "request screen intent failed.");
                    finish();
                }
            }
        }

        /**
         * A denial is reported with its result code. On Android O and above a granted result is
         * reported only after the foreground service has started and bound. On older versions it
         * is passed on directly.
         */
        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (data == null || resultCode != Activity.RESULT_OK) {
                AVLog.ioe(TAG, "onActivityResult resultCode:" + resultCode);
                notifyScreenIntentResult(resultCode, data, null);
                return;
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Reads back the service class that addObserver placed in the launching intent.
                Class<?> clz = (Class<?>) getIntent().getSerializableExtra(INTENT_KEY_FOREGROUND_SERVICE_CLASS);
                final Intent intent = new Intent(this, clz);
                try {
                    startForegroundService(intent);
                } catch (Exception e) {
                    AVLog.ioe(TAG, "startForegroundService failed, e:" + e);
                    notifyScreenIntentResult(VeLivePusherDef.VeLivePusherErrorCode.VeLivePusherError.value(), null, null);
                    return;
                }

                // The field is assigned before bindService, so onServiceConnected passes the
                // connection the recorder later unbinds.
                mServiceConnection = new ServiceConnection() {
                    @Override
                    public void onServiceConnected(ComponentName name, IBinder service) {
                        AVLog.iow(TAG, "onServiceConnected.");
                        notifyScreenIntentResult(resultCode, data, mServiceConnection);
                    }

                    @Override
                    public void onServiceDisconnected(ComponentName name) {
                        AVLog.iow(TAG, "onServiceDisconnected.");
                    }
                };
                // Bound through the application context, matching the unbind in
                // stopForegroundService.
                boolean bindRet = getApplicationContext().bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);
                if (!bindRet) {
                    AVLog.ioe(TAG, "bindService failed.");
                    stopService(intent);
                    notifyScreenIntentResult(VeLivePusherDef.VeLivePusherErrorCode.VeLivePusherError.value(), null, null);
                }
            } else {
                notifyScreenIntentResult(resultCode, data, null);
            }
        }

        /**
         * Holds the class lock so destroy can't clear or release the instance during delivery. The
         * activity finishes whether or not an instance exists.
         */
        private void notifyScreenIntentResult(int r, Intent d, ServiceConnection conn) {
            // 必须同步一下
            synchronized (VeLiveScreenRecorder.class) {
                if (instance != null) {
                    instance.onScreenIntentResult(r, d, conn);
                }
            }
            finish();
        }
    }
}
