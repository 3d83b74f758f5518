/*
 * Collects push-stream statistics for a live pusher and turns them into log fields. The outer
 * class is a base whose methods do nothing or return 0, used by CreateDummy, while ProxyImpl,
 * returned by CreateInstance, overrides them: transport and encoder callbacks update counters,
 * timestamps and three text buffers, and the append* methods later copy that state into
 * JSONObjects and clear the per-window parts. Most events are also forwarded to a weakly held
 * VeLiveLogService and skipped once it is gone. Nested helpers keep the last RTMP connect source
 * and result, time a delayed push-result report on the bundle's work handler, and own an optional
 * stall recorder attached to a Transport.
 */
package com.ss.avframework.live.mediastream;

import android.text.TextUtils;

import com.ss.avframework.codec.MediaCodecUtils;
import com.ss.avframework.engine.MediaEncodeStream;
import com.ss.avframework.engine.Transport;
import com.ss.avframework.live.VeLiveObjectsBundle;
import com.ss.avframework.live.VeLivePusherConfiguration;
import com.ss.avframework.live.VeLivePusherDef;
import com.ss.avframework.live.sdkparams.NodeOptParams;
import com.ss.avframework.live.sdkparams.PushBase;
import com.ss.avframework.live.sdkparams.PushStallConfig;
import com.ss.avframework.live.statistics.VeLiveLogService;
import com.ss.avframework.live.statistics.VeLivePusherStatisticsExt;
import com.ss.avframework.transport.PushStreamStallRecorder;
import com.ss.avframework.utils.TEBundle;
import com.ss.avframework.utils.ThreadUtils;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

import player.events.StringUtils;

public class VeLiveMediaStreamStatisticsProxy {
    /**
     * Value holder for the latest RTMP connect attempt's scene, three codes and message, handed to
     * VeLiveLogService.onRTMPConnectResult together with a VeLiveConnectResultEventResult.
     */
    public static class VeLiveConnectResultEventSource extends VeLiveEventTracker {
        public int mScene;
        public int mRtmpCode1;
        public int mRtmpCode2;
        public long mRtmpCode3;
        public String mRtmpMsg;

        public VeLiveConnectResultEventSource(int scene, int code1, int code2, long code3, String msg) {
            mScene = scene;
            mRtmpCode1 = code1;
            mRtmpCode2 = code2;
            mRtmpCode3 = code3;
            mRtmpMsg = msg;
        }
    }

    /**
     * Holds the connect outcome and the two retry counts passed to sendResultToVeLiveEventTracker,
     * stored unchanged.
     */
    public static class VeLiveConnectResultEventResult {
        public int mConnectSuccess;
        public int mRetryCount;
        public int mStreamRetryCount;

        public VeLiveConnectResultEventResult(int connectSuccess, int retryCount, int streamRetryCount) {
            mConnectSuccess = connectSuccess;
            mRetryCount = retryCount;
            mStreamRetryCount = streamRetryCount;
        }
    }

    /**
     * Keeps only the most recent connect source and result; each set call replaces the earlier
     * object. onRTMPConnectResult reads both and logs only when both have been set at least once,
     * so a result without any source is never reported.
     */
    public static class VeLiveEventTracker {
        private VeLiveConnectResultEventSource mConnectResultEventSource;
        private VeLiveConnectResultEventResult mConnectResultEventResult;

        private VeLiveEventTracker() {}

        public VeLiveConnectResultEventResult getConnectResultEventResult() {
            return mConnectResultEventResult;
        }

        public VeLiveConnectResultEventSource getConnectResultEventSource() {
            return mConnectResultEventSource;
        }

        public void createRtmpConnectBySource(VeLiveConnectResultEventSource source) {
            mConnectResultEventSource = source;
        }

        public void handleRtmpConnectResult(VeLiveConnectResultEventResult result) {
            mConnectResultEventResult = result;
        }
    }

    /**
     * Reports one push-result record per window: reportPushStreamResultLater opens a window and
     * arms a timer on the work handler, and whichever comes first, the timer or
     * reportPushStreamResultOnStop, sends the record and closes the window. mPushStreamStart is
     * true while no window is open, which makes repeated open or stop calls no-ops. The error code
     * is written directly by ProxyImpl as connect and failure events arrive, and 200 is read as
     * success.
     */
    public static class PushStreamResultReporter {
        private final VeLiveObjectsBundle mObjBundle;
        /**
         * Built once so the same Runnable instance can be posted and later removed with
         * removeCallbacks; a freshly created lambda would not match the posted one.
         */
        private final Runnable mPushStreamResultTimer = () -> onPushStreamTimer(this);

        /**
         * Window length in seconds; stays 10 unless the config gives a positive value.
         */
        private int mPushStreamResultReportSecond = 10;
        /**
         * -1 means no connect or failure code arrived during the window; it is then reported as
         * error_code with success false.
         */
        private int mPushStreamResultErrorCode = -1;
        private int mIsStopPushStreamManually = 0;
        /**
         * Wall-clock ms when the current window opened, used for upload_interval_mill_second.
         */
        private long mPushStreamResultStartTime = -1;
        private boolean mPushStreamStart = true;

        private PushStreamResultReporter(VeLivePusherConfiguration config, VeLiveObjectsBundle objBundle) {
            mObjBundle = objBundle;

            int pushStreamResultReportSecond = config.getExtraParams().mPushBase.pushStreamResultReportSecond;
            if (pushStreamResultReportSecond > 0) {
                mPushStreamResultReportSecond = pushStreamResultReportSecond;
            }
        }

        /**
         * Timer path: report, clear the per-window values and mark the reporter idle so the next
         * reportPushStreamResultLater can open a new window.
         */
        private void pushStreamTimerWork() {
            reportPushStreamResult();
            resetPushStreamResultVariable();
            mPushStreamStart = true;
        }

        /**
         * Acts only while a window is open. The pending timer is removed first so the window
         * cannot be reported twice, and is_cancelled_manually is set to 1 just for this record
         * before the reset clears it.
         */
        private void reportPushStreamResultOnStop() {
            if (!mPushStreamStart) {
                mIsStopPushStreamManually = 1;
                mObjBundle.getWorkHandler().removeCallbacks(mPushStreamResultTimer);
                reportPushStreamResult();
                resetPushStreamResultVariable();
                mPushStreamStart = true;
            }
        }

