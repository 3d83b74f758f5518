/*
 * Runs the live pusher's video capture: it owns one active capturer (camera, static image,
 * externally pushed frames or screen) chosen by capture type, and a video track from the media
 * engine factory that pulls frames from this object. That track passes frames through the filter
 * processor and on to the preview render view and a processed-frame sink. Most public methods post
 * their work to the work-thread handler, and capturer callbacks are posted back to it, so the
 * fields that track state are changed on that one thread. A session starts by creating the track
 * and then the capturer; a switch stops the current capturer and installs the next one only once
 * the stopped callback arrives; stop and release tear down the capturer before the track. Status
 * changes go through onStatusChange, which keeps error states and the ended state sticky. The
 * nested base class gives every capturer shared timestamp unification, fan-out to captured-frame
 * listeners and texture pushes on the capture handler.
 */
package com.ss.avframework.live.capture.video;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AndroidRuntimeException;
import android.view.View;

import com.ss.avframework.buffer.GlTextureFrameBuffer;
import com.ss.avframework.buffer.TextureBufferImpl;
import com.ss.avframework.buffer.VideoFrame;
import com.ss.avframework.capture.video.VideoCapturer;
import com.ss.avframework.engine.MediaEncodeStream;
import com.ss.avframework.engine.MediaEngineFactory;
import com.ss.avframework.engine.VideoSink;
import com.ss.avframework.engine.VideoTrack;
import com.ss.avframework.live.VeLiveObjectsBundle;
import com.ss.avframework.live.VeLivePusherConfiguration;
import com.ss.avframework.live.VeLivePusherDef;
import com.ss.avframework.live.VeLivePusherDef.VeLivePusherErrorCode;
import com.ss.avframework.live.VeLiveVideoFrame;
import com.ss.avframework.live.mixer.VeLiveMixerManagerImp;
import com.ss.avframework.live.render.VeLiveRenderView;
import com.ss.avframework.live.sdkparams.CaptureBase;
import com.ss.avframework.live.sdkparams.PushBase;
import com.ss.avframework.live.statistics.VeLiveObserverWrapper;
import com.ss.avframework.live.statistics.VeLivePusherStatisticsExt;
import com.ss.avframework.live.utils.CommonStatus;
import com.ss.avframework.opengl.GlRenderDrawer;
import com.ss.avframework.utils.AVLog;
import com.ss.avframework.utils.TEBundle;
import com.ss.avframework.utils.ThreadUtils;
import com.ss.avframework.utils.TimeUtils;
import com.ss.avframework.utils.VideoFrameStatics;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts both as the VideoCapturer that the track pulls frames from (createVideoTrack passes this)
 * and as the observer for its own status wrapper, which filters every transition through
 * onStatusChange.
 */
public class VeLiveVideoCapture extends VideoCapturer implements VideoCapturer.VideoCapturerObserver, CommonStatus.StatusChangeObserver {
    private static final String TAG = "VeLiveVideoCapture";

    public static final int VIDEO_CAPTURE_ERROR_ERROR_BASE = -1000;
    //0:采集启动成功
    public static final int VIDEO_CAPTURE_ERROR_OK = 0;

    // -1:设备不在直播状态，采集失败，无法预览
    public static final int VIDEO_CAPTURE_ERROR_NOT_LIVE = -1;
    // -2:采集参数非法，采集失败， 无法预览
    public static final int VIDEO_CAPTURE_ERROR_PARAM_ILLEGAL = -2;

    // -3:采集的纹理非法， 采集失败，无法预览
    public static final int VIDEO_CAPTURE_ERROR_TEXTURE_INVALID = -3;

    // -4:开启采集过程异常, 采集失败，无法预览
    public static final int VIDEO_CAPTURE_ERROR_START_EXCEPTION = -4;

    public static final int VIDEO_CAPTURE_INFO_CAMERA_OPEN_INFO = 1;

    /**
     * Pending step that installs the next capturer during a switch; doSwitchVideoCapture sets it,
     * and onVideoCaptureStoppedInternal takes it and clears it before running it, so it runs at
     * most once per switch.
     */
    private Runnable mSwitchVideoCapturerRunnable;
    /**
     * Handler of the work thread; posting here keeps state changes on one thread in the order they
     * were posted.
     */
    private final Handler mWorkThreadHandler;
    private final VeLiveObjectsBundle mObjBundle;

    private VeLiveRenderView mRenderView;
    private View mView;
    /**
     * Kept so that doSetRenderFillMode can apply the mode again to each newly created render view.
     */
    private VeLivePusherDef.VeLivePusherRenderMode mViewRenderMode;
    private VeLiveVideoCaptureBase mVideoCapturer;
    private TEBundle mVideoAdaptParams;
    /**
     * Status holder; setStatus calls onStatusChange, so an error status stays in place until the
     * ENDED status replaces it.
     */
    private final CommonStatus.StatusWrapper mStatus;

    private VideoTrack mVideoTrack;
    /**
     * Both listener lists are guarded by synchronizing on the list itself; the frame paths iterate
     * over a snapshot copy, so listeners may be added or removed during a callback.
     */
    private final ArrayList<VeLivePusherDef.VeLiveVideoFrameListener> mCapturedListeners = new ArrayList<>();
    private final ArrayList<VeLivePusherDef.VeLiveVideoFrameListener> mProcessedListeners = new ArrayList<>();

    private final VeLivePusherConfiguration mConfig;

    private final CaptureBase.VideoCaptureParams mCaptureConfig;
    private Bitmap mCustomImage;
    /**
     * Read at frame time by capturers through VeLiveVideoCaptureBase.isMirrorEnabled.
     */
    private boolean mCaptureHorMirror;
    /**
     * One unified timestamp shared by every capturer through getUnifiedPtsUs, so timestamps keep
     * increasing across a capturer switch.
     */
    private long mLastUnifiedPtsUs;
    /**
     * Created lazily in createVideoTrack and released and cleared in destroyVideoTrack.
     */
    private ProcessedVideoFrameListener mProcessedListener;

