/*
 * Plain settings object that VeLivePlayerLog copies into the native log config; the constructor
 * sets defaults for every field except deviceID and logPath.
 */
package com.ss.videoarch.liveplayer.log;

public class VeLivePlayerLogConfig {
    /**
     * Must be non-empty, or initLogSDK refuses to create a handle.
     */
    public String deviceID;
    public String logPath;
    public int maxLogSizeM;
    public int singleLogSizeM;
    public int logExpireTimeS;
    public boolean enableConsole;
    public boolean enableLogFile;
    public String queryUrl;
    public boolean enableThreadLoop;
    public int intervalMS;
    public int httpTimeoutMS;
    public int httpUploadFileTimeoutMS;
    public enum VeLivePlayerLogLevel {
        VeLivePlayerLogLevelVerbose,
        VeLivePlayerLogLevelDebug,
        VeLivePlayerLogLevelInfo,
        VeLivePlayerLogLevelWarn,
        VeLivePlayerLogLevelError,
        VeLivePlayerLogLevelNone
    }

    public VeLivePlayerLogLevel logLevel;

    public VeLivePlayerLogConfig() {
        maxLogSizeM = 100;
        singleLogSizeM = 2;
        // 7 * 24 * 3600 = 604800 seconds, which is seven days.
        logExpireTimeS = 7 * 24 * 3600;
        enableConsole = true;
        enableLogFile = true;
        queryUrl = "";
        enableThreadLoop = true;
        // 120 * 1000 = 120000 ms, which is two minutes.
        intervalMS = 120 * 1000;
        // With 0 for both timeouts, initLogSDK skips setting them on the handle.
        httpTimeoutMS = 0;
        httpUploadFileTimeoutMS = 0;
        logLevel = VeLivePlayerLogLevel.VeLivePlayerLogLevelVerbose;
    }

    @Override
    public String toString() {
        // The two HTTP timeout fields are not part of this text.
        return "VeLivePlayerLogConfig{" +
                "deviceID='" + deviceID + '\'' +
                ", logPath='" + logPath + '\'' +
                ", maxLogSizeM=" + maxLogSizeM +
                ", singleLogSizeM=" + singleLogSizeM +
                ", logExpireTimeS=" + logExpireTimeS +
                ", enableConsole=" + enableConsole +
                ", enableLogFile=" + enableLogFile +
                ", queryUrl='" + queryUrl + '\'' +
                ", enableThreadLoop=" + enableThreadLoop +
                ", intervalMS=" + intervalMS +
                ", logLevel=" + logLevel +
                '}';
    }
}
