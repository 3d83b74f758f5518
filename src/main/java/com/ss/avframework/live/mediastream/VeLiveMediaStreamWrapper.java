/*
 * Runs one live push stream from start to finish. It builds an encode stream on top of a
 * transport, starts, stops and restarts it, and sends the encoder's events to the audio, video,
 * recorder and parameter helpers. Most public calls can come from any thread: they check the
 * status and post a task to the work handler, and the private *Async and do* methods then do the
 * work on that thread. mStatus holds the shared state. The start, stop and restart paths read it
 * to decide whether to act, and setStatus stops changing it after ENDED, and after an error except
 * to move to ENDED.
 */
package com.ss.avframework.live.mediastream;

import androidx.annotation.NonNull;

import com.ss.avframework.codec.DefaultAudioEncoderFactory;
import com.ss.avframework.codec.DefaultVideoEncoderFactory;
import com.ss.avframework.engine.AudioEncoderFactory;
import com.ss.avframework.engine.MediaEncodeStream;
import com.ss.avframework.engine.MediaEngineFactory;
import com.ss.avframework.engine.MediaTrack;
import com.ss.avframework.engine.Transport;
import com.ss.avframework.engine.VideoEncoderFactory;
import com.ss.avframework.engine.VsyncModule;
import com.ss.avframework.live.VeLiveObjectsBundle;
import com.ss.avframework.live.VeLivePusherConfiguration;
import com.ss.avframework.live.VeLivePusherDef;
import com.ss.avframework.live.mixer.VeLiveMixerManagerImp;
import com.ss.avframework.live.recorder.VeLiveFileRecorder;
import com.ss.avframework.live.sdkparams.PushBase;
import com.ss.avframework.live.statistics.VeLiveObserverWrapper;
import com.ss.avframework.live.utils.CommonStatus;
import com.ss.avframework.utils.AVLog;
import com.ss.avframework.utils.TEBundle;
import com.ss.optimizer.live.sdk.dns.IDns;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

/**
 * Implements MediaEncodeStream.Observer so the encode stream can report events through
 * onMediaEncodeStreamEvent. createEncoderStream registers this object, and destroyEncodeStream
 * unregisters it before the stream is released.
 */
public class VeLiveMediaStreamWrapper implements MediaEncodeStream.Observer {
    private static final String TAG = VeLiveMediaStreamWrapper.class.getSimpleName();

    private final VeLivePusherConfiguration mConfig;
    private final PushBase mPushBase;
    private final VeLiveObjectsBundle mObjBundle;
    private final VeLiveTransportWrapper mTransportWrapper;
    private final VeLiveSitiPsnrWrapper mSitiPsnrWrapper;
    private final VeLiveAudioEncodeWrapper mAudioEncodeWrapper;
    private final VeLiveVideoEncodeWrapper mVideoEncodeWrapper;
    private final VeLiveParamsUpdateWrapper mParamsUpdateWrapper;
    private final VeLiveVsyncWrapper mVsyncWrapper;

    /**
     * Volatile because start, stop and release read it on the caller's thread while the work
     * thread writes it.
     */
    private volatile CommonStatus mStatus = CommonStatus.STATUS_UNINIT;

    /**
     * Created lazily in createEncoderStream and nulled in destroyEncodeStream, so it is null
     * before the first start and after each stop. mEncodeStreamOpt is the parameter bundle taken
     * from this stream and has the same lifetime.
     */
    MediaEncodeStream mMediaEncodeStream;
    TEBundle mEncodeStreamOpt;

    MediaEngineFactory mMediaEngineFactory;
    VideoEncoderFactory mVideoEncoderFactory;
    AudioEncoderFactory mAudioEncoderFactory;

    /**
     * Held weakly so this wrapper does not keep a recorder alive. Recorder events 9 to 11 are
     * dropped before any recorder is created and after it has been collected.
     */
    private WeakReference<VeLiveSharedFileRecorder> mSharedRecorder = new WeakReference<>(null);

    // Entry points used by the tasks posted to the work handler.
    public static void invokeAsyncStop(VeLiveMediaStreamWrapper wrapper) {
        wrapper.stopAsync();
    }