        /**
         * Ignored while a window is already open, so the first call fixes both start time and
         * deadline. With the default of 10 seconds the timer fires 10000 ms after that first call.
         */
        private void reportPushStreamResultLater() {
            if (mPushStreamStart) {
                mPushStreamStart = false;
                mPushStreamResultStartTime = System.currentTimeMillis();
                mObjBundle.getWorkHandler().postDelayed(mPushStreamResultTimer, mPushStreamResultReportSecond * 1000L);
            }
        }

        /**
         * Restores the no-code and not-cancelled defaults; the start time is simply overwritten
         * when the next window opens.
         */
        private void resetPushStreamResultVariable() {
            mPushStreamResultErrorCode = -1;
            mIsStopPushStreamManually = 0;
        }

        /**
         * Builds the record from the current fields. upload_interval_mill_second is now minus the
         * window start, so a stop 4200 ms after opening gives 4200 while report_time_mill_second
         * stays 10000 by default. A JSONException drops the record silently, and nothing is sent
         * when the bundle has no log service.
         */
        private void reportPushStreamResult() {
            final long curTime = System.currentTimeMillis();
            final boolean result = (mPushStreamResultErrorCode == 200);
            final int errorCode = mPushStreamResultErrorCode;
            final int isStopPushStreamManual = mIsStopPushStreamManually;
            try {
                final JSONObject jsonObject = (new JSONObject()).
                        put("success", result).
                        put("error_code", errorCode).
                        put("is_cancelled_manually", isStopPushStreamManual).
                        put("upload_interval_mill_second", curTime - mPushStreamResultStartTime).
                        put("report_time_mill_second", mPushStreamResultReportSecond * 1000);
                final VeLiveLogService logService = mObjBundle.getLogService();
                if (logService != null) {
                    logService.reportPushStreamResult(curTime, jsonObject);
                }
            } catch (JSONException ignored) {

            }
        }

        /**
         * Static trampoline called by the timer Runnable.
         */
        public static void onPushStreamTimer(PushStreamResultReporter impl) {
            impl.pushStreamTimerWork();
        }
    }

    /**
     * Owns the PushStreamStallRecorder, which exists only when enablePushStallStatistics is set;
     * every method checks for null so the wrapper can be called either way. Stall events raised by
     * the recorder are passed on to the bundle's transport wrapper.
     */
    public static class PushStreamStallRecorderWrapper {
        private PushStreamStallRecorder mPushStreamStallRecorder;
        private final VeLiveObjectsBundle mObjBundle;

        /**
         * Static trampoline used by the recorder callback lambda.
         */
        public static void forwardTransportEvent(PushStreamStallRecorderWrapper impl, int level, int event, long value, String message) {
            impl.forwardToTransport(level, event, value, message);
        }

        /**
         * Looks the transport wrapper up at event time rather than caching it, and drops the event
         * when the bundle has none.
         */
        private void forwardToTransport(int level, int event, long value, String message) {
            final VeLiveTransportWrapper wrapper = (VeLiveTransportWrapper) mObjBundle.getTransportWrapper();
            if (wrapper != null) {
                wrapper.onTransportEvent(level, event, value, message);
            }
        }

        private PushStreamStallRecorderWrapper(VeLivePusherConfiguration config, VeLiveObjectsBundle objBundle) {
            mObjBundle = objBundle;
            final PushBase pushBase = config.getExtraParams().mPushBase;
            final PushStallConfig pushStallConfig = config.getExtraParams().pushStallConfig;
            if (pushBase.enablePushStallStatistics) {
                // The audio and video thresholds from PushStallConfig are handed over in a
                // TEBundle, which is released right after the recorder has been constructed from
                // it.
                TEBundle teBundle = new TEBundle();
                teBundle.setLong("audio_threshold", pushStallConfig.getAudioThreshold());
                teBundle.setLong("video_threshold", pushStallConfig.getVideoThreshold());
                mPushStreamStallRecorder = new PushStreamStallRecorder(teBundle,
                        (level, event, value, message) -> forwardTransportEvent(this, level, event, value, message));
                teBundle.release();
            }
        }

        public void start() {
            if (mPushStreamStallRecorder != null) {
                mPushStreamStallRecorder.start();
            }
        }

        public void stop() {
            if (mPushStreamStallRecorder != null) {
                mPushStreamStallRecorder.stop();
            }
        }

        /**
         * Attaches the recorder to the given transport; does nothing when either one is null.
         */
        public void register(Transport transport) {
            if (mPushStreamStallRecorder != null && transport != null) {
                transport.setPushStreamStallRecorder(mPushStreamStallRecorder);
            }
        }

        /**
         * Releases the recorder when the wrapper is collected and clears the reference, so a
         * second call does nothing.
         */
        @Override
        public void finalize() {
            if(mPushStreamStallRecorder != null) {
                mPushStreamStallRecorder.release();
                mPushStreamStallRecorder = null;
            }
        }
    }

    /**
     * Stateful implementation. Counters and the three StringBuffers accumulate between log calls;
     * appendLogOnPushStream drains the buffers and the flag, appendLogOnConnectEnd reads the
     * counters, and reset clears counters and connect state but leaves the buffers, flag, remote
     * IP, encoder info and mPushStartTime untouched.
     */
    public static class ProxyImpl extends VeLiveMediaStreamStatisticsProxy {
        private final VeLivePusherConfiguration mConfig;
        private final VeLiveObjectsBundle mObjBundle;
        /**
         * Weak so this proxy does not keep the log service alive; every forwarding method re-reads
         * it and skips logging once it has been cleared.
         */
        private final WeakReference<VeLiveLogService> mLogService;
        /**
         * Bit mask from the config; fields for which CheckMask reports a hit are written as the
         * string "null" or removed instead of carrying their content.
         */
        private final int mLogFieldMask;
        /**
         * Newline-separated lines from the KCP, RTMP, QUIC and other transport message callbacks.
         */
        private final StringBuffer mTransportStats;
        private final StringBuffer mPushStreamStallStats;
        private final StringBuffer mPushAvoCacheInfo;
        private final VeLiveEventTracker mVeLiveEventTracker;
        private final PushStreamResultReporter mPushStreamResultReporter;
        private final PushStreamStallRecorderWrapper mPushStreamStallRecorder;
        /**
         * Send-stall figures for the current push-stream log window; folded into
         * mConnectEndStatistic and reset each time that log is built.
         */
        private final VeLiveTransportSendStallStatics mPushStreamStatistic;
        /**
         * Aggregate over a whole connection, written and reset by appendLogOnConnectEnd.
         */
        private final VeLiveTransportSendStallStatics mConnectEndStatistic;
        private final VeLiveTransportSendStallStatics mLiveCoreEndStatistic;

