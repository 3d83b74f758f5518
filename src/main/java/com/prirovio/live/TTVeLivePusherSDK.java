/*
 * Builds one log configuration for the pusher library from a local LogConfig and an optional
 * remote JSON object, then passes it to VeLivePusher.setLogConfig at most once per process. Local
 * settings are copied first and remote keys then overwrite them, so the remote object wins
 * wherever it supplies a usable value. A static flag set at the start of the first call makes
 * every later call return at once.
 */
package com.prirovio.live;

import com.prirovio.common.env.config.LogConfig;
import com.ss.avframework.live.VeLivePusher;
import com.ss.avframework.live.VeLivePusherDef;

import org.json.JSONObject;

public class TTVeLivePusherSDK {
    /**
     * Log levels 1 through 6, reused as the switch cases in getLogLevel; any value outside this
     * range falls back to 1 there.
     */
    public static final int kVolcLogLevelDebug = 1;
    public static final int kVolcLogLevelTrace = 2;
    public static final int kVolcLogLeveLInfo = 3;
    public static final int kVolcLogLevelWarning = 4;
    public static final int kVolcLogLevelError = 5;
    public static final int kVolcLogLevelNone = 6;

    public static final String LOG_SDK_QUERY_URL_CN = "https://log-report.rtc.volcvideo.com";
    public static final String LOG_SDK_QUERY_URL_GLOBAL = "https://log-report.rtcplus.com";

    /**
     * Set before any config is built, so a first call with a null config and a null remoteConfig
     * still blocks every later call.
     */
    private static volatile boolean sHasInit = false;

    public static void setLogConfig(LogConfig config, JSONObject remoteConfig, String deviceId) {
        if (sHasInit) {
            return;
        }
        sHasInit = true;

        // Decides whether the library receives the config at all; it stays false unless a local or
        // remote enable switch turns it on.
        boolean shouldSetConfig = false;
        VeLivePusherDef.VeLivePusherLogConfig logConfig = new VeLivePusherDef.VeLivePusherLogConfig();
        logConfig.device_id = deviceId;
        logConfig.queryUrl = LOG_SDK_QUERY_URL_GLOBAL;

        if (config != null) {
            // The path is copied even when the local config is disabled, so a remote enable still
            // logs to the local path.
            logConfig.logPath = config.getLogPath();
            shouldSetConfig = config.isEnable();
            if (shouldSetConfig) {
                logConfig.logLevel = getLogLevel(config.getLogLevel());
                logConfig.enableStdout = config.isEnableConsole() ? 1 : 0;
                logConfig.enableLogFile = config.isEnableLogFile() ? 1 : 0;
                logConfig.maxLogSizeM = config.getMaxLogSizeM();
                logConfig.singleLogSizeM = config.getSingleLogSizeM();
                logConfig.logExpireTimeS = config.getLogExpireTimeS();
            }
        }

        if (remoteConfig != null) {
            // Any non-null remote object replaces the local decision: a missing "enable" or any
            // value other than 1 gives false, so nothing is applied even if the local config was
            // enabled.
            shouldSetConfig = remoteConfig.optInt("enable", -1) == 1;
            if (shouldSetConfig) {
                logConfig.enableLogFile = remoteConfig.optInt("enable_log_file", -1) == 1 ? 1 : 0;
                // Stdout defaults to on here: only an explicit 0 turns it off, while the file and
                // thread-loop flags need an explicit 1.
                logConfig.enableStdout = remoteConfig.optInt("enable_stdout", -1) == 0 ? 0 : 1;
                logConfig.enableThreadLoop = remoteConfig.optInt("enable_thread_loop", -1) == 1 ? 1 : 0;
                // Seconds to milliseconds: 5 gives 5000, and a missing key gives -1000.
                logConfig.intervalMs = remoteConfig.optInt("interval_second", -1) * 1000;
                // Days to seconds: 7 gives 604800; a missing key keeps the local or default value.
                if (remoteConfig.has("log_expire_time_day")) {
                    logConfig.logExpireTimeS = remoteConfig.optInt("log_expire_time_day", -1) * 24 * 60 * 60;
                }
                // A missing key gives -1, which getLogLevel turns into 1.
                logConfig.logLevel = getLogLevel(remoteConfig.optInt("log_level", -1));
                int maxLogSizeM = remoteConfig.optInt("max_log_size_m", -1);
                // Sizes and timeouts override only when positive, so a missing key (-1) keeps the
                // local or default value.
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
            VeLivePusher.setLogConfig(logConfig);
        }
    }

    /**
     * Returns 1 through 6 unchanged and maps any other value, such as -1 or 0, to 1.
     */
    private static int getLogLevel(int logLevel) {
        switch (logLevel) {
            case kVolcLogLevelDebug:
                return 1;
            case kVolcLogLevelTrace:
                return 2;
            case kVolcLogLeveLInfo:
                return 3;
            case kVolcLogLevelWarning:
                return 4;
            case kVolcLogLevelError:
                return 5;
            case kVolcLogLevelNone:
                return 6;
            default:
                break;
        }
        return 1;
    }
}