    /**
     * Registers itself in the bundle so capturers and sinks can reach it through getVideoCapture.
     * After a license failure the status is an error, which onStatusChange keeps, and start then
     * posts nothing because it only accepts INIT or STOPPING.
     */
    public VeLiveVideoCapture(VeLivePusherConfiguration config, VeLiveObjectsBundle objBundle) {
        mConfig = config;
        mCaptureConfig = mConfig.getExtraParams().captureBase.videoCapture;
        mObjBundle = objBundle;
        objBundle.setVideoCapture(this);
        mWorkThreadHandler = objBundle.getWorkHandler();

        mStatus = new CommonStatus.StatusWrapper(this);
        mStatus.setStatus(CommonStatus.STATUS_INIT);
        if (!VeLiveObserverWrapper.checkLicense()) {
            mStatus.setStatus(CommonStatus.GetErrorStatus(VeLivePusherErrorCode.VeLivePusherInvalidLicense.value()));
        }
    }

    public boolean getAdaptedVideoResolution(int[] size) {
        return false;
    }

    /**
     * Sets STARTING, builds the capturer matching mCaptureConfig.device and starts it at the
     * configured width, height and fps. The custom-image and dummy-frame types share one
     * static-image capturer, which receives whatever bitmap updateCustomImage last stored,
     * possibly null. Failures are reported to the observer with the error status.
     */
    private void createVideoCapturer() {
        mStatus.setStatus(CommonStatus.STATUS_STARTING);
        mObjBundle.getObserverWrapper().onInfo(201, 0, null);

        switch (mCaptureConfig.device) {
            case VeLiveVideoCaptureFrontCamera:
            case VeLiveVideoCaptureBackCamera:
                mVideoCapturer = new VeLiveCameraVideoCapturer(mConfig, mObjBundle, mCaptureConfig.device);
                break;
            case VeLiveVideoCaptureCustomImage:
            case VeLiveVideoCaptureDummyFrame:
                mVideoCapturer = new VeLiveStaticImageCapturer(mConfig, mObjBundle);
                ((VeLiveStaticImageCapturer)mVideoCapturer).updateCustomImage(mCustomImage);
                break;
            case VeLiveVideoCaptureExternal:
                mVideoCapturer = new VeLiveExternalVideoCapturer(mConfig, mObjBundle);
                break;
            case VeLiveVideoCaptureLastFrame:
                // This throw happens inside the switch, before the try block, so it reaches the
                // caller of createVideoCapturer instead of being turned into an error status.
                throw new AndroidRuntimeException("You can only switch video capture type to VeLiveVideoCaptureLastFrame");
            case VeLiveVideoCaptureScreen:
                mVideoCapturer = new VeLiveScreenRecorder.ScreenVideoCapturer(mConfig, mObjBundle);
                break;
        }

        try {
            mVideoCapturer.start(mCaptureConfig.getWidth(), mCaptureConfig.getHeight(), mCaptureConfig.fps);
        } catch (Exception e) {
            // mVideoCapturer is null only if the switch matched no case, so a null value is
            // reported as illegal parameters; any exception from start is reported as a start
            // exception.
            int errorCode = (mVideoCapturer == null) ? VIDEO_CAPTURE_ERROR_PARAM_ILLEGAL : VIDEO_CAPTURE_ERROR_START_EXCEPTION;
            mStatus.setStatus(CommonStatus.GetErrorStatus(errorCode));
            mObjBundle.getObserverWrapper().onError(VeLivePusherErrorCode.VeLivePusherVideoCaptureError.value(),
                    mStatus.getStatus().value(),"create VideoCapturer failed", null);
        }
    }

    /**
     * Returns false only when the factory returns no track. When the bundle has no factory,
     * nothing is created and true is returned with mVideoTrack still null.
     */
    private boolean createVideoTrack() {
        MediaEngineFactory factory = mObjBundle.getMediaEngineFactory();
        if (factory != null) {
            mVideoTrack = factory.createVideoTrack(this);
            if (mVideoTrack == null) {
                return false;
            }
            // add filter post listener
            mVideoTrack.setVideoProcessor(mObjBundle.getVideoFrameFilterManager());
            if (mRenderView != null) {
                mVideoTrack.addVideoSink(mRenderView);
            }
            if (mProcessedListener == null)
                mProcessedListener = new ProcessedVideoFrameListener();
            mVideoTrack.addVideoSink(mProcessedListener);

            VeLiveMixerManagerImp mixerManager = mObjBundle.getMixerManager();
            if (mixerManager != null) {
                // The same mixer call is made with true here when the track is created and with
                // false in destroyVideoTrack when it is torn down.
                mixerManager.onOriginTrackStatusChange(mVideoTrack, true, true);
            }
        }

        return true;
    }

    /**
     * Detaches the view from the track before releasing it, so the track does not deliver frames
     * to a released view; mView is cleared along with it.
     */
    private void destroyRenderView() {
        if (mRenderView != null) {
            if (mVideoTrack != null) {
                mVideoTrack.removeVideoSink(mRenderView);
            }
            mRenderView.release();
            mRenderView = null;
            mView = null;
        }
    }

    /**
     * STOPPING is set before stop so that the capturer's stopped callback, through
     * onVideoCaptureStoppedInternal, can move the status on to STOPPED or run a pending switch.
     */
    private void destroyVideoCapturer() {
        if (mVideoCapturer != null) {
            mStatus.setStatus(CommonStatus.STATUS_STOPPING);
            mVideoCapturer.stop();
            mVideoCapturer.release();
            mVideoCapturer = null;
        }
    }

    /**
     * Order matters: sinks are removed first, the processed listener is released next, then the
     * mixer is told the track is gone, and only then is the track released.
     */
    private void destroyVideoTrack() {
        if (mVideoTrack != null) {
            if (mRenderView != null) {
                mVideoTrack.removeVideoSink(mRenderView);
            }

            // remove switch video frame postProcess before releasing videoTrack
            if (mProcessedListener != null) {
                mVideoTrack.removeVideoSink(mProcessedListener);
            }
        }

        // release before mixer
        if (mProcessedListener != null) {
            mProcessedListener.release();
            mProcessedListener = null;
        }

        if (mVideoTrack != null) {
            VeLiveMixerManagerImp mixerManager = mObjBundle.getMixerManager();
            if (mixerManager != null) {
                mixerManager.onOriginTrackStatusChange(mVideoTrack, true, false);
            }
            // The processor is cleared before release so the track no longer references the filter
            // manager.
            mVideoTrack.setVideoProcessor(null);
            mVideoTrack.release();
            mVideoTrack = null;
        }
    }