        /**
         * Bitrate from the previous reportBitrateAdjust, logged as the old value; 0 until the
         * first call and after reset.
         */
        private long mLastBitrate;
        private int mRateAdjustTimes;
        private int mRateAdjustUpTimes;
        /**
         * OR of every value passed to setPushStreamFlag since the last push-stream log.
         */
        private int mPushStreamFlag;
        /**
         * Time of the last onRTMPConnecting; 0 means none yet, and onRTMPConnectStart then reports
         * a diff of 0.
         */
        private long mRtmpConnectingTime = 0;
        /**
         * Set to now only by a connect start or fail carrying code 200; 0 means no successful
         * connect is open, which makes onRTMPConnectEnd return early.
         */
        private long mPushStartTime = 0;
        /**
         * 200 serves as both the neutral value and the success code throughout this class.
         */
        private int mLastErrorCode = 200;
        private int mErrorCount = 0;
        private boolean mIsFirstConnect = false;
        private String mRemoteIP = "";
        /**
         * Time of the last connect end while stall logging was enabled; the next connect start
         * turns it into the reconnect cost and sets it back to 0.
         */
        private long mRtmpReConnectingTime = 0;
        private int mLongerPackageDelayTimes = 0;
        private int mFpsAdjustTimes = 0;

        private long mAudioEncoderErrorCode;
        private long mVideoEncoderErrorCode;
        private String mVideoEncoderInfo;
        private String mAudioEncoderInfo;
        /**
         * -1 until setSandboxProceedCost is called, and again after reset.
         */
        private long mSandboxProceedCost = -1;
        /**
         * True between onStartPush and onStopPush; gates all send-stall statistics.
         */
        private boolean mStarted;

        private ProxyImpl(VeLivePusherConfiguration config,
                          VeLiveLogService logService,
                          VeLiveObjectsBundle objectsBundle) {
            mTransportStats = new StringBuffer();
            mPushStreamStallStats = new StringBuffer();
            mPushAvoCacheInfo = new StringBuffer();
            mLogService = new WeakReference<>(logService);
            mConfig = config;
            mObjBundle = objectsBundle;
            // Registers this instance in the shared bundle during construction so other wrappers
            // can reach it.
            mObjBundle.setStreamStatProxy(this);
            mPushStreamStatistic = new VeLiveTransportSendStallStatics();
            mConnectEndStatistic = new VeLiveTransportSendStallStatics();
            mLiveCoreEndStatistic = new VeLiveTransportSendStallStatics();
            mVeLiveEventTracker = new VeLiveEventTracker();
            mPushStreamResultReporter = new PushStreamResultReporter(config, objectsBundle);
            mPushStreamStallRecorder = new PushStreamStallRecorderWrapper(config, objectsBundle);
            mLogFieldMask = config.getExtraParams().mPushBase.logFieldMask;
        }

        /**
         * These getters read optional wrappers from the bundle at call time and fall back to
         * false, 0, -1 or an empty string when a wrapper is absent, so log building needs no null
         * checks of its own.
         */
        private boolean getQuicDowngradeFlag() {
            VeLiveQuicKcpRtmWrapper quicKcpWrapper = (VeLiveQuicKcpRtmWrapper) mObjBundle.getQuicKcpRtmWrapper();
            return quicKcpWrapper != null && quicKcpWrapper.getQuicDowngradeFlag();
        }

        private int getQuicFlag() {
            VeLiveQuicKcpRtmWrapper quicKcpWrapper = (VeLiveQuicKcpRtmWrapper) mObjBundle.getQuicKcpRtmWrapper();
            return (quicKcpWrapper != null) ? quicKcpWrapper.getQuicFlag() : 0;
        }

        private int getQuicDowngradeType() {
            VeLiveQuicKcpRtmWrapper quicKcpWrapper = (VeLiveQuicKcpRtmWrapper) mObjBundle.getQuicKcpRtmWrapper();
            return (quicKcpWrapper != null) ? quicKcpWrapper.getQuicDowngradeType() : 0;
        }

        private String getStreamUniqueId() {
            VeLiveUrlWrapper urlWrapper = (VeLiveUrlWrapper) mObjBundle.getUrlWrapper();
            return (urlWrapper != null) ? urlWrapper.getStreamUniqueId() : "";
        }

        private String getRtmpTcUrl() {
            VeLiveUrlWrapper urlWrapper = (VeLiveUrlWrapper) mObjBundle.getUrlWrapper();
            return (urlWrapper != null) ? urlWrapper.getRtmpTcUrl() : "";
        }

        private String getLiveStreamUrl() {
            VeLiveUrlWrapper urlWrapper = (VeLiveUrlWrapper) mObjBundle.getUrlWrapper();
            return (urlWrapper != null) ? urlWrapper.getLiveStreamUrl() : "";
        }

        private int getCreateEncodeCount() {
            VeLiveVideoEncodeWrapper videoEncodeWrapper = (VeLiveVideoEncodeWrapper) mObjBundle.getVideoEncodeWrapper();
            return (videoEncodeWrapper != null) ? videoEncodeWrapper.mCreateEncodeCount : 0;
        }

        private int getChangeVideoFpsCount() {
            VeLiveVideoEncodeWrapper videoEncodeWrapper = (VeLiveVideoEncodeWrapper) mObjBundle.getVideoEncodeWrapper();
            return (videoEncodeWrapper != null) ? videoEncodeWrapper.getChangeVideoFpsCount() : 0;
        }

        private int getCurCplxCategory() {
            VeLiveSitiPsnrWrapper sitiPsnrWrapper = (VeLiveSitiPsnrWrapper) mObjBundle.getSitiPsnrWrapper();
            return (sitiPsnrWrapper != null) ? sitiPsnrWrapper.getCurCplxCategory() : -1;
        }

        private String getCplxPerformance() {
            VeLiveSitiPsnrWrapper sitiPsnrWrapper = (VeLiveSitiPsnrWrapper) mObjBundle.getSitiPsnrWrapper();
            return (sitiPsnrWrapper != null) ? sitiPsnrWrapper.getCplxPerformance() : "";
        }

        /**
         * True only while started and when either the RTMP cache config reports stall logging
         * above 0 or push-stall statistics are enabled.
         */
        private boolean isEnableReportSendStallLog() {
            return (mStarted && (mConfig.getExtraParams().rtmpCacheConfig.getEnableReportStallLog() > 0
                    || mConfig.getExtraParams().mPushBase.enablePushStallStatistics));
        }