    public static void invokeAsyncStartWithUrls(VeLiveMediaStreamWrapper wrapper, String[] urls) {
        wrapper.startWithUrlsAsync(urls);
    }

    public static void invokeAsyncRestart(VeLiveMediaStreamWrapper wrapper, int[] retries, Runnable[] retryTask) {
        wrapper.restartAsync(retries, retryTask);
    }

    private void restartAsync(int[] retries, Runnable[] retryTask) {
        // The counter is tested and then decremented, so a start value of 5 allows five reposts
        // (tested at 5 to 1). The sixth run sees 0 and falls through. While the stream is still
        // running or stopping, the task waits. Only INIT lets the restart go ahead. Any other
        // non-error, non-ENDED state, such as STOPPED or a stream still running when the retries
        // run out, becomes an error.
        if (retries[0] --> 0 && !isAnyErrorStatus() &&
                (mStatus == CommonStatus.STATUS_STARTED || mStatus == CommonStatus.STATUS_STARTING || mStatus == CommonStatus.STATUS_STOPPING)) {
            // retryTask[0] holds the same runnable that restart posted, so it is posted again
            // after 100 ms and shares the same counter array.
            mObjBundle.getWorkHandler().postDelayed(retryTask[0], 100);
        } else if (isAnyErrorStatus() || mStatus == CommonStatus.STATUS_ENDED) {
        } else if (mStatus != CommonStatus.STATUS_INIT) {
            // After this error status, setStatus rejects every change except ENDED, so later
            // starts are refused.
            mStatus = CommonStatus.GetErrorStatus(-1);
        } else {
            doRestart();
            mObjBundle.getStreamStatProxy().onStartPush();
        }
    }

    /**
     * A new stream is built only if none exists and the engine factory was created. setupParameter
     * runs in every case, so calling this with a live stream reapplies the parameters to it.
     */
    private void createEncoderStream() {
        if (mMediaEncodeStream == null) {
            if (mMediaEngineFactory != null) {
                // The transport is created first so it can be attached as soon as the stream
                // exists.
                Transport transport = mTransportWrapper.createTransport();
                mMediaEncodeStream = mMediaEngineFactory.createMediaEncodeStream(mVideoEncoderFactory, mAudioEncoderFactory);
                mMediaEncodeStream.setupTransport(transport);
                mEncodeStreamOpt = mMediaEncodeStream.getParameter();
                mMediaEncodeStream.registerObserver(this);
                mMediaEncodeStream.setEstimateTimeInterval(mPushBase.uploadLogInterval);
                // The stream is started before setupParameter, because the SITI calculator must be
                // applied after the encoder thread is running.
                mMediaEncodeStream.start();
            }
        }
        setupParameter();
    }

    public static void invokeAsyncStartWithUrl(VeLiveMediaStreamWrapper wrapper, String url) {
        wrapper.startWithUrlAsync(url);
    }

    /**
     * Registers this wrapper and the engine factory in the shared bundle so other components can
     * reach them. MediaEngineFactory.create may return null, and then no encode stream is ever
     * built.
     */
    public VeLiveMediaStreamWrapper(VeLivePusherConfiguration config, VeLiveObjectsBundle objBundle) {
        mConfig = config;
        mPushBase = config.getExtraParams().mPushBase;
        mObjBundle = objBundle;
        mObjBundle.setMediaStreamWrapper(this);

        mMediaEngineFactory = MediaEngineFactory.create();
        if (mMediaEngineFactory != null) {
            mObjBundle.setMediaEngineFactory(mMediaEngineFactory);
            mMediaEngineFactory.setStatisticsType(config.getExtraParams().switchParams.getStatisticsType());
        }

        mVideoEncoderFactory = new DefaultVideoEncoderFactory();
        mAudioEncoderFactory = new DefaultAudioEncoderFactory();

        mTransportWrapper = VeLiveTransportWrapper.Create(config, objBundle);
        mSitiPsnrWrapper = new VeLiveSitiPsnrWrapper(config, objBundle);
        mAudioEncodeWrapper = new VeLiveAudioEncodeWrapper(config, objBundle);
        mVideoEncodeWrapper = new VeLiveVideoEncodeWrapper(config, objBundle);
        mParamsUpdateWrapper = new VeLiveParamsUpdateWrapper(config, objBundle);
        mVsyncWrapper = new VeLiveVsyncWrapper(mPushBase, objBundle);
        setStatus(CommonStatus.STATUS_INIT);
        // A failed license check puts the wrapper in an error status from the start. setStatus
        // then keeps it there, so every later start request is refused.
        if (!VeLiveObserverWrapper.checkLicense()){
            setStatus(CommonStatus.GetErrorStatus(VeLivePusherDef.VeLivePusherErrorCode.VeLivePusherInvalidLicense.value()));
        }
    }

