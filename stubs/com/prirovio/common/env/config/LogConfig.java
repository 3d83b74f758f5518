// Stand-in for the streaming SDK's log settings (not served): the values the pusher and player read, at the SDK's defaults (off).
package com.prirovio.common.env.config;

public final class LogConfig {
    private String logPath = "";
    private boolean enable;
    private int logLevel = 3;
    private boolean enableConsole;
    private boolean enableLogFile = true;
    private int maxLogSizeM = 100;
    private int singleLogSizeM = 2;
    private int logExpireTimeS = 604800;

    public String getLogPath() { return logPath; }
    public boolean isEnable() { return enable; }
    public int getLogLevel() { return logLevel; }
    public boolean isEnableConsole() { return enableConsole; }
    public boolean isEnableLogFile() { return enableLogFile; }
    public int getMaxLogSizeM() { return maxLogSizeM; }
    public int getSingleLogSizeM() { return singleLogSizeM; }
    public int getLogExpireTimeS() { return logExpireTimeS; }
}
