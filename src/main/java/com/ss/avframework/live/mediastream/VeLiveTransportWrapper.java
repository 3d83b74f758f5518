/*
 * Wraps a native push transport for a live-stream pusher. It creates the transport, fills its
 * parameter bundle from the pusher configuration, listens to its events and decides after each
 * failure whether to retry the same URL, switch to another URL or stop with an error. Transport
 * events arrive through onTransportEvent and are moved onto the work handler's thread. From there
 * they are routed to connect, failure and statistics handlers, which share the retry counter, the
 * first-connect flags and the enable-reconnect flag. The Create factory picks the class by
 * reconnect version. ReconnectHelper hands retry timing to an RTMPReconnectHelper that calls back
 * with JSON, and LightWeightReconnectHelper adds in-place reconnect steps on top of it. Callers
 * are expected to run createTransport before setupParameter and setupTransport, onStart before
 * connecting, and onStop to cancel pending retries.
 */
package com.ss.avframework.live.mediastream;

import android.text.TextUtils;

import com.ss.avframework.engine.Transport;
import com.ss.avframework.live.VeLiveCameraDevice;
import com.ss.avframework.live.VeLiveObjectsBundle;
import com.ss.avframework.live.VeLivePusherConfiguration;
import com.ss.avframework.live.VeLivePusherDef;
import com.ss.avframework.live.sdkparams.BwEstBaseBWConfig;
import com.ss.avframework.live.sdkparams.BwEstCfg;
import com.ss.avframework.live.sdkparams.CaptureBase;
import com.ss.avframework.live.sdkparams.CommonParams;
import com.ss.avframework.live.sdkparams.LWReconnectCfg;
import com.ss.avframework.live.sdkparams.PushBase;
import com.ss.avframework.live.sdkparams.ReconnectConfig;
import com.ss.avframework.live.sdkparams.RtmpCacheConfig;
import com.ss.avframework.live.sdkparams.SandboxParams;
import com.ss.avframework.live.sdkparams.SwitchParams;
import com.ss.avframework.live.statistics.VeLivePusherStatisticsExt;
import com.ss.avframework.live.utils.CommonStatus;
import com.ss.avframework.live.utils.NumberInit;
import com.ss.avframework.transport.LibRTMPTransport;
import com.ss.avframework.transport.RTMPReconnectHelper;
import com.ss.avframework.utils.AVLog;
import com.ss.avframework.utils.TEBundle;
import com.ss.optimizer.live.sdk.dns.IDns;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Being a Transport.EventObserver lets setupTransport register this object on the transport, so
 * every transport event enters through onTransportEvent.
 */
class VeLiveTransportWrapper implements Transport.EventObserver {

    /**
     * Reconnect strategy versions read from the reconnect config. Create maps 2 and 3 to the
     * helper subclasses, and any other value, 1 included, gets this base class.
     */
    static final int RECONNECT_V1_NO_REFACTOR = 1;
    static final int RECONNECT_V2_DYNAMIC_STRATEGY_REFACTOR = 2;
    static final int RECONNECT_V3_LIGHT_WEIGHT_RECONNECT = 3;

    /**
     * Source codes passed to sendSourceToVeLiveEventTracker. This class sends FIRST_CONNECT once
     * per wrapper and RTMP_CALLBACK or END_SERVER_MIX from onRtmpFailed.
     */
    static final int RECONNECT_SCENE_FIRST_CONNECT = 1;
    static final int RECONNECT_SCENE_RTMP_CALLBACK = 2;
    static final int RECONNECT_SCENE_BECOME_ACTIVE = 3;
    static final int RECONNECT_SCENE_NET_CHANGE = 4;

    /**
     * Reported by getConnectResultSource only once after setPushStreamAfterServerMix(true); the
     * flag is cleared as it is read.
     */
    static final int RECONNECT_SCENE_END_SERVER_MIX = 5;

    static final int TRANSPORT_NETWORK_QUALITY_UNKNOWN = 0;
    static final int TRANSPORT_NETWORK_QUALITY_BAD = 1;
    static final int TRANSPORT_NETWORK_QUALITY_POOR = 2;
    static final int TRANSPORT_NETWORK_QUALITY_MODERATE = 3;
    static final int TRANSPORT_NETWORK_QUALITY_GOOD = 4;

    protected static final String TAG = VeLiveTransportWrapper.class.getSimpleName();

    /**
     * Incremented by rtmpReconnect before each restart and set to 0 on a successful connect and in
     * onStart. A URL switch sets it to -1, so the next rtmpReconnect brings it back to 0 and the
     * new address starts with no counted retries.
     */
    protected int mRtmpReconnectCount;

    /**
     * True until a connect succeeds. onStart and a URL switch set it back to true, so statistics
     * can tell the first attempt on an address from later retries.
     */
    protected boolean mFirstConnect = true;

    /**
     * Guards the one-time FIRST_CONNECT source report in both connect-result senders. Only those
     * senders change it, to false, and nothing here sets it back to true.
     */
    protected boolean mFirstConnectAction = true;

    /**
     * Holds 0 until the first successful connect and 1 afterwards. It is passed to
     * onRTMPConnectResult so statistics know whether any success came before.
     */
    protected int mHasFirstConnected = 0;

    /**
     * Set by onStart and cleared by onStop. While it is false, onRtmpFailed only logs and
     * schedules nothing.
     */
    protected boolean mEnableReconnect = true;

    protected final VeLivePusherConfiguration mConfig;

    protected final ReconnectConfig mReconnectConfig;

    protected final PushBase mPushBase;

    protected final int mRtmpReconnectVersion;

    protected final VeLiveQuicKcpRtmWrapper mQuicKcpWrapper;

    protected final VeLiveObjectsBundle mObjBundle;

    protected final VeLiveSEIMetaDataWrapper mSEIMetadataWrapper;

    /**
     * Created lazily by createTransport. destroyTransport, getInt64Value and the runnable posted
     * by abortRequest access it under mRTMPTransportFence; the other methods read it without the
     * lock.
     */
    protected Transport mRTMPTransport;

    /**
     * Parameter bundle taken from the transport at creation. setupParameter fills it and pushes it
     * back with setParameter, and destroyTransport releases it before the transport itself.
     */
    protected TEBundle mTransportOpt;

    /**
     * Lock object that keeps destroyTransport from nulling and releasing the transport while
     * another thread is calling into it.
     */
    protected final Object mRTMPTransportFence = new Object();

    /**
     * A single shared instance, so removeCallbacks in onRtmpFailed and onStop can cancel a
     * reconnect that is still pending before another one is posted.
     */
    protected final Runnable rtmpReconnectRunnable =  new Runnable() {
        @Override
        public void run() {
            rtmpReconnect();
        }
    };

    protected final VeLiveUrlWrapper mUrlWrapper;

    /**
     * Consumed by getConnectResultSource on the next failure report, which then resets it to
     * false.
     */
    private boolean mPushStreamAfterServerMix;

    /**
     * Chooses the class from the configured reconnect version. For example, version 3 yields
     * LightWeightReconnectHelper, which also inherits the ReconnectHelper behaviour.
     */
    public static VeLiveTransportWrapper Create(VeLivePusherConfiguration configuration,
                                                VeLiveObjectsBundle bundle) {
        VeLiveTransportWrapper result;
        int rtmpReconnectVersion = configuration.getExtraParams().reconnectConfig.getVersion();

        switch (rtmpReconnectVersion) {
            case RECONNECT_V2_DYNAMIC_STRATEGY_REFACTOR:
                result = new ReconnectHelper(configuration, bundle);
                break;
            case RECONNECT_V3_LIGHT_WEIGHT_RECONNECT:
                result = new LightWeightReconnectHelper(configuration, bundle);
                break;
            default:
                result = new VeLiveTransportWrapper(configuration, bundle);
                break;
        }

        return result;
    }

    /**
     * Registers itself in the objects bundle before building the QUIC/KCP, URL and SEI helpers, so
     * those helpers can reach this wrapper through the shared bundle.
     */
    public VeLiveTransportWrapper(VeLivePusherConfiguration configuration,
                                  VeLiveObjectsBundle bundle) {
        mConfig = configuration;
        mPushBase = configuration.getExtraParams().mPushBase;
        mReconnectConfig = configuration.getExtraParams().reconnectConfig;
        mRtmpReconnectVersion = mReconnectConfig.getVersion();

        mObjBundle = bundle;
        mObjBundle.setTransportWrapper(this);
        mQuicKcpWrapper = new VeLiveQuicKcpRtmWrapper(configuration, bundle);
        mUrlWrapper = new VeLiveUrlWrapper(mConfig.getExtraParams(), bundle);
        mSEIMetadataWrapper = new VeLiveSEIMetaDataWrapper(configuration, bundle);

        // Static call on Transport, driven by the videoFrameEllipse flag of the push config, made
        // once for each wrapper constructed.
        Transport.EnableVideoFrameStatistics(mPushBase.videoFrameEllipse);

    }