    public static void invokeAsyncMediaEncodeEvent(VeLiveMediaStreamWrapper wrapper, int event, int intArg, long longArg, String strArg) {
        wrapper.onMediaEncodeStreamEventAsync(event, intArg, longArg, strArg);
    }

    private void onAVFrameSyncError(int event, int intArg, long longArg) {
        if (event == 8) {
            // longArg is the video timestamp and intArg is the audio offset from it. For example,
            // longArg 1000 and intArg 40 log audio 1040 and video 1000.
            long videoPts = longArg;
            long audioPts = intArg + videoPts;
            String builder = "avSync error before encoding: audio timestamp "
                    + audioPts + ", video timestamp " + videoPts;
            AVLog.ioe(TAG, builder);
        }
    }

    private void onMediaEncodeStreamEventAsync(int event, int intArg, long longArg, String strArg) {
        // Runs on the work thread, so the thread check in onMediaEncodeStreamEvent passes and the
        // event is handled. The ENDED and error checks are made again first.
        onMediaEncodeStreamEvent(event, intArg, longArg, strArg);
    }

    private void startWithUrlAsync(String url) {
        // A null url and a null array tell the transport which start form was used. onStartPush is
        // reported even when doStart refuses to start.
        doStart(url, null);
        mObjBundle.getStreamStatProxy().onStartPush();
    }

    private void startWithUrlsAsync(String[] urls) {
        doStart(null, urls);
        mObjBundle.getStreamStatProxy().onStartPush();
    }

    private void stopAsync() {
        // The stop is reported before doStop and even when doStop has nothing to stop.
        mObjBundle.getStreamStatProxy().onStopPush();
        doStop();
    }

    private void setupParameter() {
        // The encode wrappers receive the bundle even when it is null. The remaining steps need
        // the bundle, and setParameter pushes the edited bundle back into the stream.
        mVideoEncodeWrapper.setupEncodeParameter(mEncodeStreamOpt);
        mAudioEncodeWrapper.setupEncodeParameter(mEncodeStreamOpt);
        if (mEncodeStreamOpt != null) {
            mEncodeStreamOpt.setBool("estream_transport_delay_enable", mPushBase.enableRenderStallStats);
            mSitiPsnrWrapper.SetupPSNRParameter(mEncodeStreamOpt);
            AVLog.iod(TAG, "Dump all encodeStream config:" + mEncodeStreamOpt.toString());
            mMediaEncodeStream.setParameter(mEncodeStreamOpt);

            //setSITIParams after starting encoder thread.
            mSitiPsnrWrapper.initSITICalculator();
            mSitiPsnrWrapper.applySITICalculator(mMediaEncodeStream);
            mVsyncWrapper.setupVsyncParameter(mMediaEncodeStream);
        }
        // Transport parameters are applied last and run whether or not a bundle exists.
        mTransportWrapper.setupParameter();
    }

    public int addUserMetadata(@NonNull JSONObject metadata) {
        // optString returns an empty string for a missing key, so a missing or empty key or
        // metadata returns -1. "flag" defaults to 0. For example, {"key":"k","metadata":"m"} is
        // sent with frame count 0 and returns 0.
        String dataKey = metadata.optString("key");
        String dataMetadata = metadata.optString("metadata");
        int frameCount = metadata.optInt("flag", 0);
        if (dataKey.isEmpty() || dataMetadata.isEmpty()) {
            return -1;
        }
        mTransportWrapper.mSEIMetadataWrapper.addUserMetaData(dataKey, dataMetadata, frameCount,
                mTransportWrapper.mRTMPTransport);
        return 0;
    }

