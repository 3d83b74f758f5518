/*
 * Decides whether an rtmpq push should fall back to plain RTMP, loads the QUIC native libraries on
 * demand, and copies KCP and QUIC tuning values into the transport's parameter bundle.
 * updateQuicParams sets the enable switches and the retry threshold that checkProtocolDowngrade
 * reads, so it must run before any downgrade check. setRtmpqDowngrade and
 * setQuicDowngradeErrorCode feed the state that the check inspects. Retry counts come from the
 * transport wrapper in the shared objects bundle. The constructor registers this instance in that
 * bundle. The downgrade flag survives reconnects only when the ab-key switch is on, because
 * onReconnect otherwise clears it.
 */
package com.ss.avframework.live.mediastream;

import com.ss.avframework.live.VeLiveObjectsBundle;
import com.ss.avframework.live.VeLivePusherConfiguration;
import com.ss.avframework.live.sdkparams.KcpParams;
import com.ss.avframework.live.sdkparams.QuicParams;
import com.ss.avframework.live.utils.NumberInit;
import com.ss.avframework.utils.AVLog;
import com.ss.avframework.utils.LibraryLoader;
import com.ss.avframework.utils.TEBundle;

import java.io.File;

import org.json.JSONObject;

class VeLiveQuicKcpRtmWrapper {
    private static final String TAG = VeLiveQuicKcpRtmWrapper.class.getSimpleName();

    static final int UNIONPUBLISHER_ERROR_QUIC_NO_DOWNGRADE = 0;     ///<推流未降级
    static final int UNIONPUBLISHER_ERROR_QUIC_DOWNGRADE_IN_CONNECT = 1;    ///<连接阶段判定降级，本次连接多次失败后降级为RTMP
    static final int UNIONPUBLISHER_ERROR_QUIC_DOWNGRADE_IN_SEND = 2;       ///<推流阶段判定降级， 推流短时间断网，降级为RTMP
    /**
     * Compared with the push duration passed to checkDowngradeWithPushDuration, in that value's
     * units.
     */
    private static final int RTMPQ_DOWN_GRADE_TIME_THRESH = 10 * 1000;
    private static final int UNIONPUBLISHER_ERROR_QUIC_BASE = -30000;           ///<QUIC相关的错误码从这个值开始
    /**
     * Works out to -31002. Together with -31007 below, it lies under the QUIC base, but it has its
     * own switch case.
     */
    private static final int UNIONPUBLISHER_ERROR_QUIC_CONNECT_TIMEOUT = UNIONPUBLISHER_ERROR_QUIC_BASE - 1002; ///<QUIC连接超时
    private static final int UNIONPUBLISHER_ERROR_QUIC_HANDSHAKE_NOT_CONFIRMED = UNIONPUBLISHER_ERROR_QUIC_BASE - 1007;   ///<底层代码内部协议原因，客户端未收到握手确认消息
    /**
     * Lies above the QUIC base (-10007 > -30000), so the switch needs an explicit case for it; the
     * default branch would ignore it.
     */
    private static final int UNIONPUBLISHER_ERROR_QUIC_LOAD_LIBRARY_FAIL = -10007;  ///<quic依赖的so库加载失败

    /**
     * Both parameter objects are taken from the configuration once, at construction, and are read
     * later by the update methods.
     */
    private final KcpParams mKcpParams;
    private final QuicParams mQuicParams;
    private final VeLivePusherConfiguration mConfig;
    private final VeLiveObjectsBundle mObjBundle;

    public VeLiveQuicKcpRtmWrapper(VeLivePusherConfiguration config, VeLiveObjectsBundle objBundle) {
        mConfig = config;
        mKcpParams = config.getExtraParams().kcpParams;
        mQuicParams = config.getExtraParams().quicParams;
        mObjBundle = objBundle;
        objBundle.setQuicKcpRtmWrapper(this);
    }