    /**
     * Does nothing until both a render view and a mode exist; doSetRenderView calls it so that a
     * mode set earlier also applies to a view created later.
     */
    void doSetRenderFillMode() {
        if (mRenderView != null && mViewRenderMode != null) {
            mRenderView.setRenderMode(mViewRenderMode);
        }
    }

    /**
     * Static entry point used to reach the private doSetRenderView from outside the class.
     */
    public static void invokeSetRenderView(VeLiveVideoCapture capture, View view) {
        capture.doSetRenderView(view);
    }

    /**
     * Replaces any previous view; passing null only clears it. When no track exists yet,
     * createVideoTrack attaches the new view later, so the view can be set before or after
     * starting.
     */
    private void doSetRenderView(View view) {
        destroyRenderView();
        mView = view;

        if (mView != null) {
            mRenderView = new VeLiveRenderView(mView, true, this::notifyFirstRenderFrame);
            if (mVideoTrack != null) {
                mVideoTrack.addVideoSink(mRenderView);
            }

            doSetRenderFillMode();
        }
    }

    /**
     * Proceeds only from INIT with no track. It creates the track, applies the adapted push size
     * and fps to the base capturer, then stores the type in mCaptureConfig.device so that
     * createVideoCapturer builds that type. A track failure is reported as
     * VIDEO_CAPTURE_ERROR_NOT_LIVE.
     */
    void doStartVideoSource(final VeLivePusherDef.VeLiveVideoCaptureType captureType) {
        if (mStatus.getStatus() != CommonStatus.STATUS_INIT || mVideoTrack != null) {
            return;
        }

        if (!createVideoTrack()) {
            mStatus.setStatus(CommonStatus.GetErrorStatus(VIDEO_CAPTURE_ERROR_NOT_LIVE));
            mObjBundle.getObserverWrapper().onError(VeLivePusherErrorCode.VeLivePusherVideoCaptureError.value(),
                    mStatus.getStatus().value(), "create VideoTrack failed", null);
            return;
        }

        final PushBase pushParams = mConfig.getExtraParams().mPushBase;
        adaptOutputFormat(pushParams.getCapAdaptedWidth(), pushParams.getCapAdaptedHeight(), pushParams.fps, getVideoAdaptParams());
        mCaptureConfig.device = captureType;

        createVideoCapturer();
    }

    /**
     * Does nothing when no track exists; the capturer is destroyed before the track so that no
     * frames arrive at a released track.
     */
    void doStopVideoSource() {
        if (mVideoTrack == null) return;

        destroyVideoCapturer();
        destroyVideoTrack();
    }

    /**
     * Three paths. Camera to camera and static image to static image are switched in place on the
     * current capturer. Any other switch stops the current capturer and installs the next one
     * through mSwitchVideoCapturerRunnable. Example: front camera to LastFrame builds a
     * static-image capturer, copies the camera's current frame into its drawer and framebuffer,
     * stops the camera, and starts the copy once the stopped callback runs.
     */
    void doSwitchVideoCapture(final VeLivePusherDef.VeLiveVideoCaptureType captureType) {
        if (mStatus.getStatus() != CommonStatus.STATUS_STARTING && mStatus.getStatus() != CommonStatus.STATUS_STARTED) {
            return;
        }

        VeLivePusherDef.VeLiveVideoCaptureType currentType = mCaptureConfig.device;
        if (currentType == captureType) {
            return;
        }

        AVLog.iod(TAG, "switch video source from " + currentType + " to " + captureType);

        if (currentType.isCameraCapture() && captureType.isCameraCapture() && mVideoCapturer instanceof VeLiveCameraVideoCapturer) {
            mCaptureConfig.device = captureType;
            ((VeLiveCameraVideoCapturer)mVideoCapturer).switchCamera();
            return;
        }

        if (currentType.isStaticImageCapture() && captureType.isStaticImageCapture() &&
                mVideoCapturer instanceof VeLiveStaticImageCapturer) {
            mCaptureConfig.device = captureType;
            ((VeLiveStaticImageCapturer)mVideoCapturer).switchStaticImage();
            return;
        }

        VeLiveStaticImageCapturer seamlessCapturer;
        if (!currentType.isStaticImageCapture() && captureType == VeLivePusherDef.VeLiveVideoCaptureType.VeLiveVideoCaptureLastFrame) {
            seamlessCapturer = new VeLiveStaticImageCapturer(mConfig, mObjBundle);
        } else {
            seamlessCapturer = null;
        }

        // For a last-frame switch the runnable starts the prepared capturer; otherwise it passes
        // null, and switchStaticImageInternal builds a new capturer through createVideoCapturer.
        mSwitchVideoCapturerRunnable = () -> switchStaticImageInternal(seamlessCapturer);

        boolean waitSwitching = false;
        if (mVideoCapturer != null) {
            if (seamlessCapturer != null) {
                // 切换至VeLiveStaticImageCapturer
                mVideoCapturer.copyCurrentFrame(seamlessCapturer.mDrawer, seamlessCapturer.mFrameBuffer);
            } else if (captureType == VeLivePusherDef.VeLiveVideoCaptureType.VeLiveVideoCaptureScreen &&
                    !currentType.isStaticImageCapture() && currentType != VeLivePusherDef.VeLiveVideoCaptureType.VeLiveVideoCaptureExternal) {
                // 从相机切换至屏幕录制
                VeLiveScreenRecorder screenRecorder = mObjBundle.getScreenRecorder();
                screenRecorder.copyLastFrame(mVideoCapturer);
            }

            mVideoCapturer.stop();
            // True while the runnable is still pending, so the install waits for
            // onVideoCaptureStoppedInternal; when no capturer existed, the runnable is run
            // directly below.
            waitSwitching = mSwitchVideoCapturerRunnable != null;
        }

        // Updated before the install runs, so createVideoCapturer, reached through
        // switchStaticImageInternal, creates the new type.
        mCaptureConfig.device = captureType;
        if (!waitSwitching && mSwitchVideoCapturerRunnable != null) {
            mSwitchVideoCapturerRunnable.run();
            mSwitchVideoCapturerRunnable = null;
        }
    }

