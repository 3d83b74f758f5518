// Stand-in for the video-analytics SDK (not served): the player state an event carries (named values), kept in memory.
package app.metrics;

import java.util.LinkedHashMap;
import java.util.Map;

public class PendingJob {
    public final Map<String, String> values = new LinkedHashMap<>();

    public void c(String key, String value) {
        values.put(key, value);
    }
}
