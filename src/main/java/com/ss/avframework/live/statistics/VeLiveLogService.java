/*
 * Collects telemetry for a live push session and turns it into JSON event logs. Public entry
 * points record wall-clock (and sometimes monotonic) timestamps on the caller's thread. They then
 * post the JSON building to a Handler on the misc handler's looper, so the counters and proxies
 * are touched from that one thread. Every event starts from createCommonLog's shared header, gets
 * extra fields from the stream, video-capture and audio-capture statistics proxies, and goes to
 * DefaultStatisticsObserver, which uploads it through StrategyClassHelper. Three self-rescheduling
 * messages drive the periodic work: quality statistics from construction, the push_stream log
 * between onStartPush and onStopPush, and statistics for an external observer while one is set.
 * LiveStreamLogFilter feeds AVLog output into the same pipeline, and the LongField bitmask drops
 * bulky fields from the periodic log.
 */
package com.ss.avframework.live.statistics;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.ss.avframework.engine.AudioDeviceModule;
import com.ss.avframework.engine.MediaEngineFactory;
import com.ss.avframework.engine.VideoFrameStatistics;
import com.ss.avframework.live.VeLiveCameraDevice;
import com.ss.avframework.live.VeLiveObjectsBundle;
import com.ss.avframework.live.VeLivePusher;
import com.ss.avframework.live.VeLivePusherConfiguration;
import com.ss.avframework.live.VeLivePusherDef;
import com.ss.avframework.live.capture.audio.VeLiveAudioCaptureStatisticsProxy;
import com.ss.avframework.live.capture.video.VeLiveVideoCaptureStatisticsProxy;
import com.ss.avframework.live.filter.video.VeLiveVideoFrameFilterManager;
import com.ss.avframework.live.mediastream.VeLiveMediaStreamStatisticsProxy;
import com.ss.avframework.live.sdkparams.CaptureBase;
import com.ss.avframework.live.sdkparams.PushBase;
import com.ss.avframework.live.sdkparams.RtmpCacheConfig;
import com.ss.avframework.live.utils.NumberUtils;
import com.ss.avframework.live.utils.StrategyClassHelper;
import com.ss.avframework.opengl.VideoColorRange;
import com.ss.avframework.utils.AVLog;
import com.ss.avframework.utils.Monitor;
import com.ss.avframework.utils.TEBundle;
import com.ss.avframework.utils.TimeUtils;

import java.lang.ref.WeakReference;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements Handler.Callback so that handleMessage runs the timed jobs on the log looper. The
 * constructor starts the quality chain, onStartPush starts the push_stream chain and
 * setStatisticsObserver starts the statistics chain; each job sends its own next message after it
 * runs.
 */
public class VeLiveLogService implements Handler.Callback {
    /**
     * Written as the "version" field of every log built by createCommonLog, next to the separate
     * "report_version" of 5.
     */
    public static final String mLogVersion = "2.0.0";

    /**
     * Bound to the misc handler's looper in the constructor. Posted runnables and handleMessage
     * run one at a time on that thread, which is why the counters below are plain longs with no
     * locking.
     */
    protected final Handler mLogUploadThreadHandler;

    private final PushBase mPushBase;
    private final CaptureBase.AudioCaptureParams mAudioCaptureParams;
    private final CaptureBase.VideoCaptureParams mVideoCaptureParams;
    private final VeLivePusherConfiguration mConfig;
    private final VeLiveObjectsBundle mObjBundle;
    private static final String TAG = VeLiveLogService.class.getSimpleName();

    /**
     * Fallback push_stream period in milliseconds, used when the configured uploadLogInterval is
     * outside the accepted range.
     */
    private static final long INTERVAL = 5 * 1000;
    /**
     * The message ids are the what codes that handleMessage switches on and that release removes.
     */
    private static final int MSG_LOG_SCHEDULE = 101;
    private static final int MSG_AVERAGE_SCHEDULE = 102;
    private static final int MSG_STATISTIC_SCHEDULE = 103;
    private static final int MSG_QUALITY_STATISTIC_SCHEDULE = 104;

    /**
     * Period of the push_stream log in milliseconds after the constructor clamps it; it is also
     * the fallback period for the statistics observer.
     */
    private long mUploadLogInterval;
    /**
     * Statistics observer period in milliseconds; it stays 0 until setStatisticsObserver assigns
     * it.
     */
    private long mStatisticInterval;
    /**
     * The quality statistics chain repeats every 2000 ms, independent of the push state.
     */
    private long mQualityStatisticInterval = 2000;

    /**
     * The three counters are raised by createLog only while the stream proxy reports a non-zero
     * push start time. They are read and cleared by the connect_end event, so they cover the
     * push_stream logs of one connection.
     */
    private long mInCapFps0Count;
    private long mPreFpsNon0EncFps0Count;
    private long mPushStreamCount;

    private boolean mStarted;
    /**
     * Sink for every event log built here, and forwarder of filled statistics to the external
     * observer.
     */
    private final DefaultStatisticsObserver mLogUploader = new DefaultStatisticsObserver();

    private final VeLiveMediaStreamStatisticsProxy mStreamStatProxy;
    private final VeLiveVideoCaptureStatisticsProxy mVCapStatProxy;
    private final VeLiveAudioCaptureStatisticsProxy mACapStatProxy;
    private final VeLivePusherStatisticsExt mStaticsReport;

    // mask for long fields
    private final int mLogFieldMask;

    /**
     * Wall time of the last live_core_start event; 0 means no start was seen, so live_core_end
     * then omits push_duration.
     */
    private long mVeLivePusherInitTimeMs = 0;
    private boolean mReportPublishInfo = false;

    /**
     * Each constant's ordinal is its bit in PushBase.logFieldMask, and a set bit suppresses or
     * nulls that field in the push_stream log. Inserting or reordering constants moves the bits.
     * For example, roi is ordinal 13, so its bit is 8192, and adm is ordinal 1, so its bit is 2.
     */
    public enum LongField {
        message,
        adm,
        avo_cache_info,
        transport_layer_status,
        video_filter,
        url, video_frame_elapse,
        camera,
        rms,
        adm_status,
        adm_pts_info,
        transport_send_stall,
        push_stream_stall_status,
        roi;

        /**
         * Tests the bit at the field's ordinal. Example: mask 6 has bits 2 and 4 set, so adm and
         * avo_cache_info are masked and message (bit 1) is not.
         */
        public static boolean CheckMask(int mask, LongField field) {
            return (mask & (1 << field.ordinal())) != 0;
        }

        /**
         * Logs every constant with its bit value, so a mask can be assembled by adding the wanted
         * values.
         */
        public static void PrintAllFieldMask() {
            LongField[] LongFields = LongField.values();

            String msg = "All LongField's mask: ";
            boolean first = true;
            for (LongField field : LongFields) {
                msg += (first ? "" : ", ") + field.name() + ": " + (1 << field.ordinal());
                first = false;
            }
            // The "all" value sets every bit up to the last ordinal; with 14 constants it is (1 <<
            // 14) - 1 = 16383.
            msg += ", all: " + ((1 << (LongFields[LongFields.length - 1].ordinal() + 1)) - 1) + ".";

            final String TAG = LongField.class.getSimpleName();
            AVLog.ioi(TAG, msg);
        }