    public VeLiveFileRecorder createSharedFileRecorder() {
        VeLiveSharedFileRecorder fileRecorder = new VeLiveSharedFileRecorder(mConfig, mObjBundle);
        // Each call replaces the weak reference, so only the most recently created recorder
        // receives record events.
        this.mSharedRecorder = new WeakReference<>(fileRecorder);
        return fileRecorder;
    }

    /**
     * Null checks let this run when no stream exists. The stream is stopped first and then
     * detached from the mixer. The observer is cleared before release so late events cannot reach
     * this wrapper. The connect-end report carries the current status value.
     */
    public void destroyEncodeStream() {
        if (mMediaEncodeStream != null) {
            mMediaEncodeStream.stop();
        }
        VeLiveMixerManagerImp mixerManager = mObjBundle.getMixerManager();
        if (mixerManager != null) {
            mixerManager.getMixerWrapper().setMediaEncodeStream(null);
        }
        if (mEncodeStreamOpt != null) {
            mEncodeStreamOpt.release();
            mEncodeStreamOpt = null;
        }
        if (mMediaEncodeStream != null) {
            mMediaEncodeStream.registerObserver(null);
            mMediaEncodeStream.release();
            mMediaEncodeStream = null;
        }
        mTransportWrapper.destroyTransport();
        mObjBundle.getStreamStatProxy().onRTMPConnectEnd(mStatus.value());
    }

    /**
     * Tears down and rebuilds in the same order as doStart, but does not check or change the
     * status. restartAsync does those checks.
     */
    public void doRestart() {
        destroyEncodeStream();
        mTransportWrapper.onRestart();
        createEncoderStream();
        mTransportWrapper.setupTransport();
    }

    public void doStart(String url, String[] backupUrls) {
        // Checked again on the work thread because the status can change between the post in start
        // and this run.
        if (isAnyErrorStatus() || mStatus == CommonStatus.STATUS_ENDED
                || mStatus == CommonStatus.STATUS_STARTING || mStatus == CommonStatus.STATUS_STARTED) {
            AVLog.ioe(TAG, "Try to doStart live stream while " + getAllStatusString() + ".");
        } else {
            mObjBundle.getStreamStatProxy().reportPushStreamResultLater();
            setStatus(CommonStatus.STATUS_STARTING);
            mTransportWrapper.onStart(url, backupUrls);
            createEncoderStream();
            mTransportWrapper.setupTransport();
        }
    }

    public void doStop() {
        // Acts only on an error, STARTING or STARTED status, and does nothing otherwise, for
        // example from INIT or STOPPED. From an error status, setStatus ignores STOPPING and
        // STOPPED, so the error stays and info 504 is not sent.
        if (mStatus.isErrorStatus() || mStatus == CommonStatus.STATUS_STARTING || mStatus == CommonStatus.STATUS_STARTED) {
            mObjBundle.getStreamStatProxy().reportPushStreamResultOnStop();
            setStatus(CommonStatus.STATUS_STOPPING);
            mTransportWrapper.onStop();
            destroyEncodeStream();
            setStatus(CommonStatus.STATUS_STOPPED);
            if (!mStatus.isErrorStatus()) {
                mObjBundle.getObserverWrapper().onInfo(504, 0, null);
            }
        }
    }

    public String getAllStatusString() {
        StringBuilder builder = new StringBuilder();
        builder.append("media stream status: ").append(mStatus);
        return builder.toString();
    }

    public VeLivePusherDef.VeLiveAudioEncoderConfiguration getAudioEncoderConfig() {
        return mPushBase.getAudioEncoderConfig();
    }

    public CommonStatus getStatus() {
        return mStatus;
    }

    public VeLivePusherDef.VeLiveVideoEncoderConfiguration getVideoEncoderConfig() {
        return mPushBase.getVideoEncoderConfig();
    }