        /**
         * Logs the connect result with the latest source and result objects; nothing is sent until
         * both send*ToVeLiveEventTracker calls have happened at least once. The objects are not
         * cleared afterwards, so a later call reuses them.
         */
        @Override
        public void onRTMPConnectResult(int code) {
            VeLiveLogService logService = mLogService.get();
            final VeLiveConnectResultEventSource source = mVeLiveEventTracker.getConnectResultEventSource();
            final VeLiveConnectResultEventResult result = mVeLiveEventTracker.getConnectResultEventResult();
            if (logService != null && source != null && result != null) {
                logService.onRTMPConnectResult(code, source, result);
            }
        }

        @Override
        public void sendResultToVeLiveEventTracker(int isSuccess, int retryTimes, int streamRetryTimes) {
            // Each call replaces the tracker's previous result object.
            final VeLiveConnectResultEventResult result = new VeLiveConnectResultEventResult(isSuccess, retryTimes, streamRetryTimes);
            if (mVeLiveEventTracker != null) {
                mVeLiveEventTracker.handleRtmpConnectResult(result);
            }
        }

        @Override
        public void sendSourceToVeLiveEventTracker(int type, int code1, int code2, long code3, String msg) {
            final VeLiveConnectResultEventSource source = new VeLiveConnectResultEventSource(type, code1, code2, code3, msg);
            if (mVeLiveEventTracker != null) {
                mVeLiveEventTracker.createRtmpConnectBySource(source);
            }
        }

        /**
         * Counts every adjustment; type 1 counts as an increase and any other type as a decrease
         * in appendLogOnConnectEnd. From reset, calls (1, 800000) then (2, 600000) log 0 to 800000
         * up and 800000 to 600000 down, leaving 2 total and 1 up.
         */
        @Override
        public void reportBitrateAdjust(int type, long newBitrate, String reason) {
            int bRateUp = (type == 1) ? 1 : 0;
            // A null or empty reason is logged as "unknown".
            String reasonVal = TextUtils.isEmpty(reason) ? "unknown" : reason;

            mRateAdjustTimes++;
            if (bRateUp > 0) {
                mRateAdjustUpTimes++;
            }

            VeLiveLogService logService = mLogService.get();
            if (logService != null) {
                logService.onBitrateAdjust(mLastBitrate, newBitrate, bRateUp, reasonVal);
            }

            // Updated after logging so the log sees the previous bitrate as the old value.
            mLastBitrate = newBitrate;
        }

        @Override
        public void setEncoderErrorCode(boolean isAudio, long errorCode) {
            // Keeps only the latest code per media type; reported in the connect-end log and
            // zeroed by reset.
            if (isAudio) {
                mAudioEncoderErrorCode = errorCode;
            } else {
                mVideoEncoderErrorCode = errorCode;
            }
        }

        @Override
        public void setEncoderReportInfo(boolean isAudio, String codecInfo) {
            // Kept as video_codec_info and audio_codec_info for the push-stream log; reset does
            // not clear them.
            if (isAudio) {
                mAudioEncoderInfo = codecInfo;
            } else {
                mVideoEncoderInfo = codecInfo;
            }
        }

        @Override
        public void uploadVideoEncodeFpsAdjustLog(int oldFps, int newFps) {
            final VeLiveLogService logService = mLogService.get();
            if (logService != null) {
                logService.uploadVideoEncodeFpsAdjustLog(oldFps, newFps);
            }
        }

        /**
         * The prefix is "down-" whenever newFps is not greater than oldFps, equal rates included;
         * 30 to 24 with reason "x" logs "down-x".
         */
        @Override
        public void reportFpsAdjust(int oldFps, int newFps, String reason) {
            mFpsAdjustTimes++;
            String reasonVal = StringUtils.concatTwo(newFps > oldFps ? "up-" : "down-", reason);
            VeLiveLogService logService = mLogService.get();
            if (logService != null) {
                logService.onFpsAdjust(oldFps, newFps, reasonVal);
            }
        }

        /**
         * Appends one JSON line with the wall-clock time and both cache counts; lines pile up
         * until appendLogOnPushStream writes and clears them. On a JSONException the partly filled
         * object is still appended.
         */
        @Override
        public void onReportAvoCache(int audioCache, long videoCache) {
            final long curTime = System.currentTimeMillis();
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("time_stamp", curTime).
                        put("audio_count", audioCache).
                        put("video_count", videoCache);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            mPushAvoCacheInfo.append(jsonObject.toString()).append("\n");
        }

        @Override
        public void onReportBwAdjustTime(int type, long time) {
            VeLiveLogService logService = mLogService.get();
            if (logService != null) {
                logService.onReportBwAdjustTime(type, time);
            }
        }

        @Override
        public void reportPushStreamResultLater() {
            mPushStreamResultReporter.reportPushStreamResultLater();
        }

        @Override
        public void reportPushStreamResultOnStop() {
            mPushStreamResultReporter.reportPushStreamResultOnStop();
        }

        /**
         * Records the failure code for the connect-end log and as the push-result window's error
         * code, so a window closed after this reports failure.
         */
        @Override
        public void onPushStreamFail(int errorcode, String msg) {
            mLastErrorCode = errorcode;
            mPushStreamResultReporter.mPushStreamResultErrorCode = errorcode;
            VeLiveLogService logService = mLogService.get();
            if (logService != null) {
                logService.onPushStreamFail(errorcode, msg);
            }
        }

        @Override
        public void onSendPktSlow(int sendDelay) {
            // Counted for send_package_slow_times in the connect-end log.
            mLongerPackageDelayTimes++;
            VeLiveLogService logService = mLogService.get();
            if (logService != null) {
                logService.onSendPktSlow(sendDelay);
            }
        }

        @Override
        public void onProtocolDowngrade(int from, int dest) {
            VeLiveLogService logService = mLogService.get();
            if (logService != null) {
                logService.onProtocolDowngrade(from, dest);
            }
        }

        @Override
        public void onLWReconnectStart(int retryCount) {
            VeLiveLogService logService = mLogService.get();
            if (logService != null) {
                logService.onLWReconnectStart(retryCount);
            }
        }

        @Override
        public void onLWReconnectEnd(boolean isConnected, boolean selfTrigger, int errorCode, long reconnectClientAttach) {
            VeLiveLogService logService = mLogService.get();
            if (logService != null) {
                logService.onLWReconnectEnd(isConnected, selfTrigger, errorCode, reconnectClientAttach);
            }
        }

        /**
         * Stamp for the connect diff computed in onRTMPConnectStart; that method does not clear
         * it, so later starts measure from the same stamp until a new one is taken.
         */
        @Override
        public void onRTMPConnecting() {
            mRtmpConnectingTime = System.currentTimeMillis();
        }

