/*
 * Keeps the push URLs and builds the URL actually used for pushing. It picks the current entry
 * from one URL or from a list. It passes that entry through the node optimizer and the IDC prefix
 * or port rewrite, then appends priority and session parameters. It also decides whether a
 * reconnect stays on the current URL or moves to the next list entry. A DNS server IP is cached
 * and refreshed at most every five minutes on the misc handler.
 */
package com.ss.avframework.live.mediastream;

import android.os.SystemClock;
import android.text.TextUtils;

import com.ss.avframework.live.VeLiveObjectsBundle;
import com.ss.avframework.live.sdkparams.LiveSdkSetting;
import com.ss.avframework.live.utils.UrlUtils;
import com.ss.avframework.transport.LibRTMPTransport;
import com.ss.avframework.utils.AVLog;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.UUID;

class VeLiveUrlWrapper {
    private static final String TAG = VeLiveUrlWrapper.class.getSimpleName();
    /**
     * Equals 300000 ms, measured against SystemClock.elapsedRealtime. mServerIPTime starts at 0,
     * so the first refresh is posted unless the device booted less than five minutes ago.
     */
    private static final long UPDATE_DNS_PEROID = 5 * 60 * 1000; // 5mins

    private final LiveSdkSetting mSdkSettings;
    private final VeLiveObjectsBundle mObjBundle;

    private final VeLiveNodeOptimizeWrapper mNodeOptimize;
    /**
     * This is the session ID from the common params when one is set. Otherwise it is a random UUID
     * with its dashes removed.
     */
    private final String mStreamUuid;

    private long mServerIPTime;
    private String mServerIP;
    /**
     * When mUri is set it wins over mUris. mUriIndex is the position of the current entry in
     * mUris.
     */
    private String mUri;
    private String[] mUris;
    private int mUriIndex;
    /**
     * A value of 0 means no "pri" parameter is added. Once updateUrlPriority has run, it holds
     * wall-clock milliseconds.
     */
    private long mUrlPriority;

    public VeLiveUrlWrapper(final LiveSdkSetting sdkSettings, final VeLiveObjectsBundle objBundle) {
        mUriIndex = 0;
        mSdkSettings = sdkSettings;
        mObjBundle = objBundle;

        // The wrapper registers itself in the bundle before it builds the node optimizer, which is
        // given the same bundle.
        mObjBundle.setUrlWrapper(this);

        mNodeOptimize = new VeLiveNodeOptimizeWrapper(sdkSettings, objBundle);
        mStreamUuid = initStreamUniqueId();
    }

    public static void invokeDnsUpdate(VeLiveUrlWrapper wrapper) {
        wrapper.lookupDnsServerIp();
    }

    /**
     * Returns the input unchanged for RTS URLs, for an empty prefix or a non-positive port, when
     * QUIC is downgraded, or when the QUIC library fails to load for the rewritten URL. If there
     * is no QUIC wrapper, the rewritten URL is used.
     */
    private String getDispatchedUrl(String originUrl) {
        if (isRtsUrl(originUrl)) {
            return originUrl;
        }

        String idc = mSdkSettings.mPushUrlPrefix;
        int port = mSdkSettings.mRtmpPort;
        if (idc.length() <= 0 || port <= 0) {
            return originUrl;
        }

        String url = setUrlPrefixAndPort(idc, port, originUrl);

        VeLiveQuicKcpRtmWrapper quicWrapper = (VeLiveQuicKcpRtmWrapper) mObjBundle.getQuicKcpRtmWrapper();
        boolean enableQuic = quicWrapper == null || !quicWrapper.getQuicDowngradeFlag();
        if (!enableQuic) {
            return originUrl;
        } else if (quicWrapper != null && !quicWrapper.tryLoadQuicLibrary(url)) {
            return originUrl;
        } else {
            return url;
        }
    }

    /**
     * Reusing the session ID keeps the stream ID the same as the common session, when one exists.
     */
    private String initStreamUniqueId() {
        String sessionId = mSdkSettings.commonParams.getSessionId();
        if (!TextUtils.isEmpty(sessionId)) {
            return sessionId;
        }

        return UUID.randomUUID().toString().replace("-", "");
    }