    public boolean isAnyErrorStatus() {
        if (mStatus.isErrorStatus()) {
            return true;
        }
        return false;
    }

    public boolean isStreaming() {
        return mStatus == CommonStatus.STATUS_STARTED;
    }

    @Override
    public void onMediaEncodeStreamEvent(int event, int intArg, long longArg, String strArg) {
        if (mStatus == CommonStatus.STATUS_ENDED || mStatus.isErrorStatus()) {
            return;
        } else if (Thread.currentThread() != mObjBundle.getWorkHandler().getLooper().getThread()) {
            mObjBundle.getWorkHandler().post(new EventTask(this, event, intArg, longArg, strArg, 2));
            return;
        }

        switch (event) {
            case 1:
            case 2:
            case 5:
            case 14:
            case 16:
            case 17:
            case 18:
            case 31:
            case 33: {
                mVideoEncodeWrapper.processEncodeEvent(event, intArg, longArg, strArg, mTransportWrapper.getTransport(), mTransportWrapper.getTransportOpt());
                break;
            }
            case 8: {
                onAVFrameSyncError(event, intArg, longArg);
                break;
            }
            case 9:
            case 10:
            case 11: {
                VeLiveSharedFileRecorder recorder = mSharedRecorder.get();
                if (recorder != null) {
                    recorder.processRecordEvent(event, intArg, longArg, strArg);
                }
                break;
            }
            case 24: {
                // Sends the received count minus one. For example, intArg 3 sends 2, with syncType
                // -1.
                sendSeiMessage("max_sub_layers_minus1", intArg - 1, -1, true, true);
                break;
            }
            case 19:
                mParamsUpdateWrapper.updateVideoFps(intArg, longArg);
                break;
            case 3:
            case 4:
            case 6:
            case 15:
            case 20:
            case 32:
            case 34: {
                mAudioEncodeWrapper.processEncodeEvent(event, intArg, longArg, strArg, mTransportWrapper.getTransport(), mTransportWrapper.getTransportOpt());
                break;
            }
            default:
                break;

        }
    }

    /**
     * Ignored by setStatus while the status is an error or ENDED. The stream is handed to the
     * mixer only when both the video and the audio origin tracks exist.
     */
    public void onPushStreamSuccess() {
        setStatus(CommonStatus.STATUS_STARTED);
        VeLiveMixerManagerImp mixerManager = mObjBundle.getMixerManager();
        if (mixerManager.getOriginTrack(true) != null && mixerManager.getOriginTrack(false) != null) {
            mixerManager.getMixerWrapper().setMediaEncodeStream(mMediaEncodeStream);
        }
    }

    /**
     * strArg is parsed as the video timestamp. If parsing fails, the video timestamp stays 0 and
     * the raw text is added to the message. longArg is the audio offset, so longArg 50 with strArg
     * "2000" gives audio 2050. The message is logged and returned.
     */
    public String onTransportAVSyncError(int event, int intArg, long longArg, String strArg) {
        long timestamp = longArg;
        long realVideoPts = 0;
        String debugmsg = "avSync error: ";
        try {
            realVideoPts = Integer.parseInt(strArg);
        } catch (Exception e) {
            debugmsg += "realVideoPts: " + strArg + " ";
        }
        long actualVideoPts = realVideoPts;
        long audioPts = timestamp + actualVideoPts;

        // The field is read once so the null check and the call that follows use the same object.
        MediaEncodeStream encodeStream = mMediaEncodeStream;
        VsyncModule vsynModule = null;
        if (encodeStream != null) {
            vsynModule = encodeStream.getVsyncModule();
        }

        VeLiveMixerManagerImp mixerManager = mObjBundle.getMixerManager();

        // These stay -1 when there is no stream, no mixer or no matching track, which marks them
        // as unknown in the message.
        long videFrameMaxInteval = -1;
        long videoLastTs = -1;
        long videoFirstTs = -1;
        long audioFirstTs = -1;

        if (vsynModule != null && mixerManager != null) {
            MediaTrack videoTrack = mixerManager.getOriginTrack(true);
            MediaTrack micphoneTrack = mixerManager.getOriginTrack(false);

            if (videoTrack != null) {
                videoFirstTs = vsynModule.getFirstFrameTimestampMs(videoTrack.id());
                videoLastTs = vsynModule.lastTimeMills(videoTrack.id());
                videFrameMaxInteval = vsynModule.getMaxIntevalMs(videoTrack.id());
            }

            if (micphoneTrack != null) {
                audioFirstTs = vsynModule.getFirstFrameTimestampMs(micphoneTrack.id());
            }
        }
        // nowNanos is converted to milliseconds by dividing by 1,000,000.
        long currTimeMills = VsyncModule.nowNanos() / 1000000;

        debugmsg += "audio pts ";
        debugmsg += audioPts;
        debugmsg += ", video pts ";
        debugmsg += actualVideoPts;
        debugmsg += " last vpts ";
        debugmsg += videoLastTs;
        debugmsg += " video maxFI ";
        debugmsg += videFrameMaxInteval;
        debugmsg += " bgm false CurrTimeMs ";
        debugmsg += currTimeMills;
        debugmsg += " vFirst ";
        debugmsg += videoFirstTs;
        debugmsg += " aFirst ";
        debugmsg += audioFirstTs;

        AVLog.ioe(TAG, debugmsg);
        return debugmsg;
    }

