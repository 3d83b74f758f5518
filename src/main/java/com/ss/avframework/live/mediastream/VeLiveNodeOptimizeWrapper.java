/*
 * Rewrites the host of a stream url into an IP address and remembers the rewritten url for each
 * original url. The IP comes from a strategy service (LiveStrategyManager) or from an injected
 * IDns. lookupOptimizedUrl does the work and sets the hit flag and evaluator symbol.
 * getOptimizedUrl and isUsingOptimizedUrl read the stored result, invalidateOptimizedUrl rejects
 * it and turns optimization off, and onSwitchUrl or clear reset the per-attempt state. With
 * prepared IPs enabled, the IP list fetched for a url is walked one entry per lookup before a
 * fresh list is fetched, and getPreparedList exposes those lists as JSON.
 */
package com.ss.avframework.live.mediastream;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ss.avframework.live.VeLiveObjectsBundle;
import com.ss.avframework.live.sdkparams.LiveSdkSetting;
import com.ss.avframework.live.sdkparams.NodeOptParams;
import com.ss.avframework.live.utils.NumberInit;
import com.ss.avframework.utils.AVLog;
import com.ss.optimizer.live.sdk.dns.DnsUtil;
import com.ss.optimizer.live.sdk.dns.IDns;
import com.ss.videoarch.strategy.INodeListener;
import com.ss.videoarch.strategy.LiveStrategyManager;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class VeLiveNodeOptimizeWrapper {
    private static final String TAG = "VeLiveNodeOptimizeWrapper";
    private static final String INVALID_OPT_URL = "INVALID_OPT_URL";
    /**
     * Maps each original url to its rewritten node url, or to INVALID_OPT_URL once
     * invalidateOptimizedUrl has rejected it; lookupOptimizedUrl never rewrites a url carrying
     * that marker again.
     */
    private final HashMap<String, String> mOptUrlMap = new HashMap<String, String>();
    /**
     * Candidate IPs per original url, filled from the strategy reply's RemoteResult or from IDns
     * results and consumed in order through mNodeIndex when prepared IPs are enabled; a null list
     * may be stored and getPreparedList skips it.
     */
    private final HashMap<String, List<String>> mPreparedIpList = new HashMap<>();
    /**
     * Set whenever mPreparedIpList changes, so getPreparedList rebuilds its JSON only then.
     */
    private boolean mPreparedIpListChanged = false;
    private JSONObject mPreparedIpListJson = null;
    /**
     * Position of the next IP to take from the current url's prepared list; onSwitchUrl, clear and
     * an exhausted list reset it to 0.
     */
    private int mNodeIndex = 0;
    private String mEvaluatorSymbol = "";
    /**
     * Maps an IP to its evaluator symbol, taken from the latest strategy reply.
     */
    private JSONObject mEvaluatorSymbolMap = null;
    private IDns mDns;
    /**
     * True only after the latest lookup produced a rewritten url; the getters return that url only
     * when this flag and mDnsOptOpen are both set.
     */
    private boolean mDnsOptHit;
    private boolean mDnsOptOpen;
    private JSONObject mStrategyNodeOptimizerInfos = null;
    private NodeListenerImpl mNodeListener = null;
    private final LiveSdkSetting mSdkSettings;
    private final VeLiveObjectsBundle mObjBundle;
    private final NodeOptParams mNodeOptParams;
    /**
     * Fixed at construction; when true, IPs are requested from the strategy service and IDns is
     * not asked for them.
     */
    private final boolean mStrategyDnsOptOpen;

    public VeLiveNodeOptimizeWrapper(LiveSdkSetting sdkSettings, VeLiveObjectsBundle objBundle) {
        mSdkSettings = sdkSettings;
        mObjBundle = objBundle;
        mObjBundle.setNodeOptimizeWrapper(this);
        mNodeOptParams = mSdkSettings.nodeOpt;
        mStrategyDnsOptOpen = mNodeOptParams != null && mNodeOptParams.getStrategyNodeOpt();
        // mDns is still null here, so this starts out equal to mStrategyDnsOptOpen. Only setDns
        // sets it to true, and only while no url is stored, so once a url is invalidated, node
        // optimization stays off for this instance.
        mDnsOptOpen = mDns != null || mStrategyDnsOptOpen;
    }

    /**
     * Asks the strategy service for a node IP for hostName, either synchronously or, when waiting
     * is enabled, by blocking the calling thread on NodeListenerImpl until the reply or the
     * timeout. From the reply it takes Ip as the result, stores RemoteResult as the prepared list
     * for originUrl and keeps the EvaluatorSymbol map, setting mEvaluatorSymbol for the returned
     * IP. Returns null when the reply is null or has no Ip.
     */
    private String getNodeOptResultFromStrategySDK(String hostName, String originUrl) {
        // Cleared first so getRequestId and getStrategyNodeOptimizerInfos never report an earlier
        // request's reply.
        mStrategyNodeOptimizerInfos = null;
        String ip = null;
        JSONObject ext = new JSONObject();
        try {
            VeLiveUrlWrapper urlWrapper = (VeLiveUrlWrapper) mObjBundle.getUrlWrapper();
            ext.put("host", hostName);
            ext.put("stream_session_vv_id", (null != urlWrapper) ? urlWrapper.getLiveStreamUrl() : "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (mNodeOptParams != null && mNodeOptParams.getEnableWaitStrategyCallback()) {
            int waitTime = mNodeOptParams.getWaitStrategyCallbackMs();

            try {
                // The wait limit is sent as a decimal string, e.g. 300 becomes "300".
                ext.put("timeout", "" + waitTime);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            if (mNodeListener == null) {
                mNodeListener = new NodeListenerImpl();
            }

            // Resets the latch, result and start time before the request, so a reply cannot be
            // counted against an earlier wait.
            mNodeListener.init();

             LiveStrategyManager.inst().getConfigAndStrategyByKeyInt(1,13,mNodeListener, ext);
            // Waits up to waitTime plus 100 ms, e.g. 400 ms for 300; if no reply arrived, mResult
            // stays null and no IP is returned.
            mNodeListener.waitForNodeOptimizeResult(waitTime);
            mStrategyNodeOptimizerInfos = mNodeListener.mResult;
        } else {
            mStrategyNodeOptimizerInfos = LiveStrategyManager.inst().getConfigAndStrategyByKeyInt(1,13,null, ext);
        }

        AVLog.ioi(TAG, "get strategy node optimizer infos: " + mStrategyNodeOptimizerInfos);

        if (mStrategyNodeOptimizerInfos != null)  {
            if (mStrategyNodeOptimizerInfos.has("Ip")) {
                ip = mStrategyNodeOptimizerInfos.optString("Ip");
                AVLog.ioi(TAG, "get ip from strategy sdk, ip: " + ip);
            }

            if (mStrategyNodeOptimizerInfos.has("RemoteResult")) {
                if (mPreparedIpList != null) {
                    JSONArray array = mStrategyNodeOptimizerInfos.optJSONArray("RemoteResult");
                    if (array != null) {
                        List<String> remoteList = new ArrayList<>();

                        for (int idx = 0; idx < array.length(); ++idx) {
                            remoteList.add(array.optString(idx));
                        }

                        // Replaces any earlier list for this url; the order of RemoteResult is the
                        // order in which later lookups try the IPs.
                        mPreparedIpList.put(originUrl, remoteList);
                        mPreparedIpListChanged = true;
                    }
                }
            }

            if (mStrategyNodeOptimizerInfos.has("EvaluatorSymbol")) {
                mEvaluatorSymbolMap = mStrategyNodeOptimizerInfos.optJSONObject("EvaluatorSymbol");
                if (mEvaluatorSymbolMap != null) {
                    if (mEvaluatorSymbolMap.has(ip)){
                        mEvaluatorSymbol = mEvaluatorSymbolMap.optString(ip);
                    }
                }
            }
        }
        return ip;
    }

    private String[] getOptUrlAndEvaluateSymbol(String url) {
        String originUrlSchemeDomainMapKey = url;
        // The lowercase copy is only scanned for delimiters; the host and the result are cut from
        // the original url.
        String originUrlTmp = url.toLowerCase(Locale.ENGLISH);

        int idx = originUrlTmp.indexOf("//");
        // Without "//" the authority is taken to start at index 0.
        if (idx == -1) {
            idx = 0;
        } else {
            idx += 2;
        }
        boolean exit = false;
        int portStart = -1;
        int start = idx;
        int len = originUrlTmp.length();
        int end = len;
        while (idx < len) {
            char ch = originUrlTmp.charAt(idx);
            switch (ch) {
                case '?':
                case '#':
                case '/':
                    end = idx;
                    exit = true;
                    break;
                case '@':
                    start = idx + 1;
                    break;
                // A later ':' before the path overwrites an earlier one, so the last one marks
                // where the port begins.
                case ':':
                    portStart = idx;
                    break;
                default:
                    end = len;
                    break;
            }
            if (exit) {
                break;
            }
            idx++;
        }
        // if there is no port matched, set it equals the end position
        portStart = portStart == -1 ? end : portStart;
        String evaluateSymbol = null;
        String hostName = url.substring(start, portStart);
        String ip = null;
        // Without prepared IPs each call resolves the host afresh; with them, the stored list for
        // this url is walked and refetched only when exhausted.
        boolean needDefaultDns = mNodeOptParams == null || !mNodeOptParams.getPreparedIp();
        if (!needDefaultDns) {
            AVLog.ioi(TAG, "excute alternative node optimization");
            List<String> ipList = mPreparedIpList.get(originUrlSchemeDomainMapKey);
            if (ipList != null && mNodeIndex < ipList.size()) {
                // E.g. with list [a, b, c], successive calls return a, b and c; the fourth finds
                // mNodeIndex 3 out of range and fetches a new list.
                ip = ipList.get(mNodeIndex++);
                if (mEvaluatorSymbolMap != null) {
                    if (mEvaluatorSymbolMap.has(ip)){
                        mEvaluatorSymbol = mEvaluatorSymbolMap.optString(ip);
                    }
                }
                AVLog.ioi(TAG, "get backup ip: " + ip + " ipList:" + mPreparedIpList.get(originUrlSchemeDomainMapKey) + " NodeIndex:" + mNodeIndex);
            }  else {
                mNodeIndex = 0;
                if (mStrategyDnsOptOpen) {
                    ip = getNodeOptResultFromStrategySDK(hostName, originUrlSchemeDomainMapKey);
                    // Set to 1 so the next lookup starts from the second stored entry.
                    mNodeIndex++;
                } else {
                    List<String> tmp = null;
                    if (mDns != null) {
                        tmp = mDns.getPostResults(hostName);

                        //获取不到合并后的ip再获取原始的ip list
                        if (tmp == null || tmp.size() == 0) {
                            tmp = mDns.getAllDnsResult(hostName);
                        }

                        // Takes the first entry, since mNodeIndex is 0 here; an empty or missing
                        // list falls back to a single DnsUtil lookup.
                        if (tmp != null && tmp.size() != 0 && mNodeIndex < tmp.size() ) {
                            ip = tmp.get(mNodeIndex ++);
                        } else {
                            ip = DnsUtil.lookup(hostName, mDns);
                        }
                        // Stored even when empty or null; the next lookup then finds no usable
                        // entry and fetches again.
                        mPreparedIpList.put(originUrlSchemeDomainMapKey, tmp);
                        mPreparedIpListChanged = true;
                    }
                }
                AVLog.logKibana(5, TAG, "original List already done, new ipList is: " + mPreparedIpList.get(originUrlSchemeDomainMapKey) + " NodeIndex:" + mNodeIndex, null);
            }
        } else {
            if (mStrategyDnsOptOpen) {
                ip = getNodeOptResultFromStrategySDK(hostName, originUrlSchemeDomainMapKey);
            } else if (mDns != null) {
                ip = DnsUtil.lookup(hostName, mDns);
            }
        }

        AVLog.ioi(TAG, "excute node optimization, and ip: " + ip);
        if (!TextUtils.isEmpty(ip)) {
            //generate a evaluate symbol while replace origin url with ip(get from dns of sdk or user)
            if (mStrategyDnsOptOpen) {
                // The strategy symbol was set while fetching and is used as it is; with IDns the
                // symbol is asked for this exact host and IP.
                evaluateSymbol = mEvaluatorSymbol;
            } else if(mDns != null) {
                evaluateSymbol = mDns.getEvaluatorSymbol(hostName, ip);
            }
            try {
                // IPv6 literals need brackets inside a url, e.g. ::1 becomes [::1].
                if (InetAddress.getByName(ip) instanceof Inet6Address) {
                    ip = "[" + ip + "]";
                }
            } catch (UnknownHostException e) {
                e.printStackTrace();
            }

            String nodeUrl = url.substring(0, start) + ip;
            // portStart equals end when no port was found, so nothing is appended in that case.
            if (portStart < end) {
                nodeUrl = new StringBuilder(nodeUrl)
                        .append(url.substring(portStart, end)).toString();
            }
            nodeUrl = new StringBuilder(nodeUrl)
                    .append(url.substring(end)).toString();

            AVLog.ioi(TAG, "bindNodeUrl: " + nodeUrl);

            return new String[]{nodeUrl, evaluateSymbol};
        }

        return new String[]{null, evaluateSymbol};
    }

    /**
     * Returns true when the url's scheme (rtmp, rtmps or rtmpq) has its setting defined and set to
     * 0. When a push prefix is configured together with a positive rtmp port, the prefix's scheme
     * is checked instead of the url's. With no NodeOptParams nothing is disabled.
     */
    private boolean isNodeOptDisabled(String url) {
        if (mNodeOptParams == null) {
            return false;
        }
        String pushPrefix = mSdkSettings.mPushUrlPrefix;
        if (pushPrefix.length() > 0 && mSdkSettings.mRtmpPort > 0) {
            url = pushPrefix;
        }
        return (url.startsWith("rtmp://") && NumberInit.isDefined(mNodeOptParams.getRtmp()) &&
                mNodeOptParams.getRtmp() == 0)
                || (url.startsWith("rtmps://") && NumberInit.isDefined(mNodeOptParams.getRtmps())
                && mNodeOptParams.getRtmps() == 0)
                || (url.startsWith("rtmpq://") && NumberInit.isDefined(mNodeOptParams.getRtmpq()) &&
                        mNodeOptParams.getRtmpq() == 0);
    }

    /**
     * Drops every stored url, IP list and per-request value but leaves mDnsOptOpen as it is; the
     * emptied map lets a later setDns turn optimization on again.
     */
    public void clear() {
        mOptUrlMap.clear();
        mPreparedIpList.clear();
        // Marked changed so the next getPreparedList returns an empty object instead of stale
        // lists.
        mPreparedIpListChanged = true;
        mNodeIndex = 0;
        mDnsOptHit = false;

        mEvaluatorSymbol = "";
        mEvaluatorSymbolMap = null;
        mStrategyNodeOptimizerInfos = null;
        if (mNodeListener != null) {
            mNodeListener.init();
        }
    }

    public String getEvaluatorSymbol() {
        return mEvaluatorSymbol;
    }

    /**
     * Returns the stored rewritten url only while optimization is open, the last lookup hit and
     * the entry is not the invalid marker; otherwise returns url unchanged, including null or
     * empty input.
     */
    @NonNull
    public String getOptimizedUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        if (mDnsOptOpen && mDnsOptHit) {
            if (mOptUrlMap.containsKey(url)) {
                String evaluateSymbol = mOptUrlMap.get(url);
                if (!TextUtils.isEmpty(evaluateSymbol) && !INVALID_OPT_URL.equals(evaluateSymbol)) {
                    return evaluateSymbol;
                }
            }
        }

        return url;
    }

    /**
     * Rebuilds the JSON, mapping each url to an array of its IPs and leaving out null or empty
     * lists, only when the lists changed; otherwise returns the cached object, which is null until
     * the first change.
     */
    public JSONObject getPreparedList(){
        if(mPreparedIpListChanged) {
            // Reset before building, so if building throws, the previous JSON keeps being returned
            // until the next change.
            mPreparedIpListChanged = false;
            JSONObject result = new JSONObject();
            try {
                for (String key : mPreparedIpList.keySet()) {
                    List<String> value = mPreparedIpList.get(key);
                    if (value == null) {
                        continue;
                    }
                    if(value.isEmpty()) {
                        continue;
                    }
                    JSONArray array = new JSONArray();
                    for(String s:value) {
                        array.put(s);
                    }
                    result.put(key, array);
                }
                mPreparedIpListJson = result;
            } catch (Exception e) {

            }
        }
        return mPreparedIpListJson;
    }

    /**
     * Returns the RequestId of the latest strategy reply, or "" when there is none.
     */
    public String getRequestId() {
        String requestID = "";
        if (mStrategyNodeOptimizerInfos != null && mStrategyNodeOptimizerInfos.has("RequestId")) {
            requestID = mStrategyNodeOptimizerInfos.optString("RequestId", requestID);
        }
        return requestID;
    }

    public JSONObject getStrategyNodeOptimizerInfos() {
        return mStrategyNodeOptimizerInfos;
    }

    /**
     * Returns -1 when no listener exists; otherwise the length of the latest wait, which is also
     * -1 when no reply came in time.
     */
    public long getWaitStrategyCallbackMs() {
        long costTime = -1;
        if (mNodeListener != null) {
            costTime = mNodeListener.mWaitCostTime;
        }
        return costTime;
    }

    /**
     * Acts only for a url with a stored rewritten url: marks it INVALID_OPT_URL and turns
     * optimization off for this instance, so later lookups of any url keep the original.
     */
    public void invalidateOptimizedUrl(String url) {
        if ((mDns == null && !mStrategyDnsOptOpen) || mOptUrlMap.isEmpty()) {
            return;
        }

        if (!TextUtils.isEmpty(url) && mOptUrlMap.containsKey(url) && !mOptUrlMap.get(url).equals(INVALID_OPT_URL)) {
            String evaluateSymbol = mOptUrlMap.get(url);
            mOptUrlMap.put(url, INVALID_OPT_URL);
            mDnsOptOpen = false;
            mDnsOptHit = false;
            mEvaluatorSymbol = "";

            // evaluateSymbol here holds the rejected rewritten url, which is what the log reports.
            String str = "optimized url " + evaluateSymbol + " is invalidated.";
            AVLog.iow(TAG, str);
        }
    }

    public boolean isDnsOptHit() {
        return mDnsOptHit;
    }

    public boolean isDnsOptOpen() {
        return mDnsOptOpen;
    }

    /**
     * Same checks as getOptimizedUrl, answering whether that method would return a rewritten url.
     */
    public boolean isUsingOptimizedUrl(String url) {
        if (!TextUtils.isEmpty(url) && mDnsOptOpen && mDnsOptHit) {
            if (mOptUrlMap.containsKey(url)) {
                String evaluateSymbol = mOptUrlMap.get(url);
                if (!TextUtils.isEmpty(evaluateSymbol) && !INVALID_OPT_URL.equals(evaluateSymbol)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Runs a fresh node lookup for url and stores the outcome for getOptimizedUrl. Hit and symbol
     * are reset first, so a failed or skipped lookup leaves the url unoptimized.
     */
    public void lookupOptimizedUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        mDnsOptHit = false;
        mEvaluatorSymbol = "";

        boolean isDisabled = isNodeOptDisabled(url);

        // With no IP source, or with optimization disabled for this protocol, optimization is
        // switched off for the instance, not only for this call.
        if ((mDns == null && !mStrategyDnsOptOpen) || isDisabled) {
            String str = new StringBuilder("origin url: ").append(url)
                    .append(". mDns is")
                    .append(mDns == null ? "" : " not")
                    .append(" null; mStrategyDnsOptOpen is ")
                    .append(mStrategyDnsOptOpen)
                    .append(", protocol ").append(isDisabled ? "not " : "")
                    .append("support node optimize").toString();
            AVLog.iow(TAG, str);
            mDnsOptOpen = false;
        }

        // A url already rejected by invalidateOptimizedUrl is not tried again.
        if (mDnsOptOpen && INVALID_OPT_URL.equals(mOptUrlMap.get(url))) {
            mDnsOptOpen = false;
        }

        if (mDnsOptOpen) {
            // Any exception during the rewrite leaves mDnsOptHit false and stores nothing for this
            // url.
            try {
                String[] optNodeAndSymbol = getOptUrlAndEvaluateSymbol(url);
                if (optNodeAndSymbol != null && optNodeAndSymbol.length == 2) {
                    if (!TextUtils.isEmpty(optNodeAndSymbol[0])) {
                        mOptUrlMap.put(url, optNodeAndSymbol[0]);
                        mDnsOptHit = true;
                        String str = "Dns optimize hit: optimized url " + optNodeAndSymbol[0]
                                + ", evaluate symbol " + optNodeAndSymbol[1]
                                + "mDnsOptOpen: " + mDnsOptOpen + "mDnsOptHit:" + mDnsOptHit;
                        AVLog.ioi(TAG, str);
                        mEvaluatorSymbol = optNodeAndSymbol[1];
                        // An empty symbol is replaced by a fixed default, so a hit always reports
                        // a symbol.
                        if (TextUtils.isEmpty(mEvaluatorSymbol)) {
                            mEvaluatorSymbol = "sdk_previous_dns";
                        }
                    }
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Resets per-url state so the next lookup starts again from the first prepared IP; stored urls
     * and lists are kept.
     */
    public void onSwitchUrl() {
        mNodeIndex = 0;
        mDnsOptHit = false;
        mEvaluatorSymbol = "";
    }

    /**
     * After this, lookups without the strategy service find no IP source, and
     * getWaitStrategyCallbackMs returns -1.
     */
    public void release() {
        mDns = null;
        mNodeListener = null;
    }

    /**
     * Opens optimization only while no url is stored, so setting a DNS after a url was invalidated
     * does not reopen it unless clear has emptied the map.
     */
    public void setDns(IDns dns) {
        mDns = dns;
        if (dns != null && mOptUrlMap.isEmpty()) {
            mDnsOptOpen = true;
        }
    }

    /**
     * Turns an asynchronous strategy reply into a bounded blocking wait: init arms a fresh latch,
     * waitForNodeOptimizeResult blocks on it and then closes the window, and onMessage records the
     * reply only while the window is open.
     */
    public static class NodeListenerImpl implements INodeListener {
        private CountDownLatch mCountDownLatch = new CountDownLatch(1);
        private long mBeginWaitTime = 0;
        private long mEndWaitTime = 0;
        private long mWaitCostTime = 0;
        private boolean mWaitTimeout = false;

        private JSONObject mResult = null;

        private NodeListenerImpl() {}

        private void init() {
            mWaitTimeout = false;
            mResult = null;
            mCountDownLatch = new CountDownLatch(1);
            mBeginWaitTime = System.currentTimeMillis();
            // Setting the end one below the start makes the reported wait -1 when no reply
            // arrives.
            mEndWaitTime = mBeginWaitTime - 1;
        }

        private void waitForNodeOptimizeResult(int waitTimeMs) {
            try {
                mCountDownLatch.await(waitTimeMs + 100, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            synchronized (this) {
                // Taken under the same lock as onMessage, so a reply arriving after this point is
                // ignored and cannot change mResult or the timing.
                mWaitTimeout = true;
                mWaitCostTime = mEndWaitTime - mBeginWaitTime;
            }
        }

        @Override
        public void onMessage(JSONObject json) {
            synchronized (this) {
                if (!mWaitTimeout) {
                    mEndWaitTime = System.currentTimeMillis();
                    mResult = json;
                    if (mCountDownLatch != null) {
                        mCountDownLatch.countDown();
                    }
                }
            }
        }
    }
}
