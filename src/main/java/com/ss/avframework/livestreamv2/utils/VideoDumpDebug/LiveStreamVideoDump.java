/*
 * Drives a LiveStream for test dumps: frames come from raw .yuv or .rgba files or a normal capture
 * device, and the stream cycles through a list of input files and a list of SDK parameter sets,
 * restarting capture and push between them. The constructor posts applyMultipleSdkParams to the
 * work thread, which merges the current parameter set, rebuilds the file list and calls initParams
 * to derive capture, output and dump settings. doStartVideoSource then starts a reader thread that
 * uploads file frames, or arms a timer for other sources. When a file ends or the timer fires,
 * restartVideoCaptureAndPushStream stops everything, refreshVideoParams advances to the next file
 * or parameter set, and whatever was running is started again. mVideoCapturing and mPushing are
 * set from capture and RTMP callbacks and gate waits on the work and reader threads; with
 * PushBase.dumpLocal the transport becomes EncodedVideoDumper and the stream URL becomes a local
 * file path.
 */
package com.ss.avframework.livestreamv2.utils.VideoDumpDebug;

import android.content.Context;
import android.graphics.Matrix;
import android.opengl.GLES20;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.AndroidRuntimeException;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.ss.avframework.effect.IVideoEffectProcessor;
import com.ss.avframework.engine.AudioDeviceModule;
import com.ss.avframework.engine.Transport;
import com.ss.avframework.livestreamv2.LiveStream;
import com.ss.avframework.livestreamv2.LiveStreamBuilder;
import com.ss.avframework.livestreamv2.filter.FilterManager;
import com.ss.avframework.livestreamv2.utils.VideoDumpProxy;
import com.ss.avframework.opengl.GLThread;
import com.ss.avframework.opengl.GlUtil;
import com.ss.avframework.opengl.RendererCommon;
import com.ss.avframework.utils.AVLog;
import com.ss.avframework.utils.JsonUtils;
import com.ss.avframework.utils.TimeUtils;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LiveStreamVideoDump extends LiveStream {
    private static final String TAG = "LiveStreamVideoDump";
    /**
     * Absolute paths of the usable raw input files, rebuilt by each applyMultipleSdkParams;
     * mInputFileIndex selects the one in use.
     */
    private final ArrayList<String> mRawInputFiles = new ArrayList<>();
    private int mInputFileIndex = 0;
    /**
     * Passes left over the current file, parsed from a loop<N> token in its name; 0 means one pass
     * and a negative value repeats until reading stops or the stream quits.
     */
    private int mLoopCount = 0;
    private ReadRawFileRunnable mReadRawFileRunnable;
    private HandlerThread mReadRawFileThread;
    private Handler mReadRawFileThreadHandler;
    /**
     * Set by the capture and RTMP callbacks and read on the work thread and the reader thread,
     * hence volatile; restarts use them to decide what to start again.
     */
    private volatile boolean mVideoCapturing;
    private volatile boolean mPushing;
    private boolean mDumpLocal;
    private String mDumpLocalUrl = "";
    /**
     * Seconds after which a non-file capture is restarted; 0 disables the timer.
     */
    private double mVideoCaptureDuration;
    /**
     * Kept as one instance so doStopVideoSource can cancel the pending timer with removeCallbacks.
     */
    private final Runnable mVideoCaptureTimer = () -> restartVideoCaptureAndPushStream();
    private boolean disableSwitchVideoCapture;

    /**
     * Parameters as first given to the builder; every MultipleSdkParams entry is merged onto a
     * copy of these.
     */
    private JSONObject mOriginSdkParams = null;
    private JSONArray mMultipleSdkParams = null;
    /**
     * Index of the MultipleSdkParams entry in effect; advanced only by refreshVideoParams.
     */
    private int mSdkParamsIndex = 0;

    private final VideoDumpProxy.VideoDumpEventListener mVideoDumpEventListener;

    public LiveStreamVideoDump(LiveStreamBuilder builder, Handler workThreadHandler, Handler textureThreadHandler, AudioDeviceModule audioDeviceModule, IVideoEffectProcessor videoEffectProcessor, VideoDumpProxy.VideoDumpEventListener listener) {
        super(builder, workThreadHandler, textureThreadHandler, audioDeviceModule, videoEffectProcessor);
        mVideoDumpEventListener = listener;
        mOriginSdkParams = builder.getSdkParams();
        // isNull is true for an absent key too, and an empty array is reset to null, so
        // mMultipleSdkParams is null unless it has at least one entry.
        if (!mOriginSdkParams.isNull("MultipleSdkParams")) {
            mMultipleSdkParams = mOriginSdkParams.optJSONArray("MultipleSdkParams");
            if (mMultipleSdkParams != null && mMultipleSdkParams.length() <= 0) {
                mMultipleSdkParams = null;
            }
        }
        // Setup is deferred to the work thread, the same thread the restart and switch tasks are
        // posted to.
        mWorkThreadHandler.post(() -> applyMultipleSdkParams());
    }

    private void applyMultipleSdkParams() {
        AVLog.debugTrace();
        // Past the last entry nothing is changed and the current settings stay as they are.
        if (mMultipleSdkParams != null && mSdkParamsIndex >= mMultipleSdkParams.length()) {
            AVLog.iow(TAG, "MultipleSdkParams is processed to end: mSdkParamsIndex is " + mSdkParamsIndex + ", mMultipleSdkParams.length() is " + mMultipleSdkParams.length());
            return;
        }

        if (mMultipleSdkParams != null) {
            JSONObject multipleSdkParams = mMultipleSdkParams.optJSONObject(mSdkParamsIndex);
            if (multipleSdkParams != null && multipleSdkParams.length() > 0) {
                try {
                    // The toString round trip gives a fresh copy, so each entry is merged onto the
                    // original parameters rather than onto the previous entry's result; an empty
                    // or non-object entry skips the merge and leaves the builder with whatever was
                    // applied before.
                    JSONObject tempSdkParams = new JSONObject(mOriginSdkParams.toString());
                    JsonUtils.mergeJson(tempSdkParams, multipleSdkParams);
                    mLiveStreamBuilder.setupSdkParams(tempSdkParams.toString());
                    if (mVideoDumpEventListener != null) {
                        // Reports the dump-frame parameters of the newly applied set to the
                        // listener with code 1.
                        mVideoDumpEventListener.onInfo(1, mLiveStreamBuilder.getDumpFrameParams());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // The file list is rebuilt because the new parameters may name other rawFiles or
        // rawFileDirs; the index restarts at the first file.
        mRawInputFiles.clear();
        mInputFileIndex = 0;
        if (isExternalVideoCapture()) {
            parseRawVideoList();
            if (mRawInputFiles.isEmpty()) {
                // Thrown on the work thread: external capture cannot run without at least one
                // existing .yuv or .rgba file.
                throw new AndroidRuntimeException("Video capture device is VIDEO_CAPTURE_DEVICE_EXTERN, but there is no valid raw file path.");
            }
        }

        // Only non-file sources use a duration; file sources restart when their reader finishes.
        // Missing keys leave it 0.
        mVideoCaptureDuration = 0;
        if (!isExternalVideoCapture()) {
            try {
                JSONObject sdkParams = mLiveStreamBuilder.getSdkParams();
                JSONObject captureBase = sdkParams.getJSONObject("CaptureBase");
                JSONObject videoCapture = captureBase.getJSONObject("videoCapture");
                mVideoCaptureDuration = videoCapture.getDouble("videoCaptureDuration");
            } catch (Exception ignore) {
            }
        }

        initParams();
    }

    private String formDumpLocalUrl() {
        // Encoder value 2 selects the alternate extension built from the byte array below; any
        // other value gives .h264.
        boolean videoH265Enable = mLiveStreamBuilder.getVideoEncoder() == 2;
        String vencSoft = mLiveStreamBuilder.isEnableVideoEncodeAccelera()?"hard":"soft";
        String codecExt = videoH265Enable ? ".".concat(new String(new byte[]{104, 50, 54, 53})) : ".h264";
        String customTag = "";
        try {
            JSONObject sdkParams = mLiveStreamBuilder.getSdkParams();
            JSONObject pushBase = sdkParams.getJSONObject("PushBase");
            String dumpLocalTag = pushBase.getString("dumpLocalTag");
            // An optional PushBase.dumpLocalTag is inserted after the source name with a leading
            // underscore.
            customTag = "_" + dumpLocalTag;
        } catch (Exception ignore) {}
        int[] whf = {mLiveStreamBuilder.getVideoWidth(),
                mLiveStreamBuilder.getVideoHeight(),
                mLiveStreamBuilder.getVideoFps()};
        // Example: source walk, tag t, hardware encoding, 1280x720 at 30 fps gives
        // <dir>/walk_t_hard_1280x720x30fps_<time tag><ext>; size and fps here are the output
        // settings, not the capture ones.
        return getVideoDumpDir() + '/'
                + getVideoSourceString() + customTag + '_'
                + vencSoft + '_'
                + whf[0] + 'x'
                + whf[1] + 'x'
                + whf[2] + "fps_"
                + getTimeTag() + codecExt;
    }

    private String getRawFileAbsolutePath(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        // Only .yuv and .rgba names are accepted, since the reader picks its frame layout from the
        // extension.
        if (!path.endsWith(".yuv") && !path.endsWith(".rgba")) {
            return null;
        }
        File f = new File(path);
        if (!f.exists() || !f.isFile()) {
            AVLog.iow(TAG, "raw file not exists or is not a file: " + path);
            return null;
        }
        String fileAbsolutePath = f.getAbsolutePath();
        if (TextUtils.isEmpty(fileAbsolutePath)) {
            AVLog.iow(TAG, "get raw file absolute path fail: " + path);
            return null;
        }
        return fileAbsolutePath;
    }

    private String getTimeTag() {
        // Second-resolution timestamp followed by the current millisecond padded to three digits,
        // e.g. 250 ms appends 250 and 7 ms appends 007.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        String timeStamp = simpleDateFormat.format(new Date());
        long l = System.currentTimeMillis() % 1000;
        timeStamp += String.format("%03d", l);
        return timeStamp;
    }

    @NonNull
    @Override
    public Transport createTransport() {
        // Uses EncodedVideoDumper when PushBase.dumpLocal was true at the last initParams,
        // otherwise the normal transport.
        return mDumpLocal ? new EncodedVideoDumper() : super.createTransport();
    }

    private String getVideoDumpDir() {
        String dir = null;
        try {
            JSONObject sdkParams = mLiveStreamBuilder.getSdkParams();
            JSONObject pushBase = sdkParams.getJSONObject("PushBase");
            dir = pushBase.getString("dumpLocalDir");
        } catch (Exception ignore) {}

        // Falls back first to the directory of the current raw file, then to LiveStreamDemo under
        // external storage.
        if (TextUtils.isEmpty(dir)) {
            if (isExternalVideoCapture()) {
                if (mInputFileIndex >= 0 && mInputFileIndex < mRawInputFiles.size()) {
                    String rawInputFile = mRawInputFiles.get(mInputFileIndex);
                    // The path comes from getRawFileAbsolutePath, so it is absolute and contains a
                    // slash.
                    dir = rawInputFile.substring(0, rawInputFile.lastIndexOf('/'));
                }
            }
        }
        if (TextUtils.isEmpty(dir)) {
            dir = Environment.getExternalStorageDirectory() + "/LiveStreamDemo";
        }
        return dir;
    }

    private String getVideoSourceString() {
        String source = null;
        // Device codes: 1 front camera, 2 back camera, 3 screen, 4 raw file, 5 black; anything
        // else yields the text null.
        switch (mLiveStreamBuilder.getVideoCaptureDevice()) {
            case 1:
                source = "CameraFront";
                break;
            case 2:
                source = "CameraBack";
                break;
            case 3:
                source = "Screen";
                break;
            case 5:
                source = "Black";
                break;
            case 4:
                if (mInputFileIndex >= 0 && mInputFileIndex < mRawInputFiles.size()) {
                    String rawInputFile = mRawInputFiles.get(mInputFileIndex);
                    int nameIdx = rawInputFile.lastIndexOf('/') + 1;
                    // File name without directory and extension, e.g. walk_1280x720x30_loop2 from
                    // /sdcard/raw/walk_1280x720x30_loop2.yuv.
                    String name = rawInputFile.substring(nameIdx, rawInputFile.lastIndexOf('.'));
                    // strip the "<width>x<height>x<fps>" suffix from the file name
                    Pattern pattern = Pattern.compile("_*[0-9]+x[0-9]+[x_][0-9]+");
                    Matcher matcher = pattern.matcher(name);
                    if (matcher.find()) {
                        // Cuts from the first match onward, so walk_1280x720x30_loop2 becomes
                        // walk; a name with no size part is kept whole.
                        name = name.substring(0, matcher.start());
                    }
                    source = name;
                } else {
                    // Without a valid current file the name falls back to Black.
                    source = "Black";
                }
                break;
            default:
                source = "null";
                break;
        }
        return source;
    }

    private void initParams() {
        AVLog.debugTrace();
        // Starts from the builder's capture settings; the file name, screen metrics and the fps
        // override below may replace them.
        int width = mLiveStreamBuilder.getVideoCaptureWidth();
        int height = mLiveStreamBuilder.getVideoCaptureHeight();
        int fps   = mLiveStreamBuilder.getVideoCaptureFps();
        String rawInputFile = null;
        if (mInputFileIndex < mRawInputFiles.size()) {
            rawInputFile = mRawInputFiles.get(mInputFileIndex);
        }
        if (isExternalVideoCapture() && !TextUtils.isEmpty(rawInputFile)) {
            if ((rawInputFile.endsWith(".yuv") || rawInputFile.endsWith(".rgba")) && new File(rawInputFile).exists()) {
                String fileName = rawInputFile.substring(rawInputFile.lastIndexOf('/') + 1, rawInputFile.lastIndexOf("."));
                // capture size and fps are taken from the file name, e.g. "name_1280x720x30"
                Pattern pattern = Pattern.compile("([0-9]+)x([0-9]+)[x_]([0-9]+)");
                Matcher matcher = pattern.matcher(fileName);
                if (matcher.find()) {
                    // For walk_1280x720x30_loop2 this yields width 1280, height 720, fps 30; a
                    // name without this pattern keeps the builder values, and Integer.valueOf
                    // throws if a group exceeds the int range.
                    width = Integer.valueOf(matcher.group(1));
                    height = Integer.valueOf(matcher.group(2));
                    fps = Integer.valueOf(matcher.group(3));
                    mLiveStreamBuilder.setVideoCaptureWidth(width);
                    mLiveStreamBuilder.setVideoCaptureHeight(height);
                    mLiveStreamBuilder.setVideoCaptureFps(fps);
                }

                // Reset for every file, so only the current file's name decides looping; loop-1
                // gives -1 and repeats until stopped.
                mLoopCount = 0;
                Pattern loop_pattern = Pattern.compile("loop(-?[0-9]+)");
                matcher = loop_pattern.matcher(fileName);
                if (matcher.find()) {
                    mLoopCount = Integer.valueOf(matcher.group(1));
                }

                try {
                    JSONObject sdkParams = mLiveStreamBuilder.getSdkParams();
                    JSONObject captureBase = sdkParams.getJSONObject("CaptureBase");
                    JSONObject videoCapture = captureBase.getJSONObject("videoCapture");
                    // A positive CaptureBase.videoCapture.videoCaptureFpsForce overrides the fps
                    // from the file name, both in the builder and in the local fps used for the
                    // output setting below.
                    int videoCaptureFpsForce = videoCapture.getInt("videoCaptureFpsForce");
                    if (videoCaptureFpsForce > 0) {
                        try {
                            mLiveStreamBuilder.setVideoCaptureFps(videoCaptureFpsForce);
                        } catch (Exception ignore) {
                        }
                        fps = videoCaptureFpsForce;
                    }
                } catch (Exception ignore) {
                }
            } else {
                AVLog.ioe(TAG, "raw file path invalid or file not exists, skip it : " + rawInputFile);
                // Returns before the output, dump and filter settings below, so they keep their
                // earlier values.
                return;
            }
        } else if (isScreenVideoCapture()) {
            try {
                JSONObject sdkParams = mLiveStreamBuilder.getSdkParams();
                JSONObject captureBase = sdkParams.getJSONObject("CaptureBase");
                JSONObject mCaptureBuilder = captureBase.getJSONObject("videoCapture");
                // fall back to the display size when no capture size is configured
                if (mCaptureBuilder.isNull("videoCaptureWidth") || mCaptureBuilder.isNull("videoCaptureHeight")) {
                    WindowManager windowManager = (WindowManager) mLiveStreamBuilder.getContext().getSystemService(Context.WINDOW_SERVICE);
                    if (windowManager != null) {
                        DisplayMetrics displayMetrics = new DisplayMetrics();
                        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
                        width = displayMetrics.widthPixels;
                        height = displayMetrics.heightPixels;
                    }
                }
                mLiveStreamBuilder.setVideoCaptureWidth(width);
                mLiveStreamBuilder.setVideoCaptureHeight(height);
                mLiveStreamBuilder.setVideoCaptureFps(fps);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        try {
            JSONObject sdkParams = mLiveStreamBuilder.getSdkParams();
            JSONObject captureBase = sdkParams.getJSONObject("CaptureBase");
            JSONObject videoCapture = captureBase.getJSONObject("videoCapture");
            // A missing key or wrong type keeps the previous value, since the catch does not reset
            // it.
            disableSwitchVideoCapture = videoCapture.getBoolean("disableSwitchVideoCapture");
        } catch (Exception ignore) {}

        if (mVideoDumpEventListener != null) {
            // Reports the current source name to the listener with code 0 on every initParams that
            // gets this far.
            mVideoDumpEventListener.onInfo(0, getVideoSourceString());
        }

        // With crop and scale disabled the output size follows the capture size, e.g. a 1280x720
        // file with a 720x1280 output setting makes the output 1280x720.
        if (mLiveStreamBuilder.isCropScaleDisabled() &&
            (mLiveStreamBuilder.getVideoWidth() != width ||
             mLiveStreamBuilder.getVideoHeight() != height)) {

            mLiveStreamBuilder.setVideoWidth(width);
            mLiveStreamBuilder.setVideoHeight(height);
        }

        // Likewise, with frame dropping disabled the output fps follows the capture fps.
        if (mLiveStreamBuilder.isDropFramesDisabled() && mLiveStreamBuilder.getVideoFps() != fps) {
            mLiveStreamBuilder.setVideoFps(fps);
        }
        try {
            JSONObject sdkParams = mLiveStreamBuilder.getSdkParams();
            JSONObject pushBase = sdkParams.getJSONObject("PushBase");
            // A missing key or non-boolean value means no local dump.
            mDumpLocal = pushBase.getBoolean("dumpLocal");
        } catch (Exception ignore) {
            mDumpLocal = false;
        }
        mDumpLocalUrl = "";
        if (mDumpLocal) {
            mDumpLocalUrl = formDumpLocalUrl();
            // Local dumps use no RTMP reconnects and background mode 1; network pushes allow 10
            // reconnects.
            mLiveStreamBuilder.setRtmpReconnectCounts(0);
            mLiveStreamBuilder.setBgMode(1);
        } else {
            mLiveStreamBuilder.setRtmpReconnectCounts(10);
        }
        // Only the concrete FilterManager takes dump-frame parameters; other filter managers are
        // left as they are.
        if (mFilterManager instanceof FilterManager) {
            ((FilterManager)mFilterManager).setDumpFrameParams(mLiveStreamBuilder.getDumpFrameParams());
        }
    }

    private boolean isExternalVideoCapture() {
        return mLiveStreamBuilder.getVideoCaptureDevice() == 4;
    }

    private boolean isScreenVideoCapture() {
        return mLiveStreamBuilder.getVideoCaptureDevice() == 3;
    }

    /** The private steps that the posted LiveStreamDumpAction and LiveStreamDumpTask run, which cannot reach them. */
    static void invokeStopRawFileReadThread(LiveStreamVideoDump dump) {
        dump.stopRawFileReadThread();
    }

    static void invokePostReadRawFileRunnable(LiveStreamVideoDump dump) {
        dump.postReadRawFileRunnable();
    }

    static void invokeRestartVideoCaptureAndPushStream(LiveStreamVideoDump dump) {
        dump.restartVideoCaptureAndPushStream();
    }

    static void invokeApplyMultipleSdkParams(LiveStreamVideoDump dump) {
        dump.applyMultipleSdkParams();
    }

    static void invokeSwitchCaptureDevice(LiveStreamVideoDump dump, int videoCaptureDevice, boolean doStart, boolean doPush) {
        dump.switchCaptureDevice(videoCaptureDevice, doStart, doPush);
    }

    private void switchCaptureDevice(int videoCaptureDevice, boolean doStart, boolean doPush) {
        // Local copy so the null check and the calls below use the same builder reference.
        LiveStreamBuilder liveStreamBuilder = mLiveStreamBuilder;
        if (shouldQuit()) {
            return;
        }
        if (liveStreamBuilder == null)
            return;
        liveStreamBuilder.setVideoCaptureDevice(videoCaptureDevice);
        AVLog.ioi(TAG, "Switch video capture to " + videoCaptureDevice);
        // Recomputes capture, output and dump settings for the new device before anything is
        // restarted.
        initParams();
        // doStart and doPush carry what was running before the switch, so only those are
        // restarted.
        if (doStart) {
            doStartVideoSource();
        }
        if (doPush) {
            doStart();
        }
    }

    @Override
    public void destroyEncodeStream() {
        super.destroyEncodeStream();
        AVLog.debugTrace();
        AVLog.iow(TAG, "rtmp push stream stopped");
        // Cleared when the encode stream is torn down, so a later restart resumes pushing only if
        // the stream had connected again.
        mPushing = false;
    }

    @Override
    public void onRtmpConncted() {
        super.onRtmpConncted();
        AVLog.debugTrace();
        AVLog.iow(TAG, "rtmp push stream connected");
        // Reader threads that wait for a connection before reading are released once this is set.
        mPushing = true;
    }

    @Override
    public void onVideoCaptureStarted() {
        super.onVideoCaptureStarted();
        AVLog.debugTrace();
        AVLog.iow(TAG, "video capture started");
        // doStopVideoSource waits for this flag to drop again after stopping the capturer.
        mVideoCapturing = true;
    }

    @Override
    public void onVideoCaptureStopped() {
        super.onVideoCaptureStopped();
        AVLog.debugTrace();
        AVLog.iow(TAG, "video capture stopped");
        mVideoCapturing = false;
    }


    private void postReadRawFileOnWorkThread() {
        if (mWorkThreadHandler != null) {
            // Called from the reader thread when a file's reading ends; the restart itself runs on
            // the work thread.
            mWorkThreadHandler.post(() -> restartVideoCaptureAndPushStream());
        }
    }

    private void restartVideoCaptureAndPushStreamNow(boolean doStartVideoSource, boolean doPush) {
        AVLog.debugTrace("do restart");
        // When refreshVideoParams finds no further file or parameter set, nothing is restarted and
        // capture and push stay stopped.
        if (refreshVideoParams()) {
            // The stream may have begun shutting down during the delay before this task ran.
            if (shouldQuit()) {
                return;
            }
            if (doStartVideoSource) {
                doStartVideoSource();
            }
            if (doPush) {
                doStart();
            }
        }
    }

    private void switchVideoCaptureNow(int videoCaptureDevice) {
        if (shouldQuit()) {
            return;
        }
        // Recorded before stopping, since stopping capture clears mVideoCapturing through
        // onVideoCaptureStopped.
        boolean doStartVideoSource = mVideoCapturing;
        boolean doPush = mPushing;
        doStop();
        doStopVideoSource();
        Runnable task = () -> switchCaptureDevice(videoCaptureDevice, doStartVideoSource, doPush);
        // With frame dropping disabled the switch waits 3000 ms on the work thread before
        // reconfiguring; otherwise it runs at once on the current thread.
        if (mLiveStreamBuilder.isDropFramesDisabled()) {
            mWorkThreadHandler.postDelayed(task, 3000);
        } else {
            task.run();
        }
    }

    @Override
    public void switchVideoCapture(int ntype) {
        AVLog.debugTrace();
        // Set from CaptureBase.videoCapture.disableSwitchVideoCapture in initParams.
        if (disableSwitchVideoCapture) {
            AVLog.debugTrace("return because switch video capture is disabled.");
            return;
        }
        mWorkThreadHandler.post(() -> switchVideoCaptureNow(ntype));
    }

    @Override
    public void doStartVideoSource() {
        AVLog.debugTrace();
        // File sources pace themselves on the reader thread; other sources get a restart timer of
        // mVideoCaptureDuration seconds, e.g. 2.5 gives 2500 ms.
        if (isExternalVideoCapture()) {
            startRawFileReadThread();
        } else {
            if (mVideoCaptureDuration > 0) {
                mWorkThreadHandler.postDelayed(mVideoCaptureTimer, (long)(mVideoCaptureDuration * 1000));
                AVLog.debugTrace("postDelayed", mVideoCaptureTimer, mVideoCaptureDuration);
            }
        }
        // The reader is posted before the base start; with frame dropping disabled it waits for
        // the RTMP connection before reading.
        super.doStartVideoSource();
        if (mFilterManager != null) {
            // Effects and forced 2D texture output are applied after every source start, following
            // the current builder flags.
            mFilterManager.enable(!mLiveStreamBuilder.isEffectDisabled());
            mFilterManager.forceOutput2DTex(!mLiveStreamBuilder.is2DTransDisabled());
        }
    }

    @Override
    public void doStopVideoSource() {
        AVLog.debugTrace();
        // Cancels a pending duration timer so a stopped source is not restarted by it.
        mWorkThreadHandler.removeCallbacks(mVideoCaptureTimer);
        if (mVideoCapturer != null) {
            mVideoCapturer.stop();
        }
        // wait until the capturer reports that it has stopped
        while (mVideoCapturing) {
            try {
                // Polls every 10 ms; the flag is cleared only by onVideoCaptureStopped, and
                // interrupts are ignored.
                Thread.sleep(10);
            } catch (InterruptedException ignore) {

            }
        }
        super.doStopVideoSource();
    }

    /**
     * Reads one raw file frame by frame on the reader thread, pushes each frame paced to the
     * capture fps, and calls mAfterRun when done.
     */
    public class ReadRawFileRunnable implements Runnable {
        private final String mRawFilePath;
        private final int mCaptureWidth;
        private final int mCaptureHeight;
        private final int mCaptureFps;
        /**
         * Reused across frames and passes, reallocated only when a larger frame is needed.
         */
        private ByteBuffer mBuffer;
        private final Runnable mAfterRun;
        /**
         * Cleared by stopRawFileReadThread from another thread to end the read loops after the
         * current frame.
         */
        private volatile boolean mReading;

        public ReadRawFileRunnable(String rawFilePath, int captureWidth, int captureHeight, int captureFps, Runnable runAfterReadFinished) {
            mRawFilePath = rawFilePath;
            mCaptureWidth = captureWidth;
            mCaptureHeight = captureHeight;
            mCaptureFps = captureFps;
            mAfterRun = runAfterReadFinished;
        }

        private void readArgbAndPush(RandomAccessFile randomAccessFile) {
            // Frame interval in microseconds, e.g. 30 fps gives 33333.
            final int frameInterval = 1000000 / mCaptureFps;
            final int fmtSize = 4;
            // RGBA uses 4 bytes per pixel, e.g. 1280x720 gives 3686400 bytes per frame.
            final int bufSize = mCaptureWidth * mCaptureHeight * fmtSize;
            if (mBuffer == null || mBuffer.capacity() < bufSize) {
                mBuffer = ByteBuffer.allocateDirect(bufSize);
            }
            // vertical flip for the uploaded texture
            Matrix matrix = new Matrix();
            matrix.preTranslate(0.5F, 0.5F);
            matrix.preScale(1.0F, -1.0F);
            matrix.preTranslate(-0.5F, -0.5F);
            float[] matrixArray = RendererCommon.convertMatrixFromAndroidGraphicsMatrix(matrix);

            int texture = 0;
            while (mReading && !shouldQuit()) {
                mBuffer.clear();
                try {
                    // A short read at the end of the file is still uploaded, with the limit
                    // marking only the bytes read; a read of 0 or -1 ends this pass.
                    int readOnceSize = randomAccessFile.read(mBuffer.array(), mBuffer.arrayOffset(), bufSize);
                    if (readOnceSize <= 0) {
                        break;
                    }
                    mBuffer.position(0);
                    mBuffer.limit(readOnceSize);
                } catch (Exception e) {
                    e.printStackTrace();
                    mReading = false;
                    break;
                }
                // The texture is created on the first frame and reused for every later frame of
                // this pass.
                if (texture <= 0) {
                    texture = GlUtil.generateTexture(GLES20.GL_TEXTURE_2D);
                    GlUtil.checkNoGLES2Error("glTexImage2D error");
                    if (texture <= 0) {
                        break;
                    }
                }
                GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
                GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, mCaptureWidth, mCaptureHeight, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, mBuffer);
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
                long curTimeUs = TimeUtils.nanoTime() / 1000;
                // Pushed with the flip matrix and the time taken just before the push, in
                // microseconds.
                pushVideoFrame(texture, false, mCaptureWidth, mCaptureHeight, 0, matrixArray, curTimeUs);
                try {
                    long timePassed = TimeUtils.nanoTime() / 1000 - curTimeUs;
                    long sleepTime = frameInterval - timePassed;
                    // Sleeps the rest of the interval in milliseconds, at least 10 ms: at 30 fps
                    // with 3333 us spent, 30000 us remain and it sleeps 30 ms; at 120 fps the 8333
                    // us interval is under 10000, so it sleeps 10 ms.
                    Thread.sleep(sleepTime > 10000 ? sleepTime / 1000 : 10);
                } catch ( InterruptedException ignore) {

                }
            }
            if (texture > 0) {
                // Deleted when the pass ends, so each pass creates its own texture.
                GLES20.glDeleteTextures(1, new int[]{texture}, 0);
            }
        }


        private void readYuvAndPush(RandomAccessFile randomAccessFile) {
            final int frameInterval = 1000000 / mCaptureFps;
            // YUV 4:2:0 frame size
            final int bufSize = mCaptureWidth * mCaptureHeight * 3 / 2;
            // For 1280x720 a frame is 1382400 bytes: 921600 of luma plus two quarter-size chroma
            // planes.
            if (mBuffer == null || mBuffer.capacity() < bufSize) {
                mBuffer = ByteBuffer.allocateDirect(bufSize);
            }
            while (mReading && !shouldQuit()) {
                mBuffer.clear();
                try {
                    int readOnceSize = randomAccessFile.read(mBuffer.array(), mBuffer.arrayOffset(), bufSize);
                    if (readOnceSize <= 0) {
                        break;
                    }
                    mBuffer.position(0);
                    mBuffer.limit(readOnceSize);
                } catch (Exception e) {
                    e.printStackTrace();
                    mReading = false;
                    break;
                }
                long curTimeUs = TimeUtils.nanoTime() / 1000;
                // The same buffer is refilled for the next frame after the sleep below.
                pushVideoFrame(mBuffer, mCaptureWidth, mCaptureHeight, 0, curTimeUs);

                try {
                    long timePassed = TimeUtils.nanoTime() / 1000 - curTimeUs;
                    long sleepTime = frameInterval - timePassed;
                    // Same pacing as the RGBA loop.
                    Thread.sleep(sleepTime > 10000 ? sleepTime / 1000 : 10);
                } catch ( InterruptedException ignore) {

                }
            }
        }

        @Override
        public void run() {
            // With frame dropping disabled, reading starts only after onRtmpConncted sets
            // mPushing, polled every 100 ms.
            if (mLiveStreamBuilder.isDropFramesDisabled()) {
                while (!mPushing && !shouldQuit()) {
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException ignore) {

                    }
                }
            }
            if (shouldQuit()) {
                AVLog.iow(TAG, "mStatus is " + mStatus.get() + ", don't start read raw file");
                return;
            }
            mReading = true;
            // An unsupported path only clears mReading; opening is still tried below, and with
            // mReading false the do loop ends after one pass that pushes nothing.
            if (mRawFilePath == null || (!mRawFilePath.endsWith(".yuv") && !mRawFilePath.endsWith(".rgba"))) {
                AVLog.iow(TAG, "skip raw file Path: " + mRawFilePath);
                mReading = false;
            }
            AVLog.iow(TAG, "now start read raw file");
            RandomAccessFile randomAccessFile = null;
            try {
                randomAccessFile = new RandomAccessFile(mRawFilePath, "r");
            } catch (Exception e) {
                e.printStackTrace();
                mReading = false;
            }
            // Each pass seeks back to the start; a loop count of 3 gives three passes, 0 gives
            // one, and a negative count repeats until reading is stopped or the stream quits.
            do {
                if (randomAccessFile == null) {
                    break;
                }
                try {
                    randomAccessFile.seek(0);
                } catch (Exception e) {
                    break;
                }
                if (mRawFilePath.endsWith(".yuv")) {
                    readYuvAndPush(randomAccessFile);
                } else if (mRawFilePath.endsWith(".rgba")) {
                    readArgbAndPush(randomAccessFile);
                }

                if (mLoopCount > 0) {
                    mLoopCount--;
                }
            } while (mLoopCount != 0 && !shouldQuit() && mReading);
            try {
                if (randomAccessFile != null) {
                    randomAccessFile.close();
                }
            } catch (Exception ignore) {

            }
            // Runs unless the stream was already quitting before reading began;
            // postReadRawFileRunnable passes a callback that posts the restart moving to the next
            // file.
            if (mAfterRun != null) {
                mAfterRun.run();
            }
        }
    }

    private void postReadRawFileRunnable() {
        if (shouldQuit()) {
            AVLog.ioe(TAG, "invalid mStatus " + mStatus.get());
            return;
        }
        if (!isExternalVideoCapture() || mInputFileIndex < 0 || mInputFileIndex >= mRawInputFiles.size()) {
            AVLog.ioe(TAG, "external video capture: " + isExternalVideoCapture() + ", mInputFileIndex: " + mInputFileIndex + ", mRawInputFiles.size(): " + mRawInputFiles.size());
            return;
        }

        // Does nothing until startRawFileReadThread has created the reader handler.
        if (mReadRawFileThreadHandler != null) {
            AVLog.debugTrace();
            String rawFilePath = mRawInputFiles.get(mInputFileIndex);
            // Capture settings are read now, after initParams has applied the file name's size and
            // fps.
            int captureWidth = mLiveStreamBuilder.getVideoCaptureWidth();
            int captureHeight = mLiveStreamBuilder.getVideoCaptureHeight();
            int captureFps = mLiveStreamBuilder.getVideoCaptureFps();
            mReadRawFileRunnable = new ReadRawFileRunnable(rawFilePath, captureWidth, captureHeight, captureFps, () -> postReadRawFileOnWorkThread());
            mReadRawFileThreadHandler.post(mReadRawFileRunnable);
        }
    }

    private void parseRawVideoList() {
        JSONObject sdkParams = mLiveStreamBuilder.getSdkParams();
        JSONObject captureBase = sdkParams != null ? sdkParams.optJSONObject("CaptureBase") : null;
        JSONObject videoCapture = captureBase != null ? captureBase.optJSONObject("videoCapture") : null;

        JSONArray rawFiles = videoCapture != null ? videoCapture.optJSONArray("rawFiles") : null;
        // Explicit rawFiles come first, in array order; entries rejected by getRawFileAbsolutePath
        // are dropped.
        if (rawFiles != null && rawFiles.length() > 0) {
            for (int i = 0; i < rawFiles.length(); i++ ) {
                String rawFilePath = rawFiles.optString(i);
                rawFilePath = getRawFileAbsolutePath(rawFilePath);
                if (!TextUtils.isEmpty(rawFilePath)) {
                    mRawInputFiles.add(rawFilePath);
                }
            }
        }

        JSONArray rawFileDirs = videoCapture != null ? videoCapture.optJSONArray("rawFileDirs") : null;
        String rawFileDir;
        File file = null;
        if (rawFileDirs != null && rawFileDirs.length() > 0) {
            for (int i = 0; i < rawFileDirs.length(); i++ ) {
                rawFileDir = rawFileDirs.optString(i);
                if (TextUtils.isEmpty(rawFileDir)) {
                    file = null;
                } else {
                    file = new File(rawFileDir);
                }
                if (file != null && file.exists() && file.isDirectory()) {
                    File[] files = file.listFiles();
                    // Directory entries are added in listFiles order, which is not sorted; a file
                    // listed both explicitly and through its directory is added twice.
                    for (int j = 0; files != null && j < files.length; j++) {
                        String rawFilePath = files[j].getAbsolutePath();
                        rawFilePath = getRawFileAbsolutePath(rawFilePath);
                        if (!TextUtils.isEmpty(rawFilePath)) {
                            mRawInputFiles.add(rawFilePath);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void stopVideoCapture() {
        AVLog.debugTrace();
        super.stopVideoCapture();
        // The reader thread is stopped on the work thread after the base class stops capture.
        mWorkThreadHandler.post(() -> stopRawFileReadThread());
    }

    private void startRawFileReadThread() {
        // The thread is created once and reused until stopRawFileReadThread drops it; each start
        // posts a new reader for the current file.
        if (mReadRawFileThread == null) {
            AVLog.debugTrace();
            mReadRawFileThread = new GLThread("LSReadRawFileThread");
            mReadRawFileThread.start();
            mReadRawFileThreadHandler = new Handler(mReadRawFileThread.getLooper());
        }
        postReadRawFileRunnable();
    }

    private void stopRawFileReadThread() {
        AVLog.debugTrace();
        if (mReadRawFileRunnable != null) {
            // Ends the current reader's loops after the frame in progress.
            mReadRawFileRunnable.mReading = false;
        }
        if (mReadRawFileThread != null) {
            try {
                // quitSafely lets messages already due run before the looper stops; quit is the
                // fallback if it throws.
                mReadRawFileThread.quitSafely();
            } catch (Throwable ignore) {
                mReadRawFileThread.quit();
            }
            // Cleared so the next startRawFileReadThread creates a fresh thread and handler.
            mReadRawFileThread = null;
        }
    }

    private boolean refreshVideoParams() {
        AVLog.debugTrace();
        if (isExternalVideoCapture()) {
            // Advances to the next file; after the last file it wraps to the first only when there
            // is no parameter list and no local dump, otherwise it moves on to the next parameter
            // set or stops.
            if (mInputFileIndex + 1 < mRawInputFiles.size()) {
                mInputFileIndex++;
                initParams();
                return true;
            } else if (mMultipleSdkParams == null && !mDumpLocal && mRawInputFiles.size() > 0) {
                mInputFileIndex = 0;
                initParams();
                return true;
            }
        }
        // The next parameter set rebuilds the file list and starts at its first file. Example: 2
        // files and 2 sets run files 0 and 1 under set 0, then files 0 and 1 under set 1, then
        // return false.
        if (mMultipleSdkParams != null && mSdkParamsIndex + 1 < mMultipleSdkParams.length()) {
            mSdkParamsIndex++;
            applyMultipleSdkParams();
            return true;
        }
        return false;
    }

    private void restartVideoCaptureAndPushStream() {
        AVLog.debugTrace();
        if (shouldQuit()) {
            return;
        }
        // Recorded before stopping so that only what was running is started again.
        boolean doStartVideoSource = mVideoCapturing;
        boolean doPush = mPushing;
        doStop();
        doStopVideoSource();
        Runnable task = () -> restartVideoCaptureAndPushStreamNow(doStartVideoSource, doPush);
        // With frame dropping disabled the restart waits 3000 ms on the work thread; otherwise it
        // runs at once.
        if (mLiveStreamBuilder.isDropFramesDisabled()) {
            mWorkThreadHandler.postDelayed(task, 3000);
        } else {
            task.run();
        }
    }

    // status 7 and 8: the stream is being destroyed or already destroyed
    private boolean shouldQuit() {
        return mStatus.get() == 7 || mStatus.get() == 8;
    }

    @Override
    public String getLiveStreamUrl() {
        // With local dumping the URL is the dump file path built in initParams.
        return mDumpLocal ? mDumpLocalUrl : super.getLiveStreamUrl();
    }
}