    public void release() {
        // Running this a second time does nothing. Calls made off the work thread post a task and
        // return.
        if (mStatus == CommonStatus.STATUS_ENDED) {
            return;
        } else if (Thread.currentThread() != mObjBundle.getWorkHandler().getLooper().getThread()) {
            mObjBundle.getWorkHandler().post(new WrapperTask(this, 0));
            return;
        }

        // A running or failed push is stopped and its stop is reported before ENDED is set;
        // afterwards setStatus ignores every change.
        if (mStatus.isErrorStatus() || mStatus == CommonStatus.STATUS_STARTING || mStatus == CommonStatus.STATUS_STARTED) {
            mObjBundle.getStreamStatProxy().onStopPush();
            doStop();
        }
        setStatus(CommonStatus.STATUS_ENDED);

        if (mTransportWrapper != null) {
            mTransportWrapper.release();
        }

        if (mSitiPsnrWrapper != null) {
            mSitiPsnrWrapper.release();
        }

        if (mAudioEncodeWrapper != null) {
            mAudioEncodeWrapper.release();
        }

        if (mVideoEncodeWrapper != null) {
            mVideoEncodeWrapper.release();
        }

        // The factories are released after the helpers and after any stream has been destroyed.
        // Setting them to null also stops requestKeyFrame and later paths from reaching them.
        if (mVideoEncoderFactory != null) {
            mVideoEncoderFactory.release();
            mVideoEncoderFactory = null;
        }

        if (mAudioEncoderFactory != null) {
            mAudioEncoderFactory.release();
            mAudioEncoderFactory = null;
        }

        if (mMediaEngineFactory != null) {
            mMediaEngineFactory.release();
            mMediaEngineFactory = null;
        }
    }

    public void requestKeyFrame() {
        // Does nothing on the work thread when no stream exists.
        if (Thread.currentThread() != mObjBundle.getWorkHandler().getLooper().getThread()) {
            mObjBundle.getWorkHandler().post(new WrapperTask(this, 2));
        } else {
            if (mMediaEncodeStream != null) {
                mMediaEncodeStream.requestIDRFrame();
            }
        }
    }

    public void restart() {
        // The one-element arrays let the posted task refer to itself and share a counter of five
        // retries across its reposts. The first attempt runs right away.
        int[] retries = {5};
        Runnable[] retryTask = {null};
        retryTask[0] = new DispatchTask(this, 1, retries, retryTask);
        mObjBundle.getWorkHandler().post(retryTask[0]);
    }

    public int sendSeiMessage(String key, Object value, int syncType, boolean uuidSet, boolean needSended) {
        return mTransportWrapper.mSEIMetadataWrapper.sendSeiMessage(key, value,
                syncType, uuidSet, needSended);
    }

