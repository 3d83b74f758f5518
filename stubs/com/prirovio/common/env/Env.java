// Stand-in for the streaming SDK's environment (not served): keeps the configs it is given; reads no licence and grants none.
package com.prirovio.common.env;

import com.prirovio.common.env.config.Config;

import java.util.HashMap;
import java.util.Map;

public final class Env {
    private static final Map<String, Config> sConfigs = new HashMap<>();

    private Env() { }

    /** Keeps the config under its app id; the SDK's licence is not read, so its features stay unlicensed. */
    public static synchronized void init(Config config) {
        if (config != null) sConfigs.put(config.getAppID(), config);
    }

    /** The config kept for the app id, or null; one config serves every biz type here. */
    public static synchronized Config getConfig(int bizType, String appId) {
        return sConfigs.get(appId);
    }

    /** No live SDK to start here. */
    public static void initLiveSDK(String appId) { }
}
