// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.livestreamv2.core;

public class LiveCore {
    public static class Builder {
        /** Receives the SDK's log lines and events. */
        public interface ILogMonitor {
            void onLogMonitor(String logType, org.json.JSONObject message);
        }
    }
    public interface ILiveCoreVideoFrameAvailableListener {
    }
}
