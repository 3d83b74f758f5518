// Stand-in for the app's GL effects renderer, which is not rebuilt: start times of profiled steps; off unless enabled.
package app.profiler;

import java.util.HashMap;

public class EffectProfiler {
    private static EffectProfiler instance;

    public boolean enabled;
    public final HashMap<String, Long> startTimes = new HashMap<>();
    /** Nanoseconds the last effect step took, or 0. */
    public long lastDuration;

    public static synchronized EffectProfiler getInstance() {
        if (instance == null) instance = new EffectProfiler();
        return instance;
    }

    public void end() {
        Long start = startTimes.remove("effectProcess");
        if (start != null) lastDuration = System.nanoTime() - start;
    }
}