    /**
     * Static entry point for the private statistics fill; unlike fillStatistics, it does not go
     * through the work handler.
     */
    public static void collectStatistics(VeLiveVideoCapture capture, VeLivePusherStatisticsExt.StaticsReportExt prevReport,
                                         VeLivePusherStatisticsExt report) {
        capture.fillStatisticsInternal(prevReport, report);
    }

    /**
     * previewFps and outCapFps both take the track's deliver fps; the capture size comes from the
     * last onFrame call of the current capturer and the capture fps from its rate statistics.
     */
    private void fillStatisticsInternal(VeLivePusherStatisticsExt.StaticsReportExt prevReport,
                                        VeLivePusherStatisticsExt report) {
        if (mVideoTrack != null) {
            mVideoTrack.getStaticsReport(prevReport);
            report.previewFps = report.outCapFps = prevReport.getVideoSourceDeliverFps();
            report.sourceDropFps = prevReport.getVideoSourceDropFps();
            report.videoFilterCostTime = prevReport.getCostTimeProessPerFrame();
        }

        if (mVideoCapturer != null) {
            report.captureWidth = mVideoCapturer.capRes[0];
            report.captureHeight = mVideoCapturer.capRes[1];
            report.captureFps = mVideoCapturer.getInCapFps();
        }
    }

    /**
     * Makes the view invisible and restores its earlier visibility, forcing a visibility change;
     * restartInternal posts this to the main looper after attaching the view again.
     */
    void toggleViewVisibility() {
        if (mView != null) {
            int visibility = mView.getVisibility();
            mView.setVisibility(View.INVISIBLE);
            mView.setVisibility(visibility);
        }
    }

    public void updateCaptureVideoResolution(int width, int height) { }

    /**
     * Maps capturer codes into this class's error range: negative codes are shifted down by 100,
     * and other codes become -200 minus the code. Example: -3 becomes -103 and 5 becomes -205. The
     * raw code also goes to the statistics proxy.
     */
    void onVideoCaptureErrorInternal(int errorCode, Exception e) {
        mStatus.setStatus(CommonStatus.GetErrorStatus(errorCode < 0 ? errorCode - 100 : - 200 - errorCode));

        mObjBundle.getObserverWrapper().onError(VeLivePusherErrorCode.VeLivePusherVideoCaptureError.value(), mStatus.getStatus().value(),
                "onVideoCaptureError code " + errorCode, e);
        VeLiveVideoCaptureStatisticsProxy statisticsProxy = mObjBundle.getVCapStatProxy();
        if (statisticsProxy != null) {
            statisticsProxy.setDeviceOpenErrorCode(errorCode);
        }
    }

    /**
     * A start callback that arrives after an error or after release has set ENDED is ignored, so
     * the status never goes back to STARTED.
     */
    void onVideoCaptureStartedInternal() {
        if (!mStatus.getStatus().isErrorStatus() && mStatus.getStatus() != CommonStatus.STATUS_ENDED) {
            mStatus.setStatus(CommonStatus.STATUS_STARTED);
            mObjBundle.getObserverWrapper().onInfo(202, 0, null, mCaptureConfig.device);
            AVLog.iow(TAG, "onVideoCaptureStarted " + mCaptureConfig.device);
        }
    }

    /**
     * During a switch the pending runnable installs the next capturer instead of marking STOPPED,
     * so a switch does not pass through the stopped state; the callback is ignored while an error
     * status is set.
     */
    void onVideoCaptureStoppedInternal() {
        if (!mStatus.getStatus().isErrorStatus()) {
            mObjBundle.getObserverWrapper().onInfo(203, 0, null, mOnStoppingDevice);
            AVLog.iow(TAG, "onVideoCaptureStopped " + mOnStoppingDevice);

            Runnable runnable = mSwitchVideoCapturerRunnable;
            mSwitchVideoCapturerRunnable = null;
            if (runnable != null) {
                runnable.run();
            } else {
                mStatus.setStatus(CommonStatus.STATUS_STOPPED);
            }
        }

    }

    /**
     * Runs on the work thread after release has posted it: the capture chain is stopped, then the
     * view is destroyed, then the base resources are released.
     */
    void releaseInternal() {
        doStopVideoSource();
        destroyRenderView();
        super.release();
    }

    /**
     * count is shared across the reposts of the same task: it starts at 5, so the task waits up to
     * five times 100 ms while the status is STARTED, STARTING or STOPPING. After that, INIT starts
     * again with the last device and reattaches the view; any other status that is not an error or
     * ENDED, for example STOPPED or still busy after the last retry, becomes the NOT_LIVE error.
     * finishListener runs only on the start path.
     */
    private void restartInternal(int[] count, Runnable[] runnables, Runnable finishListener) {
        // while the previous capture is still busy, retry every 100 ms up to the remaining count
        if (count[0]-- > 0 &&
                (mStatus.getStatus() == CommonStatus.STATUS_STARTED ||
                        mStatus.getStatus() == CommonStatus.STATUS_STARTING ||
                        mStatus.getStatus() == CommonStatus.STATUS_STOPPING)) {
            mWorkThreadHandler.postDelayed(runnables[0], 100);
        } else if (!mStatus.getStatus().isErrorStatus() && mStatus.getStatus() != CommonStatus.STATUS_ENDED) {
            if (mStatus.getStatus() != CommonStatus.STATUS_INIT) {
                mStatus.setStatus(CommonStatus.GetErrorStatus(VIDEO_CAPTURE_ERROR_NOT_LIVE));
            } else {
                doStartVideoSource(mCaptureConfig.device);
                if (mView != null) {
                    setRenderView(mView);
                    new Handler(Looper.getMainLooper()).post(this::toggleViewVisibility);
                }
                if (finishListener != null) {
                    finishListener.run();
                }
            }
        }
    }

    /**
     * Static entry point to the private switch-install step.
     */
    public static void invokeSwitchStaticImage(VeLiveVideoCapture capture, VeLiveStaticImageCapturer seamlessCapturer) {
        capture.switchStaticImageInternal(seamlessCapturer);
    }

