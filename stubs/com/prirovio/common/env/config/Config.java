// Stand-in for the streaming SDK's config (not served): the values its app-log code reads; no licence file, URI or key.
package com.prirovio.common.env.config;

import android.content.Context;

public final class Config {
    private Context applicationContext;
    private String appID;
    private String appRegion;
    private String appChannel;
    private String appVersion;
    private boolean autoStartAppLog;
    private int bizType;

    public Context getApplicationContext() { return applicationContext; }
    public String getAppID() { return appID; }
    public String getAppRegion() { return appRegion; }
    public String getAppChannel() { return appChannel; }
    public String getAppVersion() { return appVersion; }
    public boolean isAutoStartAppLog() { return autoStartAppLog; }
    public int getBizType() { return bizType; }

    public static final class Builder {
        public Config build() { return new Config(); }
    }
}