    private static boolean isRtsUrl(String url) {
        String[] temp = url.split("\\?");
        if (temp == null || temp.length < 1) {
            return false;
        }

        return temp[0].contains(".sdp");
    }

    /**
     * On UnknownHostException both fields keep their old values, so the stale timestamp makes the
     * next updateDNSServerIP post another lookup.
     */
    private  void lookupDnsServerIp() {//发现调用处如果在主线程调，会卡主线程
        try {
            InetAddress addr = InetAddress.getByName("whoami.akamai.net");
            if (null != addr) {
                mServerIP = addr.getHostAddress();
                mServerIPTime = SystemClock.elapsedRealtime();
                AVLog.iod(TAG, "update dns server ip:" + mServerIP);
            }
        } catch (UnknownHostException e) {
        }
    }

    private String setUrlPrefixAndPort(String idc, int port, String url) {
        String originUrl = url;
        int pos = originUrl.indexOf("://");
        if (pos > 0) {
            originUrl = originUrl.substring(pos + "://".length());
        }
        int index = originUrl.indexOf("/", 0);
        int portIndex = originUrl.indexOf(":", 0);
        String host = "";
        String action = "";
        if (index > 0) {
            if (portIndex > 0 && portIndex < index) {
                host = originUrl.substring(0, portIndex);
            } else {
                host = originUrl.substring(0, index);
            }
            action = originUrl.substring(index);
        } else {
            host = originUrl;
        }

        return idc + host + ":" + port + action;
    }

    /**
     * Error code 10 turns on fallback even when protocol degrade is disabled in the settings.
     */
    public boolean enableUrlFallBack(int errorCode) {
        return mSdkSettings.commonParams.getEnableProtocolDegrade() || errorCode == 10;
    }

    /**
     * The refresh runs asynchronously, so the value returned is the cached one, which is null
     * before the first lookup succeeds.
     */
    public String getDNSServerIP() {
        updateDNSServerIP();
        return mServerIP;
    }

    /**
     * The order matters: the node optimizer sees the raw entry, and the prefix rewrite sees the
     * optimized one. The "_session_id" value includes the priority suffix, for example "<uuid>.0"
     * before updateUrlPriority runs.
     */
    public String getLiveStreamUrl() {
        String originUrl = getOriginUrl();
        originUrl = mNodeOptimize.getOptimizedUrl(originUrl);
        originUrl = getDispatchedUrl(originUrl);
        if (!TextUtils.isEmpty(originUrl) && mUrlPriority != 0) {
            originUrl = UrlUtils.AddParam(originUrl, "pri", String.valueOf(mUrlPriority));
        }
        if (!TextUtils.isEmpty(originUrl) && !TextUtils.isEmpty(getStreamUniqueId())) {
            originUrl = UrlUtils.AddParam(originUrl, "_session_id", getStreamUniqueId());
        }

        return originUrl;
    }

    public VeLiveNodeOptimizeWrapper getNodeOptimizer() {
        return mNodeOptimize;
    }

    /**
     * Scanning moves mUriIndex forward for good past empty entries. For {"", "b"} at index 0 the
     * index becomes 1 and "b" is returned. If no entry is left, "" is returned.
     */
    public String getOriginUrl() {
        String url = mUri;

        if (url == null) {
            if (mUris != null) {
                while (mUriIndex < mUris.length) {
                    if (!TextUtils.isEmpty(mUris[mUriIndex])) {
                        url = mUris[mUriIndex];
                        break;
                    }

                    mUriIndex++;
                }
            }
        }

        return url == null ? "" : url;
    }

