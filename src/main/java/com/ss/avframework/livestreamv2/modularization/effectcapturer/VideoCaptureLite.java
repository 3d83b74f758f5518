/*
 * Produces one video track from a switchable source: the front or back camera, frames pushed in
 * from outside, a still image repeated on a timer, or the last camera texture repeated on a timer.
 * Public calls post work to two handlers: the work handler runs the Status transitions and the
 * mode switches, and the GL handler owns the camera, the textures and the track, with several
 * steps run there synchronously at the front of its queue. Every source ends in
 * onProcessVideoFrame, which drops frames that do not match the current mode and passes the rest
 * to the crop-and-scale stage or to the inherited frame path. processReport then watches frame
 * timestamps. It reports gaps longer than the allowed interval and, through the ReportInfo queue
 * filled by start and switch calls, the time until the first frame. Frames are accepted only while
 * the Status is starting or started, so start must come before any source produces output.
 */
package com.ss.avframework.livestreamv2.modularization.effectcapturer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.os.Bundle;
import android.os.Handler;
import android.util.AndroidRuntimeException;
import android.util.Log;

import com.ss.avframework.buffer.GlTextureFrameBuffer;
import com.ss.avframework.buffer.TextureBufferImpl;
import com.ss.avframework.buffer.VideoFrame;
import com.ss.avframework.capture.video.VideoCapturer;
import com.ss.avframework.engine.MediaEngineFactory;
import com.ss.avframework.engine.VideoProcessor;
import com.ss.avframework.engine.VideoSink;
import com.ss.avframework.engine.VideoTrack;
import com.ss.avframework.livestreamv2.capture.CameraVideoCapturer;
import com.ss.avframework.livestreamv2.control.IVideoCapturerControl;
import com.ss.avframework.livestreamv2.filter.ve.LiveAlgorithmParam;
import com.ss.avframework.livestreamv2.modularization.VideoTrackSourceFromJava;
import com.ss.avframework.opengl.GlUtil;
import com.ss.avframework.opengl.RendererCommon;
import com.ss.avframework.utils.AVLog;
import com.ss.avframework.utils.MiscUtils;
import com.ss.avframework.utils.ThreadUtils;
import com.ss.avframework.utils.TimeUtils;
import com.ss.avframework.utils.VideoFrameStatics;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

// Capture device ids: 1 front camera, 2 back camera, 4 external push, 5 radio, 100 last camera frame.
class VideoCaptureLite extends VideoCapturer implements IEffectCapturer.IVideoCameraISP {
    private final String TAG = "VideoCaptureLite";
    /**
     * Thread for Status transitions, start, stop and mode switches; the public entry points post
     * here so those steps run one after another in call order.
     */
    private Handler mWorkHandler;
    /**
     * Thread that holds the GL context: camera callbacks, texture work, radio ticks and track sink
     * or processor changes run here, and onOpenCamera refuses to run anywhere else.
     */
    private Handler mGLHandler;
    /**
     * Current source id from the list above the class; onProcessVideoFrame checks each frame's id
     * against it, and the to* methods assign it once the new source is set up.
     */
    private int mVideoCaptureDevice;
    private final EffectCapturerBuilder mCfg;
    /**
     * Lifecycle state machine; frames are processed only while it is starting or started, and
     * start is accepted only from idle.
     */
    private Status mStatus;
    //当前最大的帧间隔超时
    private final long mAllowMaxFrameIntervalUs;

    /**
     * May be null; every report call checks it first.
     */
    private final EffectCaptureReporter mReport;

    /**
     * Timestamp in microseconds of the last frame accepted by processReport; 0 means no frame
     * since construction or the last stop.
     */
    private long mLastTimestampUs;

    /**
     * Start and switch request times waiting for their first frame; entries are added on the work
     * thread and removed on the GL thread, and both of those steps lock the list itself.
     */
    private ArrayList<ReportInfo> mQueue;
    /**
     * Source id of the last accepted frame, sent as the old device when an interval timeout is
     * reported.
     */
    private int mLastDeviceId;
    /**
     * Source id of the current frame stream; -1 after construction or stop, which makes the next
     * stream count as a first frame.
     */
    private int mVideoStreamDeviceId;

    /**
     * External OES texture the camera renders into; it is created on the first camera open and
     * deleted only in release, so it outlives camera teardown and can be replayed in last-frame
     * mode.
     */
    private int mOesTexture;
    private VideoTrack mVideoTrack;
    private CameraVideoCapturer mCameraVideoCapture;
    /**
     * Single tick Runnable for the radio modes; onAutoRadioFrame reposts this same instance, so
     * one removeCallbacks call can cancel a pending tick.
     */
    private Runnable mTriggerRadioFrame;
    /**
     * RGB texture buffer over mRadioFrameBuffer's texture, sent on each radio tick.
     */
    private TextureBufferImpl mRadioBuffer;
    /**
     * Framebuffer at the configured capture size; onLoadTextureBuffer clears it or fills it with
     * an image.
     */
    private GlTextureFrameBuffer mRadioFrameBuffer;
    private TextureBufferImpl mLastCameraBuffer;
    /**
     * Transform matrix and size of the last camera texture frame, stored in onCameraFrame and
     * reused to wrap the OES texture in last-frame mode.
     */
    private Matrix mLastCameraBufferMatrix;
    private int mLastCameraBufferWidth;
    private int mLastCameraBufferHeight;
    /**
     * Set only when radio mode is entered from a camera mode; then last-frame mode replays the
     * camera texture instead of the radio image.
     */
    private boolean mNeedCopyCameraFrame;
    /**
     * Adapted output size, returned by getWidth and getHeight.
     */
    private int mAdaptedWidth;
    private int mAdaptedHeight;
    private int mAdaptedFps;
    /**
     * Counts input frames: radio ticks and pushVideoFrame calls; camera mode reads the camera's
     * own rate instead.
     */
    private VideoFrameStatics mCaptureRealFps;
    /**
     * Counts output frames; handed to VideoTrackSourceFromJava and read by getFps when no media
     * engine is used.
     */
    private VideoFrameStatics mAdaptedRealFps;
    /**
     * Set only when no factory is given; while set, frames go through it instead of the inherited
     * onFrame.
     */
    private VideoTrackSourceFromJava.VideoFrameCropAndScalier mVideoCropAndScale;
    /**
     * Start or switch request waiting for its first frame; mNowMs is wall-clock milliseconds taken
     * at the call.
     */
    public class ReportInfo {
        public long mNowMs;
        public ReportInfo(long nowMs) {
            mNowMs = nowMs;
            AVLog.iod(TAG, "Add " + this);
        }
        @Override
        public String toString() {
            return "ReportInfo{" +
                    "mNowMs=" + mNowMs +
                    '}';
        }
    }


