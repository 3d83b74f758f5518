// Stand-in for the video-analytics SDK (not served): a set of named values given to the SDK; it is kept here and sent nowhere.
package analytics;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class QueryData {
    public final Map<String, String> values = new LinkedHashMap<>();

    public void put(String key, String value) {
        values.put(key, value);
    }
}