        /**
         * Updates connect state for the end-of-connection log; only code 200 starts the push
         * timer. Connecting at 1000 and starting at 1350 gives diffTime 350. With stall logging on
         * and a connect end stamped at 10000, a start at 12500 records a reconnect cost of 2500
         * ms.
         */
        @Override
        public void onRTMPConnectStart(int errorcode, int retryCount, boolean isFirstConnect, String remoteIP, long lastLiveServerContact) {
            final long curTime = System.currentTimeMillis();
            mLastErrorCode = errorcode;
            mPushStreamResultReporter.mPushStreamResultErrorCode = errorcode;
            mErrorCount = retryCount;
            mIsFirstConnect = isFirstConnect;
            if (errorcode == 200) {
                mPushStartTime = curTime;
            }

            long diffTime = 0;
            if (mRtmpConnectingTime != 0) {
                diffTime = curTime - mRtmpConnectingTime;
            }

            if (isEnableReportSendStallLog() && mRtmpReConnectingTime > 0) {
                if (mPushStreamStatistic != null) {
                    mPushStreamStatistic.setReconnectCost(curTime - mRtmpReConnectingTime);
                    mRtmpReConnectingTime = 0;
                }
            }

            // A null remoteIP keeps the previously stored address.
            if (remoteIP != null) {
                mRemoteIP = remoteIP;
            }

            final VeLiveLogService logService = mLogService.get();
            if (logService != null) {
                logService.onRTMPConnectStart(errorcode, retryCount, isFirstConnect, lastLiveServerContact, curTime, diffTime);
            }
        }

        /**
         * Same state updates as a connect start, but without the connect diff or reconnect cost;
         * remoteIP is only forwarded to the log, not stored.
         */
        @Override
        public void onRTMPConnectFail(int errorcode, int retryCount, boolean isFirstConnect, String remoteIP, long lastLiveServerContact, String cachedLog) {

            final long curTime = System.currentTimeMillis();

            mLastErrorCode = errorcode;
            mPushStreamResultReporter.mPushStreamResultErrorCode = errorcode;
            mErrorCount = retryCount;
            mIsFirstConnect = isFirstConnect;
            if (errorcode == 200) {
                mPushStartTime = curTime;
            }

            final VeLiveLogService logService = mLogService.get();
            if (logService != null) {
                logService.onRTMPConnectFail(errorcode, retryCount, isFirstConnect, remoteIP, lastLiveServerContact, cachedLog);
            }
        }

        /**
         * Logs the end of a connection that had a code-200 start, then restores the neutral state.
         * The early return makes repeated ends, or an end after only failed attempts, do nothing.
         */
        @Override
        public void onRTMPConnectEnd(int reason) {
            if(mPushStartTime == 0) {
                return;
            }
            final long curTime = System.currentTimeMillis();
            // Only the first end is stamped until a start consumes it, so the reconnect cost
            // covers the whole gap.
            if (isEnableReportSendStallLog() && mRtmpReConnectingTime == 0) {
                mRtmpReConnectingTime = curTime;
            }
            final VeLiveLogService logService = mLogService.get();
            if (logService != null) {
                logService.onRTMPConnectEnd(reason, mLastErrorCode, mErrorCount, mIsFirstConnect, mPushStartTime);
            }

            mPushStartTime = 0;
            mLastErrorCode = 200;
            mErrorCount = 0;
            mIsFirstConnect = false;
        }

        /**
         * Feeds the window statistic only while stall logging is enabled, but always appends a
         * JSON line to the stall buffer that appendLogOnPushStream drains.
         */
        @Override
        public void onPushStreamStall(boolean isAudio, int stallType, long stallTime) {
            if (isEnableReportSendStallLog()) {
                if (mPushStreamStatistic != null) {
                    mPushStreamStatistic.setTransportSendStallParam(isAudio, stallType, stallTime);
                }
            }
            final long curTime = System.currentTimeMillis();
            final JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("time_stamp", curTime).
                        put("stall_type", "send_stall").
                        put("is_audio", isAudio).
                        put("stall_time", stallTime).
                        put("stall_reason", stallType);
            } catch ( JSONException e) {
                e.printStackTrace();
            }
            mPushStreamStallStats.append(jsonObject).append("\n");
        }

        @Override
        public void onKCPMessage(String message) {
            // All four transport message callbacks share one buffer, one line per message, in
            // arrival order.
            mTransportStats.append(message).append("\n");
        }

        @Override
        public void onRTMPMessage(String message) {
            mTransportStats.append(message).append("\n");
        }

        @Override
        public void onOtherMessage(String message) {
            mTransportStats.append(message).append("\n");
        }

        @Override
        public void onQUICMessage(String message) {
            mTransportStats.append(message).append("\n");
        }

        @Override
        public void onStartPush() {
            // Logs first, then starts the stall recorder and opens the gate for send-stall
            // statistics.
            final VeLiveLogService logService = mLogService.get();
            if (logService != null) {
                logService.onStartPush();
            }

            mPushStreamStallRecorder.start();
            mStarted = true;
        }

        @Override
        public void onStopPush() {
            // The gate closes after the recorder stops, so later stall callbacks no longer feed
            // the statistic.
            final VeLiveLogService logService = mLogService.get();
            if (logService != null) {
                logService.onStopPush();
            }

            mPushStreamStallRecorder.stop();
            mStarted = false;
        }

        @Override
        public void setPushStreamFlag(int flag) {
            // Bits accumulate across calls until appendLogOnPushStream writes and clears them;
            // setting 1 and then 4 yields 5.
            mPushStreamFlag = flag | mPushStreamFlag;
        }

        @Override
        public void reset() {
            // Clears counters and connect state for a new session, restoring -1 and 200 as the
            // neutral values.
            mLastBitrate = 0;
            mRateAdjustTimes = 0;
            mRateAdjustUpTimes = 0;
            mAudioEncoderErrorCode = 0;
            mVideoEncoderErrorCode = 0;
            mSandboxProceedCost = -1;
            mRtmpConnectingTime = 0;
            mRtmpReConnectingTime = 0;
            mFpsAdjustTimes = 0;
            mLastErrorCode = 200;
            mErrorCount = 0;
            mIsFirstConnect = false;
            mLongerPackageDelayTimes = 0;
        }

        @Override
        public void setSandboxProceedCost(long proceedCost) {
            mSandboxProceedCost = proceedCost;
        }

