// Stand-in for the streaming SDK (no public Maven): push stall recorder; with no transport behind it no stall is
// ever seen, it only keeps its settings, listener and running state.
package com.ss.avframework.transport;

import com.ss.avframework.utils.TEBundle;

public class PushStreamStallRecorder {
    public interface Listener {
        void onMessage(int level, int event, long value, String message);
    }

    private final Listener listener;
    private boolean running;

    public PushStreamStallRecorder(TEBundle params, Listener listener) { this.listener = listener; }

    public void start() { running = true; }

    public void stop() { running = false; }

    public void release() { running = false; }
}
