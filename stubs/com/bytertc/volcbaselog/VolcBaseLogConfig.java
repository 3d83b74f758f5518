// Stand-in for the RTC base log library (no public Maven): the settings of a native log writer.
package com.bytertc.volcbaselog;

public class VolcBaseLogConfig {
    public String logPath;
    public boolean enableStdout;
    public int logLevel;
    public boolean enableLogFile;
    public boolean enableThreadLoop;
    public String query_url;
    public int interval;
    public int maxLogSize;
    public int singleLogSize;
    public int logExpireTime;
}