        /**
         * Logs which constants a given mask covers and which it leaves out.
         */
        public static void PrintAllMaskedField(int mask) {
            LongField[] LongFields = LongField.values();

            String maskedFields = "mask: " + mask + ". These fields are in the mask: ";
            String unmaskedFields = "These fields escaped the mask: ";
            // firstM and firstU mean "a name was already appended", so a comma goes before every
            // name except the first. A list that stays empty ends as "none.". Example: mask 3
            // gives "message, adm." for the masked list.
            boolean firstM = false;
            boolean firstU = false;
            for (LongField field : LongFields) {
                if (CheckMask(mask, field)) {
                    maskedFields += (firstM ? ", " : "") + field.name();
                    firstM = true;
                } else {
                    unmaskedFields += (firstU ? ", " : "") + field.name();
                    firstU = true;
                }
            }
            maskedFields += firstM ? "." : "none.";
            unmaskedFields += firstU ? "." : "none.";

            final String TAG = LongField.class.getSimpleName();
            AVLog.ioi(TAG, maskedFields + " " + unmaskedFields);
        }
    }

    /**
     * AVLog output device that forwards SDK logs into a VeLiveLogService. It holds the service
     * through a WeakReference, so the global registration does not keep a released service
     * reachable; once the service is collected, calls are dropped.
     */
    public static class LiveStreamLogFilter implements AVLog.ILogFilterInternal {
        private WeakReference<VeLiveLogService> mLogService;

        public LiveStreamLogFilter(VeLiveLogService service) {
            setLogService(service);
        }

        @Override
        public void print(int level, String tag, String message, Throwable t) {
            // The short form passes a null sub-tag, so the event key falls back to "live_sdk_log"
            // in logUploadSDKLogEvent.
            print(level, tag, null, message, t);
        }

        @Override
        public void printJson(int level, String tag, String subTag, String message, Throwable t) {
            VeLiveLogService service = mLogService.get();
            if (service != null) {
                service.uploadSDKLogEventJson(level, tag, subTag, message, t);
            }
        }

        /**
         * Retargets the filter. The constructor uses this when AVLog already holds a
         * LiveStreamLogFilter, so logs reach the most recently built service.
         */
        public void setLogService(VeLiveLogService service) {
            mLogService = new WeakReference<>(service);
        }

        @Override
        public void print(int level, String tag, String subTag, String message, Throwable t) {
            VeLiveLogService service = mLogService.get();
            if (service != null) {
                service.uploadSDKLogEvent(level, tag, subTag, message, t);
            }
        }

        @Override
        public void print(final String apiname, final String apitype, final String value) {
            VeLiveLogService service = mLogService.get();
            if (service != null) {
                service.uploadAPILog(apiname, apitype, value);
            }
        }
    }

    /**
     * Registers itself on the bundle and creates the log handler before the statistics proxies,
     * which receive this service. It then installs or retargets the AVLog filter so SDK logs flow
     * into this instance.
     */
    public VeLiveLogService(VeLivePusherConfiguration config, VeLiveObjectsBundle objBundle) {
        mConfig = config;
        mPushBase = config.getExtraParams().mPushBase;
        mAudioCaptureParams = config.getExtraParams().captureBase.audioCapture;
        mVideoCaptureParams = config.getExtraParams().captureBase.videoCapture;
        mObjBundle = objBundle;
        objBundle.setLogService(this);

        long uploadLogInterval = mPushBase.uploadLogInterval;
        mUploadLogInterval = uploadLogInterval;
        // Accepts periods above 1000 ms and up to 60000 ms; anything else becomes 5000. Example:
        // 1000 becomes 5000, 1001 stays 1001, and 0 becomes 5000.
        if (uploadLogInterval <= 1000 || uploadLogInterval > 60000) {
            mUploadLogInterval = INTERVAL;
        }

        mLogUploadThreadHandler = new Handler(objBundle.getMiscHandler().getLooper(), this);
        // The quality chain starts here, 2000 ms after construction, and keeps running whether or
        // not a push is active until release removes it.
        mLogUploadThreadHandler.sendEmptyMessageDelayed(MSG_QUALITY_STATISTIC_SCHEDULE, mQualityStatisticInterval);

        mStreamStatProxy = VeLiveMediaStreamStatisticsProxy.CreateInstance(config, this, objBundle);
        mVCapStatProxy = new VeLiveVideoCaptureStatisticsProxy(this, objBundle);
        mACapStatProxy = new VeLiveAudioCaptureStatisticsProxy(this, objBundle);

        mStaticsReport = new VeLivePusherStatisticsExt();

        // The mask is read once, so later changes to PushBase.logFieldMask do not affect this
        // instance.
        mLogFieldMask = mPushBase.logFieldMask;
        LongField.PrintAllFieldMask();
        LongField.PrintAllMaskedField(mLogFieldMask);

        // Installs a new filter only when AVLog has no device. An existing LiveStreamLogFilter is
        // pointed at this instance below, and a device of another type is left in place.
        if (!AVLog.isLogKibanaDeviceSet()) {
            AVLog.setupLogKibanaDevice(new LiveStreamLogFilter(this));
        }
        AVLog.ILogFilter log = AVLog.getLogKibanaDevice();
        if (log instanceof LiveStreamLogFilter) {
            ((LiveStreamLogFilter) log).setLogService(this);
        }
    }

    /**
     * Stops the four timed messages and resets the proxies. Runnables queued with post carry no
     * what code, so removeMessages does not drop them and already-posted events can still run
     * afterwards.
     */
    public void release() {
        try {
            mLogUploadThreadHandler.removeMessages(MSG_LOG_SCHEDULE);
            mLogUploadThreadHandler.removeMessages(MSG_AVERAGE_SCHEDULE);
            mLogUploadThreadHandler.removeMessages(MSG_STATISTIC_SCHEDULE);
            mLogUploadThreadHandler.removeMessages(MSG_QUALITY_STATISTIC_SCHEDULE);
        } catch (Throwable t) {
        }

        reset();
    }

    /**
     * Clears the per-session state of the three statistics proxies; onStartPush also calls it
     * before starting a new session.
     */
    public void reset() {
        mStreamStatProxy.reset();
        mVCapStatProxy.reset();
        mACapStatProxy.reset();
    }

    /**
     * The interval is in seconds. Values 1 to 60 become milliseconds, and other values fall back
     * to the push_stream period. Example: 3 gives 3000 ms, while 0 or 61 give mUploadLogInterval
     * (5000 by default).
     */
    public void setStatisticsObserver(VeLivePusherDef.VeLivePusherStatisticsObserver observer, int interval) {
        mLogUploader.setExternalObserver(observer);

        if (interval > 0 && interval <= 60) {
            mStatisticInterval = interval * 1000;
        } else {
            mStatisticInterval = mUploadLogInterval;
        }
        // Removing the pending message first keeps a second call from starting a parallel chain. A
        // null observer leaves the chain stopped, and a non-null one gets its first statistics
        // right away rather than after one period.
        mLogUploadThreadHandler.removeMessages(MSG_STATISTIC_SCHEDULE);
        if (observer != null) {
            mLogUploadThreadHandler.sendEmptyMessage(MSG_STATISTIC_SCHEDULE);
        }
    }

    /**
     * The caller's result object becomes the log itself: the header fields and event key are
     * written into it later on the log thread.
     */
    public void reportPushStreamResult(final long timestamp, JSONObject result) {
        mLogUploadThreadHandler.post(() -> logReportPushStreamResult(timestamp, result));
    }

