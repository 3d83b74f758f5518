// Stand-in for the RudderStack analytics SDK (not served): keeps the identified user and groups in memory, sends nothing.
package com.rudderstack.android.sdk.core;

import android.content.Context;
import java.util.LinkedHashMap;
import java.util.Map;

public class RudderClient {
    private static RudderClient instance;

    private String userId;
    private RudderTraits traits;
    private final Map<String, RudderTraits> groups = new LinkedHashMap<>();

    /**
     * The context, write key and config are ignored here; the real SDK builds its client from
     * them.
     */
    public static synchronized RudderClient getInstance(Context context, String writeKey, RudderConfig config) {
        if (instance == null) instance = new RudderClient();
        return instance;
    }

    public void identify(String userId, RudderTraits traits, RudderOption option) {
        this.userId = userId;
        this.traits = traits;
    }

    public void group(String groupId, RudderTraits traits) {
        groups.put(groupId, traits);
    }

    public String getUserId() { return userId; }

    public RudderTraits getTraits() { return traits; }

    public Map<String, RudderTraits> getGroups() { return groups; }
}
