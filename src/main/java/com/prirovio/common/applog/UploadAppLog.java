/*
 * Singleton wrapper for biz type 8 that uses the base init unchanged and sends events exactly as
 * given, without custom fields or caching.
 */
package com.prirovio.common.applog;

import android.text.TextUtils;

import com.bytedance.applog.IAppLogInstance;
import com.prirovio.common.env.config.Config;
import com.prirovio.common.utils.TTVideoLog;

import org.json.JSONObject;

public class UploadAppLog extends BaseAppLogWrapper {
    private final static String TAG = "UploadAppLog";
    public IAppLogInstance mExternAppLogInstance;

    public static final class InstanceHolder {
        static final UploadAppLog sInstance = new UploadAppLog();

        private InstanceHolder() {}
    }

    public static UploadAppLog getInstance() {
        return InstanceHolder.sInstance;
    }

    private UploadAppLog() {
        mBizType = 8;
    }

    @Override
    public void updateDeviceID(String appID, String did) {
    }

    @Override
    public void init(Config config, boolean security) {
        super.init(config, security);
    }

    @Override
    public boolean upload(String appId, String event, JSONObject jsonObject) {
        // An empty id falls back to the default id. An event whose id has no instance is only
        // logged, and the result is still true.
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
            instance.onEventV3(event, jsonObject);
        } else {
            TTVideoLog.e(TAG, "upload but instance is null.");
        }
        return true;
    }
}