    /**
     * With a factory the engine's track wraps this capturer; without one a Java-side track source
     * is built and its crop-and-scale stage is kept for onProcessVideoFrame.
     */
    public VideoCaptureLite(Handler workHandler,
                            Handler glHandler,
                            EffectCapturerBuilder cfg,
                            EffectCapturerObserver observer,
                            MediaEngineFactory factory,
                            EffectCaptureReporter report) {
        mGLHandler = glHandler;
        mWorkHandler = workHandler;
        mVideoCaptureDevice = cfg.getVideoCaptureDevice();
        mCfg = cfg;
        mStatus = new Status(observer);
        // Floor of 66 ms, converted to microseconds: a config of 40 ms gives 66,000 µs and a
        // config of 100 ms gives 100,000 µs.
        mAllowMaxFrameIntervalUs = (cfg.getAllowMaxVideoFrameIntervalMs() >= 66 ? cfg.getAllowMaxVideoFrameIntervalMs() : 66) * 1000;
        mReport = report;
        mLastDeviceId = mVideoStreamDeviceId = -1;
        mQueue = new ArrayList<>();
        // A capture fps of zero or below falls back to 30, which gives a 33 ms radio tick.
        mAdaptedFps = cfg.getCaptureFps() > 0 ? cfg.getCaptureFps() : 30;
        mCaptureRealFps = new VideoFrameStatics(1000);
        mAdaptedRealFps = new VideoFrameStatics(1000);
        if (null != factory) {
            mVideoTrack = factory.createVideoTrack(this,  MiscUtils.getUUID(TAG));
        } else {
            VideoTrackSourceFromJava source = new VideoTrackSourceFromJava(this, MiscUtils.getUUID(TAG), mAdaptedRealFps);
            mVideoCropAndScale = source.getCropAndScalier();
            mVideoTrack = source;
        }
        // Either branch can leave no track, and the capturer cannot work without one, so
        // construction fails here.
        if (null == mVideoTrack) {
            throw new AndroidRuntimeException("Create VideoTrack failed.");
        }
    }

    /**
     * Reads key from json, with the type chosen by the default: an Integer or Boolean default is
     * returned when the key is absent, any other default type throws, and a present key of the
     * wrong type throws JSONException.
     */
    @SuppressWarnings(value = "unchecked")
    private static <T> T getJsonValue(String key, JSONObject json, T def) throws JSONException {
        if (def instanceof Integer) {
            return (T) (Integer) (json.has(key) ? json.getInt(key) : (Integer) def);
        } else if (def instanceof Boolean) {
            return (T) (Boolean) (json.has(key) ? json.getBoolean(key) : (Boolean) def);
        }
        throw new UnsupportedOperationException("BUG");
    }

    private boolean isCameraMode() {
        return mVideoCaptureDevice == 2 ||
                mVideoCaptureDevice == 1;
    }

    private boolean isExternMode() {
        return mVideoCaptureDevice == 4;
    }

    private boolean isLastCamFrameMode() {
        return mVideoCaptureDevice == 100;
    }

    /**
     * Also true in last-frame mode (100), so code that must tell the two apart checks
     * isLastCamFrameMode first.
     */
    private boolean isRadioMode() {
        return mVideoCaptureDevice == 5 || isLastCamFrameMode();
    }


    /**
     * Radio tick on the GL thread: it emits one frame and reposts itself. The chain ends at the
     * first tick that finds the status outside starting or started, or the mode outside radio.
     */
    private void onAutoRadioFrame() {
        if (isRadioMode() && (mStatus.isStarting() || mStatus.isStarted())) {
            final long startTime = System.currentTimeMillis();
            // Replays the camera's OES texture only when radio mode was entered from a camera
            // mode; otherwise last-frame mode sends the radio image just as mode 5 does.
            if (isLastCamFrameMode() && mNeedCopyCameraFrame) {
                onWrapperLastCamFrame();
                onProcessVideoFrame(mLastCameraBuffer, mLastCameraBuffer.getWidth(),
                        mLastCameraBuffer.getHeight(), 0, getCurrentTimestampUs(),
                        100);
            } else {
                // No image loaded yet: creating the buffers with a null image clears them, so a
                // blank frame is sent.
                if (null == mRadioBuffer) {
                    //Create RGB Texture buffer;
                    onLoadTextureBuffer(null);
                }
                onProcessVideoFrame(mRadioBuffer, mRadioBuffer.getWidth(),
                        mRadioBuffer.getHeight(), 0, getCurrentTimestampUs(),
                        5);
            }
            mCaptureRealFps.add();
            // The next tick comes one period after this one started: at 30 fps, 1000/30 = 33 ms,
            // and 5 ms of work leaves a 28 ms delay; Handler treats a negative delay as zero.
            final long diffTime = System.currentTimeMillis() - startTime;
            mGLHandler.postDelayed(mTriggerRadioFrame, 1000/ mAdaptedFps - diffTime);
        }
    }

    /**
     * Entry point for CameraWrapper frames. A texture frame leaves its matrix and size behind for
     * last-frame replay, then the frame is tagged 2 for the back camera or 1 for the front camera.
     */
    private int onCameraFrame(VideoFrame.Buffer buffer, int width, int height,
                             int rotation, long filterTimeUs, boolean backCam) {
        if (buffer instanceof TextureBufferImpl) {
            mLastCameraBufferMatrix = ((TextureBufferImpl) buffer).getTransformMatrix();
            mLastCameraBufferWidth = width;
            mLastCameraBufferHeight = height;
        }
        return onProcessVideoFrame(buffer, width, height, rotation, filterTimeUs,
                backCam ? 2 : 1);
    }