    public void setAudioEncoderConfig(VeLivePusherDef.VeLiveAudioEncoderConfiguration config) {
        mPushBase.setAudioEncoderConfig(config);
        mParamsUpdateWrapper.doTriggerEncoderParams();
    }

    public void setDns(IDns dns) {
        mTransportWrapper.setDns(dns);
    }

    public void setPushStreamAfterServerMix(boolean openServerMix) {
        mTransportWrapper.setPushStreamAfterServerMix(openServerMix);

    }

    public void setSeiCurrentShiftDiffTime(long diffTime) {
        mTransportWrapper.mSEIMetadataWrapper.setSeiCurrentShiftDiffTime(diffTime);
    }

    public void setStatus(CommonStatus status) {
        // Null is ignored and ENDED is final. An error status can only move to ENDED. For example,
        // after an error, STOPPED is ignored but ENDED is accepted.
        if (status == null || mStatus == CommonStatus.STATUS_ENDED) {
            return;
        } else if (mStatus.isErrorStatus() && status != CommonStatus.STATUS_ENDED) {
            return;
        }
        mStatus = status;
    }

    public void setVideoEncoderConfig(VeLivePusherDef.VeLiveVideoEncoderConfiguration config) {
        mPushBase.setVideoEncoderConfig(config);
        // adjustParameters runs before the adapted width and height are read, so they reflect the
        // new configuration.
        mConfig.getExtraParams().adjustParameters();
        mParamsUpdateWrapper.adaptedVideoResolution(mPushBase.getCapAdaptedWidth(),
                mPushBase.getCapAdaptedHeight(), mPushBase.fps);
        mParamsUpdateWrapper.doTriggerEncoderParams();
    }

    public void start(String url) {
        // A quick check on the caller's thread. doStart repeats it on the work thread before
        // acting.
        if (isAnyErrorStatus() || mStatus == CommonStatus.STATUS_ENDED
                || mStatus == CommonStatus.STATUS_STARTING || mStatus == CommonStatus.STATUS_STARTED) {
            AVLog.ioe(TAG, "Try to start live stream while " + getAllStatusString() + ".");
        } else {
            mObjBundle.getWorkHandler().post(new MultiTask(3, this, url));
        }
    }

    public void start(String[] urls) {
        if (isAnyErrorStatus() || mStatus == CommonStatus.STATUS_ENDED
                || mStatus == CommonStatus.STATUS_STARTING || mStatus == CommonStatus.STATUS_STARTED) {
            AVLog.ioe(TAG, "Try to start live stream while " + getAllStatusString() + ".");
        } else {
            mObjBundle.getWorkHandler().post(new MultiTask(2, this, urls));
        }
    }

    public void stop() {
        if (mStatus == CommonStatus.STATUS_ENDED) {
            return;
        }
        // abortRequest runs at once on the calling thread, and only the rest of the stop is
        // posted.
        mTransportWrapper.abortRequest();
        mObjBundle.getWorkHandler().post(new WrapperTask(this, 1));
    }

    @Deprecated
    public void updateAudioBitrate(TEBundle soPara) {
        // Moves the "audioBitrate" value into two other keys and removes it, which changes the
        // caller's bundle. The new rate is applied to the live stream and the RTMP transport when
        // they exist, and it is stored in mPushBase.
        int audiobitrate = soPara.getInt("audioBitrate");
        soPara.setInt("rtmp_init_audio_bitrate", audiobitrate);
        soPara.setInt("audio_bit_rate", audiobitrate);
        soPara.remove("audioBitrate");
        MediaEncodeStream encodeStream = mMediaEncodeStream;
        if (encodeStream != null) {
            encodeStream.setAudioBitrate(audiobitrate);
        }
        Transport transport = mTransportWrapper.mRTMPTransport;
        if (transport != null) {
            transport.setParameter(soPara);
        }
        mPushBase.audioBitrate = audiobitrate;
    }

    public void updateSdkParams(Object object) {
        // Passes on the object's string form.
        mParamsUpdateWrapper.updateSdkParams(object.toString());
    }

    public void updateSdkParams(TEBundle sdkParam) {
        mParamsUpdateWrapper.updateSdkParams(sdkParam);
    }
}