    /**
     * Does nothing unless abort requests are enabled and a transport and misc handler exist. The
     * abort runs on the misc handler, and any exception is logged rather than thrown.
     */
    public void abortRequest() {
        if (mPushBase.enableAbortRequest && mRTMPTransport != null && mObjBundle.getMiscHandler() != null) {
            mObjBundle.getMiscHandler().post(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The transport is checked again under the lock, because destroyTransport
                        // may have released it between the post and the run.
                        synchronized (mRTMPTransportFence) {
                            if (mRTMPTransport != null) {
                                mRTMPTransport.abortRequest();
                            }
                        }
                    } catch (Exception e) {
                        AVLog.ioe(TAG, "abort request failed, error: " + e);
                    }
                }
            });
        }
    }

    /**
     * Reads the transport field without the fence, so the call is skipped when no transport
     * exists.
     */
    public void clearNetInfo() {
        if (mRTMPTransport != null) {
            mRTMPTransport.clearNetInfoInt64Value();
        }
    }

    /**
     * Idempotent: a second call returns the existing transport. The parameter bundle, SEI user
     * metadata and stall recorder are attached only when the transport is first built.
     */
    public Transport createTransport() {
        if (mRTMPTransport == null) {
            mRTMPTransport =
                    new LibRTMPTransport(mPushBase.rtmpLockOpt, true,
                            true, mUrlWrapper.isRtmPush(), mPushBase.rtsEngineVersion);
            mTransportOpt = mRTMPTransport.getParameter();
            mSEIMetadataWrapper.applyUserMetaData(mRTMPTransport);
            mObjBundle.getStreamStatProxy().registerStallRecorderToTransport(mRTMPTransport);
        }
        return mRTMPTransport;
    }

    /**
     * Releases the option bundle first, outside the lock, then releases and clears the transport
     * under the fence. Calling it twice is harmless because both fields are nulled.
     */
    public void destroyTransport() {
        if (mTransportOpt != null ) {
            mTransportOpt.release();
            mTransportOpt = null;
        }
        synchronized (mRTMPTransportFence) {
            if (mRTMPTransport != null) {
                mRTMPTransport.release();
                mRTMPTransport = null;
            }
        }
    }

    /**
     * In the base class this is the local retry counter. ReconnectHelper overrides it to ask its
     * RTMPReconnectHelper.
     */
    public int getCurrentRetryCount() {
        return mRtmpReconnectCount;
    }

    /**
     * Keys passed to the transport's getString and getInt64Value. The DNS-time and remote-IP keys
     * are read directly in the connect handlers.
     */
    protected static final int KEY_TRANSPORT_LOCAL_IP = 22;
    protected static final int KEY_TRANSPORT_REMOTE_IP = 21;

    protected static final int KEY_TRANSPORT_BUFFER_DURATION = 1;

    protected static final int KEY_TRANSPORT_DNS_TIME = 2;

    protected static final int KEY_TRANSPORT_LAST_AUDIO_DTS = 3;
    protected static final int KEY_TRANSPORT_LAST_VIDEO_DTS = 4;

    protected static final int KEY_TRANSPORT_BWE_INFO = 5;
    protected static final int KEY_TRANSPORT_LAST_REAL_AUDIO_TS = 6;
    protected static final int KEY_TRANSPORT_LAST_REAL_VIDEO_TS = 7;

    protected static final int KEY_TRANSPORT_AFTER_VSYNC_AUDIO_TS = 8;
    protected static final int KEY_TRANSPORT_AFTER_VSYNC_VIDEO_TS = 9;

    protected static final int KEY_VIDEO_NET_INFOBWE = 2000;
    protected static final int KEY_VIDEO_NET_INFORTT = 2001;
    protected static final int KEY_VIDEO_NET_INFOLOSSRATE = 2002;
    protected static final int KEY_VIDEO_NET_INFOCOUNT = 2999;
    protected static final int KEY_VIDEO_NET_QUALITY =  3000;

    protected static final int KEY_ENCODER_LAST_GOP_MAX_CONT_B_FRAMES = 1001;

    /**
     * Forwards only whitelisted keys to the transport, under the fence. For example, 2001 returns
     * the transport's value, while 2 (DNS time) or any unlisted key returns 0, and a missing
     * transport also gives 0.
     */
    public long getInt64Value(int nKey) {
        long retVal;

        switch (nKey) {
            case KEY_TRANSPORT_BUFFER_DURATION:
            case KEY_ENCODER_LAST_GOP_MAX_CONT_B_FRAMES:
            case KEY_TRANSPORT_LAST_AUDIO_DTS:
            case KEY_TRANSPORT_LAST_VIDEO_DTS:
            case KEY_TRANSPORT_BWE_INFO:
            case KEY_TRANSPORT_LAST_REAL_AUDIO_TS:
            case KEY_TRANSPORT_LAST_REAL_VIDEO_TS:
            case KEY_VIDEO_NET_INFOBWE:
            case KEY_VIDEO_NET_INFORTT:
            case KEY_VIDEO_NET_INFOLOSSRATE:
            case KEY_VIDEO_NET_INFOCOUNT:
            case KEY_VIDEO_NET_QUALITY:
                synchronized (mRTMPTransportFence) {
                    retVal = mRTMPTransport != null ? mRTMPTransport.getInt64Value(nKey) : 0;
                }
                break;
            default:
                retVal = 0;
                break;
        }

        return retVal;
    }

    public void getStaticsReport(VeLivePusherStatisticsExt.StaticsReportExt staticsReport) {
        if (mRTMPTransport != null) {
            mRTMPTransport.getStaticsReport(staticsReport);
        }
    }

    /**
     * Status comes from the media stream wrapper. STATUS_UNINIT is reported when no media stream
     * exists, which passes the ended and error checks elsewhere.
     */
    public CommonStatus getStatus() {
        VeLiveMediaStreamWrapper mediaStream = mObjBundle.getMediaStreamWrapper();
        return mediaStream != null ? mediaStream.getStatus() : CommonStatus.STATUS_UNINIT;
    }

    /**
     * Same counter as getCurrentRetryCount in the base class; ReconnectHelper gives each its own
     * source.
     */
    public int getStreamRetryCount() {
        return mRtmpReconnectCount;
    }

    public Transport getTransport() {
        return mRTMPTransport;
    }

    public TEBundle getTransportOpt() {
        return mTransportOpt;
    }

    /**
     * Refreshes URL priority and the optimized URL, then checks whether the protocol should be
     * downgraded before the next connect.
     */
    public void onRestart() {
        mUrlWrapper.updateUrlPriority();
        mUrlWrapper.lookupOptimizedUrl();
        mQuicKcpWrapper.checkProtocolDowngrade();
    }

    /**
     * The connect-result report is gated by respondToTransportEvent, so ReconnectHelper skips it
     * here and reports it instead from its helper's callback event 4. The info, statistics and
     * counter reset below run for every class.
     */
    public void onRtmpConnected() {
        if (respondToTransportEvent()) {
            sendConnectResultWhenConnected();
        }
        mObjBundle.getObserverWrapper().onInfo(502, 0, null);

        // Remote IP and DNS time are read before the counters are reset, so the statistics carry
        // the retry count and first-connect flag of the attempt that succeeded.
        String remoteIP = "";
        long dnsTime = -1;
        if (mRTMPTransport != null) {
            remoteIP = mRTMPTransport.getString(KEY_TRANSPORT_REMOTE_IP);
            dnsTime = mRTMPTransport.getInt64Value(KEY_TRANSPORT_DNS_TIME);
        }
        AVLog.ioi(TAG, "Rtmp connected: reconnect counts " + mRtmpReconnectCount + ", first connect " + mFirstConnect +
                ", remote ip " + remoteIP + ", dns time " + dnsTime);

        // Code 200 marks a successful connect to the statistics proxy; the failure path passes the
        // transport's code2 instead.
        mObjBundle.getStreamStatProxy().onRTMPConnectStart(
                200,
                mRtmpReconnectCount, mFirstConnect, remoteIP, dnsTime);

        // A successful connect clears any pending RTMPQ downgrade.
        mQuicKcpWrapper.setRtmpqDowngrade(false, 0);

        mObjBundle.getMediaStreamWrapper().onPushStreamSuccess();

        // Counters are reset only after they have been logged and reported, so the next failure
        // starts counting from zero on a fresh first-connect attempt.
        mRtmpReconnectCount = 0;
        mFirstConnect = false;

        // Schedules a delayed check that reports publish success only if the stream is still up by
        // then.
        reportRtmpPublishSuccess();
    }

    /**
     * Forwards the connecting event as info 501 and starts the connect timing in statistics.
     */
    public void onRtmpConnecting() {
        AVLog.ioi(TAG, "Rtmp start connecting");

        mObjBundle.getObserverWrapper().onInfo(501, 0, null);

        mObjBundle.getStreamStatProxy().onRTMPConnecting();
    }

    public void onRtmpDisconnected() {
        AVLog.ioi(TAG, "Rtmp pushing stopped");
        mObjBundle.getObserverWrapper().onInfo(506, 0, null);
    }

    /**
     * Central failure decision, run only when a media stream exists, the status is not an error
     * and reconnect is enabled. It retries the current URL, switches to another URL, or sets an
     * error status and stops the stream. Subclasses reach it through their own callbacks.
     */
    public void onRtmpFailed(int event, int code2, long code3, String msg) {
        VeLiveMediaStreamWrapper mediaStream = mObjBundle.getMediaStreamWrapper();
        if (mediaStream != null && !getStatus().isErrorStatus() && mEnableReconnect) {

            // 释放编码器
            mediaStream.destroyEncodeStream();

            // Drops any reconnect still pending, so only one restart is scheduled for each
            // failure.
            mObjBundle.getWorkHandler().removeCallbacks(rtmpReconnectRunnable);

            mQuicKcpWrapper.setQuicDowngradeErrorCode(code2);

            // The base class lets the URL wrapper decide from the error and the retry count;
            // ReconnectHelper decides from its all-timeout flag instead.
            if (shouldReconnectWitchCurrentUrl(event)) {
                AVLog.iow(TAG, "shouldReconnectWitchCurrentUrl");
                mObjBundle.getStreamStatProxy().sendSourceToVeLiveEventTracker(getConnectResultSource(), event, code2, code3, msg);

                // For example, with rtmpReconnectIntervalSeconds = 2 the restart runs 2000 ms
                // later on the work handler.
                mObjBundle.getWorkHandler().postDelayed(rtmpReconnectRunnable,
                        mPushBase.rtmpReconnectIntervalSeconds * 1000L);

            } else if (mUrlWrapper.switchToOtherUrl(event)) {
                // A new address counts as a first connect again. The -1 becomes 0 once
                // rtmpReconnect increments it, so the first try on the new URL is not counted as a
                // retry.
                mFirstConnect = true;
                mRtmpReconnectCount = -1;  //准备接下来的地址不计入重试次数
                mObjBundle.getStreamStatProxy().sendSourceToVeLiveEventTracker(getConnectResultSource(), event, code2, code3, msg);

                mObjBundle.getWorkHandler().postDelayed(rtmpReconnectRunnable,
                        mPushBase.rtmpReconnectIntervalSeconds * 1000L);

                String errMsg = "Switched to next url: " + mUrlWrapper.getLiveStreamUrl();
                AVLog.iow(TAG, errMsg);
            } else {
                AVLog.ioe(TAG, "Rtmp connecting failed too many times");
                VeLivePusherDef.VeLivePusherErrorCode errCode = VeLivePusherDef.VeLivePusherErrorCode.VeLivePusherTransportError;
                // The error status adds code2 to the transport error value, so each transport code
                // maps to its own error status. This status also blocks later events and
                // reconnects.
                mediaStream.setStatus(CommonStatus.GetErrorStatus(errCode.value() + code2));

                mObjBundle.getObserverWrapper().onError(errCode.value(), code2, "Rtmp connection fail", null);

                mediaStream.doStop();
            }
        } else {
            AVLog.iow(TAG, "Reconnect returned! mStatus: " + getStatus() + " , mEnableReconnect: " + mEnableReconnect);
        }
    }

    /**
     * The delay code is passed unchanged to both the observer (info 508) and the statistics proxy.
     */
    public void onRtmpSendTooSlow(int code) {
        AVLog.ioi(TAG, "Rtmp send too slow: send delay " + code);
        mObjBundle.getObserverWrapper().onInfo(508, code, null);

        mObjBundle.getStreamStatProxy().onSendPktSlow(code);
    }

    /**
     * Resets reconnect state for a new session. URLs are stored first, so the priority update and
     * optimized lookup work on the new main and backup list.
     */
    public void onStart(String finalUrl, String[] backupUrlList) {
        mEnableReconnect = true;
        mRtmpReconnectCount = 0;
        mFirstConnect = true;
        mUrlWrapper.updateUrl(finalUrl, backupUrlList);
        mUrlWrapper.updateUrlPriority();
        mUrlWrapper.lookupOptimizedUrl();
    }

    /**
     * Disables reconnects before cancelling the pending runnable, so a failure arriving afterwards
     * cannot schedule another restart. The delayed publish-success and failure-log posts are not
     * cancelled.
     */
    public void onStop() {
        mEnableReconnect = false;
        mUrlWrapper.getNodeOptimizer().clear();
        mObjBundle.getWorkHandler().removeCallbacks(rtmpReconnectRunnable);
    }

    /**
     * Static entry point that feeds an event into the same path as the transport observer
     * callback.
     */
    public static void invokeAsyncTransportEvent(VeLiveTransportWrapper wrapper, int event, int code2, long code3, String msg) {
        wrapper.onTransportEvent(event, code2, code3, msg);
    }

    /**
     * Events are ignored once the stream has ended or is in error. Events from other threads are
     * re-posted to the work thread and checked again when they run. interceptTransportEvent sees
     * every accepted event before the switch dispatches it by code.
     */
    @Override
    public void onTransportEvent(int event, int code2, long code3, String msg) {

        VeLiveMediaStreamStatisticsProxy statProxy;

        if (getStatus() != CommonStatus.STATUS_ENDED && !getStatus().isErrorStatus()) {
            // events are handled on the work thread
            if (mObjBundle.getWorkHandler().getLooper().getThread() != Thread.currentThread()) {
                // Re-entering through post keeps all counter and flag changes on the work thread,
                // so they need no lock.
                mObjBundle.getWorkHandler().post(() -> onTransportEvent(event, code2, code3, msg));
            } else {
                statProxy = mObjBundle.getStreamStatProxy();

                interceptTransportEvent(event, code2, code3, msg);
                // Codes map to handlers: 0 connecting, 1 connected, 3 connect failed, 6 send
                // failed, 2 send too slow, 7 disconnected, 4 A/V sync error, 5 interleave failure
                // and 10 QUIC library load failure. The rest only feed statistics or the
                // first-frame callback, and unknown codes are ignored.
                switch (event) {
                    case 0:
                        onRtmpConnecting();
                        break;
                    case 1:
                        onRtmpConnected();
                        break;
                    case 3:
                        onRtmpConnectFailed(event, code2, code3, msg);
                        break;
                    case 6:
                        onRtmpSendPacketFailed(event, code2, code3, msg);
                        break;
                    case 2:
                        onRtmpSendTooSlow(code2);
                        break;
                    case 7:
                        onRtmpDisconnected();
                        break;
                    case 19:
                        statProxy.onRTMPMessage(msg);
                        break;
                    case 17:
                        statProxy.onPushStreamStall(true, code2, code3);
                        break;
                    case 18:
                        statProxy.onPushStreamStall(false, code2, code3);
                        break;
                    case 4:
                        onTransportAVSyncError(event, code2, code3, msg);
                        break;
                    case 8:
                        statProxy.onKCPMessage(msg);
                        break;
                    case 9:
                        statProxy.onQUICMessage(msg);
                        break;
                    case 14:
                        statProxy.onOtherMessage(msg);
                        break;
                    case 20:
                        statProxy.onReportBwAdjustTime(code2, code3);
                        break;
                    case 21:
                        statProxy.onReportAvoCache(code2, code3);
                        break;
                    case 26:
                        {
                            // Codes 26 and 27 both report the first sent frame, with true for 26
                            // and false for 27, and pass code3 through.
                            mObjBundle.getObserverWrapper().onFirstFrame(true, VeLivePusherDef.VeLiveFirstFrameType.VeLiveFirstSendFrame, code3);
                            break;
                        }
                    case 27:
                        {
                            mObjBundle.getObserverWrapper().onFirstFrame(false, VeLivePusherDef.VeLiveFirstFrameType.VeLiveFirstSendFrame, code3);
                            break;
                        }
                   case 10:
                       {
                           onQuicLoadLibraryFailed(event, code2, code3, msg);
                           break;
                       }
                    case 16:
                        statProxy.setSandboxProceedCost(code3);
                        break;
                    case 5:
                       {
                           onInterleaveFailed(event, code2, code3, msg);
                           break;
                       }
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Hook that gates the base class's own failure and connect-result handling. It is true here,
     * false in ReconnectHelper, and in LightWeightReconnectHelper true only while a lightweight
     * reconnect is in process or has failed.
     */
    public boolean respondToTransportEvent() {
        return true;
    }

    /**
     * Hook that runs before dispatch for every accepted event. The helper subclasses use it to
     * pass raw events to RTMPReconnectHelper.
     */
    public void interceptTransportEvent(int event, int code2, long code3, String msg) {}

    /**
     * The RTMPQ downgrade is marked before the gate, so it happens whichever class handles
     * retries.
     */
    private void onRtmpConnectFailed(int event, int code2, long code3, String msg) {
        mQuicKcpWrapper.setRtmpqDowngrade(true, 1);
        if (respondToTransportEvent()) {
            mObjBundle.getObserverWrapper().onInfo(505, code2, msg, code3);

            sendConnectResultWhenConnectFailed(event, code2, code3, msg);

            String remoteIP = "";
            long dnsTime = -1;
            // Remote IP and DNS time are reported only once the retry budget is used up. For
            // example, with retryConnectCount = 3, failures at counts 0 to 2 skip this report and
            // the failure at count 3 sends it.
            if (mRtmpReconnectCount >= mPushBase.retryConnectCount) {
                if (mRTMPTransport != null) {
                    remoteIP = mRTMPTransport.getString(KEY_TRANSPORT_REMOTE_IP);
                    dnsTime = mRTMPTransport.getInt64Value(KEY_TRANSPORT_DNS_TIME);
                }
                mObjBundle.getStreamStatProxy().onRTMPConnectStart(code2, mRtmpReconnectCount, mFirstConnect, remoteIP, dnsTime);
            }

            String errMsg = "Rtmp connecting failed: code2 " + code2 + ", code3 " + code3 + ", reconnect counts " + mRtmpReconnectCount + ", first connect " + mFirstConnect;
            AVLog.ioe(TAG, errMsg);

            // onRtmpFailed may set the counter to -1 and mFirstConnect to true on a URL switch.
            // The upload below therefore gets the new values, while errMsg keeps the values from
            // before the decision.
            onRtmpFailed(event, code2, code3, msg);

            onUpLoadRtmpFailedLog(code2, mRtmpReconnectCount, mFirstConnect, remoteIP, dnsTime,errMsg);
        }
    }

    /**
     * The statistics failure is recorded before the gate, so it is logged even when a helper
     * subclass handles the retry.
     */
    private void onRtmpSendPacketFailed(int event, int code2, long code3, String msg) {
        AVLog.ioe(TAG, "Rtmp send package failed: error code " + code2);
        mObjBundle.getStreamStatProxy().onPushStreamFail(code2, "RtmpSendPacketFail");

        long pushDuration = mObjBundle.getStreamStatProxy().getPushDuration();
        // The QUIC downgrade depends on how long the stream had been pushing, taken from the
        // statistics proxy.
        if (mQuicKcpWrapper.checkDowngradeWithPushDuration(pushDuration)) {
            //QUIC send pkt fail downgrade
            mQuicKcpWrapper.setRtmpqDowngrade(true, 2);
        }
        if (respondToTransportEvent()) {
            onRtmpFailed(event, code2, code3, msg);
        }
    }

    /**
     * The delay comes from streamPublishSuccessInterval in seconds; for example 5 gives 5000 ms.
     * Nothing is scheduled when no work handler exists.
     */
    private void reportRtmpPublishSuccess() {
        long reportDelay = mPushBase.streamPublishSuccessInterval * 1000L;
        if (mObjBundle.getWorkHandler() != null) {
            mObjBundle.getWorkHandler().postDelayed(
                    new Runnable() {
                        @Override
                        public void run() {
                            runReportRtmpPublishSuccess();
                        }
                    },
                    reportDelay);
        }
    }

    private void runReportRtmpPublishSuccess() {
        // Checked when the delayed task runs, so a stream that stopped or failed during the delay
        // sends no success info.
        boolean success = mObjBundle.getMediaStreamWrapper() != null && mObjBundle.getMediaStreamWrapper().isStreaming();
        AVLog.ioi(TAG, "reportRtmpPublishSuccess, success = " + success);
        if (success) {
            mObjBundle.getObserverWrapper().onInfo(
                    503, 0, null);
        }
    }


    /**
     * Runs from the delayed runnable on the work handler. It refuses to restart once the status is
     * ended or an error, because a stop may have happened during the delay.
     */
    private void rtmpReconnect() {
        VeLiveMediaStreamWrapper mediaStream = mObjBundle.getMediaStreamWrapper();
        if (mediaStream == null || getStatus().isErrorStatus() || getStatus() == CommonStatus.STATUS_ENDED) {
            AVLog.ioe(TAG, "Try to reconnect rtmp while mStatus is " + getStatus());
            return;
        }

        // The counter goes up before info 507, so the observer sees the number of the attempt
        // about to start. After a URL switch that number is 0.
        mRtmpReconnectCount++;
        mQuicKcpWrapper.onReconnect();
        mObjBundle.getObserverWrapper().onInfo(507, mRtmpReconnectCount, null);

        String msg = "Reconnect with " +  mUrlWrapper.getLiveStreamUrl() + ", current reconnect count " + mRtmpReconnectCount + ", current status " + getStatus();
        AVLog.ioi(TAG, msg);
        // The media stream performs the actual restart of the push.
        mediaStream.doRestart();
    }

    /**
     * 发送连接失败时的连接结果事件
     */
    private void sendConnectResultWhenConnectFailed(int event, int code2, long code3, String msg) {
        // A failed connect reports result 0. The FIRST_CONNECT source goes out only on the first
        // result of the wrapper's lifetime, whether that result is a success or a failure.
        VeLiveMediaStreamStatisticsProxy streamStatisticsProxy = mObjBundle.getStreamStatProxy();
        if (streamStatisticsProxy != null) {
            if (mFirstConnectAction) {
                mFirstConnectAction = false;
                streamStatisticsProxy.sendSourceToVeLiveEventTracker(RECONNECT_SCENE_FIRST_CONNECT, event, code2, code3, msg);
            }
            streamStatisticsProxy.sendResultToVeLiveEventTracker(0, getCurrentRetryCount(), getStreamRetryCount());
            streamStatisticsProxy.onRTMPConnectResult(mHasFirstConnected);
        }
    }

    /**
     * On the first success it switches mHasFirstConnected to 1 but still reports 0 to
     * onRTMPConnectResult. Later successes report 1, so the value tells whether a success came
     * before this one.
     */
    public void sendConnectResultWhenConnected() {
        VeLiveMediaStreamStatisticsProxy streamStatisticsProxy = mObjBundle.getStreamStatProxy();

        if (streamStatisticsProxy != null) {
            if (mFirstConnectAction) {
                mFirstConnectAction = false;
                streamStatisticsProxy.sendSourceToVeLiveEventTracker(RECONNECT_SCENE_FIRST_CONNECT, 0, 0, 0, null);
            }

            if (mHasFirstConnected == 0) {
                mHasFirstConnected = 1;
                streamStatisticsProxy.sendResultToVeLiveEventTracker(1, getCurrentRetryCount(), getStreamRetryCount());
                streamStatisticsProxy.onRTMPConnectResult(0);
            } else {
                streamStatisticsProxy.sendResultToVeLiveEventTracker(1, getCurrentRetryCount(), getStreamRetryCount());
                streamStatisticsProxy.onRTMPConnectResult(mHasFirstConnected);
            }
        }
    }

    /**
     * Returns RECONNECT_SCENE_RTMP_CALLBACK unless a server-mix push was flagged; that case is
     * returned once and then cleared.
     */
    private int getConnectResultSource() {
        int ret = RECONNECT_SCENE_RTMP_CALLBACK;
        if (mPushStreamAfterServerMix) {
            ret = RECONNECT_SCENE_END_SERVER_MIX;
            mPushStreamAfterServerMix = false;
        }
        return ret;
    }

    /**
     * The failure is recorded in statistics before the gate; the retry decision goes through
     * onRtmpFailed like the other failures.
     */
    private void onInterleaveFailed(int event, int code2, long code3, String msg) {
        String errMsg = "interleave fail: error code " + code2;
        AVLog.ioe(TAG, errMsg);
        mObjBundle.getStreamStatProxy().onPushStreamFail(code2, "interleave fail");

        if (respondToTransportEvent()) {
            onRtmpFailed(event, code2, code3, msg);
        }
    }

    /**
     * The media stream builds the error description from the sync error, and that text is recorded
     * as the failure reason.
     */
    private void onTransportAVSyncError(int event, int code2, long code3, String msg) {
        VeLiveMediaStreamWrapper mediaStream = mObjBundle.getMediaStreamWrapper();

        if (mediaStream != null) {
            String avError = mediaStream.onTransportAVSyncError(event, code2, code3, msg);
            mObjBundle.getStreamStatProxy().onPushStreamFail(code2, avError);
        }
        if (respondToTransportEvent()) {
            onRtmpFailed(event, code2, code3, msg);
        }
    }

    public void setPushStreamAfterServerMix(boolean pushStreamAfterServerMix) {
        this.mPushStreamAfterServerMix = pushStreamAfterServerMix;
    }

    /**
     * Asks the URL wrapper, passing the current retry count.
     */
    public boolean shouldReconnectWitchCurrentUrl(int errNo) {
        return mUrlWrapper.shouldReconnectWitchCurrentUrl(errNo, mRtmpReconnectCount);
    }

    /**
     * A library load failure marks the RTMPQ downgrade, so a later restart can fall back. The
     * upload has no remote IP or DNS time, so it sends "" and -1.
     */
    private void onQuicLoadLibraryFailed(int event, int code2, long code3, String msg) {
        String errMsg = "Rtmp connecting failed: error code " + code2;
        AVLog.ioe(TAG, errMsg);
        mQuicKcpWrapper.setRtmpqDowngrade(true, 1);
        if (respondToTransportEvent()) {
            onRtmpFailed(event, code2, code3, msg);
            //record quic error
            onUpLoadRtmpFailedLog(code2, mRtmpReconnectCount, mFirstConnect, "", -1, errMsg);
        }
    }

    /**
     * Values are captured when called and uploaded after the reconnect interval, so a change to
     * the counter made later does not affect this record.
     */
    public void onUpLoadRtmpFailedLog(int code, int reconnectCount, boolean firstConnect,
                                      String ip, long dnsTime,String detail) {
        mObjBundle.getWorkHandler().postDelayed( () -> {
            mObjBundle.getStreamStatProxy().onRTMPConnectFail(code, reconnectCount,  firstConnect, ip, dnsTime,detail);
        }, mPushBase.rtmpReconnectIntervalSeconds * 1000L);
    }

    /**
     * Does nothing until createTransport has run. Otherwise it registers this object for events
     * and passes the URL the URL wrapper currently selects.
     */
    public void setupTransport() {
        if (mRTMPTransport != null) {
            mRTMPTransport.setEventObserver(this);

            String url = mUrlWrapper.getLiveStreamUrl();
            AVLog.iod(TAG, "Rtmp(" + mRTMPTransport + ") setUrl: " + url);

            mRTMPTransport.setupUrl(url);
        }
    }

    /**
     * The DNS resolver is handed to the URL wrapper's node optimizer.
     */
    public void setDns(IDns dns) {
        mUrlWrapper.getNodeOptimizer().setDns(dns);
    }

    public void release() {
        destroyTransport();
    }

    /**
     * Builds a nested bundle under "bwestBaseBwStrategy_params" in the given bundle and returns
     * without changes when no base-bandwidth config exists. The frame rate is always set; every
     * other key is set only when its value is defined.
     */
    public void updateBwEstCfg(TEBundle bundle) {
        PushBase pushBase = mConfig.getExtraParams().mPushBase;
        BwEstBaseBWConfig bwEstBaseBWConfig = mConfig.getExtraParams().bwEstBaseBWConfig;
        if (bwEstBaseBWConfig == null) {
            return;
        }
        TEBundle bwEstBaseBW = new TEBundle();

        //有些参数即使为0,也表示有效的,需要使用NumberInit进行判断
        bwEstBaseBW.setInt("codetable_set_fps", pushBase.fps);
        if (NumberInit.isDefined(bwEstBaseBWConfig.getTransportBwEst1())) {
            bwEstBaseBW.setInt("transport_bw_est_1s", bwEstBaseBWConfig.getTransportBwEst1());
        }
        if (NumberInit.isDefined(bwEstBaseBWConfig.getTransportBwEst2())) {
            bwEstBaseBW.setInt("transport_bw_est_2s", bwEstBaseBWConfig.getTransportBwEst2());
        }
        if (NumberInit.isDefined(bwEstBaseBWConfig.getMinFrameRate())) {
            bwEstBaseBW.setInt("min_frame_rate", bwEstBaseBWConfig.getMinFrameRate());
        }
        if (NumberInit.isDefined(bwEstBaseBWConfig.getBweSampleDurLength())) {
            bwEstBaseBW.setInt("bwe_sample_dur_length", bwEstBaseBWConfig.getBweSampleDurLength());
        }
        if (NumberInit.isDefined(bwEstBaseBWConfig.getUseEwmaBandwidthEstimate())) {
            bwEstBaseBW.setInt("use_ewma_bandwidth_estimate", bwEstBaseBWConfig.getUseEwmaBandwidthEstimate());
        }
        if (NumberInit.isDefined(bwEstBaseBWConfig.getUseAdaptiveFps())) {
            bwEstBaseBW.setInt("use_adaptive_fps", bwEstBaseBWConfig.getUseAdaptiveFps());
        }
        if (NumberInit.isDefined(bwEstBaseBWConfig.getTransportBwest1sFactor())) {
            bwEstBaseBW.setDouble("transport_bw_est_1s_factor", bwEstBaseBWConfig.getTransportBwest1sFactor());
        }
        if (NumberInit.isDefined(bwEstBaseBWConfig.getTransportBwest3sFactor())) {
            bwEstBaseBW.setDouble("transport_bw_est_3s_factor", bwEstBaseBWConfig.getTransportBwest3sFactor());
        }
        if (NumberInit.isDefined(bwEstBaseBWConfig.getDurlistRate1sFactor())) {
            bwEstBaseBW.setDouble("durlist_rate_1s_factor", bwEstBaseBWConfig.getDurlistRate1sFactor());
        }
        if (NumberInit.isDefined(bwEstBaseBWConfig.getDurlistRate2sFactor())) {
            bwEstBaseBW.setDouble("durlist_rate_2s_factor", bwEstBaseBWConfig.getDurlistRate2sFactor());
        }
        if (NumberInit.isDefined(bwEstBaseBWConfig.getBweFactor())) {
            bwEstBaseBW.setDouble("bwe_factor", bwEstBaseBWConfig.getBweFactor());
        }
        if (NumberInit.isDefined(bwEstBaseBWConfig.getMinAdjustStep())) {
            bwEstBaseBW.setInt("min_adjust_step", bwEstBaseBWConfig.getMinAdjustStep());
        }
        if (NumberInit.isDefined(bwEstBaseBWConfig.getBitraAdjustInterval())) {
            bwEstBaseBW.setInt("bitrate_adjust_interval", bwEstBaseBWConfig.getBitraAdjustInterval());
        }

        bundle.setBundle("bwestBaseBwStrategy_params", bwEstBaseBW);

        // The temporary bundle is released once attached; the local handle is not used afterwards.
        bwEstBaseBW.release();
    }

    /**
     * Builds the "rtmp_cache_cfg" bundle with nested "bw_est_cfg" and "lw_reconnect_cfg" bundles.
     * All three temporary bundles are released in finally, even when a getter throws.
     */
    public void updateRtmpCacheCfg(TEBundle bundle) {
        PushBase pushBase = mConfig.getExtraParams().mPushBase;
        RtmpCacheConfig cacheConfig = mConfig.getExtraParams().rtmpCacheConfig;
        BwEstCfg bwEstCfg = cacheConfig.getRtmpBwEstCfg();
        LWReconnectCfg lwReconnectCfg = cacheConfig.getRtmpReconnectCfg();
        TEBundle rtmpCacheCfgBundle = new TEBundle();
        TEBundle bwEstCfgBundle = new TEBundle();
        TEBundle lwReconnectCfgBundle = new TEBundle();
        try {

        rtmpCacheCfgBundle.setInt("real_video_fps", pushBase.fps);
        if (NumberInit.isDefined(cacheConfig.getMinVideoFps())) {
            rtmpCacheCfgBundle.setInt("min_video_fps", cacheConfig.getMinVideoFps());
        }
        if (NumberInit.isDefined(cacheConfig.getMaxVideoFps())) {
            rtmpCacheCfgBundle.setInt("max_video_fps", cacheConfig.getMaxVideoFps());
        }

        // The initial fps is sent only when at least one fps bound is defined. For example, if
        // only max_video_fps is set, init_video_fps still gets the push fps.
        if (NumberInit.isDefined(cacheConfig.getMinVideoFps()) || NumberInit.isDefined(cacheConfig.getMaxVideoFps())) {
            rtmpCacheCfgBundle.setInt("init_video_fps", pushBase.fps);
        }
        if (NumberInit.isDefined(cacheConfig.getMaxInterLeaveDelta())) {
            rtmpCacheCfgBundle.setInt("max_interleave_delta", cacheConfig.getMaxInterLeaveDelta());
        }
        if (NumberInit.isDefined(cacheConfig.getDropVideoFrameThresholdI())) {
            rtmpCacheCfgBundle.setInt("drop_video_frame_threshold_I", cacheConfig.getDropVideoFrameThresholdI());
        }
        if (NumberInit.isDefined(cacheConfig.getDropVideoFrameThresholdP())) {
            rtmpCacheCfgBundle.setInt("drop_video_frame_threshold_P", cacheConfig.getDropVideoFrameThresholdP());
        }
        if (NumberInit.isDefined(cacheConfig.getDropVideoFrameThresholdB())) {
            rtmpCacheCfgBundle.setInt("drop_video_frame_threshold_B", cacheConfig.getDropVideoFrameThresholdB());
        }
        if (NumberInit.isDefined(cacheConfig.getAudioSendStallThreshold())) {
            rtmpCacheCfgBundle.setInt("audio_send_stall_threshold", cacheConfig.getAudioSendStallThreshold());
        }
        if (NumberInit.isDefined(cacheConfig.getVideoSendStallThreshold())) {
            rtmpCacheCfgBundle.setInt("video_send_stall_threshold", cacheConfig.getVideoSendStallThreshold());
        }
        if (NumberInit.isDefined(cacheConfig.getLogIntervalMS())) {
            rtmpCacheCfgBundle.setInt("log_interval_ms", cacheConfig.getLogIntervalMS());
        }
        if (NumberInit.isDefined(cacheConfig.getAndroidNetInfoOpt())) {
            rtmpCacheCfgBundle.setInt("android_net_info_opt", cacheConfig.getAndroidNetInfoOpt());
        }
        if (NumberInit.isDefined(cacheConfig.getEnableReportStallLog())) {
            rtmpCacheCfgBundle.setInt("enable_report_stall_log", cacheConfig.getEnableReportStallLog());
        }
        if (NumberInit.isDefined(cacheConfig.getUsePktInTime())) {
            rtmpCacheCfgBundle.setInt("use_pkt_inTime", cacheConfig.getUsePktInTime());
        }
        if (NumberInit.isDefined(cacheConfig.getEnablereportNetInfo())) {
            rtmpCacheCfgBundle.setInt("enable_report_net_info", cacheConfig.getEnablereportNetInfo());
        }
        if (NumberInit.isDefined(cacheConfig.getEnableRefactorReportNetInfo())) {
            rtmpCacheCfgBundle.setInt("enable_refactor_report_net_info", cacheConfig.getEnableRefactorReportNetInfo());
        }
        if (NumberInit.isDefined(cacheConfig.getEnableFpsAdjust())) {
            rtmpCacheCfgBundle.setInt("enable_fps_adjust", cacheConfig.getEnableFpsAdjust());
        }

        if (NumberInit.isDefined(cacheConfig.getOpenTimeOut())) {
            rtmpCacheCfgBundle.setInt("open_timeout", cacheConfig.getOpenTimeOut());
        }

        if (NumberInit.isDefined(cacheConfig.getRwTimeOut())) {
            rtmpCacheCfgBundle.setInt("read_write_timeout", cacheConfig.getRwTimeOut());
        }
        if (NumberInit.isDefined(cacheConfig.getRtmpTimeRotation())) {
            rtmpCacheCfgBundle.setInt("rtmp_time_rotation", cacheConfig.getRtmpTimeRotation());
        }

        if (NumberInit.isDefined(cacheConfig.getEnableRtmpStopPoll())) {
            rtmpCacheCfgBundle.setInt("enable_rtmp_stopPoll", cacheConfig.getEnableRtmpStopPoll());
        }

        if (NumberInit.isDefined(cacheConfig.getEnableReportBwTime())) {
            rtmpCacheCfgBundle.setInt("enable_report_bw_time", cacheConfig.getEnableReportBwTime());
        }

        if (NumberInit.isDefined(cacheConfig.getBwTimeReportThreshold())) {
            rtmpCacheCfgBundle.setInt("bw_time_report_threshold", cacheConfig.getBwTimeReportThreshold());
        }

        if (NumberInit.isDefined(cacheConfig.getBwTimeReportKeepWin())) {
            rtmpCacheCfgBundle.setInt("bw_time_report_keep_win", cacheConfig.getBwTimeReportKeepWin());
        }
        if (NumberInit.isDefined(cacheConfig.getDisableDnsParseWithIp())) {
            rtmpCacheCfgBundle.setInt("disable_dns_parse_with_ip", cacheConfig.getDisableDnsParseWithIp());
        }
        if (NumberInit.isDefined(cacheConfig.getChunkSendOpt())) {
            rtmpCacheCfgBundle.setInt("chunk_send_opt", cacheConfig.getChunkSendOpt());
        }
        if (NumberInit.isDefined(cacheConfig.getRtmpsNoblockIo())) {
            rtmpCacheCfgBundle.setInt("rtmps_noblock_io", cacheConfig.getRtmpsNoblockIo());
        }
        if (NumberInit.isDefined(cacheConfig.getDisableDropFrame())) {
            rtmpCacheCfgBundle.setInt("disable_drop_frame", cacheConfig.getDisableDropFrame());
        }

        if (NumberInit.isDefined(cacheConfig.getChangeDropFrameOrder())) {
            rtmpCacheCfgBundle.setInt("change_drop_frame_order", cacheConfig.getChangeDropFrameOrder());
        }
        if (NumberInit.isDefined(cacheConfig.getBwKeepWinForFps())) {
            rtmpCacheCfgBundle.setInt("bw_keep_win_for_fps", cacheConfig.getBwKeepWinForFps());
        }
        if (NumberInit.isDefined(cacheConfig.getSetFpsOpt())) {
            rtmpCacheCfgBundle.setInt("set_fps_opt", cacheConfig.getSetFpsOpt());
        }
        if (NumberInit.isDefined(cacheConfig.getMaxFpsFactor())) {
            rtmpCacheCfgBundle.setDouble("max_fps_factor", cacheConfig.getMaxFpsFactor());
        }
        if (NumberInit.isDefined(cacheConfig.getMinFpsFactor())) {
            rtmpCacheCfgBundle.setDouble("min_fps_factor", cacheConfig.getMinFpsFactor());
        }

        if (NumberInit.isDefined(bwEstCfg.getBwGoDownWindowSize())) {
            bwEstCfgBundle.setInt("bw_go_down_window_size", bwEstCfg.getBwGoDownWindowSize());
        }
        if (NumberInit.isDefined(bwEstCfg.getBwGoUpWindownSize())) {
            bwEstCfgBundle.setInt("bw_go_up_window_size", bwEstCfg.getBwGoUpWindownSize());
        }
        if (NumberInit.isDefined(bwEstCfg.getBwGoUpPacketThresh())) {
            bwEstCfgBundle.setInt("bw_go_up_packet_thresh", bwEstCfg.getBwGoUpPacketThresh());
        }
        if (NumberInit.isDefined(bwEstCfg.getBwGoDownScore())) {
            bwEstCfgBundle.setInt("bw_go_down_score", bwEstCfg.getBwGoDownScore());
        }
        if (NumberInit.isDefined(bwEstCfg.getBitrateAdjustInterval())) {
            bwEstCfgBundle.setInt("bitrate_adjust_interval", bwEstCfg.getBitrateAdjustInterval());
        }
        if (NumberInit.isDefined(bwEstCfg.getBwGoDownRatio())) {
            bwEstCfgBundle.setDouble("bw_go_down_ratio", bwEstCfg.getBwGoDownRatio());
        }
        if (NumberInit.isDefined(bwEstCfg.getBwLongPeriodOpt())) {
            bwEstCfgBundle.setInt("bw_long_period_opt", bwEstCfg.getBwLongPeriodOpt());
        }
        if (NumberInit.isDefined(bwEstCfg.getBwLongPeriodQueueSize())) {
            bwEstCfgBundle.setInt("bw_long_period_queue_size", bwEstCfg.getBwLongPeriodQueueSize());
        }
        if (NumberInit.isDefined(bwEstCfg.getBwLongPeriodScore())) {
            bwEstCfgBundle.setDouble("bw_long_period_score", bwEstCfg.getBwLongPeriodScore());
        }
        if (NumberInit.isDefined(bwEstCfg.getBwLongPeriodAlpha())) {
            bwEstCfgBundle.setDouble("bw_long_period_alpha", bwEstCfg.getBwLongPeriodAlpha());
        }
        if (NumberInit.isDefined(bwEstCfg.getBwGoUpRatio())) {
            bwEstCfgBundle.setDouble("bw_go_up_ratio", bwEstCfg.getBwGoUpRatio());
        }
        if (NumberInit.isDefined(bwEstCfg.getBwDropFrameRatio())) {
            bwEstCfgBundle.setDouble("bw_drop_frame_ratio", bwEstCfg.getBwDropFrameRatio());
        }
        if (NumberInit.isDefined(bwEstCfg.getBwGoUpBwThresh())) {
            bwEstCfgBundle.setInt("bw_go_up_bw_thresh", bwEstCfg.getBwGoUpBwThresh());
        }
        if (NumberInit.isDefined(bwEstCfg.getBwGoDownBwThresh())) {
            bwEstCfgBundle.setInt("bw_go_down_bw_thresh", bwEstCfg.getBwGoDownBwThresh());
        }
        if (NumberInit.isDefined(bwEstCfg.getBwStartUpOpt())) {
            bwEstCfgBundle.setInt("bw_start_up_opt", bwEstCfg.getBwStartUpOpt());
        }
        if (NumberInit.isDefined(bwEstCfg.getBwAdjustStepOpt())) {
            bwEstCfgBundle.setInt("bw_adjust_step_opt", bwEstCfg.getBwAdjustStepOpt());
        }
        //添加断线重连相关参数设置

        if (NumberInit.isDefined(lwReconnectCfg.getLwReconnectDropFrameThresh())) {
            lwReconnectCfgBundle.setInt("lw_reconnect_drop_frame_thresh", lwReconnectCfg.getLwReconnectDropFrameThresh());
        }
        if (NumberInit.isDefined(lwReconnectCfg.getLwReconnectEnableDropFrame())) {
            lwReconnectCfgBundle.setInt("lw_reconnect_enable_drop_frame", lwReconnectCfg.getLwReconnectEnableDropFrame());
        }
        if (NumberInit.isDefined(lwReconnectCfg.getLwReconnectOpenTimeout())) {
            lwReconnectCfgBundle.setInt("lw_reconnect_open_timeout", lwReconnectCfg.getLwReconnectOpenTimeout());
        }
        if (NumberInit.isDefined(lwReconnectCfg.getLwReconnectEnableRequestIFrame())) {
            lwReconnectCfgBundle.setInt("lw_reconnect_enable_request_Iframe", lwReconnectCfg.getLwReconnectEnableRequestIFrame());
        }
        if (NumberInit.isDefined(lwReconnectCfg.getLwReconnectRequestIFrameThresh())) {
            lwReconnectCfgBundle.setInt("lw_reconnect_request_Iframe_thresh", lwReconnectCfg.getLwReconnectRequestIFrameThresh());
        }
        if (NumberInit.isDefined(lwReconnectCfg.getLwReconnectCloseAbrDropFrame())) {
            lwReconnectCfgBundle.setInt("lw_reconnect_close_abr_drop_frame", lwReconnectCfg.getLwReconnectCloseAbrDropFrame());
        }

        // Unlike the other lightweight keys, this flag is always written, as 1 or 0, from the
        // boolean config.
        lwReconnectCfgBundle.setInt("enable_lw_reconnect", lwReconnectCfg.getEnableLWReconnect() ? 1:0);

        // The child bundles are attached before the parent is placed in the target bundle, so the
        // parent carries both children.
        rtmpCacheCfgBundle.setBundle("lw_reconnect_cfg", lwReconnectCfgBundle);
        rtmpCacheCfgBundle.setBundle("bw_est_cfg", bwEstCfgBundle);
        bundle.setBundle("rtmp_cache_cfg", rtmpCacheCfgBundle);
        } finally {
            lwReconnectCfgBundle.release();
            bwEstCfgBundle.release();
            rtmpCacheCfgBundle.release();
        }
    }

    /**
     * Requires createTransport first, because mTransportOpt comes from it. It dumps the defaults,
     * overlays the push, switch, common and capture settings, then applies the bundle with
     * setParameter and dumps it again.
     */
    public void setupParameter() {
        SwitchParams switchConfig = mConfig.getExtraParams().switchParams;
        CommonParams commonConfig = mConfig.getExtraParams().commonParams;
        CaptureBase captureConfig = mConfig.getExtraParams().captureBase;
        if (mRTMPTransport != null) {
            AVLog.d(TAG, "Dump default rtmp config:");
            mTransportOpt.dump();
            mTransportOpt.setLong("sei_ntp_time_shift", mSEIMetadataWrapper.mSeiCurrentShiftDiffTime);
            mTransportOpt.setLong("rtmp_init_audio_bitrate", mPushBase.audioBitrate);
            mTransportOpt.setLong("rtmp_init_video_bitrate", mPushBase.defaultBitrate);
            mTransportOpt.setLong("rtmp_max_video_bitrate", mPushBase.maxBitrate);
            mTransportOpt.setLong("rtmp_min_video_bitrate", mPushBase.minBitrate);

            // After a QUIC downgrade, strategy 3 is replaced by 0. For example, bitrateStrategy =
            // 3 with the downgrade flag set sends 0; without the flag it sends 3.
            if (mQuicKcpWrapper.getQuicDowngradeFlag() && mPushBase.bitrateStrategy == 3) {
                mTransportOpt.setInt("rtmp_bw_est_strategy", 0);
            } else {
                mTransportOpt.setInt("rtmp_bw_est_strategy", mPushBase.bitrateStrategy);
            }

            mTransportOpt.setString("qos_id", mPushBase.getQosId());
            mTransportOpt.setBool("transport_enable_new_update_send_cache_config", mPushBase.newSendCacheConfig);

            // Non-empty server entries are joined with newlines; for example "a", "" and "b" give
            // "a\nb". If every entry is empty, neither NTP key is written, and the bundle's
            // existing value stays.
            if (mPushBase.enableNTP && mPushBase.ntpServers != null && !mPushBase.ntpServers.isEmpty()) {
                List<String> ntpServers = mPushBase.ntpServers;
                String ntpServerList ="";
                for (int i = 0; i < ntpServers.size(); i ++) {
                    if (!TextUtils.isEmpty(ntpServers.get(i))) {
                        ntpServerList += (ntpServerList.isEmpty() ? "" : "\n") + ntpServers.get(i);
                    }
                }

                if (!TextUtils.isEmpty(ntpServerList)) {
                    mTransportOpt.setBool("video_enable_ntp", true);
                    mTransportOpt.setString("ntp_servers", ntpServerList);
                }
            } else {
                mTransportOpt.setBool("video_enable_ntp", false);
            }

            // The encoder wrappers add their own keys to the same bundle before it is applied.
            VeLiveVideoEncodeWrapper veLiveVideoEncodeWrapper = (VeLiveVideoEncodeWrapper) mObjBundle.getVideoEncodeWrapper();
            if (veLiveVideoEncodeWrapper != null) {
                veLiveVideoEncodeWrapper.setupTransportParameter(mTransportOpt);
            }

            VeLiveAudioEncodeWrapper veLiveAudioEncodeWrapper = (VeLiveAudioEncodeWrapper) mObjBundle.getAudioEncodeWrapper();
            if (veLiveAudioEncodeWrapper != null) {
                veLiveAudioEncodeWrapper.setupTransportParameter(mTransportOpt);
            }

            // The configured capture fps is the default, and the camera's real upper bound
            // overrides it. For example, config 30 with a camera range of 15 to 24 gives 24.
            mTransportOpt.setInt("video_cap_fps", captureConfig.videoCapture.fps);
            // prefer the camera's real upper fps bound when available
            VeLiveCameraDevice mVeLiveCameraDevice = mObjBundle.getCameraDevice();
            if (mVeLiveCameraDevice != null && mVeLiveCameraDevice.getRealFpsRange() != null) {
                mTransportOpt.setInt("video_cap_fps", mVeLiveCameraDevice.getRealFpsRange()[1]);
            }

            // Tells the transport whether the node optimizer's DNS optimization was hit for this
            // connection.
            mTransportOpt.setBool("hit_node_optimize",  mUrlWrapper.getNodeOptimizer().isDnsOptHit());

            String tcUrl = mUrlWrapper.getRtmpTcUrl();
            if (!TextUtils.isEmpty(tcUrl)) {
                mTransportOpt.setString("rtmp_tc_url",tcUrl);
            }

            String sessionId = mUrlWrapper.getStreamUniqueId();
            mTransportOpt.setString("session_id",sessionId);

            mTransportOpt.setBool("rts_enable_dtls", switchConfig.getRtsEnableDtls());

            mTransportOpt.setInt("rtm_send_packet_protect", switchConfig.getRtmSendPacketProtect());

            mTransportOpt.setInt("rts_http_port", commonConfig.getRtsHttpPort());
            mTransportOpt.setString("rts_config", mPushBase.rtsConfig);

            mTransportOpt.setString("liveio_settings", mPushBase.liveioSettings);

            mTransportOpt.setBool("rtm_network_report_enable",  switchConfig.getRtmNetReport());
            mTransportOpt.setDouble("rtm_network_poor_los",  switchConfig.getRtmNetPoorLos());
            mTransportOpt.setDouble("rtm_network_bad_los",  switchConfig.getRtmNetBadLos());
            mTransportOpt.setInt("rtm_network_poor_rtt",  switchConfig.getRtmNetPoorRtt());
            mTransportOpt.setInt("rtm_network_bad_rtt",  switchConfig.getRtmNetBadRtt());
            mTransportOpt.setInt("rtm_network_poor_interval",  switchConfig.getRtmNetPoorInterval());
            mTransportOpt.setInt("rtm_network_bad_interval",  switchConfig.getRtmNetBadInterval());

            mTransportOpt.setBool("rtmp_tcp_cork",  mPushBase.enableTcpCork);
            mTransportOpt.setBool("rtmp_guard_setup_uri",  mPushBase.guardTransportSetupUri);

            // Each sub-config is applied in its own try, so one failure is logged and the others
            // are still applied. Keys written before a throw stay in the bundle.
            try {
                mQuicKcpWrapper.updateKcpParams(mTransportOpt);
            } catch (Exception e) {
                AVLog.ioe(TAG, "update kcp params failed, error: " + e);
            }

            try {
                mQuicKcpWrapper.updateQuicParams(mTransportOpt);
            } catch (Exception e) {
                AVLog.ioe(TAG, "update quic params failed, error: " + e);
            }

            try {
                updateBwEstCfg(mTransportOpt);
            } catch (Exception e) {
                AVLog.ioe(TAG, "update bandwidth estimate config failed, error: " + e);
            }

            try {
                updateRtmpCacheCfg(mTransportOpt);
            } catch (Exception e) {
                AVLog.ioe(TAG, "update rtmp cache config failed, error: " + e);
            }

            // The sandbox switch is sent only when defined, so an unset value leaves the transport
            // default.
            SandboxParams sandboxParam = mConfig.getExtraParams().sandboxParams;
            if (sandboxParam != null && NumberInit.isDefined(sandboxParam.getEnable())) {
                mTransportOpt.setInt("transport_enable_sandbox_proceed", sandboxParam.getEnable());
            }

            mRTMPTransport.setParameter(mTransportOpt);
            AVLog.d(TAG, "Dump update rtmp config:");
            mTransportOpt.dump();
        }
    }

    /**
     * Hands retry timing to an RTMPReconnectHelper. Raw transport events are fed to it through
     * interceptTransportEvent, and respondToTransportEvent is false, so the base failure and
     * connect-result handlers stay idle. The helper's decisions return through
     * onRtmpReconnectNotify.
     */
    public static class ReconnectHelper extends VeLiveTransportWrapper {

        /**
         * Set true by callback 3 and false by callback 1. shouldReconnectWitchCurrentUrl passes it
         * to the URL wrapper in place of the retry count.
         */
        private boolean rtmpReconnectAllTimeOut = false;
        protected RTMPReconnectHelper mRtmpReconnectHelper;

        /**
         * Copies the reconnect config into a temporary bundle, including the lightweight settings
         * from the RTMP cache config, and builds the helper with a callback into
         * onRtmpReconnectNotify. The bundle is released once the helper exists.
         */
        private RTMPReconnectHelper initRtmpReconnectHelper() {
            ReconnectConfig reconnectParams = mReconnectConfig;
            TEBundle reconnectParamsBundle = new TEBundle();
            reconnectParamsBundle.setInt("version", mRtmpReconnectVersion);
            reconnectParamsBundle.setDouble("retryInitialTime", reconnectParams.getRetryInitialTime());
            reconnectParamsBundle.setDouble("retryIncreaseRatio", reconnectParams.getRetryIncreaseRatio());
            reconnectParamsBundle.setDouble("maxDelayTime", reconnectParams.getMaxDelayTime());
            reconnectParamsBundle.setDouble("onceMaxTimeout", reconnectParams.getOnceMaxTimeout());
            reconnectParamsBundle.setDouble("allMaxTimeout", reconnectParams.getAllMaxTimeout());
            reconnectParamsBundle.setInt("triggerUrlSelectRetryCount",reconnectParams.getTriggerUrlSelectRetryCount());
            reconnectParamsBundle.setInt("disableTrace",reconnectParams.getDisableTrace());

            LWReconnectCfg lwReconnectCfg = mConfig.getExtraParams().rtmpCacheConfig.getRtmpReconnectCfg();
            reconnectParamsBundle.setBool("enableLightWeightReconnect", lwReconnectCfg.getEnableLWReconnect());
            reconnectParamsBundle.setInt("lightWeightReconnectMaxExecTime", lwReconnectCfg.getLightWeightReconnectMaxExecTime());
            // The key "lightWeightReconnectRetryTime" is filled from the retry-threshold getter.
            reconnectParamsBundle.setInt("lightWeightReconnectRetryTime", lwReconnectCfg.getLightWeightReconnectRetryThreshold());

            RTMPReconnectHelper rtmpReconnectHelper = new RTMPReconnectHelper(reconnectParamsBundle,
                    (callBackEvent, callBackCode, callBackValue, msg) ->
                            onRtmpReconnectNotify(callBackEvent, callBackCode, callBackValue, msg));
            reconnectParamsBundle.release();
            return rtmpReconnectHelper;
        }

        public ReconnectHelper(VeLivePusherConfiguration configuration,
                               VeLiveObjectsBundle bundle) {
            // The super constructor must run first, because the helper is built from
            // mReconnectConfig, mRtmpReconnectVersion and mConfig, which it sets.
            super(configuration, bundle);

            mRtmpReconnectHelper = initRtmpReconnectHelper();
        }

        @Override
        public int getCurrentRetryCount() {
            // Falls back to the local counter after release has cleared the helper.
            return mRtmpReconnectHelper != null ? mRtmpReconnectHelper.getCurrentRetryCount() : super.getCurrentRetryCount();
        }

        @Override
        public int getStreamRetryCount() {
            return mRtmpReconnectHelper != null ? mRtmpReconnectHelper.getStreamRetryCount() : super.getStreamRetryCount();
        }

        /**
         * Returning false keeps the base handlers from reporting connect results or calling
         * onRtmpFailed on raw events; the helper's callbacks do both instead.
         */
        @Override
        public boolean respondToTransportEvent() {
            return false;
        }

        @Override
        public void interceptTransportEvent(int event, int code2, long code3, String msg) {
            if (mRtmpReconnectHelper != null){
                mRtmpReconnectHelper.OnEvent(event, code2, code3, msg);
            }
        }

        /**
         * Static entry point that feeds a reconnect callback into the same path as the helper's
         * callback.
         */
        public static void invokeAsyncReconnectMessage(ReconnectHelper helper, int callBackEvent, int callBackCode, long callBackValue, String msg) {
            helper.onRtmpReconnectNotify(callBackEvent, callBackCode, callBackValue, msg);
        }

        /**
         * Ignored once the stream has ended or is in error. Callbacks from other threads are
         * re-posted to the work thread. The JSON fields event1, event2, event3 and msg become the
         * event, codes and message, and missing fields stay 0 or "".
         */
        private void onRtmpReconnectNotify(int callBackEvent, int callBackCode, long callBackValue, String msg) {
            if (getStatus() == CommonStatus.STATUS_ENDED || getStatus().isErrorStatus()) {
                return;
            }

            // notifications are handled on the work thread
            if (mObjBundle.getWorkHandler().getLooper().getThread() != Thread.currentThread()) {
                mObjBundle.getWorkHandler().post(() -> onRtmpReconnectNotify(callBackEvent, callBackCode, callBackValue, msg));
                return;
            }

            int event = 0;
            int code2 = 0;
            int code3 = 0;
            String errorMsg = "";
            try{
                JSONObject jsonObject = new JSONObject(msg);

                if (jsonObject.has("event1"))
                    event = jsonObject.getInt("event1");

                if (jsonObject.has("event2"))
                    code2 = jsonObject.getInt("event2");

                if (jsonObject.has("event3"))
                    code3 = jsonObject.getInt("event3");

                if (jsonObject.has("msg"))
                    errorMsg = jsonObject.getString("msg");
            }catch (JSONException e){
                e.printStackTrace();
            }
            processReconnectEvent(callBackEvent, callBackCode, callBackValue, event, code2, code3, errorMsg);

        }

        /**
         * Acts on helper callbacks. 3 reports connect statistics and sets the all-timeout flag
         * before onRtmpFailed; 1 clears the flag and does the same when reconnect is enabled; 5
         * drops an optimized URL in use for the origin URL; 4 reports the connect result.
         */
        public void processReconnectEvent(
                int callBackEvent, int callBackCode, long callBackValue,
                int event, int code2, int code3, String msg) {
            VeLiveMediaStreamStatisticsProxy statProxy;
            switch (callBackEvent) {
               case 3:
                    Transport transport = mRTMPTransport;
                    String remoteIP = "";
                    long dnsTime = -1;
                    if (transport != null) {
                        remoteIP = transport.getString(KEY_TRANSPORT_REMOTE_IP);
                        dnsTime = transport.getInt64Value(KEY_TRANSPORT_DNS_TIME);
                    }
                    // Uses the helper's retry count instead of the local counter, so the
                    // statistics match the helper's own attempts.
                    mObjBundle.getStreamStatProxy().onRTMPConnectStart(code2, getCurrentRetryCount(), mFirstConnect, remoteIP, dnsTime);
                    String errMsg = "Rtmp connecting failed: code2 " + code2 +
                            ", code3 " + code3 + ", reconnect counts " + getCurrentRetryCount() +
                            ", first connect " + mFirstConnect;

                    // Set before onRtmpFailed, because onRtmpFailed asks the overridden
                    // shouldReconnectWitchCurrentUrl, which reads this flag.
                    rtmpReconnectAllTimeOut = true;
                    onRtmpFailed(event, code2, code3, msg);

                    //record reason
                    onUpLoadRtmpFailedLog(code2, getCurrentRetryCount(), mFirstConnect, remoteIP, dnsTime,errMsg);
                   break;
                case 1:
                    if (!mEnableReconnect) {
                        return;
                    }
                    errMsg = "Rtmp connecting failed: code2 " + code2 +
                            ", code3 " + code3 + ", reconnect counts " + getCurrentRetryCount() +
                            ", first connect " + mFirstConnect;

                    rtmpReconnectAllTimeOut = false;
                    onRtmpFailed(event, code2, code3, msg);

                    //record reason
                    onUpLoadRtmpFailedLog(code2, getCurrentRetryCount(), mFirstConnect, "", -1, errMsg);
                    break;
               case 5:
                    String originUrl = mUrlWrapper.getOriginUrl();
                    if (mUrlWrapper.getNodeOptimizer().isUsingOptimizedUrl(originUrl)) {
                        mUrlWrapper.getNodeOptimizer().invalidateOptimizedUrl(originUrl);
                    }
                    break;
               case 4:

                   statProxy = mObjBundle.getStreamStatProxy();
                    if (statProxy != null){
                        // A callBackCode of 1 goes through the shared success path with its
                        // one-time bookkeeping; any other code is passed through as the result.
                        if (callBackCode == 1) {
                            sendConnectResultWhenConnected();
                        }else {
                            statProxy.sendResultToVeLiveEventTracker(callBackCode, getCurrentRetryCount(), getStreamRetryCount());
                            statProxy.onRTMPConnectResult(mHasFirstConnected);
                        }
                    }
                   break;
               default:
                    break;
            }
        }


        /**
         * Uses the all-timeout flag from the last helper callback instead of the retry count.
         */
        @Override
        public boolean shouldReconnectWitchCurrentUrl(int errNo) {
            return mUrlWrapper.shouldReconnectWitchCurrentUrl(errNo, rtmpReconnectAllTimeOut);
        }

        @Override
        public void release() {
            // The helper is released and cleared before super releases the transport; the count
            // getters then fall back to the local counter.
            if (mRtmpReconnectHelper != null) {
                mRtmpReconnectHelper.release();
                mRtmpReconnectHelper = null;
            }
            super.release();
        }
    }

    /**
     * Adds in-place reconnects. While neither state flag is set, the base handlers ignore
     * transport failures and only the helper sees them. Once a lightweight reconnect is in process
     * (callback 8) or has failed (11 or 12), base handling resumes, and a connect or success (10)
     * resets both flags.
     */
    public static class LightWeightReconnectHelper extends ReconnectHelper {
        protected boolean isLWReconnectStatusError = false;
        protected boolean isLWReconnectStatusProcess = false;

        public LightWeightReconnectHelper(VeLivePusherConfiguration configuration, VeLiveObjectsBundle bundle) {
            super(configuration, bundle);
        }

        /**
         * True while a lightweight reconnect is in process or has ended in error; in both cases
         * the base handlers take transport events again.
         */
        private boolean isLWReconnectNotCatchTransEvent() {
            return isLWReconnectStatusError || isLWReconnectStatusProcess;
        }

        @Override
        public boolean respondToTransportEvent() {
            return isLWReconnectNotCatchTransEvent();
        }

        @Override
        public void interceptTransportEvent(int event, int code2, long code3, String msg) {
            if (mRtmpReconnectHelper != null) {
                mRtmpReconnectHelper.OnEvent(event, code2, code3, msg);
            }
        }

        /**
         * super runs while the flags are still set, so it reports the connect result; the
         * lightweight state is reset only afterwards.
         */
        @Override
        public void onRtmpConnected() {
            super.onRtmpConnected();
            if (isLWReconnectNotCatchTransEvent()) {
                resetLightWeightReconnectStatus();
            }
        }

        /**
         * Clears both flags and the helper's lightweight parameters, which returns transport-event
         * handling to the helper alone.
         */
        private void resetLightWeightReconnectStatus() {
            AVLog.ioi("LWReconnect", "resetLightWeightReconnectStatus");
            isLWReconnectStatusError = false;
            isLWReconnectStatusProcess = false;

            RTMPReconnectHelper reconnectHelper = mRtmpReconnectHelper;
            if (reconnectHelper != null) {
                reconnectHelper.resetLightWeightReconnectParams();
            }
        }

        /**
         * super handles the shared callbacks 1, 3, 4 and 5 first. The lightweight callbacks after
         * that are skipped when the transport or media stream is gone.
         */
        @Override
        public void processReconnectEvent(
                int callBackEvent, int callBackCode, long callBackValue,
                int event, int code2, int code3, String msg) {
            super.processReconnectEvent(callBackEvent, callBackCode, callBackValue, event, code2, code3, msg);

            Transport transport = mRTMPTransport;
            VeLiveMediaStreamWrapper mediaStream = mObjBundle.getMediaStreamWrapper();
            if (transport == null || mediaStream == null) {
                return;
            }
            VeLiveMediaStreamStatisticsProxy statProxy = mObjBundle.getStreamStatProxy();

            switch (callBackEvent) {
                case 6:
                case 7:
                    // Both start callbacks ask for a key frame, refresh URL priority and restart
                    // the transport on the currently selected URL. Only 6 also closes the connect
                    // timing and opens lightweight-reconnect statistics.
                    mediaStream.requestKeyFrame();
                    mUrlWrapper.updateUrlPriority();
                    transport.transReconnectStart(mUrlWrapper.getLiveStreamUrl());
                    if (callBackEvent == 6) {
                        statProxy.onRTMPConnectEnd(getStatus().value());
                        statProxy.onLWReconnectStart(callBackCode);
                    }
                    break;
                case 8:
                    transport.transReconnectProc();
                    // From here on respondToTransportEvent returns true, so the base handlers
                    // react to transport events again.
                    isLWReconnectStatusProcess = true;
                    break;
                case 10:
                    AVLog.ioi("LWReconnect", "transReconnectStop total_cost_time:" + callBackCode +"ms, reconnect count:" + callBackValue);
                    transport.transReconnectStop();
                    // Success stops the in-place reconnect, clears the state and closes statistics
                    // with success = true.
                    resetLightWeightReconnectStatus();
                    statProxy.onLWReconnectEnd(true, false, callBackCode, callBackValue);
                    break;
                case 11:
                case 12:
                    AVLog.logKibana(4, TAG, "LWReconnect quit or timeout.", null);
                    transport.transReconnectStop();
                    // The error flag re-enables base event handling. onRtmpFailed then chooses a
                    // normal retry, a URL switch or the error stop. The second statistics argument
                    // is true only for callback 11.
                    isLWReconnectStatusError = true;
                    statProxy.onLWReconnectEnd(false, callBackEvent == 11, callBackCode, callBackValue);
                    onRtmpFailed(event, code2, code3, msg);
                    break;
                case 13:
                    AVLog.ioi("LWReconnect", "request IDR frame.");
                    // Callback 13 only requests a key frame and does not change the reconnect
                    // state.
                    mediaStream.requestKeyFrame();
                    break;
                default:
                    break;
            }
        }
    }
}