    /**
     * Uploads the bitmap as level 0 of the framebuffer's texture and unbinds it; a null or
     * recycled bitmap is skipped. The GL context must be current.
     */
    private void onLoadBitmap(Bitmap bitmap, GlTextureFrameBuffer frameBuffer) {
        if (bitmap != null && !bitmap.isRecycled()) {
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, frameBuffer.getTextureId());
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        }
    }

    /**
     * Builds the radio framebuffer and its texture wrapper on first use, at the configured capture
     * size, then fills the framebuffer from image: null clears it, a String is read as a file
     * path, and a Bitmap is used as given. Runs on the GL thread.
     */
    private void onLoadTextureBuffer(Object image) {
         final int width = mCfg.getCaptureWidth();
         final int height = mCfg.getCaptureHeight();

        if (null == mRadioFrameBuffer) {
            mRadioFrameBuffer = new GlTextureFrameBuffer(GLES20.GL_RGBA);
            mRadioFrameBuffer.setSize(width, height);
        }

        if (null == mRadioBuffer) {
            Matrix matrix = new Matrix();
            matrix.reset();
            mRadioBuffer = new TextureBufferImpl(width, height, VideoFrame.TextureBuffer.Type.RGB,
                    mRadioFrameBuffer.getTextureId(), matrix, new TextureBufferImpl.ToI420Interface() {
                @Override
                public VideoFrame.I420Buffer toI420(VideoFrame.TextureBuffer textureBuffer) {
                    return null;
                }
            }, null);
        }

        if (null == image) {
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, mRadioFrameBuffer.getFrameBufferId());
            // Clears to whatever clear color is current on this context.
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
            GLES20.glFlush();
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
            return;
        }

        Bitmap bitmap = null;
        boolean needRecycleIt = false;
        if (image instanceof String) {
            Bitmap bitmap_t = BitmapFactory.decodeFile((String) image);
            if (null != bitmap_t) {
                Matrix matrix = new Matrix();
                // Flips the decoded image vertically before it is uploaded.
                matrix.setScale(1.0f, -1.0f);
                bitmap = Bitmap.createBitmap(bitmap_t, 0, 0, bitmap_t.getWidth(), bitmap_t.getHeight(),
                    matrix, true);
                // The decoded original is freed at once; the flipped copy belongs to this method
                // and is freed after upload.
                bitmap_t.recycle();
                needRecycleIt = true;
            }
        } else if (image instanceof Bitmap) {
            bitmap = (Bitmap)image;
        }

        // Only an exact size match is uploaded: a 1280x720 image against a 720x1280 capture size
        // is logged, and the texture keeps its previous contents.
        if (null != bitmap && bitmap.getWidth() == width && bitmap.getHeight() == height) {
            onLoadBitmap(bitmap, mRadioFrameBuffer);
            if (needRecycleIt) {
                bitmap.recycle();
            }
        } else if (null != bitmap) {
            AVLog.ioe(TAG, "Invalid bitmap {w=" + bitmap.getWidth() + ",h=" + bitmap.getHeight() +
                    "} VS {w=" + width + ",h=" + height + "}");
        } else {
            AVLog.ioe(TAG, "Invalid Radio image.");
        }
    }

    /**
     * Replaces any open camera with a new one that draws into the OES texture, then starts it at
     * the configured size and fps. Must run on the GL thread; failures throw, and openCamera
     * carries them back to its caller.
     */
    private void onOpenCamera(boolean frontCam) {
        if (Thread.currentThread() != mGLHandler.getLooper().getThread()) {
            throw new IllegalArgumentException("Wrong thread.");
        }
        if (null != mCameraVideoCapture) {
            mCameraVideoCapture.stop();
            mCameraVideoCapture.release();
            mCameraVideoCapture = null;
        }

        // A texture id below 1 means the texture is not created yet, or creation failed.
        if (mOesTexture < 1) {
            mOesTexture = GlUtil.generateTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES);
            if (mOesTexture < 1) {
                throw new IllegalArgumentException("Create oes texture failed.");
            }
        }
        final String bundleJson = mCfg.getCameraBundle();
        VideoCapturerObserver observer = new VideoCapturerObserver() {
            @Override
            public void onVideoCaptureStopped() {

            }

            @Override
            public void onVideoCaptureStarted() {

            }

            // Camera errors are moved to the work thread so that all Status changes stay on one
            // thread.
            @Override
            public void onVideoCaptureError(int error, Exception e) {
                mWorkHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mStatus.toError(error, e);
                    }
                });
            }

            @Override
            public void onVideoCaptureInfo(int what, int arg1, int arg2, String obj) {

            }
        };
        // With no configured bundle, empty JSON is parsed, so every key takes its default.
        final Bundle setting = toCameraBundle(null != bundleJson ? bundleJson : "{}");
        mCameraVideoCapture = new CameraWrapper(mGLHandler, frontCam, observer,
                mCfg.getContext(), mOesTexture, setting);
        mCameraVideoCapture.start(mCfg.getCaptureWidth(), mCfg.getCaptureHeight(),
                mCfg.getCaptureFps());
    }

    /**
     * Takes the oldest queued request each time the stream's device changes. Only the first stream
     * after start or stop is reported: a start at 1,000 ms with a first frame at 1,350 ms gives
     * 350 ms for that device. Entries taken by later switches are dropped without a report.
     */
    private void onProcessFrameReport(boolean first, int deviceId) {
        ReportInfo reportInfo = null;
        if (mQueue.size() > 0) {
            synchronized (mQueue) {
                if (mQueue.isEmpty()) {
                    AVLog.ioe(TAG, "report frame event exception is First (" + first + ")");
                    return;
                }
                reportInfo = mQueue.remove(0);
            }
        }
        if (first && null != reportInfo) {
            if (null != mReport) {
                final long diff = System.currentTimeMillis() - reportInfo.mNowMs;
                AVLog.iod(TAG, "isFirstFrame " + first + " info:" + reportInfo.toString() + " diffMs " + diff + " queue size " + mQueue.size());
                mReport.reportVideoFrameFirstElapseMs((int) diff, deviceId);
            }
        }
    }

    /**
     * Common sink for every source: checks the status and checks that deviceId fits the current
     * mode, then forwards the frame and updates reporting. Returns -1 for a dropped frame,
     * otherwise the forwarding result; an unknown deviceId throws.
     */
    private int onProcessVideoFrame(VideoFrame.Buffer buffer, int width, int height,
                                    int rotation, long filterTimeUs, int deviceId) {
        if (!(mStatus.isStarted() || mStatus.isStarting())) {
            return -1;
        }
        boolean cameraFrame = (deviceId == 2) ||
                deviceId == 1;
        // Radio frames (5) are never cropped; camera, extern and last-frame frames are cropped
        // when the crop-and-scale stage is in use.
        boolean doCrop = cameraFrame || deviceId == 4
                || deviceId == 100;
        // Either camera id passes in either camera mode, so a front-camera frame is accepted while
        // the mode is back camera, and the reverse.
        if (cameraFrame) {
            if (!isCameraMode()) {
                AVLog.logToIODevice(Log.ERROR, TAG, "Invalid camera frame at non-camera mode", null);
                return -1;
            }
        } else if (deviceId == 5) {
            if (!isRadioMode()) {
                AVLog.logToIODevice(Log.ERROR, TAG, "Invalid frame at non-radio mode", null);
                return -1;
            }
        } else if (deviceId == 4) {
            if (!isExternMode()) {
                AVLog.logToIODevice(Log.ERROR, TAG, "Invalid frame at non-extern mode", null);
                return -1;
            }
        } else if (deviceId == 100) {
            if (!isLastCamFrameMode()) {
                AVLog.logToIODevice(Log.ERROR, TAG, "Invalid frame at non-extern mode", null);
                return -1;
            }
        } else {
            throw new AndroidRuntimeException("Invalid mode " + deviceId);
        }

        // Without the crop-and-scale stage the inherited onFrame is used and doCrop has no effect.
        int result = (null != mVideoCropAndScale?
                mVideoCropAndScale.onFrame(buffer, width, height, rotation, filterTimeUs, doCrop)
                : onFrame(buffer, width, height, rotation, filterTimeUs));

        // Reporting runs after forwarding, and only for frames that passed the checks.
        processReport(filterTimeUs, deviceId);
        return result;
    }

    /**
     * Runs on the work thread once start has moved the status to starting; the adapted format is
     * set first, so the output size and the radio tick period are in place before the source comes
     * up.
     */
    private void onStart(int width, int height, int fps, long timestamp) {
        adaptOutputFormat(width, height, fps);
        onSwitchVideoCapture(mVideoCaptureDevice, timestamp);
    }

    /**
     * Status goes straight on to idle so a later start, which requires idle, is accepted. Stream
     * tracking is reset synchronously on the GL thread so the next start counts as a first frame
     * again. The camera teardown itself also runs at the front of the GL queue and is awaited.
     */
    private void onStop() {
        mStatus.toStopped();
        mStatus.toIdle();

        ThreadUtils.invokeAtFrontUninterruptibly(mGLHandler, new Runnable() {
            @Override
            public void run() {
                synchronized (this) {
                    mVideoStreamDeviceId = -1;
                    mLastTimestampUs = 0;
                    mQueue.clear();
                }
            }
        });

        ThreadUtils.invokeAtFrontUninterruptibly(mGLHandler, new Runnable() {
            @Override
            public void run() {
                if (null != mCameraVideoCapture) {
                    if (null != mCameraVideoCapture) {
                        mCameraVideoCapture.stop();
                        mCameraVideoCapture.release();
                        mCameraVideoCapture = null;
                    }
                }
            }
        });
    }

    /**
     * Work-thread switch to deviceId. In the error state it raises an error again and returns, so
     * recovery needs stop and then start. Otherwise it queues a ReportInfo for first-frame timing
     * and dispatches on the id; an unknown id sets the error state, but its queue entry stays.
     */
    private void onSwitchVideoCapture(int deviceId, long timestamp) {
        if (mStatus.isError()) {
            mStatus.toError(0, new Exception("VideoCapture error, please invoke stop and start after"));
            return;
        }

        synchronized (mQueue) {
            mQueue.add(new ReportInfo(timestamp));
        }

        switch (deviceId) {
            case 2:
                toCamBack(deviceId);
                break;
            case 1:
                toCamFront(deviceId);
                break;
            case 4:
                toExtern(deviceId);
                break;
            case 5:
                toRadioMode(deviceId);
                break;
            case 100:
                toLastCamFrameMode(deviceId);
                break;
            default:
                mStatus.toError(-1, new Exception("Invalid video capture deivce " + deviceId));
                break;
        }
    }

    /**
     * Reads the texture back through a temporary framebuffer into an RGBA bitmap, then returns the
     * Bitmap when format is null or the path of a file written in that format. Each failure goes
     * to callback.onError and returns null, so callers send onComplete only for a non-null result.
     * Must run on the GL thread.
     */
    private Object onTextureConvert(Bitmap.CompressFormat format, VideoFrame.TextureBuffer textureBuffer,
                          IEffectCapturer.ISnapshotCallback callback) {
        final int oes_texture = textureBuffer.getTextureId();
        int texture_type = textureBuffer.getType().getGlTarget();
        int []PBO = new int[1];
        GLES20.glGenFramebuffers(1, PBO, 0);
        if (PBO[0] < 1) {
            callback.onError(-1, new Exception("glGenFramebuffers error("+GLES20.glGetError()+")"));
            return null;
        }
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, PBO[0]);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, texture_type,
                oes_texture, 0);

        // Four bytes per pixel: 720x1280 needs 3,686,400 bytes.
        final ByteBuffer bb = ByteBuffer.allocateDirect(textureBuffer.getWidth() * textureBuffer.getHeight() * 4);
        GLES20.glReadPixels(0, 0, textureBuffer.getWidth(), textureBuffer.getHeight(),
                GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, bb);
        try {
            GlUtil.checkAnyGLES2Error("glReadPixels error.");
        } catch (Exception e) {
            // The temporary framebuffer is unbound and deleted on both the error path and the
            // success path.
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
            GLES20.glDeleteFramebuffers(1, PBO, 0);
            callback.onError(-1, e);
            return null;
        }
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLES20.glDeleteFramebuffers(1, PBO, 0);
        Bitmap bitmap = Bitmap.createBitmap(textureBuffer.getWidth(), textureBuffer.getHeight(), Bitmap.Config.ARGB_8888);
        bitmap.copyPixelsFromBuffer(bb);
        if (null != format) {
            // Files go to the app's private files directory, named by the current microsecond
            // timestamp plus a suffix from the format; any format other than JPEG or WEBP gets
            // png.
            final String dic = mCfg.getContext().getFilesDir() + "/";
            FileOutputStream fout = null;
            String photoPath = null;
            try {
                String suffix = format == Bitmap.CompressFormat.JPEG ? "jpeg" : (format == Bitmap.CompressFormat.WEBP ? "webp" : "png");
                photoPath = dic + getCurrentTimestampUs() + "." + suffix;
                File file = new File(photoPath);
                // createNewFile returns false when the name already exists, and that is reported
                // as a failure instead of overwriting the file.
                if (file.createNewFile() && file.canWrite()) {
                    fout = new FileOutputStream(file);
                    // Quality 70; PNG ignores the quality value.
                    if (!bitmap.compress(format, 70, fout)) {
                        callback.onError(-1, new Exception("Bitmap compress failed with file " + photoPath));
                        return null;
                    }
                } else {
                    callback.onError(-1, new Exception("Create file " + file.getAbsoluteFile() + "failed."));
                    return null;
                }
            } catch (Exception e) {
                callback.onError(-1, e);
                return null;
            } finally {
                if (null != fout) {
                    try {
                        fout.close();
                    } catch (Throwable e) {

                    }
                }
            }
            return photoPath;
        }
        return bitmap;
    }

    /**
     * Wraps the OES texture, which still holds the last camera image, in a new buffer with the
     * last camera frame's matrix and size. Before any camera frame it uses the configured capture
     * size and an identity matrix. A new wrapper is built on every tick.
     */
    private void onWrapperLastCamFrame() {
         int width = mLastCameraBufferWidth == 0 ? mCfg.getCaptureWidth() : mLastCameraBufferWidth;
         int height = mLastCameraBufferHeight == 0 ? mCfg.getCaptureHeight() : mLastCameraBufferHeight;
         Matrix matrix = mLastCameraBufferMatrix;
        if (null == matrix) {
            matrix = new Matrix();
            matrix.reset();
        }

        mLastCameraBuffer = new TextureBufferImpl(width, height, VideoFrame.TextureBuffer.Type.OES,
                mOesTexture, matrix, new TextureBufferImpl.ToI420Interface() {
            @Override
            public VideoFrame.I420Buffer toI420(VideoFrame.TextureBuffer textureBuffer) {
                return null;
            }
        }, null);
    }

    /**
     * Blocks the calling thread until onOpenCamera has run at the front of the GL queue; an
     * exception thrown there is passed out through the array and thrown again here as is.
     */
    private void openCamera(boolean frontCam) {
        //block it.
        final boolean b = frontCam;
        Exception[] exception = {null};
        ThreadUtils.invokeAtFrontUninterruptibly(mGLHandler, new Runnable() {
            @Override
            public void run() {
                try {
                    onOpenCamera(b);
                } catch (Exception e) {
                    exception[0] = e;
                }
            }
        });
        if (exception[0] != null) {
            // Rethrow the original exception unwrapped.
            throw rethrow(exception[0]);
        }
    }

    /**
     * Throws any Throwable, checked ones included, without wrapping it; the generic cast is
     * unchecked and erased, and the RuntimeException return type only lets callers write throw
     * rethrow(e).
     */
    @SuppressWarnings(value = "unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Runs for each accepted frame on the GL thread, and a repeated or older timestamp is ignored
     * entirely. A gap above the allowed interval is reported in ms with the old and new device:
     * with 66,000 µs allowed, frames at 1,000,000 and 1,200,000 µs report 200 ms.
     */
    private void processReport(long timestampUs, int deviceId) {
        if (mLastTimestampUs != 0) {
            if (timestampUs <= mLastTimestampUs) {
                return;
            }
            long interval = timestampUs - mLastTimestampUs;
            if (interval > mAllowMaxFrameIntervalUs) {
                if (null != mReport) {
                    mReport.reportFrameIntervalTimeout((int) interval / 1000,
                            mLastDeviceId, deviceId);
                }
            }
        }
        mLastTimestampUs = timestampUs;
        mLastDeviceId = deviceId;
        // A device change marks a new stream; it counts as a first frame only when no stream has
        // been seen since start or stop.
        if (mVideoStreamDeviceId != deviceId) {
            onProcessFrameReport(mVideoStreamDeviceId < 0, deviceId);
            mVideoStreamDeviceId = deviceId;
        }
    }

    /**
     * Camera capturer that sends its frames to onCameraFrame stamped with the current clock
     * instead of the camera's own timestamp, and also forwards its first-frame event to the
     * reporter.
     */
    public class CameraWrapper extends CameraVideoCapturer {
        public CameraWrapper(Handler glHandler, boolean frontCam, VideoCapturerObserver observer,
                             Context context, int textureId, Bundle cameraBundle) {
            super(glHandler, frontCam, observer, context, textureId, cameraBundle);
        }

        @Override
        public int onFrame(VideoFrame.Buffer buffer, int width, int height, int rotation, long filterTimeUs) {
            return onCameraFrame(buffer, width, height, rotation, getCurrentTimestampUs(), isBackCam());
        }

        @Override
        public void reportFirstFrame(CameraVideoCapturer capturer, long firstFrameTs, boolean isBackCam) {
            super.reportFirstFrame(capturer, firstFrameTs, isBackCam);

            if (null != mReport) {
                mReport.reportCameraFirstVideoFrame(firstFrameTs, isBackCam ? 1 : 2);
            }
        }
    }

    /**
     * Makes the back camera the source. The current camera is checked at the front of the GL
     * queue: if it is already the back camera nothing is done, and a front camera in fast switch
     * mode is switched in place. Any other case, no camera included, opens a new back camera, and
     * a failed open sets the error state.
     */
    private void toCamBack(int deviceId) {
        // A one-element array lets the GL-thread Runnable pass its decision back;
        // invokeAtFrontUninterruptibly waits for the Runnable, so the value is set before it is
        // read.
        final boolean[] result = {true};
        if (null != mCameraVideoCapture) {
            ThreadUtils.invokeAtFrontUninterruptibly(mGLHandler, new Runnable() {
                @Override
                public void run() {
                    if (null != mCameraVideoCapture) {
                        if (mCameraVideoCapture.isBackCam()) {
                            //current status is CamBack, no more to do
                            result[0] = false;
                        } else if (mCfg.usingFastCameraSwitchMode()) {
                            mCameraVideoCapture.switchCamera();
                            //fast switch camera done.;
                            result[0] = false;
                        }
                    }
                }
            });
        }

        try {
            if (result[0]) {
                openCamera(false);
            } else {
                AVLog.logKibana(Log.ERROR, TAG,
                        "Camera already open with ignore it, current Cam "
                                + mVideoCaptureDevice + " VS  " + deviceId, null);
            }
            // Assigned once the camera is ready; a starting status becomes started here, even when
            // the open was skipped.
            mVideoCaptureDevice = deviceId;
            if (mStatus.isStarting()) {
                mStatus.toStarted();
            }
        } catch (Exception e) {
            mStatus.toError(0, e);
        }
    }

    /**
     * Mirror of toCamBack for the front camera; only the isBackCam test and openCamera(true)
     * differ.
     */
    private void toCamFront(int deviceId) {
        final boolean[] result = {true};
        if (null != mCameraVideoCapture) {
            ThreadUtils.invokeAtFrontUninterruptibly(mGLHandler, new Runnable() {
                @Override
                public void run() {
                    if (null != mCameraVideoCapture) {
                        if (!mCameraVideoCapture.isBackCam()) {
                            //current status is CamFront, no more to do
                            result[0] = false;
                        } else if (mCfg.usingFastCameraSwitchMode()) {
                            mCameraVideoCapture.switchCamera();
                            //fast switch camera done.;
                            result[0] = false;
                        }
                    }
                }
            });
        }

        try {
            if (result[0]) {
                openCamera(true);
            } else {
                AVLog.logKibana(Log.ERROR, TAG,
                        "Camera already open with ignore it, current Cam "
                                + mVideoCaptureDevice + " VS  " + deviceId, null);
            }
            mVideoCaptureDevice = deviceId;
            if (mStatus.isStarting()) {
                mStatus.toStarted();
            }
        } catch (Exception e) {
            mStatus.toError(0, e);
        }
    }

    /**
     * Turns the camera JSON into a Bundle, filling each listed key from the JSON or from its
     * default. On a parse or type error it logs and returns the keys filled so far, so one bad
     * value also drops every key after it.
     */
    private Bundle toCameraBundle(String bundle) {
        final Bundle extra = new Bundle();
        try {
            JSONObject jsonObject = new JSONObject(bundle);
            extra.putBoolean("useCamera2API",
                    getJsonValue("useCamera2API", jsonObject, Boolean.FALSE));
            extra.putInt("cameraType",
                    getJsonValue("cameraType", jsonObject, 0));
            extra.putBoolean("enableCameraStabilization",
                    getJsonValue("enableCameraStabilization", jsonObject, Boolean.FALSE));
            extra.putBoolean("enableWideFov",
                    getJsonValue("enableWideFov", jsonObject, Boolean.TRUE));
            extra.putInt("camera_open_retry_cnt",
                    getJsonValue("camera_open_retry_cnt", jsonObject, 0));
            extra.putInt("camera_retry_start_preview_cnt",
                    getJsonValue("camera_retry_start_preview_cnt", jsonObject, 0));
            extra.putInt("cameraFaceAEStrategy",
                    getJsonValue("cameraFaceAEStrategy", jsonObject, 0));
            extra.putInt("resetFpsRange",
                    getJsonValue("resetFpsRange", jsonObject, 0));
            extra.putInt("destFps",
                    getJsonValue("destFps", jsonObject, 0));
            extra.putBoolean("fixFpsRangeCompareBug",
                    getJsonValue("fixFpsRangeCompareBug", jsonObject, Boolean.FALSE));
            extra.putBoolean("isForceCloseCamera",
                    getJsonValue("isForceCloseCamera", jsonObject, Boolean.FALSE));
            extra.putBoolean("enableFallback",
                    getJsonValue("enableFallback", jsonObject, Boolean.FALSE));
            extra.putInt("camera_log_level",
                    getJsonValue("camera_log_level", jsonObject, 0));
            extra.putInt("videoCaptureMinFps",
                    getJsonValue("videoCaptureMinFps", jsonObject, 0));

        } catch (Throwable e) {
            AVLog.logKibana(-1, TAG, "toCameraBundle error with {" + bundle + "}", e);
        }

        AVLog.iod(TAG, "Convert CameraBundle " + extra.toString());
        return extra;
    }

    /**
     * The camera teardown runs at the front of the GL queue and is awaited. Extern mode then
     * depends only on pushVideoFrame calls.
     */
    private void toExtern(int deviceId) {
        if (null != mCameraVideoCapture) {
            ThreadUtils.invokeAtFrontUninterruptibly(mGLHandler, new Runnable() {
                @Override
                public void run() {
                    if (mCameraVideoCapture != null) {
                        mCameraVideoCapture.stop();
                        mCameraVideoCapture.release();
                        mCameraVideoCapture = null;
                    }
                }
            });
        }
        // From here onProcessVideoFrame accepts only id 4, and a radio tick still pending sees a
        // non-radio mode and ends its chain.
        mVideoCaptureDevice = deviceId;
        if (mStatus.isStarting()) {
            mStatus.toStarted();
        }
    }
    /**
     * From radio mode the tick is already running, so only the mode is set. From camera or
     * extern mode it goes through toRadioMode, which decides from the old mode whether the camera
     * texture is replayed.
     */
    private void toLastCamFrameMode(int deviceId) {
        if (isRadioMode()) {
            // mNeedCopyCameraFrame keeps the value set when radio mode was entered, so going from
            // 5 to 100 replays the camera texture only if mode 5 itself was entered from a camera
            // mode.
            mVideoCaptureDevice = deviceId;
            AVLog.iod(TAG, "Radio mode to lastCamMode.");
        } else if (isExternMode()) {
            toRadioMode(deviceId);
            AVLog.iod(TAG, "External mode to lastCamMode.");
        } else if (isCameraMode()) {
            AVLog.iod(TAG, "Camera mode to lastCamMode.");
            toRadioMode(deviceId);
        }
    }

    /**
     * The camera teardown runs at the front of the GL queue and is awaited. The same Runnable
     * instance is reused for every tick.
     */
    private void toRadioMode(int deviceId) {
        if (null != mCameraVideoCapture) {
            ThreadUtils.invokeAtFrontUninterruptibly(mGLHandler, new Runnable() {
                @Override
                public void run() {
                    if (mCameraVideoCapture != null) {
                        mCameraVideoCapture.stop();
                        mCameraVideoCapture.release();
                        mCameraVideoCapture = null;
                    }
                }
            });
        }
        // Must read the old mode before it is overwritten: true only when leaving a camera mode.
        mNeedCopyCameraFrame = isCameraMode();
        mVideoCaptureDevice = deviceId;
        if (mStatus.isStarting()) {
            mStatus.toStarted();
        }
        if (null == mTriggerRadioFrame) {
            mTriggerRadioFrame = new Runnable() {
                @Override
                public void run() {
                    onAutoRadioFrame();
                }
            };
        }
        // The tick restarts on the GL thread: any pending tick is removed first, so entering radio
        // mode again never runs two chains, and then one tick runs at once.
        mGLHandler.post(new Runnable() {
            @Override
            public void run() {
                mGLHandler.removeCallbacks(mTriggerRadioFrame);
                mTriggerRadioFrame.run();
            }
        });
    }

    /**
     * A positive fps stored here also sets the radio and last-frame tick period.
     */
    @Override
    public void adaptOutputFormat(int width, int height, int fps) {
        mAdaptedWidth = width;
        mAdaptedHeight = height;
        // An fps of zero or below keeps the previous value, so the tick period never divides by
        // zero.
        mAdaptedFps = fps > 0 ? fps : mAdaptedFps;
        if (null != mVideoCropAndScale) {
            mVideoCropAndScale.adaptedFormat(width, height, fps);
        } else {
            super.adaptOutputFormat(width, height, fps);
        }
        AVLog.iod(TAG,String.format("Adapted size (%dx%d@%d VS %dx%d@%d", width, height, fps,
                mCfg.getCaptureWidth(), mCfg.getCaptureHeight(), mCfg.getCaptureFps()));
    }

    /**
     * Posted to the GL thread; a null sink is ignored, and a sink already on the track is not
     * added twice.
     */
    public void addVideoSink(final VideoSink videoSink) {
        if (null != videoSink) {
            mGLHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (null != mVideoTrack && !mVideoTrack.containVideoSink(videoSink)) {
                        mVideoTrack.addVideoSink(videoSink);
                    }
                }
            });
        }
    }

    @Override
    public void cancelAudioFocus() {
        throw new AndroidRuntimeException("No Implement, please used 'cancelAutoFocus' method.");
    }

    @Override
    public void cancelAutoFocus() {
        if (null != mCameraVideoCapture) {
            mCameraVideoCapture.cancelAutoFocus();
        }
    }

    /**
     * Captures the next frame the track delivers: a one-shot sink is attached on the GL thread,
     * converts that frame through onTextureConvert and calls back with a Bitmap or a file path.
     * Fails at once unless the status is starting or started.
     */
    public void createSnapshot(final Bitmap.CompressFormat format, final IEffectCapturer.ISnapshotCallback callback) {
        mGLHandler.post(new Runnable() {
            @Override
            public void run() {
                int status = mStatus.status();
                if (!(mStatus.isStarted() || mStatus.isStarting())) {
                    callback.onError(status, new Exception("Invalid status."));
                    return;
                }
                VideoTrack track = mVideoTrack;
                if (null != track) {
                    track.addVideoSink(new VideoSink() {
                        @Override
                        public void onFrame(final VideoFrame videoFrame) {
                            final VideoSink sink = this;
                            // Removal is posted to the front of the GL queue instead of done
                            // inside onFrame, so it takes effect after this delivery returns.
                            mGLHandler.postAtFrontOfQueue(new Runnable() {
                                @Override
                                public void run() {
                                    track.removeVideoSink(sink);
                                }
                            });
                            VideoFrame.Buffer buffer = videoFrame.getBuffer();
                            // Only texture frames can be read back; any other buffer kind fails
                            // the snapshot.
                            if (buffer instanceof VideoFrame.TextureBuffer) {
                                Object obj = onTextureConvert(format, (VideoFrame.TextureBuffer) buffer, callback);
                                if (null != obj) {
                                    callback.onComplete(format, videoFrame.getRotatedWidth(), videoFrame.getRotatedHeight(), obj);
                                }
                            } else {
                                callback.onError(-1, new Exception("Invalid VideoFrame format."));
                            }
                        }

                        @Override
                        public void OnDiscardedFrame() {

                        }
                    });
                } else {
                    callback.onError(status, new Exception("VideoTrack is null with using mediaEngine " + mCfg.isUsingMediaEngine()));
                }
            }
        });
    }

    @Override
    public long getAverageExposureTime() {
        return 0;
    }

    @Override
    public long getAvgFps() {
        return 0;
    }

    @Override
    public long getCameraAlgorithmState() {
        return 0;
    }

    @Override
    public int getCameraState() {
        return 0;
    }

    @Override
    public long getISOInfo() {
        return 0;
    }

    /**
     * True only while a camera object exists; without one, the ISP pass-through methods return -1
     * or null.
     */
    @Override
    public boolean currentSupportISPControl() {
        return null != mCameraVideoCapture;
    }

    public IEffectCapturer.IVideoCameraISP getVideoCameraISP() {
        return this;
    }

    /**
     * Reads the retry count straight from the configured JSON; no bundle, bad JSON or a missing
     * key all give 0.
     */
    public int getCameraRetryCounts() {
        final String setting;
        if (null != (setting = mCfg.getCameraBundle())) {
            try {
                return new JSONObject(setting).getInt("camera_open_retry_cnt");
            } catch (Throwable e) {
                return 0;
            }
        }
        return 0;
    }

    /**
     * Measured input rate rounded to the nearest integer: 29.6 becomes 30.
     */
    public int getCaptureFps() {
        return (int) (getInCaptureRealFps() + 0.5f);
    }

    public int getCaptureHeight() {
        return mCfg.getCaptureHeight();
    }

    public int getCaptureWidth() {
        return mCfg.getCaptureWidth();
    }

    /**
     * Nanoseconds to microseconds: 5,000,000 ns gives 5,000 µs. Used for frame timestamps and
     * snapshot file names.
     */
    public long getCurrentTimestampUs() {
        return TimeUtils.nanoTime() / 1000L;
    }

    @Override
    public IVideoCapturerControl.Range getExposureCompensationRange() {
        if (null != mCameraVideoCapture) {
            return mCameraVideoCapture.getExposureCompensationRange();
        }
        return null;
    }

    /**
     * With the media engine this is the adapted target fps; otherwise it is the measured output
     * rate, rounded.
     */
    public int getFps() {
        if (mCfg.isUsingMediaEngine()) {
            return mAdaptedFps;
        }
        return (int) (mAdaptedRealFps.getRealRatePerSecond() + 0.5f);
    }

    /**
     * Camera mode asks the camera, and gives 0 when no camera is open; every other mode uses the
     * local counter.
     */
    @Override
    public float getInCaptureRealFps() {
        if (isCameraMode()) {
            return null!= mCameraVideoCapture ? mCameraVideoCapture.getInCaptureRealFps() : 0.0f;
        }
        return mCaptureRealFps.getRealRatePerSecond();
    }

    public int getHeight() {
        return mAdaptedHeight;
    }

    @Override
    public JSONObject getRealCameraStatus() {
        if (null != mCameraVideoCapture) {
            return mCameraVideoCapture.getRealCameraStatus();
        }
        return null;
    }

    public int getStatus() {
        return mStatus.status();
    }

    public int getVideoCaptureDevice() {
        return mVideoCaptureDevice;
    }

    public int getWidth() {
        return mAdaptedWidth;
    }

    /**
     * Shorthand for the Bundle overload with no bundle.
     */
    public int pushVideoFrame(int texture, boolean is_oes, int width, int height, int rotation,
                              float[] texMatrix, long ts) {
        return pushVideoFrame(texture, is_oes, width, height, rotation, texMatrix, ts, null);
    }
    /**
     * Each call is counted toward the input rate, even when the frame is dropped. Only extern mode
     * while starting or started accepts a frame, and only at exactly the configured capture size.
     * The caller blocks until the frame is processed at the front of the GL queue, where it is
     * sent with rotation 0 and the current clock as its timestamp. Returns -1 in every case.
     */
    public int pushVideoFrame(final int texture,
                              final boolean is_oes,
                              final int width,
                              final int height,
                              final int rotation,
                              final float[] texMatrix,
                              final long ts,
                              Bundle bundle) {
        //当前在相机采集模式接受外界数据，则不下发
        mCaptureRealFps.add();
        if (isExternMode() && (mStatus.isStarting() || mStatus.isStarted())) {
            if (width == mCfg.getCaptureWidth() && height == mCfg.getCaptureHeight()) {
                ThreadUtils.invokeAtFrontUninterruptibly(mGLHandler, new Runnable() {
                    @Override
                    public void run() {
                        VideoFrame.TextureBuffer.Type type = is_oes ?
                                VideoFrame.TextureBuffer.Type.OES :
                                VideoFrame.TextureBuffer.Type.RGB;
                        Matrix matrix = null;
                        if (null != texMatrix) {
                            // The float matrix is converted to an android.graphics.Matrix; with no
                            // matrix the buffer gets null.
                            matrix = RendererCommon.convertMatrixToAndroidGraphicsMatrix(texMatrix);
                        }
                        TextureBufferImpl buffer = new TextureBufferImpl(width, height, type,
                                texture, matrix, new TextureBufferImpl.ToI420Interface() {
                            @Override
                            public VideoFrame.I420Buffer toI420(VideoFrame.TextureBuffer textureBuffer) {
                                throw new AndroidRuntimeException("BUG");
                            }
                        }, null);
                        onProcessVideoFrame(buffer, width, height, 0,
                                getCurrentTimestampUs(), 4);
                    }
                });
            }
        }
        return -1;
    }

    public int pushVideoFrame(ByteBuffer buffer, int width, int height, int rotation, long ts) {
        throw new AndroidRuntimeException("No implement.");
    }


    @Override
    public int queryZoomAbility(boolean vInfo, boolean supportZoom) {
        if (null != mCameraVideoCapture) {
            return mCameraVideoCapture.queryZoomAbility(vInfo, supportZoom);
        }
        return -1;
    }

    /**
     * Stops, then frees the track, the OES texture and the radio buffers on the GL thread, and
     * finally moves Status to release on the work thread. A stop called from another thread is
     * posted to the work thread before that final step, so it runs first.
     */
    @Override
    public void release() {
        AVLog.ioi(TAG, "release this " + this);
        stop();
        mGLHandler.post(new Runnable() {
            @Override
            public void run() {
                if (null != mVideoTrack) {
                    mVideoTrack.release();
                    mVideoTrack = null;
                }
                if (mOesTexture > 0) {
                    GLES20.glDeleteTextures(1, new int[] {mOesTexture}, 0);
                    mOesTexture = 0;
                }
                if (null != mRadioBuffer) {
                    mRadioBuffer.release();
                    mRadioBuffer = null;
                }
                if (null != mRadioFrameBuffer) {
                    mRadioFrameBuffer.release();
                    mRadioFrameBuffer = null;
                }
            }
        });
        mWorkHandler.post(new Runnable() {
            @Override
            public void run() {
                mStatus.toRelease();
            }
        });
    }

    /**
     * Posted to the GL thread; a null sink is ignored, and only a sink already on the track is
     * removed.
     */
    public void removeVideoSink(final VideoSink videoSink) {
        if (null != videoSink) {
            mGLHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (null != mVideoTrack) {
                        if (mVideoTrack.containVideoSink(videoSink)) {
                            mVideoTrack.removeVideoSink(videoSink);
                        }
                    }
                }
            });
        }
    }

    /**
     * Applied on the GL thread; skipped once release has dropped the track.
     */
    public void setVideoProcessor(final VideoProcessor videoProcessor) {
        mGLHandler.post(new Runnable() {
            @Override
            public void run() {
                if (null != mVideoTrack) {
                    mVideoTrack.setVideoProcessor(videoProcessor);
                }
            }
        });
    }

    @Override
    public int setExposureCompensation(float v) {
        if (null != mCameraVideoCapture) {
            return mCameraVideoCapture.setExposureCompensation(v);
        }
        return -1;
    }

    @Override
    public int setFocusAreas(int x, int y, int width, int height) {
        if (null != mCameraVideoCapture) {
            return mCameraVideoCapture.setFocusAreas(x, y, width, height);
        }
        return -1;
    }

    /**
     * The call time is taken before posting, so the first-frame delay includes the wait on the
     * work thread. The start is skipped unless the status is idle.
     */
    @Override
    public void start(final int width, final int height, final int fps) {
        final long timestamp = System.currentTimeMillis();
        mWorkHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mStatus.isIdle()) {
                    mStatus.toStarting();
                    onStart(width, height, fps, timestamp);
                }
            }
        });
    }

    @Override
    public int startZoom(boolean zoomIn, float ratio) {
        if (null != mCameraVideoCapture) {
            return mCameraVideoCapture.startZoom(zoomIn, ratio);
        }
        return -1;
    }

    @Override
    public void startCameraRhythmAlgorithm(LiveAlgorithmParam.RhythmicMotion rhythmicMotion) {
    }

    @Override
    public void startLiveOneKeyProcess() {
    }

    /**
     * Runs on the work thread, reposting itself when called from another thread. Skipped after
     * release and while stopping or stopped.
     */
    @Override
    public void stop() {
        if (Thread.currentThread() == mWorkHandler.getLooper().getThread()) {
            if (mStatus.isRelease()) {
                return;
            }
            if (!(mStatus.isStopped() || mStatus.isStopping())) {
                mStatus.toStopping();
                onStop();
            }
        } else {
            mWorkHandler.post(new Runnable() {
                @Override
                public void run() {
                    stop();
                }
            });
        }
    }

    @Override
    public void stopCameraRhythmAlgorithm() {
    }

    @Override
    public void stopLiveOneKeyProcess() {
    }

    /**
     * Switches the source on the work thread. Asking for the current id switches nothing but still
     * reports an elapsed time with equal old and new ids; the time covers the queue wait and any
     * blocking camera open.
     */
    public void switchVideoCapture(final int deviceId) {
        final long timestamp = System.currentTimeMillis();
        mWorkHandler.post(new Runnable() {
            @Override
            public void run() {
                // The old id is read before the switch changes mVideoCaptureDevice.
                final int device = mVideoCaptureDevice;
                if (mVideoCaptureDevice != deviceId) {
                    onSwitchVideoCapture(deviceId, timestamp);
                }
                if (null != mReport) {
                    final long diffTime = System.currentTimeMillis() - timestamp;
                    mReport.reportSwitchCaptureElapse((int)diffTime, device, deviceId);
                }
            }
        });
    }

    @Override
    public int status() {
        return 0;
    }

    @Override
    public int toggleFlashLight(boolean open) {
        if (null != mCameraVideoCapture) {
            return mCameraVideoCapture.toggleFlashLight(open);
        }
        return -1;
    }

    /**
     * Loads a new radio image on the GL thread, creating the radio buffers if needed, and the next
     * tick sends it; a null image clears the buffer.
     */
    public void updateImageOnRadio(final Object image) {
        mGLHandler.post(new Runnable() {
            @Override
            public void run() {
                onLoadTextureBuffer(image);
            }
        });
    }

    /**
     * Without fast switch mode the new size and fps are stored in the config before switching, so
     * a newly opened camera and the size check on pushed frames use them; in fast switch mode the
     * config is left unchanged.
     */
    public  void switchVideoCapture(final int deviceId, int width, int height, int fps) {
        if (null != mCfg && !mCfg.usingFastCameraSwitchMode()) {
            mCfg.setCaptureWidth(width);
            mCfg.setCaptureHeight(height);
            mCfg.setCaptureFps(fps);
        }
        switchVideoCapture(deviceId);
    }




}