    public String getRtmpTcUrl() {
        String url = getOriginUrl();
        if (mNodeOptimize != null && mNodeOptimize.isUsingOptimizedUrl(url)) {
            try {
                int lastSplitIdx = url.lastIndexOf('/');
                url = url.substring(0, lastSplitIdx + 1);
                return url;
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * The stream UUID, a dot and the current priority, for example "<uuid>.1700000000000". It is
     * empty only when the UUID is empty.
     */
    public String getStreamUniqueId() {
        return !TextUtils.isEmpty(mStreamUuid) ? (mStreamUuid + "." + mUrlPriority) : "";
    }

    public boolean isRtmPush() {
        return isRtsUrl(getOriginUrl());
    }

    public void lookupOptimizedUrl() {
        mNodeOptimize.lookupOptimizedUrl(getOriginUrl());
    }

    public void release() {
        mNodeOptimize.release();
    }

    /**
     * An optimized URL always retries. Once retryCount reaches maxRetryCount / 2 (integer
     * division, so 2 for a maximum of 5), the optimized URL is invalidated, so a later call no
     * longer sees it as optimized. When fallback is off, count is 1, so only index 0 may keep
     * retrying in list mode.
     */
    public boolean shouldReconnectWitchCurrentUrl(final int errorCode, final int retryCount) {
        final String originUrl = getOriginUrl();
        final int maxRetryCount = mSdkSettings.mPushBase.retryConnectCount;
        final boolean enableUrlFallback = enableUrlFallBack(errorCode);
        final boolean usingOptimizedUrl = mNodeOptimize.isUsingOptimizedUrl(originUrl);

        if (usingOptimizedUrl) {
            if (retryCount >= maxRetryCount / 2) {
                mNodeOptimize.invalidateOptimizedUrl(originUrl);
            }
            return true;
        }

        if (mUri != null) {
            return retryCount < maxRetryCount;
        }

        if (mUris != null) {
            int count = enableUrlFallback ? mUris.length : 1;
            return mUriIndex < count && retryCount < maxRetryCount;
        }

        return false;
    }

    /**
     * This has the same shape as the retry-count overload, except that the caller's switch request
     * takes the place of the retry limit: asking to switch invalidates an optimized URL and
     * refuses a plain one.
     */
    public boolean shouldReconnectWitchCurrentUrl(final int errorCode, final boolean needSwitchToOtherUrl) {
        final String originUrl = getOriginUrl();
        final boolean enableUrlFallback = enableUrlFallBack(errorCode);
        final boolean usingOptimizedUrl = mNodeOptimize.isUsingOptimizedUrl(originUrl);

        if (usingOptimizedUrl) {
            if (needSwitchToOtherUrl) {
                mNodeOptimize.invalidateOptimizedUrl(originUrl);
            }
            return true;
        }

        if (mUri != null) {
            return !needSwitchToOtherUrl;
        }

        if (mUris != null) {
            int count = enableUrlFallback ? mUris.length : 1;
            return mUriIndex < count && !needSwitchToOtherUrl;
        }

        return false;
    }

    /**
     * A switch happens only in list mode with fallback enabled, and never past the last entry.
     * With three entries the index goes 0, 1, 2 and then the method returns false. The node
     * optimizer is told about each switch.
     */
    public boolean switchToOtherUrl(final int errorCode) {
        boolean bSwitch = false;
        boolean enableUrlFallBack = enableUrlFallBack(errorCode);

        if (mUri == null && mUris != null && mUriIndex < mUris.length - 1 && enableUrlFallBack) {
            ++mUriIndex;
            bSwitch = true;

            mNodeOptimize.onSwitchUrl();
        }

        return bSwitch;
    }

    /**
     * This returns at once while the cached IP is younger than five minutes. Otherwise it posts
     * SimpleTask mode 3, which calls lookupDnsServerIp. Nothing is posted when there is no misc
     * handler.
     */
    public void updateDNSServerIP() {
        if (SystemClock.elapsedRealtime() - mServerIPTime < UPDATE_DNS_PEROID){
            return;
        }

        if (mObjBundle.getMiscHandler() != null) {
            mObjBundle.getMiscHandler().post(new SimpleTask(this, 3));
        }
    }

    /**
     * This resets the index and clears the optimizer state. The skip applies only to lists of two
     * or more entries: a single RTS entry is kept even when the RTS library cannot load.
     */
    public void updateUrl(final String uri, final String[] uris) {
        mUri = uri;
        mUris = uris;
        mUriIndex = 0;

        // clear mNodeOptimize states.
        mNodeOptimize.clear();

        if (mUris != null && mUris.length > 1) {
            if (isRtsUrl(mUris[0]) && !LibRTMPTransport.TryLoadRtsLibrary()) {
                mUriIndex++;
            }
        }
    }

    /**
     * Changes both the "pri" parameter and the suffix of getStreamUniqueId.
     */
    public void updateUrlPriority() {
        mUrlPriority = System.currentTimeMillis();
    }
}
