/*
 * Keeps a per-wrapper map from app id to an AppLog instance and routes events to it, holding back
 * events that arrive before an instance exists. A subclass calls init or setAppLogInstance to
 * obtain, configure and register an instance, and cacheAppLogInstance also updates the default app
 * id that upload falls back to. Events that find no instance are stored by addEventCache and
 * replayed by uploadCacheLog once an instance is registered. Device-id callbacks pass through one
 * shared MyDataObserver per app id, which forwards them to the LiveAppLog and VodAppLog
 * singletons.
 */
package com.prirovio.common.applog;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.AppLogManager;
import com.bytedance.applog.IAppLogInstance;
import com.bytedance.applog.IDataObserver;
import com.bytedance.applog.ILogger;
import com.bytedance.applog.InitConfig;
import com.prirovio.common.env.Env;
import com.prirovio.common.env.config.Config;
import com.prirovio.common.utils.TTVideoLog;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public abstract class BaseAppLogWrapper {
    /**
     * Limit on cached events per app id and event name; when a list reaches it, the oldest event
     * is dropped.
     */
    private final static int MAX_CACHE_SIZE = 10;

    private static final String TAG = "BaseAppLogWrapper";
    public String mDefaultAppId;
    /**
     * Insertion order is kept, so getAppIds lists ids in the order they were first cached. Every
     * access in this class locks on the map itself.
     */
    protected final Map<String, IAppLogInstance> sAppLogInstanceMap = new LinkedHashMap<>();
    protected int mBizType;
    /**
     * Maps app id to event name to a LinkedList of pending payloads. The inner map's values are
     * typed Object, so readers cast them back to LinkedList.
     */
    protected final HashMap<String, HashMap<String, Object>> mLogObject = new HashMap<>();

    /**
     * The map is static, so all wrapper subclasses share one observer per app id.
     */
    private static HashMap<String, MyDataObserver> sMyDataObserverList = new HashMap<>();
    /**
     * When this is set, init uses it for any new app id instead of looking an instance up or
     * creating one.
     */
    public IAppLogInstance mExternAppLogInstance;

    /**
     * Creates the observer on the first request for an id and returns the same one afterwards. The
     * static lock stops two threads from registering different observers for one id.
     */
    public static synchronized MyDataObserver getMyDataObserver(String appId) {
        MyDataObserver observer = sMyDataObserverList.get(appId);
        if (observer == null) {
            observer = new MyDataObserver(appId);
            sMyDataObserverList.put(appId, observer);
        }
        return observer;
    }

    public void addEventCache(String appId, String event, JSONObject data) {
        synchronized (mLogObject) {
            HashMap<String, Object> objectHashMap = mLogObject.get(appId);
            if (null == objectHashMap) {
                objectHashMap = new HashMap<>();
                mLogObject.put(appId, objectHashMap);
            }
            LinkedList<JSONObject> eventList = (LinkedList<JSONObject>) objectHashMap.get(event);
            if (null == eventList) {
                eventList = new LinkedList<>();
                objectHashMap.put(event, eventList);
            } else {
                // The limit is checked only on an existing list. With 10 events queued, an 11th
                // drops the first, so the newest 10 remain.
                if (eventList.size() == MAX_CACHE_SIZE) {
                    eventList.removeFirst();
                }
            }
            eventList.addLast(data);
        }
    }

    /**
     * Sets the SDK version header, and also the app version when the config for this wrapper's biz
     * type provides one. A null instance still produces the log line.
     */
    public void addVersionInfo(final String appId, IAppLogInstance applog) {
        if (applog != null) {
            applog.setHeaderInfo("ttsdk_version", "1.48.100.102");
            Config config = Env.getConfig(mBizType, appId);
            if (config != null && !TextUtils.isEmpty(config.getAppVersion())) {
                applog.setHeaderInfo("app_version", config.getAppVersion());
            }
        }
        TTVideoLog.d(TAG, "ttsdk_version 1.48.100.102");
    }

    public void cacheAppLogInstance(String appId, IAppLogInstance instance) {
        Config config = Env.getConfig(mBizType, appId);
        // The default id is reconsidered before the map entry is added, using the config looked up
        // for this wrapper's biz type.
        updateDefaultAppId(appId, config);
        synchronized (sAppLogInstanceMap) {
            sAppLogInstanceMap.put(appId, instance);
        }
    }

    public IAppLogInstance createAppLogInstance(Context context, String appId, String region,
                                                String channel, boolean autoStart, final boolean security) {
        InitConfig config = getInitConfig(appId, region, channel, autoStart, security);
        // Sends the library's own log lines and throwables to TTVideoLog.
        config.setLogger(new ILogger() {
            @Override
            public void log(final String s, final Throwable throwable) {
                TTVideoLog.d(TAG,"BaseAppLogWrapper,AppLog------->:"+s);
                if (throwable != null) {
                    TTVideoLog.d(throwable);
                }
            }
        });
        IAppLogInstance applog = AppLog.newInstance();
        // The observer is registered before init, so it is already attached when init runs.
        applog.addDataObserver(getMyDataObserver(appId));
        if (security) {
            // Clipboard use is turned off before init, while phone-detail reporting is forbidden
            // after init.
            applog.setClipboardEnabled(false);
        }
        applog.init(context, config);
        if (security) {
            applog.setForbidReportPhoneDetailInfo(true);
        }
        return applog;
    }

    public abstract void updateDeviceID(String appID, String did);

    public String[] getAppIds() {
        synchronized (sAppLogInstanceMap) {
            // Returns a copy in insertion order; an empty map gives an empty array.
            return sAppLogInstanceMap.keySet().toArray(new String[0]);
        }
    }

    public IAppLogInstance getAppLogInstance(String appId) {
        // An empty or null id returns null without taking the lock.
        if (TextUtils.isEmpty(appId)) {
            return null;
        }
        synchronized (sAppLogInstanceMap) {
            return sAppLogInstanceMap.get(appId);
        }
    }

    public String getDid(String appID) {
        IAppLogInstance instance = getAppLogInstance(appID);
        if (instance != null) {
            return instance.getDid();
        }
        // An unknown app id gives an empty string rather than null.
        return "";
    }

    public InitConfig getInitConfig(@NonNull String appId, @NonNull String region,
                                    @NonNull String channel, boolean autoStart, final boolean security) {
        // MAC and GAID collection are off in every case. Security mode also turns off IMEI,
        // Android ID, OAID, ICC ID and serial number.
        InitConfig config = new InitConfig(appId, channel);
        config.setUriConfig(AppLogParams.getUriConfig(region));
        config.setAutoStart(autoStart);
        config.setMacEnable(false);
        config.setGaidEnabled(false);
        if (security) {
            TTVideoLog.d("BaseAppLogWrapper", "init security deviceId");
            config.setImeiEnable(false);
            config.setAndroidIdEnabled(false);
            config.setOaidEnabled(false);
            config.setIccIdEnabled(false);
            config.setSerialNumberEnable(false);
        }
        return config;
    }

    public String getUserUniqueID(String appID) {
        IAppLogInstance instance = getAppLogInstance(appID);
        if (instance != null) {
            return instance.getUserUniqueID();
        }
        return "";
    }

    public void init(Config config, boolean security) {
        String appId = config.getAppID();
        if (TextUtils.isEmpty(appId)) {
            return;
        }
        // A repeated init for a cached id only reconsiders the default app id; the instance and
        // its headers are left unchanged.
        if (getAppLogInstance(appId) != null) {
            updateDefaultAppId(appId, config);
            return;
        }
        IAppLogInstance instance;
        // The order of preference is the externally supplied instance, then one already registered
        // with AppLogManager for this id, then a newly created one.
        if (mExternAppLogInstance != null) {
            instance = mExternAppLogInstance;
        } else {
            instance = AppLogManager.getInstance(appId);
        }
        if (instance == null) {
            instance = createAppLogInstance(config.getApplicationContext(), appId,
                    config.getAppRegion(), config.getAppChannel(), config.isAutoStartAppLog(), security);
        }
        addVersionInfo(appId, instance);
        cacheAppLogInstance(appId, instance);
    }

    public void setAppLogInstance(String appId, IAppLogInstance applog) {
        setAppLogInstance(appId, applog, false);
    }

    public void start() {
        synchronized (sAppLogInstanceMap) {
            // Copying the values into a HashSet means an instance cached under several app ids
            // gets one start call, not one per id.
            Set<IAppLogInstance> instanceSet = new HashSet<>(sAppLogInstanceMap.values());
            for (IAppLogInstance instance : instanceSet) {
                instance.start();
            }
        }
    }

    public void updateDefaultAppId(String appId, Config config) {
        // The id is taken when no default exists yet, or when the config's biz type has bit 0
        // clear. For example, biz type 4 gives 4 & 1 = 0 and replaces the default, while 5 gives 1
        // and keeps it. A null config only fills an empty default.
        if (TextUtils.isEmpty(mDefaultAppId) || (config != null && (config.getBizType() & 1) == 0)) {
            mDefaultAppId = appId;
        }
    }

    public abstract boolean upload(String appId, String event, JSONObject jsonObject);

    /**
     * Replays each cached event for the id through the subclass upload in insertion order, then
     * drops all of that id's cached events.
     */
    public void uploadCacheLog(String appid) {
        synchronized (mLogObject) {
            HashMap<String, Object> objectHashMap = mLogObject.get(appid);
            if (objectHashMap != null) {
                Set<String> event = objectHashMap.keySet();
                for (String key : event) {
                    LinkedList<JSONObject> eventList = (LinkedList<JSONObject>) objectHashMap.get(key);
                    for (int i = 0; i < eventList.size(); i++) {
                        upload(appid, key,  eventList.get(i));
                    }
                }
                mLogObject.remove(appid);
            }
        }
    }

    /**
     * Forwards device ids that AppLog reports for one app id. Callbacks without a did, and the
     * config and AB callbacks, do nothing.
     */
    public static class MyDataObserver implements IDataObserver {
        private final String mAppId;

        public MyDataObserver(String appId) {
            mAppId = appId;
        }

        @Override
        public void onIdLoaded(@NonNull String did, @NonNull String iid, @NonNull String ssid) {
            TTVideoLog.d(TAG,"onIdLoaded");
            if (!TextUtils.isEmpty(did)) {
                notifyDid(did);
            }
        }

        @Override
        public void onRemoteIdGet(boolean isActive, String magic, @NonNull String did, @NonNull String iid, @NonNull String ssid, @NonNull String uid, @NonNull String oldDid) {
            TTVideoLog.d(TAG,"onRemoteIdGet");
            if (!TextUtils.isEmpty(did)) {
                notifyDid(did);
            }
        }

        @Override
        public void onRemoteConfigGet(boolean hasUpdate, JSONObject remoteConfig) {

        }

        @Override
        public void onRemoteAbConfigGet(boolean isNewUser, JSONObject config) {

        }

        @Override
        public void onAbVidsChange(String vids, String extraVids) {

        }

        //通知did更新
        private void notifyDid(String did) {
            // Both singletons receive every did, whichever wrapper created the instance.
            // UploadAppLog is never notified.
            LiveAppLog.getInstance().updateDeviceID(mAppId, did);
            VodAppLog.getInstance().updateDeviceID(mAppId, did);
        }
    }

    /**
     * Registers an instance supplied from outside, then sends the events cached for that id. An
     * empty id or a null instance is ignored entirely.
     */
    public void setAppLogInstance(String appId, IAppLogInstance applog, boolean shield) {
        TTVideoLog.d(TAG, "setAppLogInstance " + applog);
        if (!TextUtils.isEmpty(appId) && applog != null) {
            cacheAppLogInstance(appId, applog);
            // The observer is attached only while the instance reports an empty did.
            if (TextUtils.isEmpty(applog.getDid())) {
                applog.addDataObserver(getMyDataObserver(appId));
            }
            TTVideoLog.d(TAG, "setAppLogInstance appid init");
            // shield skips both version headers.
            if (!shield) {
                addVersionInfo(appId, applog);
            }
            TTVideoLog.d(TAG, "setAppLogInstance version info init");
            uploadCacheLog(appId);
        }
    }

    /**
     * Starts only the instance for this id; an unknown or empty id does nothing.
     */
    public void start(String appId) {
        IAppLogInstance appLogInstance = getAppLogInstance(appId);
        if (appLogInstance != null) {
            appLogInstance.start();
        }
    }
}