    /**
     * The old capturer has already been stopped by doSwitchVideoCapture, so here it is only
     * released. A prepared capturer already holds the copied frame and is started directly,
     * without going through the STARTING status set by createVideoCapturer.
     */
    private void switchStaticImageInternal(VeLiveStaticImageCapturer seamlessCapturer) {
        if (mVideoCapturer != null) {
            mVideoCapturer.release();
            mVideoCapturer = null;
        }

        if (seamlessCapturer != null) {
            mVideoCapturer = seamlessCapturer;
            mVideoCapturer.start(mCaptureConfig.getWidth(), mCaptureConfig.getHeight(), mCaptureConfig.fps);
        } else {
            createVideoCapturer();
        }
    }

    /**
     * Passed to each render view as its first-frame callback and forwarded to the observer with
     * the render pts in milliseconds.
     */
    void notifyFirstRenderFrame(long ptsMs) {
        mObjBundle.getObserverWrapper().onFirstFrame(true, VeLivePusherDef.VeLiveFirstFrameType.VeLiveFirstRenderFrame, ptsMs);
    }

    /**
     * When called from another thread, it posts itself to the work thread and returns, so the base
     * format state only changes on that thread and is applied after the caller has returned.
     */
    @Override
    public void adaptOutputFormat(int width, int height, int fps, TEBundle params) {
        if (mWorkThreadHandler.getLooper().getThread() != Thread.currentThread()) {
            mWorkThreadHandler.post(() -> adaptOutputFormat(width, height, fps, params));
            return;
        }

        super.adaptOutputFormat(width, height, fps, params);
        AVLog.logKibana(5, TAG, "Adapted output format " + width + "x" + height +
                "@" + fps + "fps, params " + params, null);
    }

    /**
     * Applies only to a stream that contains this track. The fps settings go in a nested bundle;
     * only mode "strategy" adds the frame-rate mode and the VFR ratio at the top level.
     */
    public void adaptVideoFpsForEncode(int fps, MediaEncodeStream stream, String mode) {
        if (stream != null && mVideoTrack != null && stream.containTrack(mVideoTrack)) {
            TEBundle params = new TEBundle();
            TEBundle fpsParams = new TEBundle();
            boolean enableSmooth = mConfig.getExtraParams().mPushBase.videoAdapterEnableSmooth;
            fpsParams.setString("trackId", mVideoTrack.id());
            fpsParams.setInt("video_fps", fps);
            fpsParams.setBool("video_adapter_enable_smooth", enableSmooth);
            if (mode != null && !TextUtils.isEmpty(mode) && "strategy".equals(mode)) {
                params.setInt("frame_rate_mode", mConfig.getExtraParams().mPushBase.frameRateMode);
                params.setDouble("vfr_supported_ratio", mConfig.getExtraParams().mPushBase.vfrSupportedRatio);
            }
            params.setBundle("video_fps_param_for_encode", fpsParams);
            stream.setParameter(params);
        }
    }

    /**
     * Runs the fill through ThreadUtils.invokeAtFrontUninterruptibly on the work handler, so the
     * track and capturer fields are read on the thread that changes them.
     */
    public void fillStatistics(VeLivePusherStatisticsExt.StaticsReportExt prevReport, VeLivePusherStatisticsExt report) {
        ThreadUtils.invokeAtFrontUninterruptibly(mWorkThreadHandler, () -> fillStatisticsInternal(prevReport, report));
    }

    @Override
    public void onVideoCaptureInfo(int i, int i1, int i2, String s) {

    }

    /**
     * Capturer callbacks can arrive on any thread; they are posted so that status changes happen
     * on the work thread.
     */
    @Override
    public void onVideoCaptureError(int errorCode, Exception e) {
        Runnable runnable = () -> onVideoCaptureErrorInternal(errorCode, e);
        mWorkThreadHandler.post(runnable);
    }

    @Override
    public void onVideoCaptureStarted() {
        Runnable task = this::onVideoCaptureStartedInternal;
        mWorkThreadHandler.post(task);
    }

    VeLivePusherDef.VeLiveVideoCaptureType mOnStoppingDevice;
    @Override
    public void onVideoCaptureStopped() {
        Runnable task = this::onVideoCaptureStoppedInternal;
        if (!mWorkThreadHandler.post(task)) {
            task.run();
        }
    }

    /**
     * Returns -1 when there is no capturer or the current one is not the external capturer, for
     * example after switching to the camera.
     */
    public int pushExternalVideoFrame(VeLiveVideoFrame frame) {
        if (mVideoCapturer != null && mVideoCapturer instanceof VeLiveExternalVideoCapturer) {
            return ((VeLiveExternalVideoCapturer)mVideoCapturer).pushExternalVideoFrame(frame);
        }

        return -1;
    }

    /**
     * Adding the same listener twice has no effect; the list is locked so that it can be changed
     * while frames are being delivered.
     */
    public void addCapturedFrameListener(VeLivePusherDef.VeLiveVideoFrameListener listener) {
        synchronized (mCapturedListeners) {
            if (!mCapturedListeners.contains(listener)) {
                mCapturedListeners.add(listener);
            }
        }
    }

    public void addProcessedFrameListener(VeLivePusherDef.VeLiveVideoFrameListener listener) {
        synchronized (mProcessedListeners) {
            if (!mProcessedListeners.contains(listener)) {
                mProcessedListeners.add(listener);
            }
        }
    }

    /**
     * The listener is removed from both lists, whichever list it was added to.
     */
    public void removeFrameListener(VeLivePusherDef.VeLiveVideoFrameListener listener) {
        synchronized (mCapturedListeners) {
            mCapturedListeners.remove(listener);
        }

        synchronized (mProcessedListeners) {
            mProcessedListeners.remove(listener);
        }
    }

    public VeLivePusherDef.VeLiveVideoCaptureType getCurrentCaptureDevice() {
        return mCaptureConfig.device;
    }

    /**
     * Returns 0 when no capturer exists, for example before start or after stop.
     */
    @Override
    public float getInCapFps() {
        return mVideoCapturer != null ? mVideoCapturer.getInCapFps() : 0;
    }

    public CommonStatus getStatus() {
        return mStatus.getStatus();
    }

