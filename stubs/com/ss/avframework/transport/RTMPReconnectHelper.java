// Stand-in for the streaming SDK (no public Maven): reconnect bookkeeping of the RTMP transport; it counts the
// retries it is told of and reports each event to its listener.
package com.ss.avframework.transport;

import com.ss.avframework.utils.TEBundle;

public class RTMPReconnectHelper {
    public interface Listener {
        void onMessage(int event, int code, long value, String msg);
    }

    private final Listener listener;
    private int currentRetryCount;
    private int streamRetryCount;

    public RTMPReconnectHelper(TEBundle params, Listener listener) { this.listener = listener; }

    /** An event of the transport; a reconnect attempt counts as a retry. */
    public void OnEvent(int event, int code, long value, String msg) {
        if (code != 0) {
            currentRetryCount++;
            streamRetryCount++;
        } else {
            currentRetryCount = 0;
        }
        Listener l = listener;
        if (l != null) l.onMessage(event, code, value, msg);
    }

    public int getCurrentRetryCount() { return currentRetryCount; }

    public int getStreamRetryCount() { return streamRetryCount; }

    public void resetLightWeightReconnectParams() { currentRetryCount = 0; }

    public void release() { }
}