    /**
     * The timestamp is taken at call time so the event reflects when the adjustment happened, not
     * when the log thread reached it.
     */
    public void onReportBwAdjustTime(final int bitrate, final long timecost) {
        final long timestamp = System.currentTimeMillis();
        mLogUploadThreadHandler.post(() -> logReportBwAdjustTime(timestamp, bitrate, timecost));
    }

    /**
     * Resets proxy state and restarts the push_stream chain. The first periodic log is sent one
     * interval after the start, and removing the old message keeps repeated starts from doubling
     * the chain.
     */
    public void onStartPush() {
        reset();

        mLogUploadThreadHandler.removeMessages(MSG_LOG_SCHEDULE);
        mStarted = true;
        mLogUploadThreadHandler.sendEmptyMessageDelayed(MSG_LOG_SCHEDULE, mUploadLogInterval);
    }

    /**
     * Ends only the push_stream chain; the quality and statistics chains keep running.
     */
    public void onStopPush() {
        mLogUploadThreadHandler.removeMessages(MSG_LOG_SCHEDULE);
        mStarted = false;
    }

    /**
     * The arguments are passed to logExtError in this order, so code is logged as "error_type" and
     * level as "error_code".
     */
    public void extError(int code, int level, String msg) {
        final long timestamp = System.currentTimeMillis();
        mLogUploadThreadHandler.post(() -> logExtError(timestamp, code, level, msg));
    }

    public void onFpsAdjust(int curFps, int newFps, String reason) {
        final long timestamp = System.currentTimeMillis();
        mLogUploadThreadHandler.post(() -> logFpsAdjust(timestamp, curFps, newFps, reason));
    }

