/*
 * Singleton wrapper that sends live events through one AppLog instance registered under a fixed
 * shared app id, with every caller app id mapped to that same instance. Each event is enriched
 * with a copy of the caller-supplied custom JSON, the sending app id, the list of cached ids and
 * the device id of the first cached id. When the shared instance reports its device id, each
 * cached app id is handed to Env.initLiveSDK.
 */
package com.prirovio.common.applog;

import android.text.TextUtils;

import com.bytedance.applog.AppLogManager;
import com.bytedance.applog.IAppLogInstance;
import com.prirovio.common.env.Env;
import com.prirovio.common.env.config.Config;
import com.prirovio.common.utils.TTVideoLog;

import java.util.Arrays;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveAppLog extends BaseAppLogWrapper {
    private static final String TAG = "LiveAppLog";
    private static final String BYTE_PLUS_LIVE_APPID = "500808";
    private static final String SECOND_APP_ID_KEY = "second_appid";
    private static final String SECOND_APP_NAME_KEY = "second_appname";
    private static final String SECOND_APP_SPECIAL_KEY = "params_for_special";
    private final static String SECOND_APP_PREFIX = "second_app_";
    private final static String SECOND_APP_VALUE = "second_app";
    private final static String SECOND_APP_PRODUCT_TYPE_KEY = "product_type";
    private static final String TTSDK_TOB_CUSTOM = "ttsdk_tob_custom";

    public static final int MODE_DEFAULT = 0;
    /**
     * Guards mCustomLogJsonObject, which setAppLogCustomData can replace from another thread while
     * events are being built.
     */
    private static Object mCustomLogLock = new Object();
    private static JSONObject mCustomLogJsonObject = new JSONObject();

    public static final class InstanceHolder {
        static final LiveAppLog sInstance = new LiveAppLog();

        private InstanceHolder() {}
    }

    public static LiveAppLog getInstance() {
        return InstanceHolder.sInstance;
    }

    private LiveAppLog() {
        // Biz type used by cacheAppLogInstance and addVersionInfo to look up this wrapper's config
        // in Env.
        mBizType = 4;
    }

    private JSONObject addCustomLog(String appid, JSONObject logJsonObject) {
        try {
            JSONObject customLog;
            synchronized (mCustomLogLock) {
                if (mCustomLogJsonObject != null && mCustomLogJsonObject.length() > 0) {
                    //data可能被修改，不能传递引用
                    customLog = new JSONObject(mCustomLogJsonObject.toString());
                } else {
                    customLog = new JSONObject();
                }
            }
            customLog.put("ttsdk_appid", appid);
            // The custom block is stored as a JSON string, not as a nested object.
            logJsonObject.put(TTSDK_TOB_CUSTOM, customLog.toString());
            logJsonObject.put("ttsdk_appids", Arrays.toString(getAppIds()));
            // getAppIds is not empty here, because upload calls this only after finding a cached
            // instance. Index 0 is the first id cached.
            logJsonObject.put("ttsdk_main_did", getDid(getAppIds()[0]));
        } catch (JSONException e) {
            // On a JSON error, the partly filled event is still returned and sent.
            e.printStackTrace();
        }
        return logJsonObject;
    }

    @Override
    public void init(Config config, boolean security) {
        String appId = config.getAppID();
        if (TextUtils.isEmpty(appId)) {
            return;
        }
        if (getAppLogInstance(appId) != null) {
            updateDefaultAppId(appId, config);
            return;
        }
        // All app ids share the instance registered under the fixed id, so a second app id reuses
        // the first one's instance.
        IAppLogInstance instance = AppLogManager.getInstance(BYTE_PLUS_LIVE_APPID);
        if (instance == null) {
            instance = createAppLogInstance(config.getApplicationContext(), BYTE_PLUS_LIVE_APPID,
                    config.getAppRegion(), config.getAppChannel(), config.isAutoStartAppLog(),
                    security);
        } else {
            // An existing instance gets the observer for the fixed id, which is the id
            // updateDeviceID reacts to.
            instance.addDataObserver(getMyDataObserver(BYTE_PLUS_LIVE_APPID));
        }
        // The header holds the most recently initialised app id. The per-event ttsdk_appid in the
        // custom block tells the ids apart.
        instance.setHeaderInfo("ttsdk_appid", appId);
        instance.setHeaderInfo("ttsdk_version", "1.48.100.102");
        cacheAppLogInstance(appId, instance);
        // Sends events that upload cached before this id had an instance.
        uploadCacheLog(appId);
    }

    public void setAppLogCustomData(JSONObject customData) {
        synchronized (mCustomLogLock) {
            // The reference is stored as given. A null value later yields a custom block holding
            // only ttsdk_appid.
            mCustomLogJsonObject = customData;
        }
    }

    @Override
    public void updateDeviceID(String appID, String did) {
        if (sAppLogInstanceMap.isEmpty()) {
            return;
        }
        // Only the did reported for the shared fixed-id instance triggers work, and the did value
        // itself is not used.
        if (TextUtils.equals(appID, BYTE_PLUS_LIVE_APPID)) {
            Set<String> appIdSet = sAppLogInstanceMap.keySet();
            for (String key : appIdSet) {
                Env.initLiveSDK(key);
            }
        }
    }

    @Override
    public boolean upload(String appId, String event, JSONObject jsonObject) {
        // An empty id falls back to mDefaultAppId; if both are empty, the event is dropped.
        if (TextUtils.isEmpty(appId)) {
            if (TextUtils.isEmpty(mDefaultAppId)) {
                TTVideoLog.e(TAG, "upload， mDefaultAppId is empty.");
                return false;
            } else {
                appId = mDefaultAppId;
            }
        }
        IAppLogInstance instance = getAppLogInstance(appId);
        if (instance != null) {
            if (jsonObject == null) {
                // A null payload, which can also come from a cached event, is replaced by an empty
                // object before enrichment.
                jsonObject = new JSONObject();
            }
            instance.onEventV3(event, addCustomLog(appId, jsonObject));
            return true;
        } else {
            // The event is cached under the requested id, up to MAX_CACHE_SIZE per event name, and
            // init replays it for that id.
            addEventCache(appId, event, jsonObject);
            TTVideoLog.e(TAG, "upload but instance is null.");
            return false;
        }
    }
}
