/*
 * Builds the player library's log configuration from a local LogConfig and an optional remote JSON
 * object, then passes it to VeLivePlayer.setLogConfig at most once per process. Remote keys
 * overwrite local values when the remote "enable" is 1. A static flag set on entry turns every
 * later call into a no-op. getLogLevel maps the shared numeric levels onto the player's own level
 * enum.
 */
package com.prirovio.live.player;

import com.prirovio.common.env.config.LogConfig;
import com.ss.videoarch.liveplayer.VeLivePlayer;
import com.ss.videoarch.liveplayer.log.VeLivePlayerLogConfig;

import org.json.JSONObject;

public class TTVeLivePlayerSDK {
    public static final String LOG_SDK_QUERY_URL_CN = "https://log-report.rtc.volcvideo.com";
    public static final String LOG_SDK_QUERY_URL_GLOBAL = "https://log-report.rtcplus.com";
    /**
     * Set on entry, before anything is applied, so even a first call that applies nothing prevents
     * later ones.
     */
    private static volatile boolean sHasInit = false;

    public static void setLogConfig(LogConfig config, JSONObject remoteConfig, String deviceId) {
        if (sHasInit) {
            return;
        }
        sHasInit = true;

        boolean shouldSetConfig = false;
        VeLivePlayerLogConfig logConfig = new VeLivePlayerLogConfig();
        logConfig.deviceID = deviceId;
        logConfig.queryUrl = LOG_SDK_QUERY_URL_GLOBAL;

        // A null local config leaves path, sizes and expiry at the values of a new
        // VeLivePlayerLogConfig, so remote JSON can still enable logging on its own.
        if (config != null) {
            logConfig.logPath = config.getLogPath();
            // A non-null remoteConfig overrides this with its own "enable" check, so a local
            // enable alone is not enough whenever remote JSON is present.
            shouldSetConfig = config.isEnable();

            if (shouldSetConfig) {
                logConfig.logLevel = getLogLevel(config.getLogLevel());
                logConfig.enableConsole = config.isEnableConsole();
                logConfig.enableLogFile = config.isEnableLogFile();
                logConfig.maxLogSizeM = config.getMaxLogSizeM();
                logConfig.singleLogSizeM = config.getSingleLogSizeM();
                logConfig.logExpireTimeS = config.getLogExpireTimeS();
            }
        }

        if (remoteConfig != null) {
            shouldSetConfig = remoteConfig.optInt("enable", -1) == 1;

            if (shouldSetConfig) {
                logConfig.enableLogFile = (remoteConfig.optInt("enable_log_file", -1) == 1);
                // Unlike the pusher, console output here needs an explicit 1; a missing key turns
                // it off.
                logConfig.enableConsole = (remoteConfig.optInt("enable_stdout", -1) == 1);
                logConfig.enableThreadLoop = (remoteConfig.optInt("enable_thread_loop", -1) == 1);
                // A missing key gives -1 * 1000 = -1000 milliseconds; 10 gives 10000.
                logConfig.intervalMS = remoteConfig.optInt("interval_second", -1) * 1000;

                // Days to seconds, e.g. 3 gives 259200; a missing or non-positive value keeps the current expiry.
                int logExpireTimeDay = remoteConfig.optInt("log_expire_time_day", -1);
                if (logExpireTimeDay > 0) {
                    logConfig.logExpireTimeS = logExpireTimeDay * 24 * 60 * 60;
                }
                // A missing key gives -1, which maps to the debug level.
                logConfig.logLevel = getLogLevel(remoteConfig.optInt("log_level", -1));

                int maxLogSizeM = remoteConfig.optInt("max_log_size_m", -1);
                // Each size and timeout overrides only when positive, keeping the earlier value
                // for a missing key (-1) or for zero.
                if (maxLogSizeM > 0) {
                    logConfig.maxLogSizeM = maxLogSizeM;
                }

                int single_log_size_m = remoteConfig.optInt("single_log_size_m", -1);
                if (single_log_size_m > 0) {
                    logConfig.singleLogSizeM = single_log_size_m;
                }

                int http_timeout = remoteConfig.optInt("http_timeout", -1);
                if (http_timeout > 0) {
                    logConfig.httpTimeoutMS = http_timeout;
                }

                int http_update_file_timeout = remoteConfig.optInt("http_update_file_timeout", -1);
                if (http_update_file_timeout > 0) {
                    logConfig.httpUploadFileTimeoutMS = http_update_file_timeout;
                }
            }
        }

        if (shouldSetConfig) {
            VeLivePlayer.setLogConfig(logConfig);
        }
    }

    /**
     * Maps 1 to verbose and 3 to 6 to info, warn, error and none; 2 and every other value,
     * including -1, fall through to debug.
     */
    private static VeLivePlayerLogConfig.VeLivePlayerLogLevel getLogLevel(int logLevel) {
        switch (logLevel) {
            case 1:
                return VeLivePlayerLogConfig.VeLivePlayerLogLevel.VeLivePlayerLogLevelVerbose;
            case 3:
                return VeLivePlayerLogConfig.VeLivePlayerLogLevel.VeLivePlayerLogLevelInfo;
            case 4:
                return VeLivePlayerLogConfig.VeLivePlayerLogLevel.VeLivePlayerLogLevelWarn;
            case 5:
                return VeLivePlayerLogConfig.VeLivePlayerLogLevel.VeLivePlayerLogLevelError;
            case 6:
                return VeLivePlayerLogConfig.VeLivePlayerLogLevel.VeLivePlayerLogLevelNone;
        }
        return VeLivePlayerLogConfig.VeLivePlayerLogLevel.VeLivePlayerLogLevelDebug;
    }
}