    /**
     * Reuses one bundle and refreshes its keys from the push params on each call. The extra fps is
     * passed on only if it is positive and the push fps is at least the capture fps. Example: ext
     * 30, push 30, capture 25 gives 30; push 15, capture 30 gives 0.
     */
    public TEBundle getVideoAdaptParams() {
        if (mVideoAdaptParams == null) {
            mVideoAdaptParams = new TEBundle();
        }

        final PushBase pushParams = mConfig.getExtraParams().mPushBase;
        mVideoAdaptParams.setBool("video_adapter_enable_smooth", pushParams.videoAdapterEnableSmooth);
        mVideoAdaptParams.setBool("video_adapter_enable_drop_adapt", pushParams.videoAdapterEnableDropAdapter);
        mVideoAdaptParams.setBool("video_adapter_disable_drop_frame", pushParams.videoAdapterDisableDropFrame);

        int extFps = pushParams.videoAdapterExtFps > 0 &&
                pushParams.fps >= mCaptureConfig.fps ?
                pushParams.videoAdapterExtFps : 0;
        mVideoAdaptParams.setInt("video_adapter_ext_fps", extFps);
        mVideoAdaptParams.setBool("video_adapter_enable_strict_frame_interval", pushParams.videoAdapterEnableStrictFrameInterval);
        if (pushParams.videoAdapterEnableDropAdapter) {
            long maxFluFps = pushParams.videoAdapterMaxFluFps;
            long checkIntervalNs = pushParams.videoAdapterDropCheckIntervalNs;
            mVideoAdaptParams.setLong("video_adapter_drop_adapt_max_flu_fps", maxFluFps);
            mVideoAdaptParams.setLong("video_adapter_drop_adapt_check_interval", checkIntervalNs);
        }

        return mVideoAdaptParams;
    }

    /**
     * Null or unchanged targets keep prev; ENDED cannot be left; an error can only be replaced by
     * ENDED. Example: prev -103, cur STARTED stays -103; prev -103, cur ENDED becomes ENDED.
     */
    @Override
    public CommonStatus onStatusChange(CommonStatus prev, CommonStatus cur) {
        if (cur == null || prev == cur || prev == CommonStatus.STATUS_ENDED) {
            return prev;
        }

        if (prev.isErrorStatus() && cur != CommonStatus.STATUS_ENDED) {
            return prev;
        }

        return cur;
    }

    /**
     * ENDED is set at once on the caller's thread, so start callbacks and restarts already queued
     * will see it; the custom bitmap is recycled here, and the capture chain is torn down later on
     * the work thread.
     */
    @Override
    public void release() {
        mStatus.setStatus(CommonStatus.STATUS_ENDED);
        if (mCustomImage != null && !mCustomImage.isRecycled()) {
            mCustomImage.recycle();
            mCustomImage = null;
        }

        Runnable runnable = this::releaseInternal;
        mWorkThreadHandler.post(runnable);
    }

    public void restart() {
        restart(null);
    }

    /**
     * Stored only here; capturers read it for every frame through isMirrorEnabled.
     */
    public void setCaptureMirror(boolean mirror) {
        mCaptureHorMirror = mirror;
    }

    /**
     * Reposts itself to the work thread when called elsewhere; it has no effect until a render
     * view exists.
     */
    public void setPreviewMirror(boolean mirror) {
        if (mWorkThreadHandler.getLooper().getThread() != Thread.currentThread()) {
            Runnable task = () -> setPreviewMirror(mirror);
            mWorkThreadHandler.post(task);
        } else {
            if (mRenderView != null) {
                mRenderView.setMirror(mirror, true);
            }
        }
    }

    /**
     * The mode is stored on the caller's thread and applied on the work thread; a null mode is
     * ignored and keeps the earlier one.
     */
    public void setRenderFillMode(VeLivePusherDef.VeLivePusherRenderMode mode) {
        if (mode == null) {
            return;
        }

        mViewRenderMode = mode;

        Runnable task = this::doSetRenderFillMode;
        mWorkThreadHandler.post(task);
    }

    public void setRenderView(View view) {
        Runnable task = () -> doSetRenderView(view);
        ThreadUtils.invokeAtFrontUninterruptibly(mWorkThreadHandler, task);
    }

    /**
     * The size-based start of the base class is blocked; callers must pass a capture type instead.
     */
    @Override
    public void start(int width, int height, int fps) {
        throw new AndroidRuntimeException("use another overloaded version of method start.");
    }

    /**
     * doStartVideoSource checks the status again on the work thread, because the status can change
     * between this check and the posted task.
     */
    public void start(VeLivePusherDef.VeLiveVideoCaptureType captureType) {
        if (mStatus.getStatus() == CommonStatus.STATUS_INIT || mStatus.getStatus() == CommonStatus.STATUS_STOPPING) {
            mWorkThreadHandler.post(() -> doStartVideoSource(captureType));
        }
    }

    @Override
    public int status() {
        return getStatus().value();
    }

    @Override
    public void stop() {
        mWorkThreadHandler.post(this::doStopVideoSource);
    }

    /**
     * The status is checked here and again in doSwitchVideoCapture, because it can change before
     * the posted task runs.
     */
    public void switchVideoCapture(VeLivePusherDef.VeLiveVideoCaptureType captureType) {
        if (mStatus.getStatus() == CommonStatus.STATUS_STARTING || mStatus.getStatus() == CommonStatus.STATUS_STARTED) {
            mWorkThreadHandler.post(() -> doSwitchVideoCapture(captureType));
        }
    }

    /**
     * Scales the image to the capture size on each axis separately, then flips it vertically.
     * Example: a 640x360 image at capture size 1280x720 scales by 2 and 2, then the y scale
     * becomes -1. The result is kept for the next createVideoCapturer and is also pushed at once
     * when a static-image capturer is active.
     */
    public void updateCustomImage(Bitmap image) {
        if (image == null) {
            return;
        }

        final Matrix matrix = new Matrix();
        matrix.reset();
        if (image.getWidth() != mCaptureConfig.getWidth() || image.getHeight() != mCaptureConfig.getHeight()) {
            matrix.postScale((float)mCaptureConfig.getWidth() / image.getWidth(),(float)mCaptureConfig.getHeight() / image.getHeight());
        }
        // flip vertically to match the GL texture orientation
        matrix.postScale(1.0f, -1.0f);
        mCustomImage = Bitmap.createBitmap(image, 0, 0, image.getWidth(), image.getHeight(), matrix, true);

        if (mCustomImage != null && mVideoCapturer instanceof VeLiveStaticImageCapturer) {
            ((VeLiveStaticImageCapturer)mVideoCapturer).updateCustomImage(mCustomImage);
        }
    }