        @Override
        public void appendNodeOptimizedInfo(JSONObject extra) {
            final VeLiveNodeOptimizeWrapper nodeOptimizeWrapper = (VeLiveNodeOptimizeWrapper) mObjBundle.getNodeOptimizeWrapper();
            final VeLiveUrlWrapper urlWrapper = (VeLiveUrlWrapper) mObjBundle.getUrlWrapper();
            final NodeOptParams nodeOptParams = mConfig.getExtraParams().nodeOpt;
            if (nodeOptimizeWrapper != null && urlWrapper != null && nodeOptParams != null) {
                final boolean enablePrepareIpPoll = nodeOptParams.getPreparedIp();
                final boolean enableStrategyNodeOpt = nodeOptParams.getStrategyNodeOpt();
                final boolean enableWaitStrategyCallback = nodeOptParams.getEnableWaitStrategyCallback();
                //normal dns opt param
                String evaluator = "";
                String traceId = "";
                boolean isHitNodeOpt = false;
                if (nodeOptimizeWrapper.isDnsOptOpen()) {
                    isHitNodeOpt = nodeOptimizeWrapper.isDnsOptHit();
                    evaluator = nodeOptimizeWrapper.getEvaluatorSymbol();
                    traceId = nodeOptimizeWrapper.getRequestId();
                }

                //strategy dns opt param
                final JSONObject strategyNodeOptimizerInfoList = nodeOptimizeWrapper.getStrategyNodeOptimizerInfos();
                final long waitStrategyCallbackMs = nodeOptimizeWrapper.getWaitStrategyCallbackMs();
                JSONObject preparedIp = nodeOptimizeWrapper.getPreparedList();
                final String dnsServerIP = urlWrapper.getDNSServerIP();

                try {
                    // wait_strategy_callback_ms gets null when waiting is disabled, and org.json's
                    // put removes the key for a null value, so the field is then left out.
                    final JSONObject dnsOptInfo = (new JSONObject()).
                            put("hit_node_optimize", isHitNodeOpt).
                            put("evaluator_symbol", evaluator).
                            put("enable_node_probe_poll", enablePrepareIpPoll).
                            put("node_probe_ips", preparedIp).
                            put("enable_strategy_node_opt", enableStrategyNodeOpt).
                            put("request_id", traceId).
                            put("dns_server_ip", dnsServerIP).
                            put("strategy_node_optimizer_infos", strategyNodeOptimizerInfoList).
                            put("enable_wait_strategy_callback", enableWaitStrategyCallback).
                            put("wait_strategy_callback_ms", enableWaitStrategyCallback ? waitStrategyCallbackMs : null);

                    extra.put("node_optimize_info", dnsOptInfo);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void appendLogOnRTMPConnectStartOrFail(JSONObject jsonObject) throws JSONException {
            // Sandbox cost is -1 if never set; the downgrade flag is written as 1 or 0 and the
            // type is 0 when there is no QUIC wrapper.
            jsonObject.put("sandbox_proceed_cost", mSandboxProceedCost).
                put("protocol_downgraded", getQuicDowngradeFlag() ? 1 : 0).
                put("protocol_downgraded_type", getQuicDowngradeType());
        }

        @Override
        public void registerStallRecorderToTransport(Transport transport) {
            mPushStreamStallRecorder.register(transport);
        }

        @Override
        public long getPushStartTime() {
            return mPushStartTime;
        }

        @Override
        public long getPushDuration() {
            // Milliseconds since mPushStartTime, which only a code-200 connect start or fail sets.
            return (System.currentTimeMillis() - mPushStartTime);
        }

        @Override
        public void fillStatistics(VeLivePusherStatisticsExt.StaticsReportExt report, VeLivePusherStatisticsExt extReport) {
            // Passes the fill to ThreadUtils.invokeAtFrontUninterruptibly with the bundle's work
            // handler, so fillStatisticsBody runs through that handler instead of inline on the
            // caller.
            ThreadUtils.invokeAtFrontUninterruptibly(
                    mObjBundle.getWorkHandler(),
                    () -> fillStatisticsOnWorker(this, report, extReport));
        }

        private void fillStatisticsBody(VeLivePusherStatisticsExt.StaticsReportExt report, VeLivePusherStatisticsExt userReport) {
            // Fills the engine report first from the encode stream and then from the transport,
            // copying selected values into the user report; each half is skipped when its source
            // is missing, leaving those user fields as they were.
            VeLiveMediaStreamWrapper streamWrapper = mObjBundle.getMediaStreamWrapper();
            MediaEncodeStream encodeStream = (streamWrapper != null) ? streamWrapper.mMediaEncodeStream : null;
            if (encodeStream != null) {
                encodeStream.getStaticsReport(report);
                userReport.encodeFps = report.getVideoEncodeRealFps();
                userReport.transportFps = report.getVideoTransportRealFps();
                userReport.encodeVideoBitrate = report.getVideoEncodeRealBps();
                userReport.transportVideoBitrate = report.getVideoTransportRealBps();
                userReport.encodeAudioBitrate = report.getAudioEncodeRealBps();
                // Counts and duration are narrowed from long to int for the user report.
                userReport.encodeDropCount = (int) report.getVideoDropCount();
                userReport.transportDropCount = (int) report.getTransportDropCount();
                userReport.transportDuration = (int) report.getTransportDuration();
                userReport.transportPackageDelay = report.getTransportPackageAverageDelay();
                userReport.keyFramePsnr = report.getVideoEncodePSNRFromKeyFrame();
                userReport.pFramePsnr = report.getVideoEncodePSNRFromNoKeyFrame();
                userReport.audioStreamDB = report.getAudioStreamdB();
            }

            VeLiveTransportWrapper transportWrapper = (VeLiveTransportWrapper) mObjBundle.getTransportWrapper();
            if (transportWrapper != null) {
                transportWrapper.getStaticsReport(report);
                userReport.rtmpBufferTime = (int) transportWrapper.getInt64Value(1);
                userReport.maxBFrameCount = (int) transportWrapper.getInt64Value(1001);
                userReport.lastAudioDts = transportWrapper.getInt64Value(3);
                userReport.lastVideoDts = transportWrapper.getInt64Value(4);

                VeLiveUrlWrapper urlWrapper = (VeLiveUrlWrapper) mObjBundle.getUrlWrapper();
                userReport.url = (urlWrapper != null) ? urlWrapper.getLiveStreamUrl() : "";

                // The transport level maps 1 to Bad, 2 and 3 to Poor, 4 to Good, and anything
                // else, 0 included, to Unknown.
                int level = (int) transportWrapper.getInt64Value(3000);
                switch (level) {
                    case 1:
                        userReport.networkQuality = VeLivePusherDef.VeLiveNetworkQuality.VeLiveNetworkQualityBad;
                        break;
                    case 4:
                        userReport.networkQuality = VeLivePusherDef.VeLiveNetworkQuality.VeLiveNetworkQualityGood;
                        break;
                    case 2:
                    case 3:
                        userReport.networkQuality = VeLivePusherDef.VeLiveNetworkQuality.VeLiveNetworkQualityPoor;
                        break;
                    default:
                        userReport.networkQuality = VeLivePusherDef.VeLiveNetworkQuality.VeLiveNetworkQualityUnknown;
                        break;
                }
            }
        }

        public static void fillStatisticsOnWorker(ProxyImpl proxy, VeLivePusherStatisticsExt.StaticsReportExt report, VeLivePusherStatisticsExt userReport) {
            proxy.fillStatisticsBody(report, userReport);
        }

        @Override
        public void appendNetInfo(JSONObject extra) {
            final VeLiveUrlWrapper urlWrapper = (VeLiveUrlWrapper) mObjBundle.getUrlWrapper();
            final VeLiveTransportWrapper transportWrapper = (VeLiveTransportWrapper) mObjBundle.getTransportWrapper();
            if (urlWrapper != null && transportWrapper != null) {
                long bw = 0;
                long rtt = 0;
                double packet_lose_rate_rtmp = 0;
                if ( urlWrapper.isRtmPush() ) {
                    // packed value: low 32 bits bandwidth, next 16 bits rtt, top 16 bits loss rate
                    long net_info = transportWrapper.getInt64Value(5);
                    // Example: a packed value 0x00010032000003E8 gives bw 1000, rtt 0x32 = 50 and
                    // loss_rate 1 / 10000 = 0.0001.
                    long tmp = 0x00000000FFFFFFFFL & net_info;
                    bw = (int) tmp;
                    tmp = 0x0000FFFF00000000L & net_info;
                    rtt = (int) (tmp >> 32);
                    tmp = 0xFFFF000000000000L & net_info;
                    packet_lose_rate_rtmp = ((double) (tmp >> 48)) / 10000;
                } else {
                    // to mark bandwidth sample enough or not
                    long media_paket_count = transportWrapper.getInt64Value(2999);
                    long rount_delay = transportWrapper.getInt64Value(2001);
                    long bandwidth = transportWrapper.getInt64Value(2000);
                    long packet_lost = transportWrapper.getInt64Value(2002);
                    // Sums are divided by the sample count and the transport's counters are then
                    // cleared, so the next call averages only new samples. Count 4, delay sum 400,
                    // bandwidth sum 8000 and 20 lost give rtt 100, bwe 2000 and loss_rate 20 / 400
                    // = 0.05. With no samples nothing is cleared.
                    if (media_paket_count > 0) {
                        rtt = rount_delay / media_paket_count;
                        bw = bandwidth / media_paket_count;
                        transportWrapper.clearNetInfo();
                        packet_lose_rate_rtmp = (double) packet_lost / (media_paket_count * 100);
                    }
                }

                try {
                    // A JSONException here leaves whatever keys were already put.
                    extra.put("rtt", rtt);
                    extra.put("bwe", bw);
                    extra.put("loss_rate", packet_lose_rate_rtmp);
                } catch (JSONException e) {

                }
            }
        }

        @Override
        public void appendLogOnPushStream(JSONObject firstLogExtra, JSONObject moreLogExtra) throws JSONException {
            // Writes the accumulated flag and the three text buffers into the first log and then
            // empties them, so each buffered line appears in one log only. Empty or masked buffers
            // are written as the string "null".
            firstLogExtra.put("flag", mPushStreamFlag).
                    put("transport_layer_status", (mTransportStats.length() == 0 || VeLiveLogService.LongField.CheckMask(mLogFieldMask, VeLiveLogService.LongField.transport_layer_status))
                                    ? "null" : mTransportStats.toString()).
                    put("push_stream_stall_status", (mPushStreamStallStats.length() == 0 || VeLiveLogService.LongField.CheckMask(mLogFieldMask, VeLiveLogService.LongField.push_stream_stall_status))
                                    ? "null" : mPushStreamStallStats.toString()).
                    put("avo_cache_info", (mPushAvoCacheInfo.length() == 0 || VeLiveLogService.LongField.CheckMask(mLogFieldMask, VeLiveLogService.LongField.avo_cache_info))
                                    ? "null" : mPushAvoCacheInfo.toString());
            mPushStreamFlag = 0;
            mTransportStats.setLength(0);
            mPushStreamStallStats.setLength(0);
            mPushAvoCacheInfo.setLength(0);

            // Copies the window's send-stall figures into the log unless masked, then folds them
            // into the connection aggregate and resets the window, so appendLogOnConnectEnd still
            // counts them even when this log omits them.
            if (isEnableReportSendStallLog() && (mPushStreamStatistic != null && mConnectEndStatistic != null)) {
                final boolean isMaskTransportStall = VeLiveLogService.LongField.CheckMask(mLogFieldMask, VeLiveLogService.LongField.transport_send_stall);
                if (!isMaskTransportStall) {
                    mPushStreamStatistic.getTransportSendStallLog(firstLogExtra);
                }
                mConnectEndStatistic.accumulate(mPushStreamStatistic);
                mPushStreamStatistic.reset();
            }
            // time_diff is present only while a successful connect is open.
            if (mPushStartTime != 0) {
                firstLogExtra.put("time_diff", System.currentTimeMillis() - mPushStartTime);
            }

            moreLogExtra.put("cur_categoty", getCurCplxCategory());

            // getCplxPerformance returns an empty string, not null, when the wrapper is missing,
            // so the key is then written empty.
            final String cplxPerformance = getCplxPerformance();
            if (cplxPerformance != null) {
                moreLogExtra.put("video_cplx_performance", cplxPerformance);
            }
            moreLogExtra.put("video_codec_info", mVideoEncoderInfo).
                    put("audio_codec_info", mAudioEncoderInfo);
        }

        @Override
        public void appendLogOnVeLivePusherDestroy(JSONObject jsonObject) throws JSONException {
            // Both counts are 0 when the bundle has no video encode wrapper.
            jsonObject.put("create_encode_count", getCreateEncodeCount()).
                    put("change_video_fps_count", getChangeVideoFpsCount());
        }

        @Override
        public void appendLogOnCommonLog(JSONObject report) throws JSONException {
            // Builds the reported url from the RTMP tcUrl plus the part of the stream URL after
            // its last '/'; tcUrl "A/" and stream URL "B/C/key" give "A/key". Without a '/',
            // lastIndexOf returns -1 and the whole stream URL is appended. Any exception, a null
            // stream URL included, falls back to the plain stream URL.
            String liveStreamUrl = getLiveStreamUrl();
            String rtmpTcUrl = getRtmpTcUrl();
            String url = liveStreamUrl;

            if (!TextUtils.isEmpty(rtmpTcUrl)) {
                try {
                    url = rtmpTcUrl + liveStreamUrl.substring(liveStreamUrl.lastIndexOf('/') + 1);
                } catch (Exception e) {
                    url = liveStreamUrl;
                    e.printStackTrace();
                }
            }

            // The second puts of url and publish_url replace the first ones. When CheckMask
            // reports the url field, null is put, which removes both keys, while cdn_ip keeps the
            // last non-null remote IP.
            report.put("url", url).
                    put("publish_url", liveStreamUrl).
                    put("cdn_ip", mRemoteIP).
                    put("url", VeLiveLogService.LongField.CheckMask(mLogFieldMask, VeLiveLogService.LongField.url) ? null : url).
                    put("publish_url", VeLiveLogService.LongField.CheckMask(mLogFieldMask, VeLiveLogService.LongField.url) ? null : liveStreamUrl).
                    put("quic_load_succ", getQuicFlag()).
                    put("live_stream_session_id", getStreamUniqueId());
        }

        @Override
        public void appendLogOnConnectEnd(JSONObject statusLogReport, JSONObject extra) throws JSONException {

            // Down adjustments are derived as total minus up, so 5 adjustments with 2 up give 3
            // down.
            statusLogReport.put("rate_adjust_times", mRateAdjustTimes).
                    put("rate_adjust_up_times", mRateAdjustUpTimes).
                    put("rate_adjust_down_times", mRateAdjustTimes - mRateAdjustUpTimes).
                    put("fps_adjust_times", mFpsAdjustTimes).
                    put("send_package_slow_times", mLongerPackageDelayTimes).
                    put("video_encode_error_code", mVideoEncoderErrorCode).
                    put("audio_encode_error_code", mAudioEncoderErrorCode);
            extra.put("omx_info", MediaCodecUtils.getOmxInfo());
            // The window statistic is folded in once more so stalls since the last push-stream log
            // also count, and the aggregate is written and then reset for the next connection.
            if (isEnableReportSendStallLog()) {
                if (mPushStreamStatistic != null && mConnectEndStatistic != null) {
                    mConnectEndStatistic.accumulate(mPushStreamStatistic);
                    mPushStreamStatistic.reset();
                    mConnectEndStatistic.getTransportSendStallLog(statusLogReport);
                    mConnectEndStatistic.reset();
                }
            }
        }
    }

    static final int FLAG_CREATE_VIDEO_ENCODER = 1;


    /**
     * The base methods below do nothing, so a dummy proxy accepts every callback and contributes
     * no log fields.
     */
    public void setPushStreamFlag(int flag) {
    }

    public void reset() {
    }

    public void reportBitrateAdjust(int type, long bitrate, String reason) {
    }

    public void setEncoderErrorCode(boolean isAudio, long errorCode) {
    }

    public void setEncoderReportInfo(boolean isAudio, String codecInfo) {
    }

    public void sendResultToVeLiveEventTracker(int isSuccess, int retryTimes, int streamRetryTimes) {
    }

    public void sendSourceToVeLiveEventTracker(int type, int code1, int code2, long code3, String msg) {
    }

    public void uploadVideoEncodeFpsAdjustLog(int oldFps, int newFps) {}

    public void reportFpsAdjust(int oldFps, int newFps, String reason) {}

    public void reportPushStreamResultLater() {}

    public void reportPushStreamResultOnStop() {}

    public void onReportAvoCache(int audioCache, long videoCache) {}

    public void onReportBwAdjustTime(int type, long time) {}

    public void onPushStreamFail(int errorcode, String msg) {}

    public void onSendPktSlow(int sendDelay) {}

    public void onProtocolDowngrade(int from, int dest) {}

    public void onLWReconnectStart(int retryCount) {}

    public void onLWReconnectEnd(boolean isConnected, boolean selfTrigger, int errorCode, long reconnectClientAttach) {}

    public void onRTMPConnectStart(int errorcode, int retryCount, boolean isFirstConnect, String remoteIP, long lastLiveServerContact) {}

    public void onRTMPConnecting() {}

    public void onRTMPConnectFail(int errorcode, int retryCount, boolean isFirstConnect, String remoteIP, long lastLiveServerContact, String cachedLog) {}

    public void onRTMPConnectEnd(int reason) {}

    public void onPushStreamStall(boolean isAudio, int stallType, long stallTime) {}

    public void onKCPMessage(String message) {}

    public void onRTMPMessage(String message) {}

    public void onOtherMessage(String message) {}

    public void onQUICMessage(String message) {}

    public void onRTMPConnectResult(int isSuccess) {}

    public void setSandboxProceedCost(long proceedCost) {}

    public void appendNetInfo(JSONObject extra) {}

    public void appendNodeOptimizedInfo(JSONObject extra) {}

    public void appendLogOnRTMPConnectStartOrFail(JSONObject jsonObject) throws JSONException {}

    public void onStartPush() {}

    public void onStopPush() {}

    public void registerStallRecorderToTransport(Transport transport) {}

    /**
     * The dummy reports neither a start time nor a duration.
     */
    public long getPushStartTime() {
        return 0;
    }

    public long getPushDuration() {
        return 0;
    }

    public void fillStatistics(VeLivePusherStatisticsExt.StaticsReportExt report, VeLivePusherStatisticsExt userReport) {}

    public void appendLogOnCommonLog(JSONObject report) throws JSONException {}

    public void appendLogOnConnectEnd(JSONObject statusLogReport, JSONObject extra) throws JSONException {}

    public void appendLogOnPushStream(JSONObject extra, JSONObject moreLogExtra) throws JSONException {}

    public void appendLogOnVeLivePusherDestroy(JSONObject jsonObject) throws JSONException {}

    /**
     * Builds the working proxy, which registers itself with objectsBundle while it is constructed.
     */
    public static VeLiveMediaStreamStatisticsProxy CreateInstance(
            VeLivePusherConfiguration config,
            VeLiveLogService logService,
            VeLiveObjectsBundle objectsBundle) {
        return new ProxyImpl(config, logService, objectsBundle);
    }

    /**
     * Proxy without state or logging, for callers that need the interface but no statistics.
     */
    public static VeLiveMediaStreamStatisticsProxy CreateDummy() {
        return new VeLiveMediaStreamStatisticsProxy();
    }
}