    private boolean mProtocolDowngradeFlag = false;
    /**
     * Zero means no downgrade. Negative values are matched against the codes above in
     * checkProtocolDowngrade.
     */
    private int mErrorCodeQuicDowngrade = 0;    // 记录传输层返回的错误码
    /**
     * Set only from QuicParams in updateQuicParams. While false, checkProtocolDowngrade never sets
     * the flag itself.
     */
    private boolean mEnableProtocolDowngrade = false;
    /**
     * When true, onReconnect keeps a set downgrade flag instead of clearing it.
     */
    private boolean mAbkeyEnableProtocolDowngrade = false;
    /**
     * Stored and returned only. This class never inspects it.
     */
    private int mProtocolDowngradeType = 0;
    /**
     * The default of 3 applies until updateQuicParams finds a defined retry-times value.
     */
    private int mRtmpqReconnectCountsThreshold = 3; // 记录RTMPQ重连降级的次数阈值
    private boolean mEnableDowngradeInSend = false;
    private boolean mRtmpqDowngrade = false;
    /**
     * Set to 1 after both libraries load and to 0 after a failed load. A value above 0 lets later
     * calls skip loading.
     */
    private int mQuicFlag;

    /**
     * Sets the flag once the transport's retry count reaches the threshold. With the default of 3,
     * retries 0 to 2 leave it unset and 3 sets it. It never clears the flag. If there is no
     * transport, the count is 0, so the flag stays unset unless the threshold is 0 or less.
     */
    private void setProtocolDowngradeFlag() {
        VeLiveTransportWrapper tw = (VeLiveTransportWrapper) mObjBundle.getTransportWrapper();

        int retryCount = 0;
        if (tw != null) {
            retryCount = tw.getCurrentRetryCount();
        }

        if (retryCount >= mRtmpqReconnectCountsThreshold) {
            mProtocolDowngradeFlag = true;
        }
    }

    /**
     * True only when downgrade-in-send is enabled and the push lasted at most 10000. For example,
     * 8000 gives true and 12000 gives false.
     */
    public boolean checkDowngradeWithPushDuration(long pushDuration) {
        return mEnableDowngradeInSend && pushDuration <= RTMPQ_DOWN_GRADE_TIME_THRESH;
    }

    /**
     * Does anything only when an rtmpq downgrade was requested and the flag is not yet set, so a
     * downgrade is reported to the stat proxy once per setting of the flag.
     */
    public void checkProtocolDowngrade() {
        if (mRtmpqDowngrade && !mProtocolDowngradeFlag) {
            if (mEnableProtocolDowngrade) {
                switch (mErrorCodeQuicDowngrade) {
                    case UNIONPUBLISHER_ERROR_QUIC_NO_DOWNGRADE:
                        break;
                    // A handshake or connect timeout leads to a downgrade only after enough
                    // reconnects.
                    case UNIONPUBLISHER_ERROR_QUIC_HANDSHAKE_NOT_CONFIRMED:
                    case UNIONPUBLISHER_ERROR_QUIC_CONNECT_TIMEOUT:
                        setProtocolDowngradeFlag();
                        break;
                    // A failed library load downgrades at once, whatever the retry count.
                    case UNIONPUBLISHER_ERROR_QUIC_LOAD_LIBRARY_FAIL:
                        mProtocolDowngradeFlag = true;
                        break;
                    default:
                        // Any other code below the QUIC base, for example -30500, goes through the
                        // retry-count check. A code such as -20000 leaves the flag unchanged.
                        if (mErrorCodeQuicDowngrade < UNIONPUBLISHER_ERROR_QUIC_BASE) {
                            setProtocolDowngradeFlag();
                        }
                        break;
                }
            }

            // Reports the retry count and the error code that caused the downgrade.
            if (mProtocolDowngradeFlag) {
                VeLiveTransportWrapper tw = (VeLiveTransportWrapper) mObjBundle.getTransportWrapper();

                int retryCount = 0;
                if (tw != null) {
                    retryCount = tw.getCurrentRetryCount();
                }

                mObjBundle.getStreamStatProxy().onProtocolDowngrade(retryCount,
                        mErrorCodeQuicDowngrade);
            }
        }
    }