    /**
     * The retry count of 5 lives in an array that the lambda can update, and taskHolder lets the
     * task post itself again from restartInternal.
     */
    public void restart(final Runnable finishListener) {
        final int[] restartCount = {5};
        final Runnable[] taskHolder = new Runnable[1];
        Runnable task = () -> restartInternal(restartCount, taskHolder, finishListener);
        taskHolder [0] = task;
        mWorkThreadHandler.post(task);
    }

    /**
     * Base class for the concrete capturers. It records the output size and capture fps, produces
     * unified timestamps, passes frames to captured-frame listeners and then to the owning
     * VeLiveVideoCapture, and builds texture frames from pushed GL textures.
     */
    public abstract static class VeLiveVideoCaptureBase extends VideoCapturer {
        /**
         * Three seconds in microseconds: the largest distance from the wall clock a unified
         * timestamp may have before it is reset.
         */
        private static final long RESET_PTS_US_THRESHHOLD = 3_000_000;
        protected long mLastOriginPtsUs = 0;
        protected boolean mFirstFramePts = true;

        /**
         * doPushTextureFrame accepts frames only while this value is 1.
         */
        protected volatile int mStatus;
        /**
         * Output width and height from the last onFrame call, read by fillStatisticsInternal.
         */
        protected final int[] capRes = {0, 0};
        /**
         * False while a pushed texture buffer is still held downstream; returnBuffer sets it back,
         * and doPushTextureFrame drops new frames until then.
         */
        protected boolean mBufferAlreadyReturn = true;
        protected final VeLiveObjectsBundle mObjBundle;
        protected final CaptureBase.VideoCaptureParams mCaptureConfig;

        /**
         * Rate statistics behind getInCapFps; released and set to null in release, after which
         * getInCapFps returns 0.
         */
        protected VideoFrameStatics mRealRateStatics;

        public VeLiveVideoCaptureBase(VeLivePusherConfiguration config, VeLiveObjectsBundle objBundle) {
            mCaptureConfig = config.getExtraParams().captureBase.videoCapture;
            mObjBundle = objBundle;
            int  videoCapturerStatisticsCycle = config.getExtraParams().switchParams.getEstRateStatisticsType();
            mRealRateStatics = new VideoFrameStatics(5000, videoCapturerStatisticsCycle);
        }

        public abstract void copyCurrentFrame(GlRenderDrawer dstDrawer, GlTextureFrameBuffer dstFrameBuffer);

        @Override
        public float getInCapFps() {
            return mRealRateStatics != null ? mRealRateStatics.getRealRatePerSecond() : 0;
        }

        /**
         * The unified timestamp normally advances by the source pts step. It is reset to max(now,
         * last + 1000 µs) on the first frame, when the result would go backwards, or when it is
         * more than 3 s from the wall clock. Example: last origin 1,000,000, new pts 1,033,333 and
         * last unified 50,000,000 give 50,033,333. Resets after the first frame are logged.
         */
        public long getUnifiedPtsUs(long pts) {
            long nowUs = TimeUtils.currentTimeUs();
            VeLiveVideoCapture owner = mObjBundle.getVideoCapture();
            long step = pts - mLastOriginPtsUs;
            long unifiedStamp = owner.mLastUnifiedPtsUs + step;
            if (mFirstFramePts || unifiedStamp < owner.mLastUnifiedPtsUs || Math.abs(unifiedStamp - nowUs) > RESET_PTS_US_THRESHHOLD) {
                if (!mFirstFramePts) {
                    final JSONObject extra = new JSONObject();
                    try {
                        extra.put("info", mCaptureConfig.device + " video frame timestamp abnormal.");
                        extra.put("currentTimeUs", nowUs);
                        extra.put("lastOriginPtsUs", mLastOriginPtsUs);
                        extra.put("currentOriginPtsUs", pts);
                        extra.put("originPtsUsDiff", pts - mLastOriginPtsUs);
                        extra.put("lastUnifiedPtsUs", owner.mLastUnifiedPtsUs);
                        extra.put("currentUnifiedPtsUs", unifiedStamp);
                        extra.put("unifiedPtsUsDiff", unifiedStamp - owner.mLastUnifiedPtsUs);
                    }  catch (JSONException e) {
                        e.printStackTrace();
                    }
                    AVLog.logKibana(5, TAG, extra.toString(),null);
                }
                unifiedStamp = Math.max(nowUs, owner.mLastUnifiedPtsUs + 1000);
            }//防止夸张的pts变化
            owner.mLastUnifiedPtsUs = unifiedStamp;
            mLastOriginPtsUs = pts;
            mFirstFramePts = false;
            return unifiedStamp;
        }

        /**
         * Returns false when the bundle has no owner.
         */
        public boolean isMirrorEnabled() {
            VeLiveVideoCapture owner = mObjBundle.getVideoCapture();
            return owner != null && owner.mCaptureHorMirror;
        }

        /**
         * The last size is recorded and the captured-frame listeners run before the owner passes
         * the frame to the track; -1 is returned when no owner is registered.
         */
        @Override
        public int onFrame(VideoFrame.Buffer buffer, int outWidth, int outHeight, int rotate, long pts) {
            capRes[0] = outWidth;
            capRes[1] = outHeight;
            processCapturedListeners(buffer, rotate, pts);
            VeLiveVideoCapture owner = mObjBundle.getVideoCapture();
            return owner == null ? -1 : owner.onFrame(buffer, outWidth, outHeight, rotate, pts);
        }

