// Stand-in for the RudderStack analytics SDK (not served): keeps the identified user and groups in memory, sends nothing.
package com.rudderstack.android.sdk.core;

import java.util.LinkedHashMap;
import java.util.Map;

public class RudderTraits {
    private final Map<String, Object> traits = new LinkedHashMap<>();

    public RudderTraits put(String key, Object value) {
        traits.put(key, value);
        return this;
    }

    public Map<String, Object> getTraits() { return traits; }
}