    public boolean getQuicDowngradeFlag() {
        return mProtocolDowngradeFlag;
    }

    public int getQuicDowngradeType() {
        return mProtocolDowngradeType;
    }

    public int getQuicFlag() {
        return mQuicFlag;
    }

    public boolean isRtmpqDowngrade() {
        return mRtmpqDowngrade;
    }

    /**
     * Clearing the flag lets the next checkProtocolDowngrade evaluate afresh after a reconnect.
     */
    public void onReconnect() {

        if (mAbkeyEnableProtocolDowngrade == false) {
            mProtocolDowngradeFlag = false;
        }
    }

    public void setQuicDowngradeErrorCode(int errorCode) {
        mErrorCodeQuicDowngrade = errorCode;
    }

    public void setRtmpqDowngrade(boolean downgrade, int downgradeType) {
        mRtmpqDowngrade = downgrade;
        mProtocolDowngradeType = downgradeType;
    }

    /**
     * Loads the libraries only for URLs that start with "rtmpq" when they have not been loaded
     * before. Any other URL just returns whether an earlier load succeeded. A Throwable, such as a
     * link error, resets the flag and returns false.
     */
    public boolean tryLoadQuicLibrary(String url) {
        boolean quicFlag = mQuicFlag > 0;
        boolean loadResult = true;

        if (url.startsWith("rtmpq") && !quicFlag) {
            try {
                // ttquic is only loaded once vcbasekit has loaded
                loadResult = LibraryLoader.loadLibrary("vcbasekit") && LibraryLoader.loadLibrary("ttquic");
                if (loadResult) {
                    AVLog.ioi(TAG, "ttquic lib is load success");
                } else {
                    AVLog.ioi(TAG, "ttquic lib is load fail");
                }

            } catch (Throwable e) {
                mQuicFlag = 0;
                AVLog.ioi(TAG, "ttquic lib is load failed，change to nomal tcp");
                return false;
            }

            mQuicFlag = loadResult ? 1 : 0;
            quicFlag = loadResult;
        }

        return quicFlag;
    }

    /**
     * Copies only the KCP fields that NumberInit.isDefined accepts into a child bundle under
     * "kcp_params". Undefined fields are left out, not sent as defaults.
     */
    public void updateKcpParams(TEBundle bundle) {
        final KcpParams kp = mKcpParams;

        final TEBundle opt = new TEBundle();

        if (NumberInit.isDefined(kp.wndRecv)) {
            opt.setInt("wnd_recv", kp.wndRecv);
        }

        if (NumberInit.isDefined(kp.wndSend)) {
            opt.setInt("wnd_send", kp.wndSend);
        }

        if (NumberInit.isDefined(kp.mtuSize)) {
            opt.setInt("mtu_size", kp.mtuSize);
        }

        if (NumberInit.isDefined(kp.fastAck)) {
            opt.setInt("fast_ack", kp.fastAck);
        }

        if (NumberInit.isDefined(kp.bwinit)) {
            opt.setInt("bwinit", kp.bwinit);
        }

        if (NumberInit.isDefined(kp.bwmin)) {
            opt.setInt("bwmin", kp.bwmin);
        }

        if (NumberInit.isDefined(kp.window)) {
            opt.setInt("window", kp.window);
        }

        if (NumberInit.isDefined(kp.probebw)) {
            opt.setInt("probebw", kp.probebw);
        }

        if (NumberInit.isDefined(kp.preempt)) {
            opt.setInt("preempt", kp.preempt);
        }

        if (NumberInit.isDefined(kp.jitter)) {
            opt.setInt("jitter", kp.jitter);
        }


        if (NumberInit.isDefined(kp.timeout)) {
            opt.setInt("timeout", kp.timeout);
        }

        if (NumberInit.isDefined(kp.retrans)) {
            opt.setInt("retrans", kp.retrans);
        }

        if (NumberInit.isDefined(kp.report)) {
            opt.setInt("report", kp.report);
        }

        if (NumberInit.isDefined(kp.lost)) {
            // The only value here stored as a double.
            opt.setDouble("lost", kp.lost);
        }

        if (NumberInit.isDefined(kp.fec)) {
            opt.setInt("fec", kp.fec);
        }

        if (NumberInit.isDefined(kp.logMask)) {
            opt.setInt("logmask", kp.logMask);
        }

        bundle.setBundle("kcp_params", opt);
        // opt is released right after it is attached, so it must not be used past this line.
        opt.release();
    }