        /**
         * Listeners get a snapshot; the pts is multiplied by 1000 for the VideoFrame timestamp.
         * mListenersReleaseBuffer stays false until the frame's release callback runs, and
         * doPushTextureFrame drops frames until then.
         */
        private void processCapturedListeners(VideoFrame.Buffer buffer, int rotate, long pts) {
            VeLiveVideoCapture owner = mObjBundle.getVideoCapture();
            if (owner.mCapturedListeners.isEmpty()) {
                return;
            }

            ArrayList<VeLivePusherDef.VeLiveVideoFrameListener> tmpListeners;
            synchronized (owner.mCapturedListeners) {
                tmpListeners = new ArrayList<>(owner.mCapturedListeners);
            }

            VideoFrame videoFrame = new VideoFrame(buffer, rotate, pts * 1000);
            VeLiveVideoFrame videoFrameExt = VeLiveVideoFrame.fromAVFVideoFrame(videoFrame, this::resetListenersReleaseBuffer);
            mListenersReleaseBuffer = false;
            for (VeLivePusherDef.VeLiveVideoFrameListener listener : tmpListeners) {
                listener.onCaptureVideoFrame(videoFrameExt);
            }
            videoFrameExt.release();
        }

        /**
         * Returns -1 in err when the capturer status is not 1 or there is no owner, and -2 while a
         * buffer is still held. A rotation of 90 or 270 swaps the output size, for example
         * 1280x720 gives 720x1280. Rotation and flips are applied around the texture centre (0.5,
         * 0.5) in the matrix, so the frame is passed on with rotation 0.
         */
        private void doPushTextureFrame(int[] err, int width, int height, int rotate, Matrix texMatrix, boolean flipHorizontal, boolean flipVertical, boolean oesTex, int glTexId, long captureTimestamp, long pts) {
            VeLiveVideoCapture videoCapture = mObjBundle.getVideoCapture();
            if (mStatus != 1 ||
                    videoCapture == null) {
                String owner = "mStatus " + mStatus + ", owner " + videoCapture;
                AVLog.logToIODevice2(5, TAG, "ExternalVideoCapturer drop frame: " + owner, null, 7, 10000);
                err[0] = -1;
                return;
            }

            if (!mBufferAlreadyReturn || !mListenersReleaseBuffer) {
                AVLog.logToIODevice2(5, TAG, "ExternalVideoCapturer drop frame: Buffer not returned yet.", null, 0, 10000);
                err[0] = -2;
                return;
            }

            int outWidth;
            int outHeight;
            if ((rotate % 180) != 0) {
                outWidth = height;
                outHeight = width;
            } else {
                outWidth = width;
                outHeight = height;
            }

            Matrix textureMatrix = new Matrix(texMatrix);
            if (rotate % 360 != 0 || flipHorizontal || flipVertical) {
                textureMatrix.preTranslate(0.5f, 0.5f);
                textureMatrix.preRotate(rotate);
                textureMatrix.preScale(flipHorizontal ? -1.f : 1.f, flipVertical ? -1.f : 1.f);
                textureMatrix.preTranslate(-0.5f, -0.5f);
            }

            VideoFrame.TextureBuffer.Type type = oesTex ? VideoFrame.TextureBuffer.Type.OES : VideoFrame.TextureBuffer.Type.RGB;
            TextureBufferImpl buffer = new TextureBufferImpl(outWidth, outHeight, type, glTexId, textureMatrix,
                    mObjBundle.getYuvConverterManager(), this::returnBuffer);
            buffer.updateCaptureMs(captureTimestamp);

            // Set before onFrame so that a new push during delivery is rejected; the buffer's
            // release callback calls returnBuffer to set it back.
            mBufferAlreadyReturn = false;
            err[0] = onFrame(buffer, outWidth, outHeight, 0, getUnifiedPtsUs(pts));
            buffer.release();
        }

        /**
         * Runs the push through ThreadUtils.invokeAtFrontUninterruptibly on the capture handler
         * and returns the code the task wrote into err: 0, the onFrame result, -1 or -2.
         */
        public int pushTextureFrame(int glTextureID, boolean isOesTexture, int width, int height, int rotate, boolean flipHorizontal, boolean flipVertical, Matrix texMatrix, long pts, long currentTimeMs) {
            int[] err = {0};
            Runnable task = () -> doPushTextureFrame(err, width, height, rotate, texMatrix, flipHorizontal, flipVertical, isOesTexture, glTextureID, currentTimeMs, pts);
            ThreadUtils.invokeAtFrontUninterruptibly(mObjBundle.getVCapHandler(), task);
            return err[0];
        }

        @Override
        public int status() {
            return mStatus;
        }

        /**
         * Synchronized so that the statistics are released and cleared only once across threads.
         */
        @Override
        public synchronized void release() {
            if (mRealRateStatics != null) {
                mRealRateStatics.release();
                mRealRateStatics = null;
            }
            super.release();
        }

        /**
         * Cleared for each frame given to captured listeners and set again by the frame's release
         * callback.
         */
        private boolean mListenersReleaseBuffer = true;

        public void returnBuffer() {
            mBufferAlreadyReturn = true;
        }

        void resetListenersReleaseBuffer() {
            mListenersReleaseBuffer = true;
        }
    }

    /**
     * Sink attached after the filter processor; it passes each processed frame to a snapshot of
     * the processed listeners and then releases its wrapper.
     */
    public class ProcessedVideoFrameListener extends VideoSink {
        private ProcessedVideoFrameListener() {}

        @Override
        public void onFrame(VideoFrame frame) {
            VeLiveVideoCapture owner = mObjBundle.getVideoCapture();
            // Returns early without building a wrapper frame when no processed listeners are
            // registered.
            if (owner.mProcessedListeners.isEmpty()) {
                return;
            }

            ArrayList<VeLivePusherDef.VeLiveVideoFrameListener> tmpListeners;
            synchronized (owner.mProcessedListeners) {
                tmpListeners = new ArrayList<>(owner.mProcessedListeners);
            }

            VeLiveVideoFrame videoFrameExt = VeLiveVideoFrame.fromAVFVideoFrame(frame);
            for (VeLivePusherDef.VeLiveVideoFrameListener listener : tmpListeners) {
                listener.onCaptureVideoFrame(videoFrameExt);
            }
            videoFrameExt.release();
        }

        @Override
        public void OnDiscardedFrame() {

        }
    }
}
