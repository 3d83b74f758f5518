// Stand-in for the Volc base-log SDK (not served): plain class, logs nothing natively.
package com.bytertc.volcbaselog;

public class VolcBaseLogConfig {
    public Object enableLogFile;
    public Object enableStdout;
    public Object enableThreadLoop;
    public Object interval;
    public Object logExpireTime;
    public Object logLevel;
    public Object logPath;
    public Object maxLogSize;
    public Object query_url;
    public Object singleLogSize;
}