    /**
     * Logs configured minimum and maximum bitrates divided by 1000, next to the before and after
     * values as passed in.
     */
    public void onBitrateAdjust(final long curBitrate, final long newBitrate, final int step, final String reason) {
        final long timestamp = System.currentTimeMillis();
        mLogUploadThreadHandler.post(() -> {
            JSONObject commonLog = createCommonLog(timestamp);
            if (commonLog != null) {
                try {
                    commonLog.put("event_key", "bitrate_adjust")
                            .put("bitrate_beforeadjust", curBitrate)
                            .put("bitrate_afteradjust", newBitrate)
                            .put("min_bitrate", mPushBase.minBitrate / 1000)
                            .put("max_bitrate", mPushBase.maxBitrate / 1000);

                    String adjustment;
                    // A positive step is labelled an increase; zero or negative is labelled a
                    // decrease. Example: step 0 with reason "net" logs "down-net".
                    if (step > 0) {
                        adjustment = "up-" + reason;
                    } else {
                        adjustment = "down-" + reason;
                    }
                    commonLog.put("adjustment", adjustment);
                    mLogUploader.onLogMonitor(commonLog);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * logPushStreamFail receives msg in its url parameter and stores it under "message", with code
     * as "error_code".
     */
    public void onPushStreamFail(int code, final String msg) {
        final long timestamp = System.currentTimeMillis();
        mLogUploadThreadHandler.post(() -> logPushStreamFail(timestamp, msg, code));
    }

    public void onSessionInterrupt(final boolean interrupt) {
        // The monotonic clock in milliseconds is logged with the wall-clock timestamp, so event
        // order can be checked even if the wall clock jumps.
        final long clockMS = TimeUtils.nanoTime() / 1000000;
        final long timestamp = System.currentTimeMillis();
        mLogUploadThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                JSONObject commonLog = createCommonLog(timestamp);
                if (commonLog != null) {
                    try {
                        JSONObject jsonMsg = new JSONObject();
                        jsonMsg.put("clockMs", clockMS);
                        jsonMsg.put("interrupt", interrupt);
                        // The nested JSON is stored as a string in "message", not as an object.
                        commonLog.put("event_key", "session_interrupt").put("message", jsonMsg.toString());
                        mLogUploader.onLogMonitor(commonLog);
                    } catch (JSONException e) {
                    }
                }
            }
        });
    }

    public void onLWReconnectStart(final int code) {
        final long clockMS = TimeUtils.nanoTime() / 1000000;
        final long timestamp = System.currentTimeMillis();
        mLogUploadThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                JSONObject commonLog = createCommonLog(timestamp);
                if (commonLog != null) {
                    try {
                        JSONObject jsonMsg = new JSONObject();
                        jsonMsg.put("clockMs", clockMS);
                        jsonMsg.put("error_code", code);
                        // The code is written both inside the nested message and as the top-level
                        // "error_code".
                        commonLog.put("event_key", "lw_reconnect_start").put("message", jsonMsg.toString()).put("error_code", code);
                        mLogUploader.onLogMonitor(commonLog);
                    } catch (JSONException e) {
                    }
                }
            }
        });
    }

    public void onLWReconnectEnd(final boolean success, final boolean timeout, final int code, final long count) {
        final long clockMS = TimeUtils.nanoTime() / 1000000;
        final long timestamp = System.currentTimeMillis();
        mLogUploadThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                JSONObject commonLog = createCommonLog(timestamp);
                if (commonLog != null) {
                    try {
                        JSONObject jsonMsg = new JSONObject();
                        jsonMsg.put("clockMs", clockMS);
                        jsonMsg.put("timeout", timeout);
                        // On success the code argument is logged as "cost_time" and "error_code"
                        // is 0; on failure "error_code" is the code and "cost_time" is -1.
                        // Example: success with code 350 gives error_code 0 and cost_time 350.
                        commonLog.put("event_key", "lw_reconnect_stop")
                                .put("error_code", success ? 0 : code)
                                .put("cost_time", success ? code : -1)
                                .put("reconnect_count", count)
                                .put("message", jsonMsg.toString());
                        mLogUploader.onLogMonitor(commonLog);
                    } catch (JSONException e) {
                    }
                }
            }
        });
    }

    public void onProtocolDowngrade(final int errorCount, final int errorCode) {
        final long timestamp = System.currentTimeMillis();
        mLogUploadThreadHandler.post(() -> {
            JSONObject commonLog = createCommonLog(timestamp);
            if (commonLog != null) {
                try {
                    commonLog.put("event_key", "protocol_downgrade")
                            .put("error_code", errorCode)
                            .put("error_count", errorCount);
                    mLogUploader.onLogMonitor(commonLog);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Unlike most events, the timestamp comes from the caller rather than being read here.
     */
    public void onRTMPConnectStart(final int connectStatus, final int errorCount, final boolean firstConnect, final long dnsParseTime, final long timestamp, final long pushElapse) {
        mLogUploadThreadHandler.post(() -> {
            JSONObject commonLog = createCommonLog(timestamp);
            if (commonLog != null) {
                try {
                    commonLog.put("event_key", "connect_start")
                            .put("connect_status", connectStatus == 200)
                            .put("connect_elapse", pushElapse)
                            .put("error_code", connectStatus)
                            .put("error_count", errorCount)
                            .put("first_connect", firstConnect)
                            .put("dns_parse_time", dnsParseTime)
                            .put("default_bitrate", mPushBase.defaultBitrate / 1000)
                            .put("min_bitrate", mPushBase.minBitrate / 1000)
                            .put("max_bitrate", mPushBase.maxBitrate / 1000)
                            .put("audio_bitrate", mPushBase.audioBitrate / 1000)
                            .put("enable_cert_verify", mConfig.getExtraParams().quicParams.getEnableCertVerify())
                            .put("width", mPushBase.getWidth())
                            .put("height", mPushBase.getHeight())
                            .put("sdk_params", mConfig.getExtraParams().originParams);
                    // The proxy appends its connect details after the fixed fields, so it can add
                    // to or replace them; node optimization info is added only for connect_start.
                    mStreamStatProxy.appendLogOnRTMPConnectStartOrFail(commonLog);
                    mStreamStatProxy.appendNodeOptimizedInfo(commonLog);
                    mLogUploader.onLogMonitor(commonLog);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Logs a slow packet send with the duration exactly as reported.
     */
    public void onSendPktSlow(final int timeCost) {
        final long timestamp = System.currentTimeMillis();
        mLogUploadThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                JSONObject commonLog = createCommonLog(timestamp);
                if (commonLog != null) {
                    try {
                        commonLog.put("event_key", "send_package_slow")
                                .put("send_package_duration", timeCost);
                        mLogUploader.onLogMonitor(commonLog);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Shares most fields with connect_start and adds the failure message, but carries no elapse
     * time, resolution or SDK parameters.
     */
    public void onRTMPConnectFail(final int code, final int errorCount,
                                  final boolean firstConnect, final String url, final long dnsParseTime, final String msg) {
        final long timestamp = System.currentTimeMillis();
        mLogUploadThreadHandler.post(() -> {
            JSONObject commonLog = createCommonLog(timestamp);
            if (commonLog != null) {
                try {
                    commonLog.put("event_key", "connect_fail")
                            .put("connect_status", code == 200)
                            .put("error_code", code)
                            .put("error_count", errorCount)
                            .put("first_connect", firstConnect)
                            .put("dns_parse_time", dnsParseTime)
                            .put("default_bitrate", mPushBase.defaultBitrate / 1000)
                            .put("min_bitrate", mPushBase.minBitrate / 1000)
                            .put("max_bitrate", mPushBase.maxBitrate / 1000)
                            .put("audio_bitrate", mPushBase.audioBitrate / 1000)
                            .put("message", msg)
                            .put("enable_cert_verify", mConfig.getExtraParams().quicParams.getEnableCertVerify());
                    mStreamStatProxy.appendLogOnRTMPConnectStartOrFail(commonLog);
                    mLogUploader.onLogMonitor(commonLog);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void onRTMPConnectEnd(final int state, final int errorCode, final int errorCount,
                                 final boolean firstConnect, final long pushStartTime) {
        // The zero-fps ratios are taken on the log thread, where the counters are updated. A zero
        // count yields 0 instead of the NaN that 0f/0 would give. Example: 20 push_stream reports
        // with 5 at zero capture fps gives 0.25.
        final long timestamp = System.currentTimeMillis();
        mLogUploadThreadHandler.post(() -> {
            final long pushStreamCount = mPushStreamCount;
            // A zero count gives 0 rather than the NaN that 0f/0 would produce. Example: 20
            // push_stream logs with 5 at zero capture fps give 0.25.
            final float captureFps0Percentage = (pushStreamCount == 0) ? (float) 0.0 : mInCapFps0Count * 1.0f / pushStreamCount;
            final float encodeFps0Percentage = (pushStreamCount == 0) ? (float) 0.0 : mPreFpsNon0EncFps0Count * 1.0f / pushStreamCount;
            logRTMPConnectEnd(timestamp, state, errorCount, errorCode, firstConnect, pushStartTime,
                    pushStreamCount, captureFps0Percentage, encodeFps0Percentage);
        });
    }

    public void onRTMPConnectResult(final int error_code,
                                    final VeLiveMediaStreamStatisticsProxy.VeLiveConnectResultEventSource source,
                                    final VeLiveMediaStreamStatisticsProxy.VeLiveConnectResultEventResult result) {
        final long timestamp = System.currentTimeMillis();
        // Events lacking a source or result are dropped on the caller's thread, before anything is
        // posted.
        if (source == null || result == null) {
            return;
        }

        mLogUploadThreadHandler.post(() -> logRTMPConnectResult(timestamp, source, result, error_code));
    }

    /**
     * This event is built on the caller's thread with its own small header rather than
     * createCommonLog, so it carries no "version", "qId" or codec fields. Only the upload is
     * posted.
     */
    public void onVeLivePusherInitOrDestroy(boolean isInit) {
        final JSONObject log = new JSONObject();
        try {
            long timestamp = System.currentTimeMillis();
            String projectKey = mPushBase.projectKey;
            log.put("report_version", 5)
                    .put("product_line", "live")
                    .put("timestamp", timestamp)
                    .put("mode", "push")
                    .put("project_key", projectKey == null ? "" : projectKey);
            if (isInit) {
                // Remembers the init time for the matching end event. Example: init at 1000 and
                // destroy at 61000 give push_duration 60000.
                mVeLivePusherInitTimeMs = timestamp;
                log.put("event_key", "live_core_start");
            } else {
                log.put("event_key", "live_core_end");
                if (mVeLivePusherInitTimeMs != 0) {
                    log.put("push_duration", timestamp - mVeLivePusherInitTimeMs);
                }
                mStreamStatProxy.appendLogOnVeLivePusherDestroy(log);
            }
        } catch (Exception e) {
            e.printStackTrace();
            AVLog.ioe(TAG, "Create live core log error: " + e.toString());
            return;
        }
        mLogUploadThreadHandler.post(() -> logVeLivePusherInitOrDestroy(log));
    }

    /**
     * Final step for every event: logs go to the app-log reporter and filled statistics go to the
     * external observer.
     */
    public class DefaultStatisticsObserver implements VeLivePusherDef.VeLivePusherStatisticsObserver {
        private final AtomicLong sUploadLogIndex = new AtomicLong(0);
        private final String sUploadLogUUID = UUID.randomUUID().toString().replace("-", "");
        private VeLivePusherDef.VeLivePusherStatisticsObserver mExternalObserver;

        private DefaultStatisticsObserver() {
        }

        @Override
        public void onLogMonitor(JSONObject monitorLog) {
            // Uploads happen only when the strategy logging class is present; otherwise the event
            // is discarded. The app id is added to the passed log, changing the caller's object.
            if (StrategyClassHelper.isStrategyLogClassExist()) {
                try {
                    monitorLog.put("ttsdk_appid", mPushBase.appID);
                } catch (JSONException e) {
                    AVLog.ioe(TAG, "put ttsdk_appid exception:" + e);
                }
                StrategyClassHelper.reportAPPLog("live_client_monitor_log", monitorLog);
            }
        }

        @Override
        public void onStatistics(VeLivePusherDef.VeLivePusherStatistics statistics) {
            if (mExternalObserver != null) {
                mExternalObserver.onStatistics(statistics);
            }
        }

        /**
         * Set only through setStatisticsObserver, which also decides whether the statistics chain
         * runs.
         */
        private void setExternalObserver(VeLivePusherDef.VeLivePusherStatisticsObserver observer) {
            mExternalObserver = observer;
        }
    }

    /**
     * Returns true for every message, so the Handler's own handleMessage is not called. Codes
     * other than the three handled ones do nothing.
     */
    @Override
    public boolean handleMessage(Message msg) {
        int what = msg.what;
        if (MSG_LOG_SCHEDULE == what) {
            report();
            if (mPushBase.needReportVideoMixerInfo) {
                // report mixer info
                reportVideoMixerInfo();
            }
        } else if (MSG_STATISTIC_SCHEDULE == what) {
            statistic();
        } else if (MSG_QUALITY_STATISTIC_SCHEDULE == what) {
            qualityStatistic();
        }
        return true;
    }

    private void reportVideoMixerInfo() {
    }

    /**
     * Refills the shared statistics object and passes it to the bundle's observer wrapper.
     * Exceptions are swallowed so that the rescheduling after the try still runs and one failure
     * does not stop the chain.
     */
    private void qualityStatistic() {
        try {
            mStaticsReport.fillStatistics(mConfig, mObjBundle);
            mObjBundle.getObserverWrapper().onQualityStatistics(mStaticsReport);
        } catch (Exception e) {
        }


        // post msg
        mLogUploadThreadHandler.sendEmptyMessageDelayed(MSG_QUALITY_STATISTIC_SCHEDULE, mQualityStatisticInterval);
    }

    /**
     * Builds and uploads one push_stream log, then schedules the next. Errors are swallowed so the
     * chain continues past a failed report.
     */
    private void report() {
        try {
            mStaticsReport.fillStatistics(mConfig, mObjBundle);
            JSONObject log = createLog(mStaticsReport);

            mLogUploader.onLogMonitor(log);
        } catch (Exception e) {
        }
        mLogUploadThreadHandler.sendEmptyMessageDelayed(MSG_LOG_SCHEDULE, mUploadLogInterval);
    }

    /**
     * Same pattern as qualityStatistic for the external observer, at mStatisticInterval. All three
     * jobs refill the same mStaticsReport on the same thread.
     */
    private void statistic() {
        try {
            mStaticsReport.fillStatistics(mConfig, mObjBundle);
            mLogUploader.onStatistics(mStaticsReport);
        } catch (Exception e) {
        }


        // post msg
        mLogUploadThreadHandler.sendEmptyMessageDelayed(MSG_STATISTIC_SCHEDULE, mStatisticInterval);
    }

    private JSONObject createCommonLog(long clientTimeStamp) {
        return createCommonLog(clientTimeStamp, null);
    }

    /**
     * Writes the shared header into logs when given, replacing same-named keys, or into a new
     * object, and returns that object. It returns null on a JSON error, and every caller then
     * skips its event.
     */
    private JSONObject createCommonLog(long clientTimeStamp, JSONObject logs) {
        String videoCodec = "h264";
        // Only one codec enum value changes the label; every other encoder is reported as "h264".
        if (mPushBase.videoEncoder == VeLivePusherDef.VeLiveVideoCodec.VeLiveVideoCodecByteVC1) {
            videoCodec = "bytevc1";
        }
        try {
            JSONObject commonLog = logs != null ? logs : new JSONObject();
            commonLog.put("product_line", "live")
                    .put("version", mLogVersion)
                    .put("live_sdk_version", VeLivePusher.getVersion())
                    .put("report_version", 5)
                    .put("timestamp", clientTimeStamp)
                    .put("mode", "push")
                    .put("project_key", mPushBase.projectKey == null ? "" : mPushBase.projectKey)
                    .put("qId", mPushBase.getQosId())
                    .put("video_codec", videoCodec)
                    .put("hardware", mPushBase.useHardwareEncode ? 1 : 0);

            // The stream proxy appends its fields last, so it can add to or override the header.
            mStreamStatProxy.appendLogOnCommonLog(commonLog);

            return commonLog;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Builds the periodic push_stream event from freshly filled statistics and returns null when
     * the header or info is missing. It also updates the zero-fps counters that connect_end
     * reports.
     */
    private JSONObject createLog(VeLivePusherStatisticsExt info) throws JSONException {
        final long timestamp = System.currentTimeMillis();
        JSONObject log = createCommonLog(timestamp);
        if (log == null || info == null) {
            return null;
        }

        // The frame rates are rounded to two decimals before both logging and the zero tests
        // below, so a rate that rounds to 0.00 counts as zero.
        double inCapFps = NumberUtils.setPrecision(info.captureFps, 2);
        double prevFps = NumberUtils.setPrecision(info.previewFps, 2);
        double encFps = NumberUtils.setPrecision(info.encodeFps, 2);

        // Counting happens only while the stream proxy reports a non-zero start time. Example:
        // capture 0, preview 30 and encode 0 raise all three counters by one.
        if (mStreamStatProxy.getPushStartTime() != 0) {
            mPushStreamCount++;
            if (inCapFps == 0) {
                mInCapFps0Count++;
            }
            if (prevFps != 0 && encFps == 0) {
                mPreFpsNon0EncFps0Count++;
            }
        }

        int colorSpace = -1;
        // The color range is checked only for software encoding. Hardware encoding keeps -1 and is
        // reported as "Unknown", while 0 maps to FullRange and 1 to VideoRange.
        if (!mPushBase.useHardwareEncode) {
            colorSpace = VideoColorRange.checkRgb2YuvFormulaColorRange();
        }
        String cs = "Unknown";
        if (colorSpace == 0) {
            cs = "FullRange";
        } else if (colorSpace == 1) {
            cs = "VideoRange";
        }
        // Collects nested details that are serialized into the "message" string at the end.
        JSONObject innerMsg = new JSONObject();
        // Bitrates are divided by 1000. Audio and video encode bitrates are cast to int before the
        // division, so 64999.9 becomes 64. package_delay is rounded half up by adding 0.5 before
        // truncating, so 12.5 becomes 13.
        log.put("event_key", "push_stream")
                .put("audio_channel", mPushBase.audioChannel.value())
                .put("audio_enc_bitrate", ((int) info.encodeAudioBitrate) / 1000)
                .put("audio_sample", mPushBase.audioSample.value())
                .put("audio_capture_channel", mAudioCaptureParams.channel.value())
                .put("audio_capture_sample", mAudioCaptureParams.sample.value())
                .put("drop_source_fps", NumberUtils.setPrecision(info.sourceDropFps, 2))
                .put("drop_count", info.encodeDropCount + info.transportDropCount)
                .put("transport_drop_count", info.transportDropCount)
                .put("duration", info.transportDuration)
                .put("encode_fps", encFps)
                .put("width", mPushBase.getWidth())
                .put("height", mPushBase.getHeight())
                .put("i_key_frame_max", (int) mPushBase.gopSec)
                .put("in_cap_fps", inCapFps)
                .put("meta_audio_bitrate", mPushBase.audioBitrate / 1000)
                .put("meta_video_bitrate", mPushBase.metaVideoBitrate / 1000)
                .put("max_bitrate", mPushBase.maxBitrate / 1000)
                .put("min_bitrate", mPushBase.minBitrate / 1000)
                .put("default_bitrate", mPushBase.defaultBitrate / 1000)
                .put("meta_video_framerate", mPushBase.fps)
                .put("preview_fps", prevFps)
                .put("out_cap_fps", NumberUtils.setPrecision(info.outCapFps, 2))
                .put("package_delay", (int) (info.transportPackageDelay + 0.5))
                .put("real_bitrate", ((int) info.transportVideoBitrate) / 1000)
                .put("network_quality", info.networkQuality.ordinal())
                .put("real_video_framerate", NumberUtils.setPrecision(info.transportFps, 2))
                .put("rtmp_buffer_time", info.rtmpBufferTime)
                .put("venc_max_cont_b", info.maxBFrameCount)
                .put("video_capture_width", info.captureWidth)
                .put("video_capture_height", info.captureHeight)
                .put("video_capture_fps", mVideoCaptureParams.fps)
                .put("video_capture_type", mVideoCaptureParams.device.ordinal())
                .put("video_enc_bitrate", ((int) info.encodeVideoBitrate) / 1000)
                .put("transform_color_range", cs)
                .put("iframe_psnr", info.keyFramePsnr)
                .put("pframe_psnr", info.pFramePsnr)
                .put("transport_last_audio_dts", info.lastAudioDts)
                .put("transport_last_video_dts", info.lastVideoDts)
                .put("cpu", Monitor.getAppPrecentageOnCPU())
                .put("memory", Monitor.getAppRSSKB())
        ;

        // The stream proxy receives innerMsg as well, so its nested fields end up in "message"
        // next to the ones added below.
        mStreamStatProxy.appendLogOnPushStream(log, innerMsg);
        mStreamStatProxy.appendNetInfo(log);
        mVCapStatProxy.appendLogOnPushStream(log);
        mACapStatProxy.appendLogOnPushStream(log);

        // Rewrites video_codec and hardware with the same values the header set, and adds the
        // audio codec and both profiles.
        appendAVCodecProfileToLog(log);

        AudioDeviceModule adm = mObjBundle.getADM();
        // ADM details are added only when a device module exists and the adm bit is clear.
        // Sub-fields have their own bits checked inside.
        if (adm != null && !LongField.CheckMask(mLogFieldMask, LongField.adm)) {
            int ainp = (int) adm.getOption(1);
            int aout = (int) adm.getOption(2);
            int recm = (int) adm.getOption(3);
            int lamp = info.audioStreamDB;
            int rrmp = (int) adm.getOption(9);
            int rlmp = (int) adm.getOption(8);
            // Six values joined by commas in a fixed order. The fourth comes from the statistics,
            // not the device module.
            String a = "" + ainp + "," + aout + "," + recm + "," + lamp + "," + rrmp + "," + rlmp;
            // With the rms bit set, null is put; org.json's put with a null value removes the key,
            // so the field is left out rather than written as null.
            log.put("rms", LongField.CheckMask(mLogFieldMask, LongField.rms) ? null : a);
            innerMsg.put("adm_status", LongField.CheckMask(mLogFieldMask, LongField.adm_status) ? null : adm.getReportJsonStats());
            innerMsg.put("mic_start_error_code", (int) adm.getOption(10));

            // put some adm info
            innerMsg.put("au_ahs", adm.isHeadSet());
            innerMsg.put("enable_ear_monitoring", adm.isEchoMode());
            innerMsg.put("is_support_hardware_ear_monitoring", adm.nativeIsSupportHardwareEarMonitor());
            innerMsg.put("au_rnfe", (int) adm.getOption(12));
            innerMsg.put("au_pnfe", (int) adm.getOption(13));
            innerMsg.put("au_pe", (int) adm.getOption(14));
            innerMsg.put("au_iee", (int) adm.getOption(15));

            JSONObject admPTSInfo = new JSONObject()
                    .put("reset_pts_index", adm.getResetPtsIndex())
                    .put("syn_mode", mPushBase.timestampSynMode)
                    .put("capture_time", adm.getLatestAudioPts() / 1000)
                    .put("capture_time_diff", adm.getCaptureTimeDiff())
                    .put("now_time_diff", adm.getNowTimeDiff());
            // The PTS details are grouped in one object so a single mask bit can drop them;
            // capture_time is the latest audio pts divided by 1000.
            innerMsg.put("adm_pts_info", LongField.CheckMask(mLogFieldMask, LongField.adm_pts_info) ? null : admPTSInfo);

            innerMsg.put("native_live_sdk_version", MediaEngineFactory.getVersion());
            // Called once per push_stream log, after every ADM value above has been read.
            adm.clearLogState();
        }

        VeLivePusherDef.VeLiveVideoCaptureType device = mVideoCaptureParams.device;
        if (device != null && device.isCameraCapture()) {
            if (!LongField.CheckMask(mLogFieldMask, LongField.camera)) {
            }
        }

        int roiOn = mPushBase.getRoiOn();
        // ROI details are added only when ROI is on and the roi bit is clear. The settings bundle
        // is released after its two values are read.
        if (roiOn != 0 && !LongField.CheckMask(mLogFieldMask, LongField.roi)) {
            TEBundle roiTeb = mPushBase.getRoiSettings();

            JSONObject roi = new JSONObject();
            roi.put("roi_on", roiOn);
            roi.put("roi_qp", roiTeb.getInt("roi_qp"));
            roi.put("roi_bitrate_ratio", roiTeb.getDouble("roi_bitrate_ratio"));
            innerMsg.put("roi", roi);

            roiTeb.release();
        }

        // Written again outside the ADM block, so the native version is present even without a
        // device module.
        innerMsg.put("native_live_sdk_version", MediaEngineFactory.getVersion());

        if (mPushBase.videoFrameEllipse) {
            // VideoFrameStatistics.reset runs whenever this flag is on, even if the field is
            // masked or the result is too short. Both elapse strings are needed, so fewer than two
            // entries add nothing.
            String[] videoFrameElapse = mStaticsReport.getVideoFrameElapse();
            VideoFrameStatistics.reset();
            if (videoFrameElapse != null && videoFrameElapse.length >= 2
                    && !LongField.CheckMask(mLogFieldMask, LongField.video_frame_elapse)) {
                innerMsg.put("video_frame_elapse", videoFrameElapse[0]);
                innerMsg.put("video_frame_elapse_v2", videoFrameElapse[1]);
            }
        }

        VeLiveVideoFrameFilterManager videoFrameFilterManager = mObjBundle.getVideoFrameFilterManager();
        // Filter status is added only when a filter manager exists, it returns a status, and the
        // video_filter bit is clear.
        JSONObject videoFilter = videoFrameFilterManager != null ? videoFrameFilterManager.getStatus() : null;
        if (videoFilter != null && !LongField.CheckMask(mLogFieldMask, LongField.video_filter)) {
            innerMsg.put("video_filter", videoFilter);
        }

        // The ISO value is added only under a clear camera bit and with a camera device that
        // returns parameters.
        if (!LongField.CheckMask(mLogFieldMask, LongField.camera)) {
            VeLiveCameraDevice cameraDevice = mObjBundle.getCameraDevice();
            VeLiveCameraDevice.Parameter cameraParams = cameraDevice != null ? cameraDevice.getParameter() : null;
            if (cameraParams != null) {
                innerMsg.put("cameraISOInfo", cameraParams.getInt(VeLiveCameraDevice.Parameter.CURRENT_ISO));
            }
        }

        // The nested object is stored as a string, unlike connect_end, which stores its nested
        // object directly.
        log.put("message", innerMsg.toString());

        return log;
    }

    /**
     * Maps encoder settings to log labels. Unknown audio codecs become "aacFdk" and unknown audio
     * profiles "HE". The H.264 profile is used only when the codec is not the alternative one,
     * which is always labelled "main". An unknown H.264 profile gives an empty string.
     */
    private void appendAVCodecProfileToLog(JSONObject log) {
        String audioCodec;
        switch (mPushBase.audioEncoder) {
            case VeLiveAudioCodecFFmpegAAC:
                audioCodec = "aacFFmpeg";
                break;
            case VeLiveAudioCodecMediaCodecAAC:
                audioCodec = "aacMediaCodec";
                break;
            default:
                audioCodec = "aacFdk";
                break;
        }
        String audioProfile;
        switch (mPushBase.audioProfile) {
            case VeLiveAudioAACProfileLC:
                audioProfile = "LC";
                break;
            case VeLiveAudioAACProfileHEv2:
                audioProfile = "HEv2";
                break;
            default:
                audioProfile = "HE";
        }
        String videoCodec = "h264";
        boolean isByteVC1 = mPushBase.videoEncoder == VeLivePusherDef.VeLiveVideoCodec.VeLiveVideoCodecByteVC1;
        if (isByteVC1) {
            videoCodec = "bytevc1";
        }
        String videoProfile = "main";
        if (!isByteVC1) {
            switch (mPushBase.videoProfile) {
                case VeLiveVideoProfileH264High:
                    videoProfile = "high";
                    break;
                case VeLiveVideoProfileH264Main:
                    videoProfile = "main";
                    break;
                case VeLiveVideoProfileH264Baseline:
                    videoProfile = "base";
                    break;
                default:
                    videoProfile = "";
                    break;
            }
        }
        // A failure here only drops the codec fields; the caller's log is still sent.
        try {
            log.put("audio_codec", audioCodec)
                    .put("audio_profile", audioProfile)
                    .put("video_codec", videoCodec)
                    .put("video_profile", videoProfile)
                    .put("hardware", mPushBase.useHardwareEncode ? 1 : 0);
        } catch (Exception e) {
        }
    }

    /**
     * Timestamps are taken on the calling thread. If post returns false, the task runs right away
     * on the caller's thread so the log is not lost. If post throws, the log is dropped.
     */
    private void uploadSDKLogEvent(final int level, final String tag, final String subTag, final String message, final Throwable t) {
        long clockMS = TimeUtils.nanoTime() / 1000000;
        long clientTimeStamp = System.currentTimeMillis();
        Runnable task = () -> logUploadSDKLogEvent(clientTimeStamp, message, clockMS, level, tag, t, subTag);

        try {
            if (mLogUploadThreadHandler.post(task)) {
                return;
            }
        } catch (Throwable t2) {
            return;
        }

        task.run();
    }

    /**
     * Same posting rule as uploadSDKLogEvent, for logs whose parsed message forms the top level of
     * the event.
     */
    private void uploadSDKLogEventJson(final int level, final String tag, final String subTag, final String message, final Throwable t) {
        long clockMS = TimeUtils.nanoTime() / 1000000;
        long clientTimeStamp = System.currentTimeMillis();
        Runnable task = () -> logUploadSDKLogEventJson(message, clientTimeStamp, clockMS, level, tag, t, subTag);

        try {
            if (mLogUploadThreadHandler.post(task)) {
                return;
            }
        } catch (Throwable t2) {
            return;
        }

        task.run();
    }

    /**
     * apitype becomes the event key, so every API type is a separate event in the upload.
     */
    private void uploadAPILog(final String apiname, final String apitype, final String value) {
        final long timestamp = System.currentTimeMillis();
        mLogUploadThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                JSONObject commonLog = createCommonLog(timestamp);
                if (commonLog != null) {
                    try {
                        commonLog.put("api", apiname);
                        commonLog.put("value", value);
                        commonLog.put("event_key", apitype);
                        mLogUploader.onLogMonitor(commonLog);
                    } catch (JSONException ignored) {
                    }
                }
            }
        });
    }

    /**
     * The log thread's step of uploadSDKLogEventJson, as LogTask mode 0 runs it: message, the
     * client time stamp, the clock time, level, tag, throwable and sub-tag.
     */
    static void sendLog(VeLiveLogService service, long clientTimeStamp, String message, long clockMS, int level, String tag, Throwable t, String subTag) {
        service.logUploadSDKLogEventJson(message, clientTimeStamp, clockMS, level, tag, t, subTag);
    }

    /** The log thread's step of uploadSDKLogEvent, as LogTask mode 1 runs it (the same values). */
    static void sendExtLog(VeLiveLogService service, long clientTimeStamp, String message, long clockMS, int level, String tag, Throwable t, String subTag) {
        service.logUploadSDKLogEvent(clientTimeStamp, message, clockMS, level, tag, t, subTag);
    }

    /** The log thread's step of extError, as RecorderTask mode 0 runs it. */
    static void sendEventLog(VeLiveLogService service, long timestamp, int code, int level, String msg) {
        service.logExtError(timestamp, code, level, msg);
    }

    /** The log thread's step of onFpsAdjust, as RecorderTask mode 1 runs it. */
    static void sendInfoLog(VeLiveLogService service, long timestamp, int curFps, int newFps, String reason) {
        service.logFpsAdjust(timestamp, curFps, newFps, reason);
    }

    /** The log thread's step of onRTMPConnectEnd, as StatsLogTask runs it (the same nine values). */
    static void sendStatsLog(VeLiveLogService service, long timestamp, int state, int errorCount, int errorCode, boolean firstConnect, long pushStartTime, long pushStreamCount, float captureFps0Percentage, float encodeFps0Percentage) {
        service.logRTMPConnectEnd(timestamp, state, errorCount, errorCode, firstConnect, pushStartTime, pushStreamCount, captureFps0Percentage, encodeFps0Percentage);
    }

    /** The log thread's step of onPushStreamFail, as CallbackTask mode 0 runs it. */
    static void sendMessageLog(VeLiveLogService service, long timestamp, String msg, int code) {
        service.logPushStreamFail(timestamp, msg, code);
    }

    /**
     * The url parameter holds whatever message the caller passed, stored under "message".
     */
    private void logPushStreamFail(long lastReportTs, String url, int errorType) {
        JSONObject commonLog = createCommonLog(lastReportTs);
        if (commonLog != null) {
            try {
                commonLog.put("event_key", "push_stream_fail")
                        .put("message", url)
                        .put("error_code", errorType);
                mLogUploader.onLogMonitor(commonLog);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void logReportBwAdjustTime(long lastReportTs, int bitrate, long timecost) {
        JSONObject commonLog = createCommonLog(lastReportTs);
        if (commonLog != null) {
            try {
                // "adjustment" is 1 for a positive step and 0 otherwise; adjust_step is the
                // absolute size. Example: -200 gives adjustment 0 and adjust_step 200.
                commonLog.put("event_key", "bitrate_adjust_timecost")
                        .put("adjustment", bitrate > 0 ? 1 : 0)
                        .put("adjust_step", Math.abs(bitrate))
                        .put("adjust_time_cost", timecost);

                mLogUploader.onLogMonitor(commonLog);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void logReportPushStreamResult(long lastReportTs, JSONObject result) {
        // Passing the result object makes it the log, so its own keys survive unless the header
        // uses the same names.
        JSONObject commonLog = createCommonLog(lastReportTs, result);
        if (commonLog != null) {
            try {
                commonLog.put("event_key", "push_stream_result");
                mLogUploader.onLogMonitor(commonLog);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void logRTMPConnectEnd(long lastReportTs, int state, int errorCount, int errorCode,
                                   boolean firstConnect, long start, long pushStreamCount,
                                   float captureFps0Percentage, float encodeFps0Percentage) {
        JSONObject commonLog = createCommonLog(lastReportTs);
        if (commonLog != null) {
            try {
                // errorCount fills both reconnect_count and error_count. push_duration is the
                // event time minus the start. Example: timestamp 90000 and start 30000 give 60000.
                commonLog.put("event_key", "connect_end")
                        .put("state", state)
                        .put("reconnect_count", errorCount)
                        .put("error_code", errorCode)
                        .put("error_count", errorCount)
                        .put("first_connect", firstConnect)
                        .put("push_duration", lastReportTs - start)
                        .put("push_stream_count", pushStreamCount)
                        .put("capture_0fps_ratio", captureFps0Percentage)
                        .put("encode_0fps_ratio", encodeFps0Percentage)
                        .put("width", mPushBase.getWidth())
                        .put("height", mPushBase.getHeight());
                JSONObject innerMsg = new JSONObject();
                // The proxy fills both the top level and innerMsg. The nested object is attached
                // only if the proxy added something, and it is attached as an object, not a
                // string.
                mStreamStatProxy.appendLogOnConnectEnd(commonLog, innerMsg);
                appendAVCodecProfileToLog(commonLog);
                if (innerMsg.length() > 0) {
                    commonLog.put("message", innerMsg);
                }

                mLogUploader.onLogMonitor(commonLog);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The counters are cleared after the upload attempt, even if a JSON error stopped it,
            // so the next connection starts from zero. When the header could not be built they are
            // kept.
            mPushStreamCount = 0;
            mInCapFps0Count = 0;
            mPreFpsNon0EncFps0Count = 0;
        }
    }


    private void logRTMPConnectResult(long lastReportTs,
                                      VeLiveMediaStreamStatisticsProxy.VeLiveConnectResultEventSource source,
                                      VeLiveMediaStreamStatisticsProxy.VeLiveConnectResultEventResult result,
                                      int connectCode) {
        JSONObject commonLog = createCommonLog(lastReportTs);
        if (commonLog != null) {
            try {
                // The error_code argument given to onRTMPConnectResult is logged as
                // "has_first_connected".
                commonLog.put("event_key", "connect_result")
                        .put("scene_code", source.mScene)
                        .put("connect_success", result.mConnectSuccess)
                        .put("has_first_connected", connectCode)
                        .put("retry_cnt", result.mRetryCount)
                        .put("stream_retry_cnt", result.mStreamRetryCount)
                        .put("rtmp_code1", source.mRtmpCode1)
                        .put("rtmp_code2", source.mRtmpCode2)
                        .put("rtmp_code3", source.mRtmpCode3)
                        .put("rtmp_msg", source.mRtmpMsg);

                mLogUploader.onLogMonitor(commonLog);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A message that parses as a JSON object is used as the nested object. Otherwise it is wrapped
     * under "msg", and an empty one leaves only clockMs. The level is kept only when positive, and
     * a non-null sub-tag replaces "live_sdk_log" as the event key.
     */
    private void logUploadSDKLogEvent(final long lastReportTs, final String message, final long clockMS, final int level, final String tag, final Throwable t, final String subTag) {
        JSONObject commonLog = createCommonLog(lastReportTs);
        if (commonLog != null) {
            try {
                JSONObject jsonMsg = new JSONObject();
                if (!TextUtils.isEmpty(message)) {
                    try {
                        jsonMsg = new JSONObject(message);
                    } catch (Throwable tt) {
                        jsonMsg.put("msg", message);
                    }
                }
                jsonMsg.put("clockMs", clockMS);
                if (level > 0) {
                    jsonMsg.put("level", level);
                }
                if (!TextUtils.isEmpty(tag)) {
                    jsonMsg.put("tag", tag);
                }
                if (t != null) {
                    jsonMsg.put("stackTrace", Log.getStackTraceString(t));
                }
                String event = "live_sdk_log";
                if (subTag != null) {
                    event = subTag;
                }
                commonLog.put("event_key", event).put("message", jsonMsg.toString());
                mLogUploader.onLogMonitor(commonLog);
            } catch (JSONException e) {
            }
        }
    }

    /**
     * The parsed message is the base object, and the header is written onto it, replacing
     * same-named keys. clockMs, level, tag and stack trace then sit at the top level instead of
     * inside a nested message string.
     */
    private void logUploadSDKLogEventJson(final String message, final long lastReportTs, final long clockMS, final int level, final String tag, final Throwable t, final String subTag) {
        try {
            JSONObject jsonMsg = new JSONObject();
            if (!TextUtils.isEmpty(message)) {
                try {
                    jsonMsg = new JSONObject(message);
                } catch (Throwable tt) {
                    jsonMsg.put("msg", message);
                }
            }

            JSONObject commonLog = createCommonLog(lastReportTs, jsonMsg);
            if (commonLog != null) {
                commonLog.put("clockMs", clockMS);
                if (level > 0) {
                    commonLog.put("level", level);
                }
                if (!TextUtils.isEmpty(tag)) {
                    commonLog.put("tag", tag);
                }
                if (t != null) {
                    commonLog.put("stackTrace", Log.getStackTraceString(t));
                }
                String event = "live_sdk_log";
                if (subTag != null) {
                    event = subTag;
                }
                commonLog.put("event_key", event);
                mLogUploader.onLogMonitor(commonLog);
            }
        } catch (JSONException e) {
        }
    }

    /**
     * The live_core event was fully built by the caller, so it is only handed to the uploader
     * here, on the log thread.
     */
    private void logVeLivePusherInitOrDestroy(JSONObject log) {
        mLogUploader.onLogMonitor(log);
    }

    /**
     * The parameter names differ from extError's: the caller's code arrives as errorType and its
     * level as errorCode.
     */
    private void logExtError(long lastReportTs, int errorType, int errorCode, String message) {
        JSONObject commonLog = createCommonLog(lastReportTs);
        if (commonLog != null) {
            try {
                commonLog.put("event_key", "live_ext_shutdown")
                        .put("error_type", errorType)
                        .put("error_code", errorCode)
                        .put("message", message);
                mLogUploader.onLogMonitor(commonLog);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void logFpsAdjust(long lastReportTs, int curFps, int newFps, String reason) {
        JSONObject commonLog = createCommonLog(lastReportTs);
        if (commonLog != null) {
            try {
                int minFps = 0;
                int maxFps = 0;
                // The min and max fps come from the cache config only when adaptive fps is
                // enabled; otherwise both are logged as 0.
                RtmpCacheConfig cfg = mConfig.getExtraParams().rtmpCacheConfig;
                if (cfg != null && cfg.isNetFpsAdaptiveEnable()) {
                    minFps = cfg.getMinVideoFps();
                    maxFps = cfg.getMaxVideoFps();
                }
                commonLog.put("event_key", "fps_adjust")
                        .put("fps_beforeadjust", curFps)
                        .put("fps_afteradjust", newFps)
                        .put("min_fps", minFps)
                        .put("max_fps", maxFps)
                        .put("adjustment", reason)
                        .put("adjust_step", Math.abs(newFps - curFps));
                mLogUploader.onLogMonitor(commonLog);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends through AVLog's logging call with level 4, the fixed key text and the serialized JSON,
     * rather than through mLogUploader.
     */
    private static void logUploadVideoEncodeFpsAdjustLog(JSONObject log) {
        AVLog.logKibana(4, "Adjust videoEncodeFps", log.toString(), null);
    }

    /**
     * The JSON is built on the caller's thread, and failures are ignored, so a partly filled log
     * can still be posted.
     */
    public void uploadVideoEncodeFpsAdjustLog(int lastEncodeFps, int newEncodeFps) {
        JSONObject log = new JSONObject();
        try {
            log.put("key", "Adjust videoEncodeFps");
            log.put("lastEncodeFps", lastEncodeFps);
            log.put("newEncodeFps", newEncodeFps);
            long timestamp = System.currentTimeMillis();
            log.put("timestamp", timestamp);
        } catch (Exception e) {
        }
        mLogUploadThreadHandler.post(() -> logUploadVideoEncodeFpsAdjustLog(log));
    }
}