    /**
     * The first four settings change this object's downgrade state rather than the bundle. Each
     * one that is undefined keeps its earlier value. The remaining defined values go into a child
     * bundle under "quic_params".
     */
    public void updateQuicParams(TEBundle bundle) {
        final QuicParams qp = mQuicParams;

        if (NumberInit.isDefined(qp.getProtocolDowngrade())) {
            mEnableProtocolDowngrade = qp.getProtocolDowngrade() == 1;
        }

        if (NumberInit.isDefined(qp.getProtocolRetryTimes())) {
            mRtmpqReconnectCountsThreshold = qp.getProtocolRetryTimes();
        }

        if (NumberInit.isDefined(qp.getEnableDowngradeInSend())) {
            mEnableDowngradeInSend = qp.getEnableDowngradeInSend() == 1;
        }

        if (NumberInit.isDefined(qp.getAbkeyProtocolDowngrade())) {
            mAbkeyEnableProtocolDowngrade = qp.getAbkeyProtocolDowngrade() == 1;
        }

        final TEBundle opt = new TEBundle();

        // When this setting is defined, its value is not checked. The bundle gets the path of
        // pushstream.scfg in the app's private files directory.
        if (NumberInit.isDefined(qp.getEnableSaveScfg())) {
            opt.setString("scfg_address", mConfig.getContext().getApplicationContext().getFilesDir().getAbsolutePath()
                    + File.separator + "pushstream.scfg");
        }

        if (NumberInit.isDefined(qp.getCongestionType())) {
            opt.setInt("congestion_type", qp.getCongestionType());
        }

        if (NumberInit.isDefined(qp.getLossDetectionType())) {
            opt.setInt("loss_detection_type", qp.getLossDetectionType());
        }

        if (NumberInit.isDefined(qp.getQuicVersion())) {
            opt.setInt("quic_version", qp.getQuicVersion());
        }

        if (NumberInit.isDefined(qp.getLogLevel())) {
            opt.setInt("log_level", qp.getLogLevel());
        }

        if (NumberInit.isDefined(qp.getAdatEstBwToQuicBw())) {
            opt.setInt("adapt_est_bw_to_quic_bw", qp.getAdatEstBwToQuicBw());
        }

        if (NumberInit.isDefined(qp.getEnableCertVerify())) {
            opt.setInt("enable_cert_verify", qp.getEnableCertVerify());
        }

        if (NumberInit.isDefined(qp.getInitMtu())) {
            opt.setInt("init_mtu", qp.getInitMtu());
        }

        if (NumberInit.isDefined(qp.getEnableMtuDiscovery())) {
            opt.setInt("enable_mtu_discovery", qp.getEnableMtuDiscovery());
        }

        if (NumberInit.isDefined(qp.getInitCwnd())) {
            opt.setInt("init_cwnd", qp.getInitCwnd());
        }

        if (NumberInit.isDefined(qp.getDefaultRetransmitTime())) {
            opt.setInt("default_retransmit_time", qp.getDefaultRetransmitTime());
        }

        if (NumberInit.isDefined(qp.getFixStreamFinAndRst())) {
            opt.setInt("fix_stream_fin_and_rst", qp.getFixStreamFinAndRst());
        }

        if (NumberInit.isDefined(qp.getSendBufferSize())) {
            opt.setInt("send_buffer_size", qp.getSendBufferSize());
        }

        if (NumberInit.isDefined(qp.getRecvBufferSize())) {
            opt.setInt("recv_buffer_size", qp.getRecvBufferSize());
        }

        if (NumberInit.isDefined(qp.getFixPacketWriter())) {
            opt.setInt("fix_packet_writer", qp.getFixPacketWriter());
        }

        if (NumberInit.isDefined(qp.getIgnoreSocketWriterError())) {
            opt.setInt("ignore_socket_write_error", qp.getIgnoreSocketWriterError());
        }

        if (NumberInit.isDefined(qp.getBwWindowSize())) {
            opt.setInt("bw_window_size", qp.getBwWindowSize());
        }

        if (NumberInit.isDefined(qp.getRttWindowSize())) {
            opt.setInt("rtt_window_size", qp.getRttWindowSize());
        }

        if (NumberInit.isDefined(qp.getProbeBwRandomCycleLength())) {
            opt.setInt("probe_bw_random_cycle_length", qp.getProbeBwRandomCycleLength());
        }

        if (NumberInit.isDefined(qp.getProbeRttGain())) {
            opt.setInt("probe_rtt_gain", qp.getProbeRttGain());
        }

        if (NumberInit.isDefined(qp.getInitQuicType())) {
            opt.setInt("init_quic_type", qp.getInitQuicType());
        }

        if (NumberInit.isDefined(qp.getEnableIpSwitch())) {
            opt.setInt("enable_ip_switch_opt", qp.getEnableIpSwitch());
        }

        if (NumberInit.isDefined(qp.getDisableIpv6())) {
            opt.setInt("disable_ipv6", qp.getDisableIpv6());
        }

        if (NumberInit.isDefined(qp.getRetryCount())) {
            opt.setInt("retry_count", qp.getRetryCount());
        }

        if (NumberInit.isDefined(qp.getEnbaleBbrInfoReport())) {
            opt.setInt("enable_bbrinfo_report", qp.getEnbaleBbrInfoReport());
        }

        if (NumberInit.isDefined(qp.getEnbaleBbrOptimize())) {
            opt.setInt("enable_bbr_optimize", qp.getEnbaleBbrOptimize());
        }

        if (NumberInit.isDefined(qp.getOpenTimeOut())) {
            opt.setInt("open_timeout", qp.getOpenTimeOut());
        }

        if (NumberInit.isDefined(qp.getRwTimeOut())) {
            opt.setInt("read_write_timeout", qp.getRwTimeOut());
        }

        if (NumberInit.isDefined(qp.getEnableOptimizeMemoryCopy())) {
            opt.setInt("enable_optimize_memory_copy", qp.getEnableOptimizeMemoryCopy());
        }

        if (NumberInit.isDefined(qp.getUseQuicTimeV2())) {
            opt.setInt("use_quic_time_v2", qp.getUseQuicTimeV2());
        }

        if (NumberInit.isDefined(qp.getLsquicOpenBlock())) {
            opt.setInt("lsquic_open_block", qp.getLsquicOpenBlock());
        }

        // Both JSON settings are passed on as serialized strings, and only when present.
        JSONObject extObj = qp.getQuicEngineParam();
        if (extObj != null) {
            opt.setString("quic_engine_param", extObj.toString());
        }

        JSONObject quicConfigObj = qp.getQuicConfigJson();
        if (quicConfigObj != null) {
            opt.setString("quic_config_json", quicConfigObj.toString());
        }

        bundle.setBundle("quic_params", opt);
        opt.release();
    }

}
